// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent {
	private final InventoryView view;
	private boolean cancelled;

	public CraftItemEvent(InventoryView view) {
		this.view = view;
	}

	public Recipe getRecipe() {
		return view.getTopInventory().getRecipe();
	}

	/**
	 * Always the inventory result here; Bukkit returns the clicked slot's item.
	 */
	public ItemStack getCurrentItem() {
		return view.getTopInventory().getResult();
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
