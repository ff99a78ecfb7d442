/*
 * Handles /report <player>: it looks up the named online player, opens the reason menu for the
 * sender, and records sender to target name in UltimateReport.putReport for the later choice of
 * reason.
 */
package me.lantazo.ur.Commands.Report;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class reportCMD implements CommandExecutor{
	
	Player p;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		p = (Player) sender;
		
		if(args.length == 0) {
			p.sendMessage(Main.prefix + "Use: §7/report <player>§c.");
			return true;
		}
		
		// Null when no online player matches the name, handled just below.
		Player target = Bukkit.getPlayer(args[0]);
		
		if(target == null) {
			p.sendMessage(Main.prefix + "Player not found.");
			return true;
		}
		
		// The menu is opened before the map entry is written; a repeat /report overwrites the
		// previous target.
		UltimateReport.setupReportInv(p, target);
		UltimateReport.putReport.put(p, target.getName());
		
		return true;
	}
	
}
