// Stand-in for Bukkit's Player: an online player with a name, permissions and a place; changes are printed.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {
	private final Server server;
	private final Set<String> permissions;
	private final Location location;
	private final PlayerInventory inventory;

	public Player(String name, Server server, Set<String> permissions, Location location) {
		super(name);
		this.server = server;
		this.permissions = permissions;
		this.location = location;
		this.inventory = new PlayerInventory(name);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Server getServer() {
		return server;
	}

	public void setFireTicks(int ticks) {
		System.out.println(getName() + " fire ticks: " + ticks);
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println(getName() + " effect: " + effect);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** A copy, as in Bukkit: changing it does not move the player. */
	public Location getLocation() {
		return location.clone();
	}
}
