// Stand-in for Minecraft's data component type (net.minecraft.core.component.DataComponentType):
// the key of one kind of data on an item stack.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
