// Stand-in for Bukkit's PotionEffectType: only the types SurpriseAttack names.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, CONFUSION, HARM, HUNGER, POISON, SLOW, WEAKNESS
}
