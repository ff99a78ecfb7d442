/*
 * Turns clicks in the report menu, meaning any inventory whose title contains "§cReport", into
 * reports. The reported name is read from UltimateReport.putReport under the clicking player; each
 * odd slot from 1 to 15 files a fixed reason, slot 17 hands over to chatListener for a typed
 * reason, and slot 31 abandons the report.
 */
package me.lantazo.ur.Listeners;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class reportInvListener implements Listener {

	Player p;
	
	String target;
	
	ItemStack i;
	
	@EventHandler
	public void reportInv(InventoryClickEvent e) {
		p = (Player) e.getWhoClicked();
		
		target = UltimateReport.putReport.get(p);
		
		i = e.getCurrentItem();
		
		if (e.getInventory().getTitle().contains("§cReport")) {
			// Cancelled before the item check, so no click can move items in the menu, even on
			// empty slots.
			e.setCancelled(true);
			
			if (i == null || i.getType() == null) return;
			
			// The slot number fixes the reason, e.g. slot 3 closes the menu, confirms and files
			// "Kill Aura"; each fixed case removes the pending entry before addReport, and any
			// slot not listed does nothing.
			switch (e.getSlot()) {
			
				case 1: 
					p.closeInventory();
				
					p.sendMessage(Main.prefix + "Reported §7" + target + " §creason: §7Fly Hacks§c.");
				
					UltimateReport.putReport.remove(p);
					
					UltimateReport.addReport(p, target, "Fly Hacks");
					
					break;
					
				case 3:
					p.closeInventory();
				
					p.sendMessage(Main.prefix + "Reported §7" + target + " §creason: §7Kill Aura§c.");
					
					UltimateReport.putReport.remove(p);
					
					UltimateReport.addReport(p, target, "Kill Aura");
					
					break;
					
				case 5: 
					p.closeInventory();
				
					p.sendMessage(Main.prefix + "Reported §7" + target + " §creason: §7Xray Hacks§c.");
					
					UltimateReport.putReport.remove(p);
					
					UltimateReport.addReport(p, target, "Xray");
					
					break;
					
				case 7: 
					p.closeInventory();
					
					p.sendMessage(Main.prefix + "Reported §7" + target + " §creason: §7Regeneration Hacks§c.");
					
					UltimateReport.putReport.remove(p);
					
					UltimateReport.addReport(p, target, "Regeneration Hacks");
					
					break;
					
				case 9: 
					p.closeInventory();
					
					p.sendMessage(Main.prefix + "Reported §7" + target + " §creason: §7Reach Hacks§c.");
					
					UltimateReport.putReport.remove(p);
					
					UltimateReport.addReport(p, target, "Reach Hacks");
					
					break;
						
				case 11: 
					p.closeInventory();
					
					p.sendMessage(Main.prefix + "Reported §7" + target + " §creason: §7No Fall Hacks§c.");
					
					UltimateReport.putReport.remove(p);
					
					UltimateReport.addReport(p, target, "No Fall Hacks");
					
					break;
					
				case 13: 
					p.closeInventory();
					
					p.sendMessage(Main.prefix + "Reported §7" + target + " §creason: §7Anti-Knockback Hacks§c.");
					
					UltimateReport.putReport.remove(p);
					
					UltimateReport.addReport(p, target, "Anti-Knockback Hacks");
					
					break;
					
				case 15: 
					p.closeInventory();
					
					p.sendMessage(Main.prefix + "Reported §7" + target + " §creason: §7Fast Bow Hacks§c.");
					
					UltimateReport.putReport.remove(p);
					
					UltimateReport.addReport(p, target, "Fast Bow Hacks");
					
					break;
					
				case 17:
					p.closeInventory();
					
					p.sendMessage(Main.prefix + "Type the reason in chat.");
					
					// The putReport entry is kept here, since chatListener reads the target from
					// it when the typed reason arrives.
					UltimateReport.typeReportReason.add(p.getName());
					
					break;
					
				// Closes the menu and drops the pending target without filing anything.
				case 31: 
					p.closeInventory();
					
					UltimateReport.putReport.remove(p);
					
					break;
					
				default:
					break;
			}
			
		}
	}
}
