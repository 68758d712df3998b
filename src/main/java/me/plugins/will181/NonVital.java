/*
 * Builds the chat text for the /CN command. commands sends a formatted help listing to the sender
 * one line at a time, with spacer putting a dark gray dash between each command and its
 * description. version returns one blue line with the version number read from the plugin's
 * description.
 */
package me.plugins.will181;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class NonVital {
	
	public void commands(CommandSender p){
		// The empty strings between the ChatColor constants make Java treat the expression as
		// String concatenation, since two enum values cannot be added together directly.
		p.sendMessage(ChatColor.BLUE + "" + ChatColor.BOLD + "" + ChatColor.UNDERLINE + "Constant Night");
		p.sendMessage("");
		p.sendMessage(ChatColor.BLUE + "/CN" + spacer() + ChatColor.GOLD + "Returns The ConstantNight Version");
		p.sendMessage(ChatColor.BLUE + "/CN ?" + spacer() + ChatColor.GOLD + "Returns This Help File");
		p.sendMessage("");
		p.sendMessage(ChatColor.BLUE + "/CN enable" + spacer() + ChatColor.GOLD + "Enables ConstantNight");
		p.sendMessage(ChatColor.BLUE + "/CN disable" + spacer() + ChatColor.GOLD + "Disables ConstantNight");
		p.sendMessage("");
		p.sendMessage(ChatColor.BLUE + "/CN day" + spacer() + ChatColor.GOLD + "Makes The Server Constantly Stay Day");
		p.sendMessage(ChatColor.BLUE + "/CN night" + spacer() + ChatColor.GOLD + "Makes The Server Constantly Stay Night");
	}
	
	private String spacer(){
		String spacer = ChatColor.DARK_GRAY + " - ";
		return spacer;
	}
	
	public String version(Plugin instance){
		// getDescription reads the plugin's plugin.yml, so the version shown is the one declared
		// there.
		PluginDescriptionFile pdf = instance.getDescription();
		
		String message = ChatColor.BLUE + "This Server is Running Constant Night Version " + pdf.getVersion();
		
		return message;
	}

}
