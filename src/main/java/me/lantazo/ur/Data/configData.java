/*
 * Holds the plugin's config.yml as one shared YAML configuration: setup creates the file in the
 * plugin's data folder if it is absent and loads it, and getData, saveData and reloadData then act
 * on that loaded copy.
 */
package me.lantazo.ur.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class configData {

	public static configData instance = new configData();

	FileConfiguration configDataFile;
	File configData;

	public static configData getInstance() {
		return instance;
	}

	/**
	 * Must run before the other methods, since the file and configuration fields stay null until
	 * here.
	 */
	public void setup(Plugin p) {
		configData = new File(p.getDataFolder(), "config.yml");

		if (!configData.exists()) {
			try {
				configData.createNewFile();
				configDataFile = YamlConfiguration.loadConfiguration(configData);
				saveData();
			} catch (IOException e) {
				e.printStackTrace();
				Bukkit.getServer().getConsoleSender().sendMessage("[ASN-UltimateReport] Couldn't create config.yml");
			}
		}

		// Loaded on both paths, so the fields are set even when creating the file threw.
		configDataFile = YamlConfiguration.loadConfiguration(configData);
		configDataFile.options().copyDefaults(true);

		saveData();

	}

	public FileConfiguration getData() {
		return configDataFile;
	}

	public void saveData() {
		try {
			configDataFile.save(configData);
		} catch (IOException e) {
			e.printStackTrace();
			Bukkit.getServer().getConsoleSender().sendMessage("[ASN-UltimateReport] Couldn't save config.yml");
		}
	}

	/**
	 * Replaces the in-memory copy with the file's contents, dropping any changes not yet saved.
	 */
	public void reloadData() {
		configDataFile = YamlConfiguration.loadConfiguration(configData);
	}
}
