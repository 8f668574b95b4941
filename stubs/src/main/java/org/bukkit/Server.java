// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	boolean addRecipe(Recipe recipe);

	PluginCommand getPluginCommand(String name);
}
