// Stand-in for the Bukkit API's CommandSender, as the server console.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public boolean op = true;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();

	public void sendMessage(String message){
		messages.add(message);
		System.out.println(message);
	}

	/**
	 * Ignores op here, whereas in Bukkit ops pass nodes that default to op.
	 */
	public boolean hasPermission(String name){
		return permissions.contains(name);
	}

	public boolean isOp(){
		return op;
	}
}
