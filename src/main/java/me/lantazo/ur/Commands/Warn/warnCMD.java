/*
 * Warns an online player by name, gated by Perms.warnPlayer, and applies the threshold and penalty
 * command kept in warnData.yml.
 */
package me.lantazo.ur.Commands.Warn;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Data.warnData;
import me.lantazo.ur.Main;
import me.lantazo.ur.Utils.Perms;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class warnCMD implements CommandExecutor {
	Player p;

	Player target;
	
	/**
	 * Shared warnData singleton; its setup must already have run so that getData holds
	 * MaxWarnCount and the penalty command.
	 */
	warnData warn = warnData.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		p = (Player) sender;
		
		if (!p.hasPermission(Perms.warnPlayer)) {
			p.sendMessage(Main.perms);
			
			return true;
		}
		
		if (args.length == 0) {
			p.sendMessage(Main.prefix + "Use: §7/warn <player> §c.");
			
			return true;
		}
		
		target = Bukkit.getPlayer(args[0]);
		
		if (target == null) {
			p.sendMessage(Main.prefix + "Player not found.");
			
			return true;
		}
		
		// The threshold is checked before a warn is added and only on exact equality: with
		// MaxWarnCount 3, a target already at 3 gets the console command (by default "ban
		// %player%" with the name filled in), and the count under <uuid>.WarnCount is reset to 0
		// and saved with no new warn, while a target at 2 is warned normally.
		if (UltimateReport.getWarns(target) == warn.getData().getInt("MaxWarnCount")) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), warn.getData().getString("CMD-if-maxwarncount-is-reached").replace("%player%", target.getName()));
			
			warn.getData().set(target.getUniqueId() + ".WarnCount", 0);
			warn.saveData();
			
			return true;
		}
		
		// Told before addWarnToPlayer kicks the target.
		target.sendMessage(Main.prefix + "You have been warned by §7" + p.getName() + "§c.");
		UltimateReport.addWarnToPlayer(target);
		p.sendMessage(Main.prefix + "You warned §7" + target.getName() + "§c.");
		
		return true;
	}
}
