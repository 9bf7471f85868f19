// Stand-in for Minecraft's block (class_2248 in intermediary names): a kind of block, picked as its
// item.
package net.minecraft.world.level.block;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_638;
import net.minecraft.world.item.Item;

public class Block {
    /** The item made for this block, set by its block item. */
    public Item item;

    /** The stack that pick-block gives for this block. */
    public class_1799 method_9574(class_638 world, class_2338 pos, class_2680 state) {
        return new class_1799(item, 1);
    }
}
