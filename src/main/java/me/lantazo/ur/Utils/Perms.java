/*
 * Holds permission node strings as public static fields; none is final, so any code may reassign
 * them.
 */
package me.lantazo.ur.Utils;

public class Perms {
	
	public static String openReportInventory = "ultimatereport.checkreport";
	public static String mainPerm = "ultimatereport.main";
	public static String warnPlayer = "ultimatereport.warn";
	public static String getWarns = "ultimatereport.warns";
}
