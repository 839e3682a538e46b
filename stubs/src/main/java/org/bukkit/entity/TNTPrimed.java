// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
	private int fuseTicks = 80;
	private boolean incendiary;

	public int getFuseTicks() {
		return fuseTicks;
	}

	public void setFuseTicks(int fuseTicks) {
		this.fuseTicks = fuseTicks;
		log("fuse " + fuseTicks + " ticks");
	}

	public void setIsIncendiary(boolean incendiary) {
		this.incendiary = incendiary;
		log("incendiary " + incendiary);
	}
}
