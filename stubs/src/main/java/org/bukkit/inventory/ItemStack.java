// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final int typeId;
	private short durability;

	public ItemStack(int typeId) {
		this.typeId = typeId;
	}

	/**
	 * The amount is ignored; Bukkit keeps it as the stack size.
	 */
	public ItemStack(Material type, int amount) {
		this(type.getId());
	}

	public int getTypeId() {
		return typeId;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	@Override
	public String toString() {
		return typeId + ":" + durability;
	}
}
