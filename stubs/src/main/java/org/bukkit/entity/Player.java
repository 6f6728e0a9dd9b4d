// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity {
	public final String name;
	public final List<String> messages = new ArrayList<>();
	public long lastPlayed;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		this.name = name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	/**
	 * Stored in messages instead of being sent to a client, as Bukkit does.
	 */
	public void sendMessage(String message) {
		messages.add(message);
	}

	public long getLastPlayed() {
		return lastPlayed;
	}
}
