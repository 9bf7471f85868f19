// Stand-in for Minecraft's block state (class_2680): a placed block, or air when it has none.
package net.minecraft;

import net.minecraft.world.level.block.Block;

public class class_2680 {
    private final Block block;

    public class_2680(Block block) {
        this.block = block;
    }

    public boolean method_26215() {
        return block == null;
    }

    public Block method_26204() {
        return block;
    }
}
