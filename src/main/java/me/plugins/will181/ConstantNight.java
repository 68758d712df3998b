/*
 * Keeps the world named "world" stuck at night or at day. onEnable starts a repeating task that
 * pulls the clock back whenever it drifts out of the chosen range. onCommand handles /CN by
 * changing the shared active and night flags that the task reads on its next run, or by passing
 * help and version output to NonVital. Bukkit runs both the timer task and command handling on the
 * main server thread, so the flags are never read and written at the same time.
 */
package me.plugins.will181;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ConstantNight extends JavaPlugin {
	Boolean active = true;
	Boolean night = true;
	NonVital nonVital = new NonVital();

	public void onEnable(){
		System.out.println("Constant Night has loaded successfully!");
		
		  // Every 30 seconds, pull the main world's time back into night or day depending on the mode
		  new BukkitRunnable() {
        	@Override
        	public void run() {
        		if(night){
        			// In night mode the clock may only run from 16000 up to 21500, and anything
        			// outside that jumps back to 16000: time 22000 or 15000 becomes 16000, while
        			// 18000 is left alone. Since the check runs only every 30 seconds, the clock
        			// can pass 21500 for a short time before it is pulled back.
        			if(active == true && (Bukkit.getServer().getWorld("world").getTime() >= 21500 || Bukkit.getServer().getWorld("world").getTime() < 16000)){
        				Bukkit.getServer().getWorld("world").setTime(16000);
        			}
        		}
        		else if(!night){
        			// In day mode any time from 13500 upward is reset to 0, the start of the day
        			// cycle; for example, 14000 becomes 0.
        			if(active == true && Bukkit.getServer().getWorld("world").getTime() >= 13500){
        				Bukkit.getServer().getWorld("world").setTime(0);
        			}
        		}
                }
            }.runTaskTimer(this, 600L, 600L);
		    getServer().getLogger().log(Level.INFO, "ConstantNight has started correctly!");
	}

	@EventHandler
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args){
		// The command name is matched without regard to case, and every path, including a command
		// that is not CN, returns true.
		if(cmd.getName().equalsIgnoreCase("CN")){
			
			if(p.hasPermission("ConstantNight.MainCommand") || p.isOp()){
				// Running /CN with no arguments shows the version, and only the first argument is
				// checked.
				if(args.length >= 1){					
					if(args[0].equalsIgnoreCase("disable")){
						active = false;
						p.sendMessage(ChatColor.RED + "ConstantNight has been disabled!");
						return true;
					}
					
					else if(args[0].equalsIgnoreCase("enable")){
						active = true;
						p.sendMessage(ChatColor.GREEN + "ConstantNight has been enabled!");
						return true;
					}
					
					else if(args[0].equalsIgnoreCase("night")){
						night = true;
						p.sendMessage(ChatColor.DARK_BLUE + "ConstantNight will now make the server constantly stay night!");
						return true;
					}
					
					else if(args[0].equalsIgnoreCase("day")){
						night = false;						
						p.sendMessage(ChatColor.GOLD + "ConstantNight will now make the server constantly stay day!");
						return true;
					}
					
					else if(args[0].equalsIgnoreCase("?") || args[0].equalsIgnoreCase("help")){
						nonVital.commands(p);
						return true;
					}
					
					else{
						// Any subcommand that is not recognized shows the same help listing as "?"
						// or "help".
						nonVital.commands(p);
						return true;
					}
				}
				else{
					p.sendMessage(nonVital.version(this));
					return true;
				}
			}	
			else{
				p.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command!");
				return true;
			}
		}
		return true;		
	}		
}
