/*
 * Handles the checkreport command: a sender with Perms.openReportInventory gets the stored reports
 * menu via UltimateReport.openReportGUI; any other sender gets the shared no-permission message.
 */
package me.lantazo.ur.Commands.Report;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Main;
import me.lantazo.ur.Utils.Perms;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class checkReportsCMD implements CommandExecutor{
	
	/**
	 * Holds the sender of the latest call and is overwritten on each run.
	 */
	Player p;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		p = (Player) sender;
		
		if(!p.hasPermission(Perms.openReportInventory)) {
			p.sendMessage(Main.perms);
			return true;
		}
		
		/*
		 * Open GUI with the reports that have been submitted with the reason.
		 */
		
		UltimateReport.openReportGUI(p);
		

		// Always true, so Bukkit never prints the command's usage text.
		return true;
	}	
}
