/*
 * Value object that pairs a user agent with its list of used dates and compares by value against
 * any HeartBeatEntry.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultImpl extends HeartBeatEntry {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * A null user agent throws NullPointerException; the date list is stored as given, with no
     * null check and no copy.
     */
    public HeartBeatResultImpl(String str, ArrayList arrayList) {
        if (str != null) {
            this.userAgent = str;
            this.usedDates = arrayList;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        // Equality reads the other side through its getters, so any HeartBeatEntry implementation
        // with the same agent and the same dates compares equal.
        if (object instanceof HeartBeatEntry) {
            HeartBeatEntry obj = (HeartBeatEntry) object;
            String str = obj.getUserAgent();
            if (!userAgent.equals(str) || !usedDates.equals(obj.getUsedDates())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes using the multiplier 1000003, so objects that are equal under the
        // equals above always get equal hashes.
        return ((userAgent.hashCode() ^ 1000003) * 1000003) ^ usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

}
