// Stand-in for the Bukkit API.
package org.bukkit.block;

/**
 * Bukkit's Block is an interface; here it is built from an id.
 */
public class Block {
	private final int typeId;

	public Block(int typeId) {
		this.typeId = typeId;
	}

	public int getTypeId() {
		return typeId;
	}
}
