/*
 * Blocks crafting of the plugin's nametag recipe for players without the horsesreloaded.nametag
 * permission by cancelling the craft event.
 */
package me.cro007.horsesreloaded;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class listener implements Listener {

    /**
     * Static, so each new listener replaces the plugin reference that every instance reads.
     */
    public static main plugin;

    public listener(main instance) {
        plugin = instance;
    }

    @EventHandler
    public void onPlayerCraft(CraftItemEvent e){
        if(RecipeUtil.areEqual(e.getRecipe(), plugin.nametag)){
            if(!e.getWhoClicked().hasPermission("horsesreloaded.nametag")){
                e.setCancelled(true);
            }
        }
    }
}
