/*
 * A method call travels as a JSON object with method and args keys. A reply travels as a JSON
 * array whose length gives its kind: one element for success, three for an error made of code,
 * message and details. Reply encoding and all decoding go through JsonMessageCodec.INSTANCE, so
 * its null handling and strict single-value parsing apply here too. Malformed input surfaces as
 * IllegalArgumentException. The one exception is a well-formed error envelope, which is thrown as
 * FlutterException.
 */
package flutter.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCodec;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encodes method calls and result envelopes as JSON and decodes them back.
 */
public final class JsonMethodCodec implements MethodCodec {
  public static final JsonMethodCodec INSTANCE = new JsonMethodCodec();

  @NonNull
  @Override
  public ByteBuffer encodeMethodCall(@NonNull MethodCall methodCall) {
    try {
      JSONObject json = new JSONObject();
      json.put("method", methodCall.method);
      json.put("args", JsonValueConverter.toJsonValue(methodCall.arguments));
      // The object goes through the converter again and is written as JSON text. For example,
      // method "ping" with argument 1 gives an object whose method is "ping" and whose args is 1.
      Object value = JsonValueConverter.toJsonValue(json);
      return (value instanceof String)
          ? JsonBufferUtil.toBuffer(JSONObject.quote((String) value))
          : JsonBufferUtil.toBuffer(value.toString());
    } catch (JSONException exception) {
      throw new IllegalArgumentException("Invalid JSON", exception);
    }
  }

  @NonNull
  @Override
  public MethodCall decodeMethodCall(@NonNull ByteBuffer methodCall) {
    try {
      Object json = JsonMessageCodec.INSTANCE.decodeMessage(methodCall);
      if (json instanceof JSONObject) {
        JSONObject jsonObject = (JSONObject) json;
        // get throws JSONException when the method key is missing, and that becomes
        // IllegalArgumentException. A method value that is not a string falls through to "Invalid
        // method call". opt returns null when args is missing, so a missing args and a JSON null
        // args both decode as null.
        Object method = jsonObject.get("method");
        Object arguments = jsonObject.opt("args");
        if (arguments == JSONObject.NULL) arguments = null;
        if (method instanceof String) return new MethodCall((String) method, arguments);
      }
      throw new IllegalArgumentException("Invalid method call: " + json);
    } catch (JSONException exception) {
      throw new IllegalArgumentException("Invalid JSON", exception);
    }
  }

  @NonNull
  @Override
  public ByteBuffer encodeSuccessEnvelope(@Nullable Object result) {
    // A success reply is a one-element array, so result 5 becomes [5].
    JSONArray json = new JSONArray().put(JsonValueConverter.toJsonValue(result));
    return JsonMessageCodec.INSTANCE.encodeMessage(json);
  }

  @NonNull
  @Override
  public ByteBuffer d(
      @Nullable String errorMessage, @Nullable String errorStacktrace) {
    // Builds a four-element array: the "error" code, the message, a JSON null and the stack trace.
    JSONArray json =
        new JSONArray()
            .put("error")
            .put(JsonValueConverter.toJsonValue(errorMessage))
            .put(JSONObject.NULL)
            .put(JsonValueConverter.toJsonValue(errorStacktrace));
    return JsonMessageCodec.INSTANCE.encodeMessage(json);
  }

  @NonNull
  @Override
  public ByteBuffer encodeErrorEnvelope(
      @NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
    // Three elements in the fixed order code, message, details, which is the order decodeEnvelope
    // reads them back.
    JSONArray json =
        new JSONArray()
            .put(errorCode)
            .put(JsonValueConverter.toJsonValue(errorMessage))
            .put(JsonValueConverter.toJsonValue(errorDetails));
    return JsonMessageCodec.INSTANCE.encodeMessage(json);
  }

  @NonNull
  @Override
  public Object decodeEnvelope(@NonNull ByteBuffer envelope) {
    try {
      Object json = JsonMessageCodec.INSTANCE.decodeMessage(envelope);
      if (json instanceof JSONArray) {
        JSONArray jsonArray = (JSONArray) json;
        // One element means success. Its value is returned, with JSON null mapped to Java null.
        if (jsonArray.length() == 1) {
          Object result = jsonArray.opt(0);
          return result != JSONObject.NULL ? result : null;
        }
        if (jsonArray.length() == 3) {
          Object code = jsonArray.get(0);
          Object message = jsonArray.opt(1);
          if (message == JSONObject.NULL) message = null;
          Object details = jsonArray.opt(2);
          if (details == JSONObject.NULL) details = null;
          // A three-element array counts as an error only when the code is a string and the
          // message is null or a string. For example, ["bad","oops",null] throws FlutterException
          // with null details, while [1,"oops",null] falls through to "Invalid envelope".
          if (code instanceof String && (message == null || message instanceof String))
            throw new FlutterException((String) code, (String) message, details);
        }
      }
      // Reached for values that are not arrays, for arrays of any other length and for malformed
      // error triples.
      throw new IllegalArgumentException("Invalid envelope: " + json);
    } catch (JSONException exception) {
      throw new IllegalArgumentException("Invalid JSON", exception);
    }
  }
}
