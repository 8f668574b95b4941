// Stand-in for a Minecraft server, written for HorsesReloaded: it loads one plugin jar (or classes folder),
// enables it, and reads console lines: "perm <node>", "craft <row1> <row2> <row3>" and the plugin's commands.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final List<Recipe> recipes = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	public final Set<String> perms = new HashSet<>();
	public final Player steve = new Player() {
		@Override
		public boolean hasPermission(String node) {
			// Only nodes added with perm count; unlike Bukkit, plugin.yml permission defaults and
			// op status are ignored.
			return perms.contains(node);
		}

		@Override
		public void sendMessage(String message) {
			out.println("[Steve] " + message);
		}
	};

	public StandInServer(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		server.load(new File(args[0]));
		server.console(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void load(File plugin) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet()) {
			// Only command names are registered; Bukkit also registers aliases from plugin.yml.
			commands.put((String) name, new PluginCommand());
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		main.enable(this);
		out.println("Enabled " + description.get("name"));
	}

	public void console(BufferedReader in) throws Exception {
		CommandSender console = out::println;
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			PluginCommand command = commands.get(words[0]);
			try {
				if (words[0].equals("perm")) {
					perms.add(words[1]);
				} else if (words[0].equals("craft")) {
					craft(match(Arrays.copyOfRange(words, 1, 4)));
				} else if (command != null) {
					// A false result is ignored, whereas Bukkit sends the command's usage message.
					command.getExecutor().onCommand(console, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				} else {
					out.println("Unknown command");
				}
			} catch (IllegalArgumentException e) {
				out.println(e.getMessage());
			}
		}
	}

	/** The server's own copy, with its own letters, of the added recipe whose cells are these rows of Material names, or null. */
	public ShapedRecipe match(String... rows) {
		Material[] cells = new Material[9];
		for (int cell = 0; cell < 9; cell++) {
			cells[cell] = Material.valueOf(rows[cell / 3].split(",")[cell % 3]);
		}
		for (Recipe recipe : recipes) {
			// Cells must match in place; a Minecraft server also accepts a smaller shape shifted
			// within the grid or mirrored.
			if (Arrays.equals(cells(recipe), cells)) {
				ItemStack result = recipe.getResult();
				ShapedRecipe copy = new ShapedRecipe(new ItemStack(result.getType(), result.getAmount(), result.getDurability()));
				char[] keys = "abcdefghi".toCharArray();
				for (int cell = 0; cell < 9; cell++) {
					keys[cell] = cells[cell] == Material.AIR ? ' ' : keys[cell];
				}
				String shape = new String(keys);
				copy.shape(shape.substring(0, 3), shape.substring(3, 6), shape.substring(6));
				for (int cell = 0; cell < 9; cell++) {
					if (cells[cell] != Material.AIR) {
						copy.setIngredient(keys[cell], cells[cell]);
					}
				}
				return copy;
			}
		}
		return null;
	}

	private static Material[] cells(Recipe recipe) {
		Material[] cells = new Material[9];
		Arrays.fill(cells, Material.AIR);
		String[] shape = ((ShapedRecipe) recipe).getShape();
		for (int row = 0; row < shape.length; row++) {
			for (int column = 0; column < shape[row].length(); column++) {
				ItemStack ingredient = ((ShapedRecipe) recipe).getIngredientMap().get(shape[row].charAt(column));
				cells[row * 3 + column] = ingredient == null ? Material.AIR : ingredient.getType();
			}
		}
		return cells;
	}

	private void craft(ShapedRecipe recipe) throws ReflectiveOperationException {
		InventoryView view = new InventoryView(steve, new CraftingInventory(recipe));
		pluginManager.callEvent(new PrepareItemCraftEvent(view));
		ItemStack result = view.getTopInventory().getResult();
		out.println("result: " + (result == null ? "none" : describe(result)));
		if (result != null) {
			CraftItemEvent craft = new CraftItemEvent(view);
			pluginManager.callEvent(craft);
			out.println(craft.isCancelled() ? "cancelled" : "crafted " + describe(result));
		}
	}

	private static String describe(ItemStack item) {
		return item.getAmount() + " " + item.getType() + (item.getDurability() == 0 ? "" : ":" + item.getDurability());
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
}
