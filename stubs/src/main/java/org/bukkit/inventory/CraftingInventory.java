// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.inventory;

public class CraftingInventory {
	private final Recipe recipe;
	private ItemStack result;

	public CraftingInventory(Recipe recipe) {
		this.recipe = recipe;
		// Result is preset from the recipe; there is no matrix here.
		this.result = recipe == null ? null : recipe.getResult();
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack result) {
		this.result = result;
	}
}
