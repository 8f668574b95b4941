/*
 * Compares a server recipe with a plugin's shaped recipe by result type, amount and durability,
 * then by the material read from each of the nine grid cells.
 */
package me.cro007.horsesreloaded;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

public class RecipeUtil {

	/* true when the server's recipe gives the same result from the same ingredient in each cell of the 3x3 grid */
	public static boolean areEqual(Recipe recipe, ShapedRecipe mine){
		if (!(recipe instanceof ShapedRecipe)){
			return false;
		}
		ItemStack result = recipe.getResult(), myResult = mine.getResult();
		if (result.getType() != myResult.getType() || result.getAmount() != myResult.getAmount() || result.getDurability() != myResult.getDurability()){
			return false;
		}
		for (int cell = 0; cell < 9; cell++){
			// Materials, not key letters, are compared, so a copy that uses its own letters still
			// matches.
			if (ingredient((ShapedRecipe) recipe, cell) != ingredient(mine, cell)){
				return false;
			}
		}
		return true;
	}

	private static Material ingredient(ShapedRecipe recipe, int cell){
		String[] shape = recipe.getShape();
		int row = cell / 3, column = cell % 3;
		// Cells past a shorter row or shape take a space key, which usually maps to nothing and so
		// to AIR; cell 5 is row 1, column 2.
		char key = row < shape.length && column < shape[row].length() ? shape[row].charAt(column) : ' ';
		ItemStack item = recipe.getIngredientMap().get(key);
		return item == null ? Material.AIR : item.getType();
	}
}
