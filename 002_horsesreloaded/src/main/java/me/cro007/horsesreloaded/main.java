package me.cro007.horsesreloaded;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    private ShapedRecipe leash;
    private ShapedRecipe saddle;
    private ShapedRecipe nametag;
    private ShapedRecipe horseegg;

    @Override
    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);

        /* create the recipe to make the leash */
        leash = new ShapedRecipe(new ItemStack(Material.LEASH, 2));
        leash.shape(new String[] {"SS ", "SS ", "  S"});
        leash.setIngredient('S', Material.STRING);

        /* create the recipe to make the name tag */
        nametag = new ShapedRecipe(new ItemStack(Material.NAME_TAG));
        nametag.shape(new String[] {"  R", " P ", "G  "});
        nametag.setIngredient('R', Material.REDSTONE);
        nametag.setIngredient('P', Material.PAPER);
        nametag.setIngredient('G', Material.GLOWSTONE_DUST);

        /* create the recipe to make the saddle */
        saddle = new ShapedRecipe(new ItemStack(Material.SADDLE));
        saddle.shape(new String[] {"LLL", "L L", "I I"});
        saddle.setIngredient('L', Material.LEATHER);
        saddle.setIngredient('I', Material.IRON_INGOT);

        /* create the recipe to make the horse egg */
        horseegg = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG,1, (short)100));
        horseegg.shape(new String[] {"ELE", "S!S", "ELE"});
        horseegg.setIngredient('E', Material.EGG);
        horseegg.setIngredient('L', Material.LEATHER);
        horseegg.setIngredient('S', Material.SUGAR);
        horseegg.setIngredient('!', Material.GOLD_INGOT);

        getServer().addRecipe(leash);
        getServer().addRecipe(saddle);
        getServer().addRecipe(nametag);
        getServer().addRecipe(horseegg);
    }

    @EventHandler
    public void craft(final CraftItemEvent event) {
        ItemStack result = event.getCurrentItem();
        if (result != null && result.getTypeId() != 0) {
            return;
        }
    }

    @EventHandler
    public void preCraft(PrepareItemCraftEvent event){
        boolean leashb =  RecipeUtil.areEqual(event.getRecipe(), leash);
        if(leashb){

            HumanEntity player = event.getView().getPlayer();
            if(!player.hasPermission("horsesreloaded.leash")){
                event.getInventory().setResult(null);
                if (player instanceof Player) {
                    ((Player)player).sendMessage(ChatColor.RED + "Need permission to craft this!");
                }
            }
        }
        boolean saddleb =  RecipeUtil.areEqual(event.getRecipe(), saddle);
        if(saddleb){

            HumanEntity player = event.getView().getPlayer();
            if(!player.hasPermission("horsesreloaded.saddle")){
                event.getInventory().setResult(null);
                if (player instanceof Player) {
                    ((Player)player).sendMessage(ChatColor.RED + "Need permission to craft this!");
                }
            }
        }
        boolean ntb =  RecipeUtil.areEqual(event.getRecipe(), nametag);
        if(ntb){

            HumanEntity player = event.getView().getPlayer();
            if(!player.hasPermission("horsesreloaded.nametag")){
                event.getInventory().setResult(null);
                if (player instanceof Player) {
                    ((Player)player).sendMessage(ChatColor.RED + "Need permission to craft this!");
                }
            }
        }
        boolean horseeggb =  RecipeUtil.areEqual(event.getRecipe(), horseegg);
        if(horseeggb){

            HumanEntity player = event.getView().getPlayer();
            if(!player.hasPermission("horsesreloaded.horseegg")){
                event.getInventory().setResult(null);
                if (player instanceof Player) {
                    ((Player)player).sendMessage(ChatColor.RED + "Need permission to craft this!");
                }
            }
        }
    }

}
