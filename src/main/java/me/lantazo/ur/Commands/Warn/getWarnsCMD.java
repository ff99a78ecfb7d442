/*
 * Answers a warn-count query: with no argument it tells the sending player their own count, and
 * with a player name it reports that online player's count through UltimateReport.getWarns.
 */
package me.lantazo.ur.Commands.Warn;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Main;
import me.lantazo.ur.Utils.Perms;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class getWarnsCMD implements CommandExecutor {
	
	Player p;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		p = (Player) sender;
		
		// Viewing one's own count needs no permission; only the named-player path below is checked
		// against Perms.getWarns.
		if (args.length == 0) {
			p.sendMessage(Main.prefix + "Your current warns: §7" + UltimateReport.getWarns(p) + "§c.");
			
			return true;
		}
		
		Player target = Bukkit.getPlayer(args[0]);
		
		if (target == null) {
			p.sendMessage(Main.prefix + "Player not found.");
			
			return true;
		}
		
		if (!p.hasPermission(Perms.getWarns)) {
			p.sendMessage(Main.perms);
			
			return true;
		}
		
		p.sendMessage(Main.prefix + "Current warns from §7" + target.getName() + " §c: §7" + UltimateReport.getWarns(target));
		
		
		return true;
	}
}
