// Stand-in for Minecraft's basic stream codecs (class_9135).
package net.minecraft;

public final class class_9135 {
    /** A four-byte int. */
    public static final class_9139<class_2540, Integer> field_48550 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buf) {
            return buf.readInt();
        }

        @Override
        public void encode(class_2540 buf, Integer value) {
            buf.writeInt(value);
        }
    };
}
