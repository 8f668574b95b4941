// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
}
