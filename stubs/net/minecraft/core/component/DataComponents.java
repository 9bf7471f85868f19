// Stand-in for Minecraft's data component registry.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemContainerContents;

public final class DataComponents {
    /** The items inside a container item, such as a shulker box. */
    public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>();
}
