package util;

public final class ByteBufferUtils {
    /** The part of a byte array that a buffer covers: from offset up to limit. */
    public static final class ArrayRegion {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArrayRegion(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
