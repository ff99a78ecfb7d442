/*
 * Stand-in for the Bukkit API (not the real one): the materials the plug-in names.
 */
package org.bukkit;

public enum Material {
	BANNER, BARRIER, BOOK, BOW, DIAMOND_BOOTS, DIAMOND_ORE, DIAMOND_SWORD, FEATHER, FISHING_ROD, PAPER, POTION, STAINED_GLASS_PANE
}
