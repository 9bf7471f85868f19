// Stand-in for Minecraft's packet that tells the client which hotbar slot is selected, under its
// intermediary name (class_2735).
package net.minecraft;

public record class_2735(int slot) {
}
