// Stand-in for the Bukkit API's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Returns nothing here, unlike Bukkit, which returns a cancellable task.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period){
		long[] wait = {delay};
		Bukkit.getServer().tasks.add(() -> {
			if(--wait[0] == 0){
				wait[0] = period;
				run();
			}
		});
	}
}
