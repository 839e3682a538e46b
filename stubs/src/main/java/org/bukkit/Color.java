// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit;

public final class Color {
	public static final Color GRAY = new Color(0x808080);
	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	@Override
	public String toString() {
		return String.format("#%06x", rgb);
	}
}
