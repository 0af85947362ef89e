package dance.fit.zumba.weightloss.danceburn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * The phone's part for the start command (README): starts the launcher activity under Robolectric
 * through AppDriver, prints the current screen and takes typed commands. Run by tools/start.sh through
 * JUnitCore; surefire does not pick it up (its name does not end in Test).
 * Commands: tap ID|TEXT, touch ID|TEXT (a finger down and up on it, for views that react to touch), type ID TEXT, enter ID (the keyboard's action key), drag ID DX [DY] (a finger DX pixels left, DY up), back, wait [MS], show, quit; on a Flutter page, the host's part:
 * flutter CHANNEL METHOD [JSON] sends that method call (JSON arguments) to the app's handler and prints its answer;
 * as Google Play services would, push JSON hands a message with that data to the app's messaging service;
 * notification taps the newest notification in the status bar (the phone starts its intent);
 * choose PACKAGE picks that app in the share chooser, which tells the app the target it was given a sender for.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleDriver {
    private final PrintStream out = System.out;

    @Test
    public void run() throws Exception {
        // as on a phone: the app's windows are visible (an animated drawable, such as the player's countdown GIF, runs
        // only in a visible window), and frames are drawn as the clock advances, not at once
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AppDriver app = new AppDriver(out);
        app.keepGoing = true;
        app.dialogsTakeTouches = true;
        app.patienceMs = 10_000; // a mistyped name is told sooner
        app.launch();
        app.show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        out.print("> ");
        out.flush();
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) { out.print("> "); out.flush(); continue; }
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "show": break;
                    case "back": app.back(); break;
                    case "wait": app.settle(w.length > 1 ? Long.parseLong(w[1]) : 1000); break;
                    case "tap": app.tap(line.substring(4).trim()); break;
                    case "touch": app.touch(line.substring(6).trim()); break;
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "enter": app.enter(w[1]); break;
                    case "drag": String[] d = line.split("\\s+"); app.drag(d[1], Float.parseFloat(d[2]), d.length > 3 ? Float.parseFloat(d[3]) : 0); break;
                    case "flutter": flutter(app, line.split("\\s+", 4)); break;
                    case "push": push(line.substring(4).trim()); break;
                    case "notification": notification(app); break;
                    case "choose": app.choose(w[1]); break;
                    default: out.println("commands: tap ID|TEXT, touch ID|TEXT, type ID TEXT, enter ID, drag ID DX [DY], back, wait [MS], show, quit, flutter CHANNEL METHOD [JSON], push JSON, notification, choose PACKAGE");
                }
                if (!w[0].equals("wait")) app.settle(300);
            } catch (Throwable e) {
                out.println("!! " + e);
                e.printStackTrace(out);
            }
            app.show();
            out.print("> ");
            out.flush();
        }
    }

    /** Hands a push with the JSON object's fields as its data to the messaging service, then lists the status bar's notifications. */
    private void push(String json) throws Exception {
        org.json.JSONObject data = new org.json.JSONObject(json);
        com.google.firebase.messaging.RemoteMessage.Builder message = new com.google.firebase.messaging.RemoteMessage.Builder("app@fcm");
        for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            message.addData(key, data.getString(key));
        }
        org.robolectric.Robolectric.setupService(dance.fit.zumba.weightloss.danceburn.push.MyFirebaseMessagingService.class).onMessageReceived(message.build());
        android.app.NotificationManager manager = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : org.robolectric.Shadows.shadowOf(manager).getAllNotifications()) {
            out.println("-- notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    /** Taps the newest notification: the phone starts the intent its content PendingIntent holds. */
    private void notification(AppDriver app) throws Exception {
        android.app.NotificationManager manager = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification newest = null;
        for (android.app.Notification n : org.robolectric.Shadows.shadowOf(manager).getAllNotifications()) {
            if (newest == null || n.when >= newest.when) newest = n;
        }
        if (newest == null) { out.println("!! no notification"); return; }
        out.println("== notification tapped: " + newest.extras.getCharSequence(android.app.Notification.EXTRA_TITLE));
        app.start(org.robolectric.Shadows.shadowOf(newest.contentIntent).getSavedIntent());
    }

    /** Sends a method call on a channel of the current Flutter page, as the Dart side would (StandardMessageCodec's Java values). */
    private void flutter(AppDriver app, String[] w) throws Exception {
        Object args = w.length > 3 ? plain(new org.json.JSONTokener(w[3]).nextValue()) : null;
        ((io.flutter.embedding.android.FlutterActivity) app.current()).getFlutterEngine().getDartExecutor().send(w[1],
                new flutter.codec.MethodCall(w[2], args), new io.flutter.plugin.common.MethodChannel.Result() {
                    public void success(Object result) { out.println("<- " + result); }
                    public void error(String code, String message, Object details) { out.println("<- error " + code + ": " + message); }
                    public void notImplemented() { out.println("<- not implemented"); }
                });
    }

    private static Object plain(Object json) throws org.json.JSONException {
        if (json instanceof org.json.JSONObject) {
            java.util.Map<String, Object> map = new java.util.HashMap<>();
            for (java.util.Iterator<String> keys = ((org.json.JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((org.json.JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof org.json.JSONArray) {
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (int i = 0; i < ((org.json.JSONArray) json).length(); i++) list.add(plain(((org.json.JSONArray) json).get(i)));
            return list;
        }
        return json == org.json.JSONObject.NULL ? null : json;
    }
}
