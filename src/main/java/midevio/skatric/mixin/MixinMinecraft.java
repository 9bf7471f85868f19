/*
 * Intercepts the client's pick-block action in survival, when the picked item is not in the
 * player's inventory but sits inside a shulker box the player carries. It works out the stack
 * vanilla would pick from the crosshair target, either a block or an entity. If that stack is
 * already in inventory slots 0-35, it does nothing. Otherwise it scans for shulker boxes, hotbar
 * first, sends the box slot and inner slot through Services.NETWORK, and cancels vanilla handling.
 * In every other case, vanilla pick-block runs unchanged.
 */
package midevio.skatric.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import midevio.skatric.ShulkerBoxAccess;
import midevio.skatric.platform.Services;

@Mixin(class_310.class)
public class MixinMinecraft {

    /**
     * The client's crosshair target, read to decide what is being picked.
     */
    @Shadow
    public class_239 field_1765;

    @Shadow
    public class_638 field_1687;

    @Shadow
    public class_746 field_1724;

    /**
     * Runs before vanilla pick-block. Returning without ci.cancel() leaves vanilla behavior in
     * place, so each early return below falls back to the normal pick.
     */
    @Inject(method = "pickBlock", at = @At("HEAD"), cancellable = true)
    private void midevio$onPickBlock(CallbackInfo ci) {
        class_746 player = this.field_1724;
        // With no player or no world there is nothing to pick from.
        if (player == null || this.field_1687 == null) {
            return;
        }

        if (player.method_31549().field_7477) {
            // In creative mode, Minecraft normally clones the item
            return;
        }

        // A missed hit has no target, so the whole branch is skipped.
        if (field_1765 != null && field_1765.method_17783() != class_239.class_240.field_1333) {
            class_1799 pickStack = class_1799.field_8037;

            if (field_1765.method_17783() == class_239.class_240.field_1332) {
                class_2338 blockPos = ((class_3965) field_1765).method_17777();
                class_2680 blockState = this.field_1687.method_8320(blockPos);

                if (blockState.method_26215()) {
                    return;
                }

                // This is the stack vanilla would pick for this block state at this position.
                pickStack = blockState.method_26204().method_9574(this.field_1687, blockPos, blockState);

            } else if (field_1765.method_17783() == class_239.class_240.field_1331) {
                class_1297 entity = ((class_3966) field_1765).method_17782();
                class_1799 entityStack = entity.method_31480();
                // A null from the entity is mapped to the empty stack so that the single isEmpty
                // check below covers both cases.
                pickStack = entityStack != null ? entityStack : class_1799.field_8037;
            } else {
                return;
            }

            // Nothing pickable here, so there is nothing to look for in shulker boxes.
            if (pickStack.method_7960()) {
                return;
            }

            // Check if the item is already in the survival inventory (no action needed)
            if (midevio$isInInventory(player, pickStack)) {
                return;
            }

            // Search inventory slots directly for shulker boxes containing the item
            // Pass 1: Hotbar (0-8)
            // Pass 2: Main inventory (9-35)
            for (int pass = 0; pass < 2; pass++) {
                // With end exclusive, pass 0 covers slots 0-8 and pass 1 covers 9-35. A shulker on
                // the hotbar therefore wins over one in the main inventory.
                int start = (pass == 0) ? 0 : 9;
                int end = (pass == 0) ? 9 : 36;
                for (int i = start; i < end; i++) {
                    class_1799 stack = player.method_31548().method_5438(i);
                    if (ShulkerBoxAccess.isShulkerBox(stack)) {
                        int foundSlot = ShulkerBoxAccess.findItemInShulker(stack, pickStack);
                        // -1 means the box does not hold the item. The first box in scan order
                        // that holds it is the one used.
                        if (foundSlot != -1) {
                            // Found in a shulker box. Send payload and cancel vanilla behavior.
                            Services.NETWORK.sendShulkerPickToServer(i, foundSlot);
                            // Cancelling only after sending stops vanilla from also acting on the
                            // same pick.
                            ci.cancel();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks slots 0-35 only, so slots 36 and above are never searched. Empty slots are skipped
     * before each stack is compared with class_1799.method_7984.
     */
    private static boolean midevio$isInInventory(class_746 player, class_1799 target) {
        for (int i = 0; i < 36; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && class_1799.method_7984(stack, target)) {
                return true;
            }
        }
        return false;
    }
}
