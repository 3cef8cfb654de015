// Stand-in of the Bukkit API.
package org.bukkit;

/**
 * Only two of Bukkit's materials exist here.
 */
public enum Material {
    AIR, COMPASS
}
