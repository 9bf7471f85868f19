// Stand-in for Minecraft's block item under its intermediary name (class_1747).
package net.minecraft;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class class_1747 extends BlockItem {
    public class_1747(String name, Block block) {
        super(name, block);
    }

    public Block method_7711() {
        return getBlock();
    }
}
