/*
 * Finishes a report whose reason the reporter chose to type: their next chat message becomes that
 * reason.
 */
package me.lantazo.ur.Listeners;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class chatListener implements Listener {
	
	// Chat events run on their own threads at once, so each keeps its player, target and reason.
	@EventHandler
	public void anotherReason(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		String target = UltimateReport.putReport.get(p);
		String reason = e.getMessage();
		
		// Only players put on typeReportReason by the report menu's slot 17 are handled; the
		// message is cancelled so it is not broadcast, and both pending entries are cleared before
		// the report is filed.
		if (UltimateReport.typeReportReason.contains(p.getName())) {
			e.setCancelled(true);
		
			p.sendMessage(Main.prefix + "Reported §7" + target + " §cReason:");
			p.sendMessage(Main.prefix + reason);
		
			UltimateReport.putReport.remove(p);
			UltimateReport.typeReportReason.remove(p.getName());
			
			UltimateReport.addReport(p, target, reason);
		}
	}
}
