// Stand-in for Bukkit's PlayerInventory: each slot change is printed.
package org.bukkit.inventory;

public class PlayerInventory {
	private final String owner;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	/**
	 * Prints the change but stores nothing, unlike Bukkit's inventory.
	 */
	private void set(String slot, ItemStack item) {
		System.out.println(owner + " " + slot + ": " + item);
	}

	public void setItemInHand(ItemStack item) {
		set("hand", item);
	}

	public void setHelmet(ItemStack item) {
		set("helmet", item);
	}

	public void setChestplate(ItemStack item) {
		set("chestplate", item);
	}

	public void setLeggings(ItemStack item) {
		set("leggings", item);
	}

	public void setBoots(ItemStack item) {
		set("boots", item);
	}
}
