// Stand-in for the Bukkit API's Server, and the server itself.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<Runnable> tasks = new ArrayList<>();
	private final World world = new World();
	private final Map<String, JavaPlugin> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public Server(){
		Bukkit.server = this;
	}

	public World getWorld(String name){
		return name.equals("world") ? world : null;
	}

	public Logger getLogger(){
		return Logger.getLogger("Server");
	}

	public void load(ClassLoader loader) throws Exception{
		// Reads only main, version and commands; unlike Bukkit, other plugin.yml keys such as name
		// and permissions are ignored.
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.description = new PluginDescriptionFile(yml.get("version").toString());
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()){
			commands.put((String) name, plugin);
		}
		plugin.onEnable();
	}

	public void tick(){
		world.setTime((world.getTime() + 1) % 24000);
		// Tasks run on every tick in the order they were added and are never removed, unlike
		// Bukkit's scheduler, where tasks can be cancelled.
		tasks.forEach(Runnable::run);
	}

	public void dispatch(CommandSender sender, String line){
		String[] words = line.trim().split(" +");
		JavaPlugin plugin = commands.get(words[0]);
		if(plugin == null){
			sender.sendMessage("Unknown command: " + words[0]);
		}
		else{
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception{
		Server server = new Server();
		for(String jar : args){
			server.load(new URLClassLoader(new URL[]{new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
		}
		CommandSender console = new CommandSender();
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String typed = in.nextLine();
			thread.execute(() -> {
				if(typed.matches("(de)?op")){
					console.op = typed.equals("op");
				}
				else if(typed.equals("time")){
					System.out.println(server.world.getTime());
				}
				else{
					server.dispatch(console, typed);
				}
			});
		}
	}
}
