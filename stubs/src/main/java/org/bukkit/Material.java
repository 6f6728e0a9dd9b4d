// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	/**
	 * There are few constants, so getMaterial gives null for ids Bukkit knows, such as 270.
	 */
	AIR(0, 0), WOOD_AXE(271, 59), WOOD_HOE(290, 59), STONE_HOE(291, 131), IRON_HOE(292, 250), DIAMOND_HOE(293, 1561), GOLD_HOE(294, 32);

	private final int id;
	private final short maxDurability;

	Material(int id, int maxDurability) {
		this.id = id;
		this.maxDurability = (short) maxDurability;
	}

	public int getId() {
		return id;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) if (m.id == id) return m;
		return null;
	}
}
