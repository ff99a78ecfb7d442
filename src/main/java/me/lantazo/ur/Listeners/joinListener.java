/*
 * On each join, tells the joining player their current warn count, read through
 * UltimateReport.getWarns.
 */
package me.lantazo.ur.Listeners;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class joinListener implements Listener {

	Player p;
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		p = e.getPlayer();
		
		p.sendMessage(Main.prefix + "Current warnings §7" + UltimateReport.getWarns(p) + "§c.");
	}
}
