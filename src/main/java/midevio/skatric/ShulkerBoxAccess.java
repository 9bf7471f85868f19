/*
 * Lets a server player pull an item out of a shulker box carried in their inventory.
 * tryPickFromShulkers scans the hotbar and then the main inventory for boxes whose container
 * contents hold a matching item, and passes the first hit to handlePick; the client payload also
 * calls handlePick directly. handlePick rechecks both indices, clears the slot in a copy of the
 * box's contents, and writes that copy back. It then puts the item in the hotbar, moves any stack
 * it pushed out, and resyncs the client.
 */
package midevio.skatric;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.protocol.game.ClientboundSetHeldSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.ShulkerBoxBlock;

public final class ShulkerBoxAccess {

    public static final int SHULKER_SIZE = 27;

    private ShulkerBoxAccess() {}

    public static boolean isShulkerBox(ItemStack stack) {
        return !stack.isEmpty()
            && stack.getItem() instanceof BlockItem bi
            && bi.getBlock() instanceof ShulkerBoxBlock;
    }

    /**
     * Returns the first index, in 0..26, whose stack has the same item as target, judged only by
     * item type. For a box holding stone in slots 4 and 12, it returns 4. It returns -1 when there
     * is no container component or no match.
     */
    public static int findItemInShulker(ItemStack shulker, ItemStack target) {
        ItemContainerContents contents = shulker.get(DataComponents.CONTAINER);
        if (contents == null) return -1;

        // Padding the list to 27 EMPTY entries keeps each index equal to the box slot, even when
        // the stored contents are sparse.
        NonNullList<ItemStack> items = NonNullList.withSize(SHULKER_SIZE, ItemStack.EMPTY);
        contents.copyInto(items);

        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty() && ItemStack.isSameItem(items.get(i), target)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean tryPickFromShulkers(ServerPlayer player, ItemStack target) {
        Inventory inventory = player.getInventory();

        // First pass searches the hotbar, second pass the main inventory.
        for (int pass = 0; pass < 2; pass++) {
            // Pass 0 covers slots 0..8 and pass 1 covers 9 up to INVENTORY_SIZE, so a box in the
            // hotbar wins over one in the main inventory.
            int start = (pass == 0) ? 0 : 9;
            int end = (pass == 0) ? 9 : Inventory.INVENTORY_SIZE;

            for (int slot = start; slot < end; slot++) {
                ItemStack stack = inventory.getItem(slot);
                if (!isShulkerBox(stack)) continue;

                int itemSlot = findItemInShulker(stack, target);
                if (itemSlot != -1) {
                    handlePick(player, slot, itemSlot);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The indices may come from a client payload, so each is range-checked and the slot re-read; a
     * stale or invalid value returns with nothing changed.
     */
    public static void handlePick(ServerPlayer player, int shulkerSlot, int itemSlot) {
        try {
            Inventory inventory = player.getInventory();

            if (shulkerSlot < 0 || shulkerSlot > 35) return;
            ItemStack shulkerStack = inventory.getItem(shulkerSlot);
            if (!isShulkerBox(shulkerStack)) return;

            ItemContainerContents contents = shulkerStack.get(DataComponents.CONTAINER);
            if (contents == null) return;

            NonNullList<ItemStack> shulkerItems = NonNullList.withSize(SHULKER_SIZE, ItemStack.EMPTY);
            contents.copyInto(shulkerItems);

            if (itemSlot < 0 || itemSlot >= shulkerItems.size()) return;
            ItemStack toExtract = shulkerItems.get(itemSlot);
            if (toExtract.isEmpty()) return;

            // The item is copied before its entry is cleared, and fromItems builds a new component
            // to replace the box's contents.
            ItemStack extracted = toExtract.copy();
            shulkerItems.set(itemSlot, ItemStack.EMPTY);
            shulkerStack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(shulkerItems));
            inventory.setItem(shulkerSlot, shulkerStack);

            // Prefer the selected slot, then any empty hotbar slot, else overwrite the selected slot.
            int targetSlot = inventory.getSelectedSlot();
            // Example: if selected slot 2 is occupied and slot 5 is the first empty hotbar slot,
            // the target is 5. If all nine are full, the target stays 2 and its stack is
            // displaced.
            if (!inventory.getItem(targetSlot).isEmpty()) {
                targetSlot = -1;
                for (int i = 0; i < 9; i++) {
                    if (inventory.getItem(i).isEmpty()) {
                        targetSlot = i;
                        break;
                    }
                }
                if (targetSlot == -1) {
                    targetSlot = inventory.getSelectedSlot();
                }
            }

            ItemStack displaced = inventory.getItem(targetSlot);
            inventory.setItem(targetSlot, extracted);
            inventory.setSelectedSlot(targetSlot);

            // A displaced stack goes to the first empty main slot from 9 on, or is dropped if
            // there is none.
            if (!displaced.isEmpty()) {
                boolean placed = false;
                for (int i = 9; i < Inventory.INVENTORY_SIZE; i++) {
                    if (inventory.getItem(i).isEmpty()) {
                        inventory.setItem(i, displaced);
                        placed = true;
                        break;
                    }
                }
                if (!placed) {
                    player.drop(displaced, false);
                }
            }

            // Sends the held slot and a full menu sync, so the client sees the new selection and
            // the changed box.
            player.connection.send(new ClientboundSetHeldSlotPacket(inventory.getSelectedSlot()));
            player.inventoryMenu.sendAllDataToRemote();

        } catch (Exception e) {
            // Only the message is logged, and any changes made before the exception remain.
            Constants.LOG.warn("MideVio pick failed for {}: {}", player.getScoreboardName(), e.getMessage());
        }
    }
}
