/*
 * Stand-in for the Bukkit API (not the real one): the console or a player; an op has every permission.
 */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {

	final String name;
	final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	/** No node of this plug-in is declared, so only an op holds it. */
	public boolean hasPermission(String node) {
		return op;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}
}
