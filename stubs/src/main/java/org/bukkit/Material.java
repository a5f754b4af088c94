// Stand-in for Bukkit's Material: only the materials SurpriseAttack names.
package org.bukkit;

public enum Material {
	AIR, ANVIL, LAVA, PUMPKIN
}
