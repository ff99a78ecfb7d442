/*
 * Stand-in for the Bukkit API (not the real one): an online player of the stand-in Server.
 */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

	Inventory open;
	boolean online = true;

	public Player(String name, boolean op) {
		super(name, op);
	}

	/** Fixed by the name, as an offline-mode server does. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opens menu " + inventory);
	}

	public void closeInventory() {
		open = null;
		sendMessage("menu closed");
	}

	/** The player leaves the server, and is told nothing more. */
	public void kickPlayer(String message) {
		sendMessage("kicked: " + message);
		online = false;
		Bukkit.getServer().quit(this);
	}

	@Override
	public void sendMessage(String message) {
		if (online) super.sendMessage(message);
	}
}
