/*
 * Hooks the start of the server's pick-item handling. When the requested stack is non-empty, the
 * player lacks infinite materials, and no inventory slot already matches it, it tries to pull the
 * item from a carried shulker box. It cancels the normal handling only when that succeeds.
 */
package midevio.skatric.mixin;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import midevio.skatric.ShulkerBoxAccess;

@Mixin(ServerGamePacketListenerImpl.class)
public class MixinServerGamePacketListener {
    @Shadow public ServerPlayer player;

    @Inject(method = "tryPickItem", at = @At("HEAD"), cancellable = true)
    private void midevio$pickFromShulkers(ItemStack stack, CallbackInfo ci) {
        if (stack.isEmpty()) return;
        if (this.player.hasInfiniteMaterials()) return;
        if (this.player.getInventory().findSlotMatchingItem(stack) != -1) return;

        if (ShulkerBoxAccess.tryPickFromShulkers(this.player, stack)) {
            ci.cancel();
        }
    }
}
