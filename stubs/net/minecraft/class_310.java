// Stand-in for Minecraft's game client (class_310), here only the target of the client mixins.
package net.minecraft;

public class class_310 {
}
