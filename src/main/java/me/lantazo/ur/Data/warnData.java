/*
 * Holds warnData.yml, which keeps per-player warn counts under <uuid>.WarnCount plus the warn
 * threshold settings, as one shared YAML configuration that setup creates and loads and that
 * getData, saveData and reloadData then work on.
 */
package me.lantazo.ur.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class warnData {

	public static warnData instance = new warnData();

	FileConfiguration warnDataFile;
	File warnData;

	public static warnData getInstance() {
		return instance;
	}

	public void setup(Plugin p) {
		warnData = new File(p.getDataFolder(), "warnData.yml");

		if (!warnData.exists()) {
			try {
				warnData.createNewFile();
				warnDataFile = YamlConfiguration.loadConfiguration(warnData);
				saveData();
			} catch (IOException e) {
				e.printStackTrace();
				Bukkit.getServer().getConsoleSender().sendMessage("[ASN-UltimateReport] Couldn't create warnData.yml");
			}
		}

		warnDataFile = YamlConfiguration.loadConfiguration(warnData);
		warnDataFile.options().copyDefaults(true);
		// With copyDefaults on, the save below writes these keys into the file when they are
		// missing, so MaxWarnCount starts at 3 and the penalty command at "ban %player%", where
		// warnCMD puts in the target's name.
		warnDataFile.addDefault("MaxWarnCount", 3);
		warnDataFile.addDefault("CMD-if-maxwarncount-is-reached", "ban %player%");
		
		saveData();

	}

	public FileConfiguration getData() {
		return warnDataFile;
	}

	public void saveData() {
		try {
			warnDataFile.save(warnData);
		} catch (IOException e) {
			e.printStackTrace();
			Bukkit.getServer().getConsoleSender().sendMessage("[ASN-UltimateReport] Couldn't save warnData.yml");
		}
	}

	/**
	 * Replaces the in-memory copy with the file's contents, dropping changes not yet saved.
	 */
	public void reloadData() {
		warnDataFile = YamlConfiguration.loadConfiguration(warnData);
	}
}
