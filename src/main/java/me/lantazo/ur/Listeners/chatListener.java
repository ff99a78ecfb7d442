package me.lantazo.ur.Listeners;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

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
	
	Player p;
	
	reportData report = reportData.getInstance();
	
	String target;
	String reason;
	
	static Inventory reports = UltimateReport.reports;
	
	@EventHandler
	public void anotherReason(AsyncPlayerChatEvent e) {
		p = e.getPlayer();
		
		target = UltimateReport.putReport.get(p);
		reason = e.getMessage();
		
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
            
            reports.addItem(new ItemStack(reportItem));
            
            report.getData().set("Report.Contents", reports.getContents());
            report.saveData();
            report.reloadData();
		}
	}
}
