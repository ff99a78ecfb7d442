/*
 * Plugin entry point that wires everything up when the server enables it. onEnable stores the
 * instance in the static plugin field that other classes read, then registers four listeners and
 * five command executors. It then creates the data folder and sets up the config, report and warn
 * data singletons. prefix and perms are shared message strings that every command uses, and
 * onDisable clears the static instance.
 */
package me.lantazo.ur;

import me.lantazo.ur.Commands.Report.checkReportsCMD;
import me.lantazo.ur.Commands.Report.mainCMD;
import me.lantazo.ur.Commands.Report.reportCMD;
import me.lantazo.ur.Commands.Warn.getWarnsCMD;
import me.lantazo.ur.Commands.Warn.warnCMD;
import me.lantazo.ur.Data.configData;
import me.lantazo.ur.Data.reportData;
import me.lantazo.ur.Data.warnData;
import me.lantazo.ur.Listeners.chatListener;
import me.lantazo.ur.Listeners.joinListener;
import me.lantazo.ur.Listeners.reportCheckInvListener;
import me.lantazo.ur.Listeners.reportInvListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Ends in the red colour code, so text appended after it shows in red.
	 */
	public static String prefix = "§6[§7ASN-Report§6] §c";
	public static String perms = prefix + "You don't have enough permissions.";
	/**
	 * Set at the start of onEnable and set back to null by onDisable.
	 */
	public static Plugin plugin;
	
	public void onEnable() {
		plugin = this;
		registerEvents();
		registerCommands();
		// Creates the data folder before the three setup calls that are handed the plugin.
		getDataFolder().mkdirs();
		configData.getInstance().setup(plugin);
		reportData.getInstance().setup(plugin);
		warnData.getInstance().setup(plugin);
	}
	
	public void onDisable() {
		plugin = null;
	}
	
	/**
	 * Each name must be declared in the plugin description, else getCommand returns null.
	 */
	public void registerCommands() {
		getCommand("report").setExecutor(new reportCMD());
		getCommand("checkreport").setExecutor(new checkReportsCMD());
		getCommand("ultimatereport").setExecutor(new mainCMD());
		getCommand("warn").setExecutor(new warnCMD());
		getCommand("warns").setExecutor(new getWarnsCMD());
	}
	
	public void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new chatListener(), this);
		pm.registerEvents(new reportCheckInvListener(), this);
		pm.registerEvents(new reportInvListener(), this);
		pm.registerEvents(new joinListener(), this);
	}
}
