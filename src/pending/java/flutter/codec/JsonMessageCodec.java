/*
 * Converts between Flutter channel messages and JSON text in ByteBuffers, with null mapping to
 * null in both directions. Encoding passes the value through JsonValueConverter and writes its
 * JSON text. Decoding parses exactly one JSON value and rejects anything left over.
 * JsonMethodCodec builds on its INSTANCE.
 */
package flutter.codec;

import androidx.annotation.Nullable;

import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonMessageCodec implements MessageCodec<Object> {
    public static final JsonMessageCodec INSTANCE = new JsonMessageCodec();

    @Nullable
    @Override
    public ByteBuffer encodeMessage(@Nullable Object message) {
        if (message == null) {
            return null;
        }
        Object json = JsonValueConverter.toJsonValue(message);
        // A bare string would print without quotes, so it is quoted to stay valid JSON: hi becomes
        // "hi". Other converted values already print as JSON text.
        return json instanceof String
                ? JsonBufferUtil.toBuffer(JSONObject.quote((String) json))
                : JsonBufferUtil.toBuffer(json.toString());
    }

    @Nullable
    @Override
    public Object decodeMessage(@Nullable ByteBuffer message) {
        if (message == null) {
            return null;
        }
        try {
            String text = JsonBufferUtil.readString(message);
            JSONTokener tokener = new JSONTokener(text);
            Object json = tokener.nextValue();
            // Content after the first value, as in "1 2", is rejected rather than ignored.
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            return json;
        } catch (JSONException exception) {
            throw new IllegalArgumentException("Invalid JSON", exception);
        }
    }
}
