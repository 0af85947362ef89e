/*
 * Immutable value type wrapping a non-null encoding name, with equality and hashing based on that
 * name alone.
 */
package transport.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
    public final String name;

    public Encoding(@NonNull String str) {
        // A null name throws NullPointerException, so name is never null after construction.
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, which matches equals; the XOR with 1000003 is applied to
        // every name alike.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    @NonNull
    public final String toString() {
        return androidx.concurrent.futures.c_2.a(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
