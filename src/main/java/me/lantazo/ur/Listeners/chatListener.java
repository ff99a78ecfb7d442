package me.lantazo.ur.Listeners;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.lantazo.ur.API.UltimateReport;
import me.lantazo.ur.Data.reportData;
import me.lantazo.ur.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class chatListener implements Listener {
	
	reportData report = reportData.getInstance();
	
	static Inventory reports = UltimateReport.reports;
	
	// Chat events run on their own threads at once, so each keeps its player, target and reason.
	@SuppressWarnings("unchecked")
	@EventHandler
	public void anotherReason(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		String target = UltimateReport.putReport.get(p);
		String reason = e.getMessage();
		
		if (UltimateReport.typeReportReason.contains(p.getName())) {
			e.setCancelled(true);
		
			p.sendMessage(Main.prefix + "Reported §7" + target + " §cReason:");
			p.sendMessage(Main.prefix + reason);
		
			UltimateReport.putReport.remove(p);
			UltimateReport.typeReportReason.remove(p.getName());
			
			SimpleDateFormat sdfDate = new SimpleDateFormat("MM-dd-yyyy");
			SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
    
			String date = sdfDate.format(Calendar.getInstance().getTime());
			String time = sdfTime.format(Calendar.getInstance().getTime());
    		
			ItemStack reportItem = new ItemStack(Material.BOOK);
            ItemMeta mri = reportItem.getItemMeta();
            
            mri.setDisplayName("§7" + target);
            mri.setLore(Arrays.asList("§cReported by: §7" + p.getName(), "§cReason: §7" + reason ,"§cDate: §7" + date, "§cTime: §7" + time));
            
            reportItem.setItemMeta(mri);
            
            // Starts from the stored reports, under the lock that addReport holds too.
            synchronized (UltimateReport.class) {
                if (report.getData().getString("Report.Contents") != null) {
                    reports.setContents(((List<ItemStack>) report.getData().get("Report.Contents")).toArray(new ItemStack[0]));
                }
            
                if (!reports.addItem(new ItemStack(reportItem)).isEmpty()) {
                    p.sendMessage(Main.prefix + "The reports menu is full, so this report isn't saved.");
                }
            
                report.getData().set("Report.Contents", reports.getContents());
                report.saveData();
                report.reloadData();
            }
		}
	}
}
