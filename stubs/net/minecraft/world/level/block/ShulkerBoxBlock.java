// Stand-in for Minecraft's shulker box block.
package net.minecraft.world.level.block;

public class ShulkerBoxBlock extends Block {
}
