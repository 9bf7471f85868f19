/*
 * Defines the client-to-server network message for taking an item out of a shulker box. It carries
 * two ints, the inventory slot holding the shulker box and the slot inside that box, under the id
 * midevio:shulker_pick.
 */
package midevio.skatric;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ShulkerPickPayload(int shulkerSlot, int itemSlot) implements class_8710 {

    /**
     * The payload type is matched by this namespace and path pair.
     */
    public static final class_8710.class_9154<ShulkerPickPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("midevio", "shulker_pick"));

    /**
     * The order in the codec sets the order on the wire: shulkerSlot is written and read first,
     * then itemSlot, and the constructor rebuilds the record from both.
     */
    public static final class_9139<class_2540, ShulkerPickPayload> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_48550, ShulkerPickPayload::shulkerSlot,
            class_9135.field_48550, ShulkerPickPayload::itemSlot,
            ShulkerPickPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
