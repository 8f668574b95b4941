// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.command;

public class Command {
}
