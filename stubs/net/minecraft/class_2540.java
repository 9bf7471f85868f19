// Stand-in for Minecraft's packet buffer (class_2540): ints written as big-endian bytes, and a
// buffer that reads such bytes back in order, as the receiving end of a connection gets them.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final ByteBuffer received;

    public class_2540() {
        this(new byte[0]);
    }

    public class_2540(byte[] received) {
        this.received = ByteBuffer.wrap(received);
    }

    /** The bytes written so far, as they go on the wire. */
    public byte[] bytes() {
        return written.toByteArray();
    }

    public void writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    public int readInt() {
        return received.getInt();
    }
}
