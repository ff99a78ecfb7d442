/*
 * Stand-in for the Bukkit API (not the real one): the base of a plug-in's main class, given its
 * description and data folder by the stand-in Server that loads it.
 */
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	PluginDescriptionFile description;
	File dataFolder;

	public void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	/** Null for a name that plugin.yml does not declare. */
	public Command getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
