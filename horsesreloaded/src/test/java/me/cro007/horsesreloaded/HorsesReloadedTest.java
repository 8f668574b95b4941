/*
 * Runs the compiled plugin inside StandInServer and checks it in two ways: by comparing the
 * captured output of console lines, and by reading the cancel flag of craft events fired directly.
 * Grids are three rows of Material names, used both in craft lines and split for
 * StandInServer.match.
 */
package me.cro007.horsesreloaded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Material;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Before;
import org.junit.Test;

import stubs.StandInServer;

/* The plugin as the stand-in server loads and enables it from its classes folder. */
public class HorsesReloadedTest {

	private static final String LEASH = "STRING,STRING,AIR STRING,STRING,AIR AIR,AIR,STRING";
	private static final String NAMETAG = "AIR,AIR,REDSTONE AIR,PAPER,AIR GLOWSTONE_DUST,AIR,AIR";
	/**
	 * X is replaced per tier, so all three armour recipes share one shape.
	 */
	private static final String ARMOUR = "AIR,AIR,X X,LEATHER,X X,X,X";
	/**
	 * Columns: grid, permission suffix after horsesreloaded., and the expected result as amount,
	 * type and nonzero durability.
	 */
	private static final String[][] RECIPES = {
		{LEASH, "leash", "2 LEASH"},
		{NAMETAG, "nametag", "1 NAME_TAG"},
		{"LEATHER,LEATHER,LEATHER LEATHER,AIR,LEATHER IRON_INGOT,AIR,IRON_INGOT", "saddle", "1 SADDLE"},
		{"EGG,LEATHER,EGG SUGAR,GOLD_INGOT,SUGAR EGG,LEATHER,EGG", "horseegg", "1 MONSTER_EGG:100"},
		{ARMOUR.replace("X", "IRON_INGOT"), "ironarmor", "1 IRON_BARDING"},
		{ARMOUR.replace("X", "GOLD_INGOT"), "goldarmor", "1 GOLD_BARDING"},
		{ARMOUR.replace("X", "DIAMOND"), "diamondarmor", "1 DIAMOND_BARDING"},
	};

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Autoflush pushes each println into the buffer that console() reads back.
	 */
	private final StandInServer server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));

	@Before
	public void enable() throws Exception {
		server.load(new File("target/classes"));
	}

	private String console(String lines) throws Exception {
		// Drops earlier output, such as the Enabled line from load, so only this call's lines are
		// returned.
		out.reset();
		server.console(new BufferedReader(new StringReader(lines)));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void eachRecipeIsCraftedOnlyWithItsNode() throws Exception {
		// Without the node, Steve gets the plugin's red message and the result is cleared, so no
		// CraftItemEvent runs.
		String denied = "[Steve] " + org.bukkit.ChatColor.RED + "Need permission to craft this!\nresult: none\n";
		for (String[] recipe : RECIPES) {
			assertEquals(recipe[1], denied, console("craft " + recipe[0]));
			// Perms pile up within a test, so each recipe's denial is checked before its own node
			// is granted.
			String crafted = console("perm horsesreloaded." + recipe[1] + "\ncraft " + recipe[0]);
			assertEquals(recipe[1], "result: " + recipe[2] + "\ncrafted " + recipe[2] + "\n", crafted);
		}
		assertEquals("result: none\n", console("craft STRING,AIR,AIR AIR,AIR,AIR AIR,AIR,AIR"));
	}

	@Test
	public void commandSendsTheCreditsForItsOwnLabelOnly() throws Exception {
		String credits = console("horsesreloaded");
		assertEquals(4, credits.split("\n").length);
		assertTrue(credits.contains("version"));
		assertTrue(credits.contains("0.2"));
		assertFalse(server.getPluginCommand("horsesreloaded").getExecutor().onCommand(server.steve, null, "horses", new String[0]));
	}

	@Test
	public void recipeUtilComparesResultAndEachCell() {
		ShapedRecipe nametag = listener.plugin.nametag;
		assertTrue(RecipeUtil.areEqual(server.match(NAMETAG.split(" ")), nametag));
		assertFalse(RecipeUtil.areEqual(server.match(LEASH.split(" ")), nametag));
		ShapedRecipe otherCell = new ShapedRecipe(new ItemStack(Material.NAME_TAG));
		// Differs from the name tag only in cell 6, which holds REDSTONE instead of
		// GLOWSTONE_DUST.
		otherCell.shape("  R", " P ", "R  ");
		otherCell.setIngredient('R', Material.REDSTONE);
		otherCell.setIngredient('P', Material.PAPER);
		assertFalse(RecipeUtil.areEqual(otherCell, nametag));
		assertFalse(RecipeUtil.areEqual(null, nametag));
	}

	private boolean cancelled(String grid) throws Exception {
		// Fires CraftItemEvent straight from the matched recipe and skips the prepare step, so
		// only that handler decides.
		CraftItemEvent craft = new CraftItemEvent(new InventoryView(server.steve, new CraftingInventory(server.match(grid.split(" ")))));
		server.getPluginManager().callEvent(craft);
		return craft.isCancelled();
	}

	@Test
	public void listenerCancelsNameTagCraftWithoutItsNode() throws Exception {
		assertTrue(cancelled(NAMETAG));
		// Without its node the leash still passes here; its denial happens at prepare, as the
		// first test shows.
		assertFalse(cancelled(LEASH));
		server.perms.add("horsesreloaded.nametag");
		assertFalse(cancelled(NAMETAG));
	}
}
