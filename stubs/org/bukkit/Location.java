// Stand-in of the Bukkit API.
package org.bukkit;

/**
 * Bukkit's Location keeps these behind getters and also holds a world.
 */
public class Location {
    public double x, y, z;

    private Location() {
    }

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
