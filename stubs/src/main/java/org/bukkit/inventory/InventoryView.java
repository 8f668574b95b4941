// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {
	private final HumanEntity player;
	private final CraftingInventory inventory;

	public InventoryView(HumanEntity player, CraftingInventory inventory) {
		this.player = player;
		this.inventory = inventory;
	}

	public HumanEntity getPlayer() {
		return player;
	}

	public CraftingInventory getTopInventory() {
		return inventory;
	}
}
