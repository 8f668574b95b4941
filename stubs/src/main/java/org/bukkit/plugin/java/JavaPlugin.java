// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {
	private Server server;

	public void onEnable() {
	}

	public final void enable(Server server) {
		this.server = server;
		onEnable();
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Returns any server command, not only this plugin's.
	 */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}
}
