/*
 * Stand-in for the Bukkit API (not the real one): a chest menu with a title and numbered slots.
 */
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {

	final String title;
	ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.length ? items[slot] : null;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Each item goes to the first empty slot; what finds none is returned by its argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < add.length; i++) {
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0) left.put(i, add[i]);
			else items[slot] = add[i];
		}
		return left;
	}

	/** Each item takes away one similar stack; what finds none is returned by its argument index. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < remove.length; i++) {
			int slot = 0;
			while (slot < items.length && (items[slot] == null || !items[slot].isSimilar(remove[i]))) slot++;
			if (slot == items.length) left.put(i, remove[i]);
			else items[slot] = null;
		}
		return left;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		if (contents.length > items.length) throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
		items = Arrays.copyOf(contents, items.length);
	}

	/** The title and each filled slot, one a line. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("\"" + title + "\" (" + items.length + " slots)");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) s.append("\n  ").append(slot).append(": ").append(items[slot]);
		}
		return s.toString();
	}
}
