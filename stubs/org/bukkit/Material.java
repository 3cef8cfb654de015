// Stand-in of the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, STONE, COMPASS, DIAMOND, ENDER_PEARL
}
