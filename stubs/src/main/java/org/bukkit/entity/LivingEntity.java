// Stand-in for the Bukkit API of a Minecraft server, written from what this plug-in calls.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private final EntityEquipment equipment = new EntityEquipment(this);

	/** A new effect replaces the one of its type. */
	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		log("effect " + effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}
}
