/*
 * Intercepts the client's pick action at the head of class_310.method_1511. When the aimed block
 * or entity yields an item that is absent from the 36 inventory slots, it searches shulker boxes
 * held in those slots. On a hit it sends the shulker slot and inner slot to the server and cancels
 * the vanilla pick. Every early return leaves the vanilla pick to run unchanged.
 */
package midevio.skatric.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1262;
import net.minecraft.class_1297;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_239;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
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
import midevio.skatric.ShulkerSearchResult;
import midevio.skatric.client.MideVioClient;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class PickBlockMixin {
    @Shadow public class_239 field_1765;
    @Shadow public class_638 field_1687;
    @Shadow public class_746 field_1724;

    @Inject(method = "method_1511", at = @At("HEAD"), cancellable = true)
    private void midevio$onPickBlock(CallbackInfo ci) {
        if (field_1724 == null || field_1687 == null) return;
        // When the field_7477 flag of the player's method_31549 is set, the pick is left entirely
        // to vanilla.
        if (field_1724.method_31549().field_7477) return;
        // A null target or kind field_1333 ends here; field_1332 reads a block position and
        // field_1331 an entity, and any other kind returns.
        if (field_1765 == null || field_1765.method_17783() == class_239.class_240.field_1333) return;

        class_1799 target;

        if (field_1765.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = ((class_3965) field_1765).method_17777();
            class_2680 state = field_1687.method_8320(pos);
            if (state.method_26215()) return;
            target = state.method_26204().method_9574(field_1687, pos, state);
        } else if (field_1765.method_17783() == class_239.class_240.field_1331) {
            class_1297 entity = ((class_3966) field_1765).method_17782();
            class_1799 entityPickStack = entity.method_31480();
            // A null stack from the entity is turned into the empty stack, so the single emptiness
            // check below covers both cases.
            target = entityPickStack != null ? entityPickStack : class_1799.field_8037;
        } else {
            return;
        }

        if (target.method_7960()) return;

        // A stack already matching per method_7984 in slots 0-35 is left to vanilla pick, so
        // shulkers are opened only for items found nowhere else.
        if (isInInventory(field_1724, target)) return;

        ShulkerSearchResult result = findInShulkers(field_1724, target);
        if (result == null) return;

        MideVioClient.sendShulkerPickPacket(result);
        // Cancelling only after the packet is sent keeps vanilla from also acting on the same
        // press.
        ci.cancel();
    }

    private static boolean isInInventory(class_746 player, class_1799 target) {
        for (int i = 0; i < 36; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && class_1799.method_7984(stack, target)) return true;
        }
        return false;
    }

    /**
     * Pass 0 scans slots 0-8 and pass 1 scans 9-35, so a match in a shulker at slot 4 wins over
     * one at slot 20. The first match found is returned, and null means no shulker holds the item.
     */
    private static ShulkerSearchResult findInShulkers(class_746 player, class_1799 target) {
        for (int pass = 0; pass < 2; pass++) {
            int start = pass == 0 ? 0 : 9;
            int end   = pass == 0 ? 9 : 36;

            for (int slot = start; slot < end; slot++) {
                class_1799 stack = player.method_31548().method_5438(slot);
                if (!isShulkerBox(stack)) continue;

                int itemSlot = findItemInShulker(stack, target);
                if (itemSlot != -1) return new ShulkerSearchResult(slot, itemSlot);
            }
        }
        return null;
    }

    /**
     * Reads shulker contents from the item's "BlockEntityTag" NBT and returns
     * the first slot holding an item matching the target, or -1.
     */
    private static int findItemInShulker(class_1799 shulker, class_1799 target) {
        class_2487 nbt = shulker.method_7969();
        if (nbt == null || !nbt.method_10573("BlockEntityTag", 10)) return -1;

        // Pre-filling SHULKER_SIZE empty stacks makes every index a valid stack before the tag is
        // read in, and keeps indices equal to the inner slot numbers that the server decodes the
        // same way.
        class_2371<class_1799> items = class_2371.method_10213(ShulkerBoxAccess.SHULKER_SIZE, class_1799.field_8037);
        class_1262.method_5429(nbt.method_10562("BlockEntityTag"), items);

        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).method_7960() && class_1799.method_7984(items.get(i), target)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A stack counts as a shulker only if it is non-empty, its item is a class_1747, and that
     * item's method_7711 result is a class_2480.
     */
    private static boolean isShulkerBox(class_1799 stack) {
        return !stack.method_7960()
                && stack.method_7909() instanceof class_1747 bi
                && bi.method_7711() instanceof class_2480;
    }
}
