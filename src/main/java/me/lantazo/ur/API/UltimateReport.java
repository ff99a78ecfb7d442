/*
 * Keeps the plugin's shared reporting state and helpers as static members. setupReportInv builds a
 * 36-slot menu of report reasons for one target, and reportCMD then records reporter to target
 * name in putReport. addReport turns a report into a book with reporter, reason, date and time. It
 * loads the stored books into the shared 54-slot reports inventory, adds the new one, and writes
 * the contents back under "Report.Contents". openReportGUI reads that same key before opening the
 * inventory, and warn counts are kept in warnData under each player's UUID.
 */
package me.lantazo.ur.API;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import me.lantazo.ur.Data.reportData;
import me.lantazo.ur.Data.warnData;
import me.lantazo.ur.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class UltimateReport {
	
	/**
	 * Read once when the class is first loaded, so this class must first be used after
	 * Main.onEnable has set Main.plugin.
	 */
	static Plugin plugin = Main.plugin;
	/**
	 * Maps each reporter to the name of the player they chose with /report; a later /report by the
	 * same player replaces the entry.
	 */
	public static HashMap<Player, String> putReport = new HashMap<Player, String>();
	public static ArrayList<String> typeReportReason = new ArrayList<>();
	public static reportData report = reportData.getInstance();
	public static warnData warn = warnData.getInstance();
	
	/**
	 * A single field that each setupReportInv call replaces, so it holds only the most recently
	 * built menu.
	 */
	static Inventory reportPlayer;
	/**
	 * One inventory shared by every viewer; openReportGUI and addReport overwrite its contents
	 * from the data file each time.
	 */
	static Inventory reports = Bukkit.createInventory(null, 54, "§6Reports");
	
	public static String getPluginVersion() {
		return plugin.getDescription().getVersion();
	}
	
	/**
	 * Builds a new menu titled with the target's name on every call, fills it and opens it for p.
	 */
	public static void setupReportInv(Player p, Player target) {
		reportPlayer = Bukkit.createInventory(null, 36, "§cReport §7" + target.getName());
		
		ItemStack flyHack = new ItemStack(Material.FEATHER);
		ItemStack reason = new ItemStack(Material.PAPER);
		ItemStack killAura = new ItemStack(Material.DIAMOND_SWORD);
		ItemStack Xray = new ItemStack(Material.DIAMOND_ORE);
		ItemStack regen = new ItemStack(Material.POTION, 1, (short) 8193);
		ItemStack close = new ItemStack(Material.BARRIER);
		ItemStack reach = new ItemStack(Material.FISHING_ROD);
		ItemStack noFall = new ItemStack(Material.DIAMOND_BOOTS);
		ItemStack antiKnockback = new ItemStack(Material.BANNER);
		ItemStack fastBow = new ItemStack(Material.BOW);
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		
		
		ItemMeta mflyHack = flyHack.getItemMeta();
		ItemMeta mReason = reason.getItemMeta();
		ItemMeta mKillAura = killAura.getItemMeta();
		ItemMeta mClose = close.getItemMeta();
		ItemMeta mXray = Xray.getItemMeta();
		ItemMeta mRegen = regen.getItemMeta();
		ItemMeta mReach = reach.getItemMeta();
		ItemMeta mNoFall = noFall.getItemMeta();
		ItemMeta mAK = antiKnockback.getItemMeta();
		ItemMeta mFastBow = fastBow.getItemMeta();
		ItemMeta mGlass = glass.getItemMeta();
		
		mflyHack.setDisplayName("§7Fly §chacks");
		flyHack.setItemMeta(mflyHack);
		
		mKillAura.setDisplayName("§7Kill Aura §chacks");
		killAura.setItemMeta(mKillAura);
		
		mXray.setDisplayName("§7Xray §chacks");
		Xray.setItemMeta(mXray);
		
		mRegen.setDisplayName("§7Regenenartion §chacks");
		regen.setItemMeta(mRegen);
		
		mReach.setDisplayName("§7Reach §chacks");
		reach.setItemMeta(mReach);
		
		mNoFall.setDisplayName("§7No Fall §chacks");
		noFall.setItemMeta(mNoFall);
		
		mAK.setDisplayName("§7Anti-Knockback §chacks");
		antiKnockback.setItemMeta(mAK);
		
		mFastBow.setDisplayName("§7Fast Bow §chacks");
		fastBow.setItemMeta(mFastBow);
		
		mReason.setDisplayName("§7Different reason");
		reason.setItemMeta(mReason);
		
		mGlass.setDisplayName("§f§l-=(*)=-");
		glass.setItemMeta(mGlass);
		
		mClose.setDisplayName("§7Close menu.");
		close.setItemMeta(mClose);
		
		// With 9 slots per row, slots 1, 3, 5 and 7 fall in row 0, while 9 to 17 in steps of 2
		// span row 1 from column 0 to column 8.
		reportPlayer.setItem(1, flyHack);
		reportPlayer.setItem(3, killAura);
		reportPlayer.setItem(5, Xray);
		reportPlayer.setItem(7, regen);
		
		reportPlayer.setItem(9, reach);
		reportPlayer.setItem(11, noFall);
		reportPlayer.setItem(13, antiKnockback);
		reportPlayer.setItem(15, fastBow);
		
		reportPlayer.setItem(17, reason);
		
		// Row 2 (slots 18 to 26) is filled entirely with the pane to separate the reasons from the
		// close button.
		reportPlayer.setItem(18, glass);
		reportPlayer.setItem(19, glass);
		reportPlayer.setItem(20, glass);
		reportPlayer.setItem(21, glass);
		reportPlayer.setItem(22, glass);
		reportPlayer.setItem(23, glass);
		reportPlayer.setItem(24, glass);
		reportPlayer.setItem(25, glass);
		reportPlayer.setItem(26, glass);
		
		// Slot 31 is row 3 (31 / 9), column 4 (31 % 9), the middle of the bottom row.
		reportPlayer.setItem(31, close);
		
		p.openInventory(reportPlayer);
	}
	
	@SuppressWarnings("unchecked")
	public static void openReportGUI(Player p) {
		// getString is null only when nothing is stored under the key, so this tests for any saved
		// reports.
		if (report.getData().getString("Report.Contents") == null) {
			p.sendMessage(Main.prefix +"There aren't open reports.");
			return;
		}
		
		// The stored value is read back as the item list that addReport saved.
		ItemStack[] reportContents = ((List<ItemStack>) report.getData().get("Report.Contents")).toArray(new ItemStack[0]);
		
		reports.setContents(reportContents);
		p.openInventory(reports);
	}
	
	@SuppressWarnings("unchecked")
	public static synchronized void addReport(Player p, String target, String hack) {
		
		// Date is month-day-year and time is 24-hour hours and minutes, both in the server's
		// default time zone.
		SimpleDateFormat sdfDate = new SimpleDateFormat("MM-dd-yyyy");
		SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
		String date = sdfDate.format(Calendar.getInstance().getTime());
		String time = sdfTime.format(Calendar.getInstance().getTime());
		
		ItemStack reportItem = new ItemStack(Material.BOOK);
		ItemMeta mri = reportItem.getItemMeta();
		
		mri.setDisplayName("§7" + target);
		
		// The lore order is reporter, reason, date, time.
		mri.setLore(Arrays.asList("§cReported by: §7" + p.getName(), "§cReason: §7" + hack, "§cDate: §7" + date, "§cTime: §7" + time));
		reportItem.setItemMeta(mri);
		
		// Starts from the stored reports, so that none saved before, as after a restart, are lost.
		if (report.getData().getString("Report.Contents") != null) {
			reports.setContents(((List<ItemStack>) report.getData().get("Report.Contents")).toArray(new ItemStack[0]));
		}
		
		// Goes to the first empty slot. With all 54 full, addItem returns the book as leftover; it
		// is not stored, and the reporter is told.
		if (!reports.addItem(new ItemStack(reportItem)).isEmpty()) {
			p.sendMessage(Main.prefix + "The reports menu is full, so this report isn't saved.");
		}
		
		// Writes the whole inventory back to the file, then reloads it from disk.
		report.getData().set("Report.Contents", reports.getContents());
		report.saveData();
		report.reloadData();
	}
	
	/**
	 * Kicks the player first, then stores the incremented count.
	 */
	public static void addWarnToPlayer(Player target) {
		
		target.kickPlayer(Main.prefix + "\n§cYou have been warned.");
		
		// With no stored count, getWarns gives 0, so the first warn stores 1.
		warn.getData().set(target.getUniqueId() + ".WarnCount", getWarns(target) + 1);
		warn.saveData();
	}
	
	public static int getWarns(Player p) {
		// getInt returns 0 when the UUID has no entry.
		return warn.getData().getInt(p.getUniqueId()+".WarnCount");
	}
}
