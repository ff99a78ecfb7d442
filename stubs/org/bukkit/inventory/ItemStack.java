/*
 * Stand-in for the Bukkit API (not the real one): an item with a type, amount, damage and meta.
 */
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	final Material type;
	final int amount;
	final short damage;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemStack(ItemStack item) {
		this(item.type, item.amount, item.damage);
		meta = item.getItemMeta();
	}

	public Material getType() {
		return type;
	}

	/** A copy: a change shows on the item once set back with setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	/** The same but for the amount. */
	public boolean isSimilar(ItemStack item) {
		return item != null && type == item.type && damage == item.damage && meta.equals(item.meta);
	}

	/** Type, amount, damage, name and lore, as the stand-in's YAML files hold them. */
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("type", type.name());
		map.put("amount", amount);
		map.put("damage", (int) damage);
		if (meta.getDisplayName() != null) map.put("name", meta.getDisplayName());
		if (meta.getLore() != null) map.put("lore", meta.getLore());
		return map;
	}

	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<?, ?> map) {
		ItemStack item = new ItemStack(Material.valueOf((String) map.get("type")), ((Number) map.get("amount")).intValue(), ((Number) map.get("damage")).shortValue());
		item.meta.setDisplayName((String) map.get("name"));
		item.meta.setLore((List<String>) map.get("lore"));
		return item;
	}

	@Override
	public String toString() {
		return type + (damage != 0 ? ":" + damage : "") + (amount != 1 ? " x" + amount : "")
				+ (meta.getDisplayName() != null ? " \"" + meta.getDisplayName() + "\"" : "")
				+ (meta.getLore() != null ? " " + meta.getLore() : "");
	}
}
