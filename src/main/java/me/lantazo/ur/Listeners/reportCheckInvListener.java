/*
 * Guards the "§6Reports" inventory: every click there is cancelled so items cannot be taken, and a
 * left click on an item removes it and stores the remaining contents under Report.Contents in
 * reportData.yml.
 */
package me.lantazo.ur.Listeners;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Data.reportData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class reportCheckInvListener implements Listener {

	Player p;
	
	ItemStack i;
	
	reportData report = reportData.getInstance();
	
	@EventHandler
	public void reportListener(InventoryClickEvent e) {
		p = (Player) e.getWhoClicked();
		
		i = e.getCurrentItem();
		
		// Exact title match; the "§cReport" text that reportInvListener looks for is not contained
		// in this title, so the two menus do not overlap.
		if (e.getInventory().getTitle().equals("§6Reports")) {
			e.setCancelled(true);
			
			if (i == null || (i.getType() == null)) return;
			// Under the lock that the report writers hold, as chat reports come from other threads.
			if (e.isLeftClick()) synchronized (UltimateReport.class) {
				e.getInventory().removeItem(new ItemStack(i));
                
                report.getData().set("Report.Contents", e.getInventory().getContents());
                // Saved and then reloaded so the in-memory copy matches what was written.
                report.saveData();
                report.reloadData();
			}
		}
	}
}
