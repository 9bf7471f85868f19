// Stand-in for Minecraft's shulker box block under its intermediary name (class_2480).
package net.minecraft;

import net.minecraft.world.level.block.ShulkerBoxBlock;

public class class_2480 extends ShulkerBoxBlock {
}
