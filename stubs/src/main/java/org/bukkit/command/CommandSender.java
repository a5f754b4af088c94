// Stand-in for Bukkit's CommandSender: what it is sent is printed as chat, `[Name] message`.
package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}
}
