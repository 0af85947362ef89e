/*
 * Works under the heartbeat controller's lock on the storage obtained from the controller, and
 * builds one JSON document holding a version and one entry per stored heartbeat. The JSON is then
 * compressed and encoded into the returned string.
 */
package heartbeat;

import android.util.Base64OutputStream;

import com.google.firebase.heartbeatinfo.a_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Collects and clears the stored heartbeats and returns them as gzipped, Base64-encoded JSON
public final class HeartBeatSerializeCallable implements Callable {
    public final a_2 heartBeatInfo;

    public HeartBeatSerializeCallable(a_2 heartBeatInfo) {
        this.heartBeatInfo = heartBeatInfo;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        try {
            a_2 controller = this.heartBeatInfo;
            // Locking the controller, as the write callable also does, keeps a new heartbeat from
            // being stored between the read and the clear.
            synchronized (controller) {

                HeartBeatStorage storage = (HeartBeatStorage) controller.a.get();

                ArrayList heartBeats = storage.getAllHeartBeats();
                // The storage is cleared before any encoding, so if encoding throws, the
                // heartbeats already read are not put back.
                storage.clearHeartBeats();

                JSONArray entries = new JSONArray();
                for (int i = 0; i < heartBeats.size(); i++) {
                    HeartBeatEntry entry = (HeartBeatEntry) heartBeats.get(i);
                    JSONObject entryJson = new JSONObject();
                    entryJson.put("agent", entry.getUserAgent());
                    // For example, one entry becomes {"agent":"ua","dates":["d1","d2"]}.
                    entryJson.put("dates", new JSONArray(entry.getUsedDates()));
                    entries.put(entryJson);
                }

                JSONObject root = new JSONObject();
                root.put("heartbeats", entries);
                root.put("version", "2");

                String json = root.toString();
                ByteArrayOutputStream output = new ByteArrayOutputStream();

                // Flags 11: URL_SAFE | NO_WRAP | NO_PADDING
                try (Base64OutputStream base64Stream = new Base64OutputStream(output, 11);
                     GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                    // Bytes pass through gzip, then Base64, into the buffer; the resources close
                    // in reverse order, so gzip writes its trailer before the Base64 stream
                    // finishes.
                    gzipStream.write(json.getBytes("UTF-8"));
                }

                // Base64 output is ASCII, so decoding it as UTF-8 gives the text unchanged.
                String encoded = output.toString("UTF-8");
                return encoded;
            }

        } catch (Throwable t) {
            // Any throwable, checked or unchecked, is rethrown as is, without wrapping.
            throw sneakyRethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

}
