// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit.event;

public interface Listener {
}
