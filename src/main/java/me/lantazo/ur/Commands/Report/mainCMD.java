/*
 * Handles the ultimatereport command behind Perms.mainPerm. With no arguments it prints help,
 * "reload" re-reads the config, report and warn files, and "info" prints the version and credits.
 * Any other first argument returns false, which makes Bukkit send the usage from the plugin
 * description.
 */
package me.lantazo.ur.Commands.Report;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Data.configData;
import me.lantazo.ur.Data.reportData;
import me.lantazo.ur.Data.warnData;
import me.lantazo.ur.Main;
import me.lantazo.ur.Utils.Perms;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class mainCMD implements CommandExecutor {
	
	Player p;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The sender is cast to Player before any check.
		p = (Player) sender;
		
		if(!p.hasPermission(Perms.mainPerm)) {
			p.sendMessage(Main.perms);
			return true;
		}
		
		// Arguments after the first are ignored by every branch.
		if(args.length == 0) {
			p.sendMessage("§7/ultimatereport §6- §cPlugin help message.");
			p.sendMessage("§7/ultimatereport reload §6- §cReload all data files.");
			p.sendMessage("§7/ultimatereport info §6- §cShow info about the plugin.");
			return true;
		}
		
		// Reloads the config, report and warn files.
		if(args[0].equalsIgnoreCase("reload")) {
			// The success message is sent before the reloads run, whatever they do.
			p.sendMessage(Main.prefix + "Data files succesfully reloaded.");
			configData.getInstance().reloadData();
			reportData.getInstance().reloadData();
			warnData.getInstance().reloadData();
			return true;
		}
		
		// equalsIgnoreCase lets "INFO" or "Info" match too.
		if(args[0].equalsIgnoreCase("info")) {
			p.sendMessage("§cPlugin version: §7" + UltimateReport.getPluginVersion());
			p.sendMessage("§cDeveloper: §7plugindev");
			p.sendMessage("§cPlugin URL: §7www.plugins.example/resources/report-plugin/");
			return true;
		}
		
		return false;
	}

}
