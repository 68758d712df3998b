// Stand-in for the Bukkit API's World.
package org.bukkit;

public class World {
	private long time;

	public long getTime(){
		return time;
	}

	/**
	 * Stores any value unwrapped, whereas Bukkit's getTime always stays within 0 to 23999.
	 */
	public void setTime(long time){
		this.time = time;
	}
}
