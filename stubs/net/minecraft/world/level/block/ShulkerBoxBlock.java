// Stand-in for Minecraft's shulker box block (net.minecraft.world.level.block.ShulkerBoxBlock).
package net.minecraft.world.level.block;

public class ShulkerBoxBlock extends Block {
}
