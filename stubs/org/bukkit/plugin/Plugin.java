/*
 * Stand-in for the Bukkit API (not the real one).
 */
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {

	PluginDescriptionFile getDescription();

	File getDataFolder();
}
