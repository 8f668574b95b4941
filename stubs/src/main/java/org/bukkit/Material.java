// Stand-in for the Bukkit API, written for HorsesReloaded.
package org.bukkit;

/**
 * Only these materials exist here; Bukkit's enum has many more.
 */
public enum Material {
	AIR(0), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), STRING(287), REDSTONE(331), SADDLE(329), LEATHER(334),
	PAPER(339), EGG(344), GLOWSTONE_DUST(348), SUGAR(353), MONSTER_EGG(383), IRON_BARDING(417), GOLD_BARDING(418),
	DIAMOND_BARDING(419), LEASH(420), NAME_TAG(421);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
