package flutter.codec;

import org.json.JSONObject;

/** Turns a Java value (null, map, collection, array, boxed primitive, string) into the org.json value the JSON codecs write. */
final class JsonValueConverter {

    private JsonValueConverter() {
    }

    static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        Object json = JSONObject.wrap(value);
        // Values org.json cannot map are written as their text.
        return json == null ? value.toString() : json;
    }
}
