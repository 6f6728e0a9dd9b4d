// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory {
	private ItemStack hand;

	public ItemStack getItemInHand() {
		return hand == null ? new ItemStack(0) : hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}
}
