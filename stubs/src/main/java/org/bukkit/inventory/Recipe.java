// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
