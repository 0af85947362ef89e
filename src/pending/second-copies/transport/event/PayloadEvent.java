/*
 * Event that carries a payload and a priority but no code, and rejects null for either. It equals
 * any EventBase whose code is null and whose payload and priority are equal, and its hash combines
 * those same two fields.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public final class PayloadEvent<T> extends EventBase<T> {
    public final T payload;
    public final Priority priority;

    public PayloadEvent(Object obj, Priority priority) {
        // payload is checked first, so when both arguments are null the message names the payload.
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        // Unchecked cast: a payload of the wrong type only fails where it is read as T.
        this.payload = (T) obj;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    @Nullable
    public final Integer getCode() {
        return null;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventBase)) {
            return false;
        }
        EventBase eventBase = (EventBase) obj;
        // Another EventBase with a non-null code never equals this event, even when its payload
        // and priority match.
        if (eventBase.getCode() != null || !this.payload.equals(eventBase.getPayload()) || !this.priority.equals(eventBase.getPriority())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // int arithmetic wraps on overflow, so the constant product 1000003 * 1000003 is reduced
        // modulo 2^32; both payload and priority feed in, which matches the fields that equals
        // compares.
        return (((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
