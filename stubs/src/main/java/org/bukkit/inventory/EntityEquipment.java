// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.inventory;

import org.bukkit.entity.Entity;

public class EntityEquipment {
	private final Entity owner;
	private ItemStack helmet, chestplate, itemInMainHand;

	public EntityEquipment(Entity owner) {
		this.owner = owner;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
		owner.log("wears " + item);
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
		owner.log("wears " + item);
	}

	public ItemStack getItemInMainHand() {
		return itemInMainHand;
	}

	public void setItemInMainHand(ItemStack item) {
		itemInMainHand = item;
		owner.log("holds " + item);
	}
}
