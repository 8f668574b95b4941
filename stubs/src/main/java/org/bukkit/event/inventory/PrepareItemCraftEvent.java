// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.event.inventory;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent {
	private final InventoryView view;

	public PrepareItemCraftEvent(InventoryView view) {
		this.view = view;
	}

	public InventoryView getView() {
		return view;
	}

	public CraftingInventory getInventory() {
		return view.getTopInventory();
	}

	public Recipe getRecipe() {
		return getInventory().getRecipe();
	}
}
