/*
 * Plugin entry point that registers the info command, two event listeners and seven shaped
 * crafting recipes, and puts each recipe behind its own permission node. onEnable must build and
 * store the recipes in fields before preCraft can use them, because preCraft compares each
 * prepared recipe with those stored objects through RecipeUtil.areEqual. When a recipe matches and
 * the viewing entity lacks that recipe's permission, the result slot is cleared and players get a
 * red notice.
 */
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
	


	/**
	 * Each recipe is kept as a field so preCraft can compare against the exact objects added to
	 * the server; all are null until onEnable runs.
	 */
	private ShapedRecipe leash;
	private ShapedRecipe saddle;
	ShapedRecipe nametag;
	private ShapedRecipe horseegg;
	private ShapedRecipe horseiron;
	private ShapedRecipe horsegold;
	private ShapedRecipe horsediamond;
	

	 public void onEnable(){
	   
		
	     
	// The name must match a command declared in the plugin description, otherwise getCommand
	// returns null.
	getCommand("horsesreloaded").setExecutor(new command());
	        // Registers this class's own @EventHandler methods, craft and preCraft.
	        getServer().getPluginManager().registerEvents(this, this);
	        // A second listener gets this plugin instance through its constructor.
	        getServer().getPluginManager().registerEvents(new listener(this), this);
	
	     /* create the recipe to make the leash */
	     leash = new ShapedRecipe(new ItemStack(Material.LEASH,2));
	     // Rows run top to bottom and spaces are empty slots, so four strings in the top-left
	     // square plus one in the bottom-right corner yield two leashes.
	     leash.shape("SS ", "SS ", "  S");
	     leash.setIngredient('S', Material.STRING);
	     
	     /* create the recipe to make the name tag */
	     nametag = new ShapedRecipe(new ItemStack(Material.NAME_TAG));
	     // Ingredients sit on the diagonal from top-right to bottom-left.
	     nametag.shape("  R", " P ", "G  ");
	     nametag.setIngredient('R', Material.REDSTONE);
	     nametag.setIngredient('P', Material.PAPER);
	     nametag.setIngredient('G', Material.GLOWSTONE_DUST);
	     
	     /* create the recipe to make the saddle */
	     saddle = new ShapedRecipe(new ItemStack(Material.SADDLE));
	     saddle.shape("LLL", "L L", "I I");
	     saddle.setIngredient('L', Material.LEATHER);
	     saddle.setIngredient('I', Material.IRON_INGOT);
	      
	     /* create the recipe to make the horse egg */
	     horseegg = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG,1,(short)100));
	     // '!' is only a key character; it marks the centre slot, which takes a gold ingot.
	     horseegg.shape("ELE", "S!S", "ELE");
	     horseegg.setIngredient('E', Material.EGG);
	     horseegg.setIngredient('L', Material.LEATHER);
	     horseegg.setIngredient('S', Material.SUGAR);
	     horseegg.setIngredient('!', Material.GOLD_INGOT);
	     
	     // The three armor recipes share one shape and differ only in the 'I' ingredient, which is
	     // why each needs its own check in preCraft.
	     horseiron = new ShapedRecipe(new ItemStack(Material.getMaterial(417)));
	     horseiron.shape("  I", "ILI", "III");
	     horseiron.setIngredient('L', Material.LEATHER);
	     horseiron.setIngredient('I', Material.IRON_INGOT);

	     horsegold = new ShapedRecipe(new ItemStack(Material.getMaterial(418)));
	     horsegold.shape("  I", "ILI", "III");
	     horsegold.setIngredient('L', Material.LEATHER);
	     horsegold.setIngredient('I', Material.GOLD_INGOT);

	     horsediamond = new ShapedRecipe(new ItemStack(Material.getMaterial(419)));
	     horsediamond.shape("  I", "ILI", "III");
	     horsediamond.setIngredient('L', Material.LEATHER);
	     horsediamond.setIngredient('I', Material.DIAMOND);
	     
	     // Each recipe is added only after its shape and ingredients are set.
	     getServer().addRecipe(leash);
	     getServer().addRecipe(saddle);
	     getServer().addRecipe(nametag);
	     getServer().addRecipe(horseegg);
	     getServer().addRecipe(horseiron);
	     getServer().addRecipe(horsegold);
	     getServer().addRecipe(horsediamond);
		        
		        
	 }//OnEnable
	
	@EventHandler
	public void craft(CraftItemEvent craftitem){
		ItemStack result = craftitem.getCurrentItem();
		if((result != null)){
			if(result.getTypeId() != 0){
			}
			
		}
		
	}

	@EventHandler
	public void preCraft(PrepareItemCraftEvent event){
		
			
		// Seven blocks follow with one pattern: match the prepared recipe against one stored
		// recipe, then check that recipe's permission node; every block runs, whether or not an
		// earlier one matched.
		boolean isLeash  = RecipeUtil.areEqual(event.getRecipe(), leash);
		if (isLeash){
			// The view's player is a HumanEntity, so it may not be a Player.
			HumanEntity civ = event.getView().getPlayer();
			if (!(civ.hasPermission("horsesreloaded.leash"))){				 
				// Clearing the result leaves the output slot empty, so nothing can be taken while
				// the grid holds this recipe.
				event.getInventory().setResult(null);
				// Only a Player receives the notice; the cast is safe after the instanceof check.
				if(civ instanceof Player){
					Player p = (Player) civ;
					p.sendMessage(ChatColor.RED + "Need permission to craft this!");						 
				}				
			}
		}
		boolean isSaddle = RecipeUtil.areEqual(event.getRecipe(), saddle);
		if (isSaddle){
			HumanEntity civ = event.getView().getPlayer();
			if (!(civ.hasPermission("horsesreloaded.saddle"))){				 
				event.getInventory().setResult(null);
				if(civ instanceof Player){
					Player p = (Player) civ;
					p.sendMessage(ChatColor.RED + "Need permission to craft this!");						 
				}				
			}
		}
		boolean isNameTag = RecipeUtil.areEqual(event.getRecipe(), nametag);
		if (isNameTag){
			HumanEntity civ = event.getView().getPlayer();
			if (!(civ.hasPermission("horsesreloaded.nametag"))){				 
				event.getInventory().setResult(null);
				if(civ instanceof Player){
					Player p = (Player) civ;
					p.sendMessage(ChatColor.RED + "Need permission to craft this!");						 
				}				
			}
		}
		boolean isHorseEgg = RecipeUtil.areEqual(event.getRecipe(), horseegg);
		if (isHorseEgg){
			HumanEntity civ = event.getView().getPlayer();
			if (!(civ.hasPermission("horsesreloaded.horseegg"))){				 
				event.getInventory().setResult(null);
				if(civ instanceof Player){
					Player p = (Player) civ;
					p.sendMessage(ChatColor.RED + "Need permission to craft this!");						 
				}				
			}
		}
		// The permission nodes for armor are named ironarmor, goldarmor and diamondarmor, not
		// after the fields.
		boolean isIronHorse = RecipeUtil.areEqual(event.getRecipe(), horseiron);
		if (isIronHorse){
			HumanEntity civ = event.getView().getPlayer();
			if (!(civ.hasPermission("horsesreloaded.ironarmor"))){				 
				event.getInventory().setResult(null);
				if(civ instanceof Player){
					Player p = (Player) civ;
					p.sendMessage(ChatColor.RED + "Need permission to craft this!");						 
				}				
			}
		}
		boolean isGoldHorse = RecipeUtil.areEqual(event.getRecipe(), horsegold);
		if (isGoldHorse){
			HumanEntity civ = event.getView().getPlayer();
			if (!(civ.hasPermission("horsesreloaded.goldarmor"))){				 
				event.getInventory().setResult(null);
				if(civ instanceof Player){
					Player p = (Player) civ;
					p.sendMessage(ChatColor.RED + "Need permission to craft this!");						 
				}				
			}
		}
		boolean isDiamondHorse = RecipeUtil.areEqual(event.getRecipe(), horsediamond);
		if (isDiamondHorse){
			HumanEntity civ = event.getView().getPlayer();
				if (!(civ.hasPermission("horsesreloaded.diamondarmor"))){				 
					event.getInventory().setResult(null);
					if(civ instanceof Player){
						Player p = (Player) civ;
						p.sendMessage(ChatColor.RED + "Need permission to craft this!");						 
					}    				
				}
	    	 }
		
	}
	

}
