// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
