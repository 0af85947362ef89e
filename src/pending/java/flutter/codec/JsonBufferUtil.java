package flutter.codec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** The UTF-8 text of a codec message, in and out of the direct buffers that messages travel in. */
final class JsonBufferUtil {

    private JsonBufferUtil() {
    }

    static ByteBuffer toBuffer(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }

    static String readString(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
