/*
 * Holds reportData.yml, where reportCheckInvListener stores the reports menu contents under
 * Report.Contents, as one shared YAML configuration; setup creates and loads the file, and
 * getData, saveData and reloadData then act on that copy.
 */
package me.lantazo.ur.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class reportData {

	public static reportData instance = new reportData();

	FileConfiguration reportDataFile;
	File reportData;

	public static reportData getInstance() {
		return instance;
	}

	/**
	 * Must run before the other methods, since the file and configuration fields stay null until
	 * here.
	 */
	public void setup(Plugin p) {
		reportData = new File(p.getDataFolder(), "reportData.yml");

		if (!reportData.exists()) {
			try {
				reportData.createNewFile();
				reportDataFile = YamlConfiguration.loadConfiguration(reportData);
				saveData();
			} catch (IOException e) {
				e.printStackTrace();
				Bukkit.getServer().getConsoleSender().sendMessage("[ASN-UltimateReport] Couldn't create reportData.yml");
			}
		}

		reportDataFile = YamlConfiguration.loadConfiguration(reportData);
		reportDataFile.options().copyDefaults(true);

		saveData();

	}

	public FileConfiguration getData() {
		return reportDataFile;
	}

	public void saveData() {
		try {
			reportDataFile.save(reportData);
		} catch (IOException e) {
			e.printStackTrace();
			Bukkit.getServer().getConsoleSender().sendMessage("[ASN-UltimateReport] Couldn't save reportData.yml");
		}
	}

	/**
	 * Re-reads the file, dropping unsaved changes; used right after a save so memory matches disk.
	 */
	public void reloadData() {
		reportDataFile = YamlConfiguration.loadConfiguration(reportData);
	}
}
