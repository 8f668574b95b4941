// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.entity;

public interface HumanEntity {
	boolean hasPermission(String node);
}
