package midevio.skatric;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2735;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * Custom payload packet for pick-from-shulker behavior.
 *
 * Payload layout (2 int32 = 8 bytes):
 *   shulkerSlot  – main-inventory slot holding the shulker box (0-35)
 *   itemSlot     – inside-shulker slot containing the desired item (0-26)
 *
 * Server behaviour:
 *   1. Extract the target item from the shulker.
 *   2. Update the shulker ItemStack's BlockEntityTag.
 *   3. Place the extracted item into the selected slot if it is empty, else into
 *      the first empty hotbar slot, else into the selected slot, and select it.
 *   4. Move whatever was displaced into an empty main-inventory slot, or drop it
 *      if there is none.
 *   5. Send the selected slot and sync the inventory to the client.
 */
public class MideVioPackets {

    /**
     * The client sender and the server receiver must both use this channel id.
     */
    public static final class_2960 SHULKER_PICK_ID =
            new class_2960(MideVio.MOD_ID, "shulker_pick");

    // ── Server-side receiver ──────────────────────────────────────────────────

    public static void registerServerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(SHULKER_PICK_ID,
                (server, player, handler, buf, responseSender) -> {
                    // Reads the two int32 fields in the order the client writes them: shulker slot
                    // first, then item slot.
                    int shulkerSlot = buf.readInt();
                    int itemSlot    = buf.readInt();

                    // The inventory work is queued with server.execute instead of running inside
                    // the receive callback.
                    server.execute(() -> handleShulkerPick(player, shulkerSlot, itemSlot));
                });
    }

    private static void handleShulkerPick(class_3222 player, int shulkerSlot, int itemSlot) {
        try {
            class_1661 inv = player.method_31548();

            // Validate shulker slot (main inventory 0-35)
            if (shulkerSlot < 0 || shulkerSlot > 35) return;

            class_1799 shulkerStack = inv.method_5438(shulkerSlot);
            if (!isShulkerBox(shulkerStack)) return;

            class_2487 stackTag = shulkerStack.method_7969();
            // Returns with no change when the stack lacks a BlockEntityTag compound (NBT type 10),
            // since there are no contents to pick.
            if (stackTag == null || !stackTag.method_10573("BlockEntityTag", 10)) return;

            // There are 27 slots, matching the valid itemSlot range of 0-26. Slots missing from
            // the tag stay as the empty stack.
            class_2371<class_1799> shulkerItems =
                    class_2371.method_10213(ShulkerBoxAccess.SHULKER_SIZE, class_1799.field_8037);
            class_1262.method_5429(stackTag.method_10562("BlockEntityTag"), shulkerItems);

            // Validate itemSlot
            if (itemSlot < 0 || itemSlot >= shulkerItems.size()) return;

            class_1799 targetItem = shulkerItems.get(itemSlot);
            if (targetItem.method_7960()) return;

            // Extract target from shulker, leaving its slot empty
            class_1799 toPlace = targetItem.method_7972();
            // The copy is taken before the slot is cleared, so toPlace still holds the item.
            shulkerItems.set(itemSlot, class_1799.field_8037);

            // Write updated shulker items back
            class_2487 newBlockEntityTag = new class_2487();
            // The new BlockEntityTag holds only the item list. It replaces the old one inside the
            // existing stack tag, so that tag's other keys are kept.
            class_1262.method_5426(newBlockEntityTag, shulkerItems);
            stackTag.method_10566("BlockEntityTag", newBlockEntityTag);
            shulkerStack.method_7980(stackTag);
            inv.method_5447(shulkerSlot, shulkerStack);

            // Move target item into hand: use the selected slot if empty,
            // otherwise the first empty hotbar slot, falling back to the selected slot
            int selectedSlot = inv.field_7545;
            // Example: slot 4 is selected and occupied, slots 0-2 are full and slot 3 is empty.
            // The item goes to slot 3, and slot 3 becomes selected.
            if (!inv.method_5438(selectedSlot).method_7960()) {
                // Find any empty hotbar slot
                selectedSlot = -1;
                for (int i = 0; i < 9; i++) {
                    if (inv.method_5438(i).method_7960()) {
                        selectedSlot = i;
                        break;
                    }
                }
                // If hotbar is full, use the currently selected slot
                if (selectedSlot == -1) {
                    selectedSlot = inv.field_7545;
                }
            }

            // Swap selected slot with toPlace
            class_1799 previous = inv.method_5438(selectedSlot);
            inv.method_5447(selectedSlot, toPlace);
            // The selection moves to the slot chosen above, so the picked item ends up in hand.
            inv.field_7545 = selectedSlot;

            // Put anything displaced into the main inventory
            if (!previous.method_7960()) {
                // Try to push into empty main inventory slot
                boolean stored = false;
                // Only slots 9-35 are searched, so a displaced item never goes back into the
                // hotbar.
                for (int i = 9; i < 36; i++) {
                    if (inv.method_5438(i).method_7960()) {
                        inv.method_5447(i, previous);
                        stored = true;
                        break;
                    }
                }
                if (!stored) {
                    // Drop it if no space
                    player.method_7328(previous, false);
                }
            }

            // The selection may have moved, so the client is told which slot is now in hand.
            player.field_13987.method_14364(new class_2735(selectedSlot));
            // Force inventory sync
            player.field_7498.method_34252();

        } catch (Exception e) {
            // Any exception aborts the pick with a warning. Changes made before the exception are
            // not undone.
            MideVio.LOGGER.warn("MideVio: pick failed for {}: {}",
                    player.method_5820(), e.getMessage());
        }
    }

    /**
     * This must match the copy in PickBlockMixin, or the client sends picks that the server
     * ignores.
     */
    public static boolean isShulkerBox(class_1799 stack) {
        return !stack.method_7960()
                && stack.method_7909() instanceof class_1747 bi
                && bi.method_7711() instanceof class_2480;
    }
}
