// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private final Map<Character, ItemStack> ingredients = new HashMap<>();
	private String[] shape;

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	/**
	 * Rows and keys go unchecked here; Bukkit throws IllegalArgumentException on bad ones.
	 */
	public void shape(String... shape) {
		this.shape = shape;
	}

	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, new ItemStack(ingredient));
	}

	public String[] getShape() {
		return shape;
	}

	public Map<Character, ItemStack> getIngredientMap() {
		return ingredients;
	}

	@Override
	public ItemStack getResult() {
		return result;
	}
}
