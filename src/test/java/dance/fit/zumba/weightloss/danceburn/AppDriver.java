package dance.fit.zumba.weightloss.danceburn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

/**
 * Drives the app as a user would, from its launcher activity under Robolectric: follows the activities
 * it starts and finishes, finds views by id name or text, taps and types, prints the screen. Used by
 * the start command's ConsoleDriver and by the job tests. Call from a Robolectric test.
 */
public class AppDriver {
    /** The activities started so far, the top one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** How each activity of the stack was started (null for the launcher). */
    private final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();
    private PrintStream out;
    private String lastToast;
    /** How long a step waits for the view it needs, or for the app's requests to be answered, before it fails: generous for a slow or busy machine. */
    public long patienceMs = 60_000;
    private static StubServer server;

    public AppDriver(PrintStream out) {
        this.out = out;
        // the phone is opened by a finger: its windows start in touch mode (a view that is not focusable in touch mode takes no focus)
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // the phone creates the manifest's providers (the host does not): androidx.startup starts WorkManager
        if (!androidx.work.WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                    RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        }
    }

    /** Starts the stand-in server on a free loopback port once per JVM, unless a base URL is already set. */
    public static synchronized void startServer() throws java.io.IOException {
        if (System.getProperty("danceburn.api.base") == null) {
            server = StubServer.start(0, "stubs/server/data.json");
            System.setProperty("danceburn.api.base", "http://127.0.0.1:" + server.port());
        }
        // The application was created before the test's @Before: point its client at the server now.
        source.ApiConfig.baseUrl = System.getProperty("danceburn.api.base");
        com.zhouyou.http.EasyHttp.getInstance().setBaseUrl(source.ApiConfig.baseUrl + "/");
    }

    /** Puts the app in a returning guest's state: a guest registered on the stand-in server, saved by the app's own saver. */
    public static AppDriver registerGuest() throws Exception {
        startServer();
        AppDriver app = new AppDriver(System.out);
        String user = app.post("user/register", "is_first", "1", "gender", "2");
        dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver.saveUserInfo(new org.json.JSONObject(user), false);
        if (dance.fit.zumba.weightloss.danceburn.tools.MemberManager.getInstance().isLoggedOut()) {
            throw new AssertionError("no guest: " + user);
        }
        return app;
    }

    /** Sends a request as the app does (signed, with the common params) and answers its result. */
    public String post(String path, String... keyValues) throws Exception {
        com.zhouyou.http.request.PostRequest request = com.zhouyou.http.EasyHttp.post(path);
        for (int i = 0; i < keyValues.length; i += 2) request.params(keyValues[i], keyValues[i + 1]);
        String[] answer = {null, null};
        request.execute(null, new com.zhouyou.http.callback.SimpleCallBack<String>() {
            @Override
            public void onError(com.zhouyou.http.exception.ApiException e) {
                answer[1] = String.valueOf(e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }
        });
        settle(1000);
        for (int i = 0; i < 100 && answer[0] == null && answer[1] == null; i++) settle(50);
        if (answer[0] == null) throw new AssertionError(path + ": " + answer[1]);
        return answer[0];
    }

    /**
     * The host's media player prepares any source (Robolectric decodes no media): 30 s long, ready after 10 ms. A looping
     * player restarts inside its own end event, after which the host schedules the next pass once more: twice the events
     * every pass, until the looper drowns under a player left looping (the splash's video under the onboarding). At each
     * pass of a looping player its spare events go.
     */
    public static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(30_000, 10);
            info.scheduleEventAtOffset(30_000, (player, shadow) -> {
                if (player.isLooping()) shadow.getHandler().removeMessages(ShadowMediaPlayer.MEDIA_EVENT);
            });
            return info;
        });
    }

    /** Launches the app from its launcher intent and lets it settle. */
    public void launch() throws Exception {
        hostMedia();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch);
        settle(500);
    }

    /** What show() prints: the top activity's name and its visible views, dialogs and the last toast. */
    public String screen() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        PrintStream saved = out;
        out = new PrintStream(bytes, true);
        try {
            show();
        } finally {
            out = saved;
        }
        return bytes.toString();
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    private void step(long ms) {
        try {
            settle(ms);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts an activity as the program would, on top of the current one (no result asked for). */
    public void start(Intent intent) throws ClassNotFoundException {
        if (open(intent)) requests.add(null);
    }

    /** Opens the activity; false when a screen the manifest declares singleTask (or singleTop, on top) takes the intent instead. */
    private boolean open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            mode = android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
            // the task is cleared first: every activity in it finishes
            top().pause();
            while (!stack.isEmpty()) {
                out.println("== finish " + top().get().getClass().getSimpleName());
                stack.remove(stack.size() - 1).stop().destroy();
                requests.remove(requests.size() - 1);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass() == c && !stack.get(i).get().isFinishing() && (mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                    || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1)) {
                top().pause();
                while (stack.size() > i + 1) {
                    out.println("== finish " + top().get().getClass().getSimpleName());
                    stack.remove(stack.size() - 1).stop().destroy();
                    requests.remove(requests.size() - 1);
                }
                out.println("== new intent " + c.getSimpleName());
                top().newIntent(intent).resume();
                return false;
            }
        }
        out.println("== start " + c.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent);
        if (!stack.isEmpty()) top().pause();
        stack.add(controller);
        controller.setup();
        return true;
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper for at least ms of its own time and of clock time (a slow machine takes longer), following activity
     * starts and finishes, then on until no request of the app's HTTP client has been under way for two looks in a row (up to the patience). */
    public void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        long looperEnd = android.os.SystemClock.uptimeMillis() + ms;
        long patience = System.currentTimeMillis() + patienceMs;
        okhttp3.Dispatcher http = com.zhouyou.http.EasyHttp.getOkHttpClient().dispatcher();
        int calm = 0;
        do {
            idle(50);
            follow();
            Thread.sleep(20);
            calm = http.runningCallsCount() + http.queuedCallsCount() == 0 ? calm + 1 : 0;
        } while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < looperEnd
                || (calm < 2 && System.currentTimeMillis() < patience));
        idle(0);
        follow();
    }

    /** Set by the console: an uncaught exception on the main looper is reported (once while it repeats) and the looper runs on. */
    public boolean keepGoing;
    /** Set by the console: a tap on a window under a shown dialog gives no click and a touch goes to the dialog, as on the phone (job tests tap past the app's pop-ups). */
    public boolean dialogsTakeTouches;
    private String lastCrash;

    private void idle(long ms) {
        recreate();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        } catch (RuntimeException e) {
            if (!keepGoing) throw e;
            if (!e.toString().equals(lastCrash)) {
                out.println("!! uncaught on the main looper (the app would crash here): " + e);
                StackTraceElement[] at = e.getStackTrace();
                for (int i = 0; i < Math.min(4, at.length); i++) out.println("!!   at " + at[i]);
            }
            lastCrash = e.toString();
            // the frame that threw dropped the other windows' layout passes, whose sync barriers would stop the looper: post them again
            Object windows = org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager.class));
            for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) windows).getViews()) {
                Object root = v.getParent();
                if (root != null && org.robolectric.util.ReflectionHelpers.<Boolean>getField(root, "mTraversalScheduled")) {
                    org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "unscheduleTraversals");
                    org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "scheduleTraversals");
                }
            }
        }
    }

    /** Does the phone's part for a recreate the app asks for (the host posts its controller's recreate, which finds no view root
     * to focus while the console holds frames back): the screen is saved, destroyed and started again from its intent and saved state. */
    private void recreate() {
        List<android.os.Message> posted = new ArrayList<>();
        for (android.os.Message m = org.robolectric.util.ReflectionHelpers.<android.os.Message>getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = org.robolectric.util.ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(ShadowActivity.class.getName() + "$$Lambda")) posted.add(m);
        }
        List<ActivityController<?>> asked = new ArrayList<>();
        for (android.os.Message m : posted) {
            asked.add(org.robolectric.util.ReflectionHelpers.getField(m.getCallback(), "arg$1"));
            m.getTarget().removeCallbacks(m.getCallback());
        }
        for (int i = 0; i < stack.size(); i++) {
            ActivityController<? extends Activity> old = stack.get(i);
            if (!asked.contains(old) || old.get().isDestroyed()) continue;
            android.os.Bundle state = new android.os.Bundle();
            if (i == stack.size() - 1) old.pause();
            old.saveInstanceState(state).stop().destroy();
            ActivityController<? extends Activity> fresh = Robolectric.buildActivity(old.get().getClass(), old.get().getIntent()).setup(state);
            if (i < stack.size() - 1) fresh.pause().stop();
            stack.set(i, fresh);
        }
    }

    private void follow() throws Exception {
        // a screen finished under the top one is destroyed where it stands (its result goes nowhere: the screen it started is on top)
        for (int i = stack.size() - 2; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            ActivityController<? extends Activity> done = stack.remove(i);
            requests.remove(i);
            requests.set(i, null);
            if (!a.isDestroyed()) done.stop().destroy();
            out.println("== finish " + a.getClass().getSimpleName());
        }
        for (int guard = 0; guard < 20 && !stack.isEmpty(); guard++) {
            Activity a = top().get();
            ShadowActivity sa = shadowOf(a);
            ShadowActivity.IntentForResult next = sa.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                if (open(next.intent)) requests.add(next);
                continue;
            }
            if (next != null && Intent.ACTION_CHOOSER.equals(next.intent.getAction())) chooser = next.intent;
            if (next != null) { // what the phone hands to another app (email, store, browser): the intent, a chooser's inside it
                Intent outside = chooser == next.intent ? next.intent.getParcelableExtra(Intent.EXTRA_INTENT) : next.intent;
                out.println("== to another app: " + outside.toUri(0));
            }
            if (a.isFinishing() || a.isDestroyed()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                ShadowActivity.IntentForResult request = requests.remove(requests.size() - 1);
                if (!a.isDestroyed()) done.pause().stop().destroy();
                out.println("== finish " + a.getClass().getSimpleName());
                if (stack.isEmpty()) return;
                if (request != null && request.requestCode >= 0) {
                    shadowOf(top().get()).receiveResult(request.intent, sa.getResultCode(), sa.getResultIntent());
                }
                top().resume();
                continue;
            }
            return;
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) roots.add(top().get().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        // popup windows over the screen (such as the player's controls)
        Object windows = org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager.class));
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) windows).getViews()) {
            if (v.getClass().getName().endsWith("PopupDecorView") && v.isShown()) roots.add(v);
        }
        return roots;
    }

    public void show() {
        if (stack.isEmpty()) { out.println("== no activity"); return; }
        out.println("== screen: " + top().get().getClass().getSimpleName());
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) out.println("-- dialog");
            print(roots.get(i), 1);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) out.println("-- toast: " + toast);
        lastToast = toast;
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
            text = "(" + ((EditText) v).getHint() + ")";
        }
        boolean shown = id != null || !text.isEmpty();
        if (shown) {
            out.println("  ".repeat(depth) + v.getClass().getSimpleName()
                    + (id != null ? " #" + id : "") + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), shown ? depth + 1 : depth);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The visible view with that id name or text, top window first; settles until it shows, up to the patience. */
    public View find(String key) {
        return find(key, false);
    }

    /** As find; onScreen: waits for a match shown on the screen and at rest (a finger touches only what is shown), up to the patience, then takes the first. */
    private View find(String key, boolean onScreen) {
        long end = System.currentTimeMillis() + patienceMs;
        while (true) {
            boolean late = System.currentTimeMillis() > end;
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View hit = find(roots.get(i), key, onScreen && !late);
                if (hit != null) return hit;
            }
            if (late) throw new IllegalArgumentException("no visible view " + key + " on\n" + screen());
            step(200);
        }
    }

    private View find(View v, String key, boolean onScreen) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if ((key.equals(idName(v)) || v instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim()))
                && (!onScreen || onScreen(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), key, onScreen);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The view's middle lies on the screen and no list it is in is moving (a finger on a turning banner stops it, taking no click). */
    private static boolean onScreen(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView && ((RecyclerView) p).getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return false;
        }
        int[] at = new int[2], window = new int[2];
        v.getLocationOnScreen(at);
        v.getRootView().getLocationOnScreen(window);
        float x = at[0] - window[0] + v.getWidth() / 2f, y = at[1] - window[1] + v.getHeight() / 2f;
        return x >= 0 && y >= 0 && x < v.getRootView().getWidth() && y < v.getRootView().getHeight();
    }

    public void tap(String key) {
        View v = find(key);
        View under = clickableUnder(v);
        // a view without its own listener hands the tap to the nearest clickable parent
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !v.isClickable()) {
            v = (View) v.getParent();
        }
        // with none, to a clickable sibling drawn under it that covers its middle (a card under its words)
        if (!v.hasOnClickListeners() && !v.isClickable() && under != null) v = under;
        String name = v.getClass().getSimpleName() + (idName(v) != null ? " #" + idName(v) : "");
        // as a finger: a disabled view takes the touch but gives no click, and a dialog takes every touch of the windows under it
        if (dialogOver(v) != null) {
            out.println("== tap " + name + ": under a dialog, takes no click");
        } else if (!v.isEnabled()) {
            out.println("== tap " + name + ": disabled, takes no click");
        } else {
            out.println("== tap " + name);
            v.performClick();
        }
    }

    /** The decor of the dialog shown over the view's window, which takes every touch of the windows under it; null when none (or when the dialogs are tapped past). */
    private View dialogOver(View v) {
        View dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // a dialog of an activity under the top one is hidden with its activity
            Context owner = d.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && d.getWindow() != null && (!(owner instanceof Activity) || owner == top().get())) dialog = d.getWindow().getDecorView();
        }
        boolean inPopup = v.getRootView().getClass().getName().endsWith("PopupDecorView");
        return dialogsTakeTouches && dialog != null && v.getRootView() != dialog && !inPopup ? dialog : null;
    }

    private static View clickableUnder(View v) {
        if (!(v.getParent() instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v.getParent();
        android.graphics.Rect at = new android.graphics.Rect(), r = new android.graphics.Rect();
        v.getHitRect(at);
        for (int i = g.indexOfChild(v) - 1; i >= 0; i--) {
            View s = g.getChildAt(i);
            s.getHitRect(r);
            if (s.getVisibility() == View.VISIBLE && s.isClickable() && r.contains(at.centerX(), at.centerY())) return s;
        }
        return null;
    }

    public void type(String key, String text) {
        View v = find(key);
        if (!(v instanceof TextView)) throw new IllegalArgumentException(key + " takes no text");
        v.requestFocus();
        ((TextView) v).setText(text);
    }

    /** Presses the keyboard's action key (search, send, done ...) in a text field, as its imeOptions name it. */
    public void enter(String key) {
        TextView v = (TextView) find(key);
        int action = v.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        v.onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
    }

    /** A finger put down on the middle of the view (one shown on the screen) and lifted, through its window as the screen hands it on (views that react to touch, not click). */
    public void touch(String key) {
        View v = find(key, true);
        float[] xy = new float[2];
        View root = windowAt(v, xy);
        long t = android.os.SystemClock.uptimeMillis();
        out.println("== touch " + v.getClass().getSimpleName() + (idName(v) != null ? " #" + idName(v) : "")
                + (root != v.getRootView() ? ": under a dialog, the dialog takes the touch" : ""));
        finger(root, t, android.view.MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        idle(50);
        finger(root, t, android.view.MotionEvent.ACTION_UP, xy[0], xy[1]);
    }

    /** The window a finger on the view's middle lands in (the view's own, or a dialog shown over it), and where in it (xy). */
    private View windowAt(View v, float[] xy) {
        int[] at = new int[2], window = new int[2];
        v.getLocationOnScreen(at);
        View dialog = dialogOver(v), root = dialog != null ? dialog : v.getRootView();
        root.getLocationOnScreen(window);
        xy[0] = at[0] - window[0] + v.getWidth() / 2f;
        xy[1] = at[1] - window[1] + v.getHeight() / 2f;
        return root;
    }

    /** A finger put on the middle of the part of the view that is shown (a long list runs past the window's edge), through its window
     * as touch does, drawn dx pixels to the left and dy up at a person's slow pace (a step of at most 8 pixels a frame, 16 ms, in at
     * most 100 steps), held still a moment (the screen reports it where it rests) and lifted: what it moves follows the finger and
     * does not fling. */
    public void drag(String key, float dx, float dy) {
        View v = find(key);
        float[] xy = new float[2];
        View root = windowAt(v, xy);
        android.graphics.Rect shown = new android.graphics.Rect();
        int[] in = new int[2];
        v.getLocationInWindow(in);
        if (v.getGlobalVisibleRect(shown)) {
            xy[0] += shown.exactCenterX() - in[0] - v.getWidth() / 2f;
            xy[1] += shown.exactCenterY() - in[1] - v.getHeight() / 2f;
        }
        long t = android.os.SystemClock.uptimeMillis();
        int steps = (int) Math.min(100, Math.max(1, Math.ceil(Math.max(Math.abs(dx), Math.abs(dy)) / 8)));
        finger(root, t, android.view.MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 1; i <= steps; i++) {
            idle(16);
            finger(root, t, android.view.MotionEvent.ACTION_MOVE, xy[0] - dx * i / steps, xy[1] - dy * i / steps);
        }
        idle(300);
        finger(root, t, android.view.MotionEvent.ACTION_MOVE, xy[0] - dx, xy[1] - dy);
        finger(root, t, android.view.MotionEvent.ACTION_UP, xy[0] - dx, xy[1] - dy);
    }

    /** One event of a finger, handed to the view at the clock's time; a finger put down puts its window in touch mode first, as the
     * phone's input does (a view that is not focusable in touch mode, such as a tab strip, loses the focus and the keys it took). */
    private static void finger(View v, long downTime, int action, float x, float y) {
        if (action == android.view.MotionEvent.ACTION_DOWN && v.getRootView().getParent() != null) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(v.getRootView().getParent(), "ensureTouchMode",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        android.view.MotionEvent e = android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private Intent chooser;

    /** The share chooser's part: the user picks the app of that package, and the chooser tells the IntentSender the app gave it. */
    public void choose(String pkg) throws Exception {
        android.content.IntentSender sender = chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        if (sender == null) { out.println("!! no share chooser with a result sender"); return; }
        sender.sendIntent(RuntimeEnvironment.getApplication(), 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new android.content.ComponentName(pkg, pkg + ".ShareActivity")), null, null);
        settle(500);
    }

    /** The back key down and up, through the window on top (the top dialog's, else the screen's), as the phone sends it: its key
     * listener and onKeyDown see it first, and onBackPressed runs only when they hand it on. */
    public void back() {
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // a dialog of an activity under the top one is hidden with its activity
            Context owner = d.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && (!(owner instanceof Activity) || owner == current())) dialog = d;
        }
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            android.view.KeyEvent key = new android.view.KeyEvent(t, t, action, android.view.KeyEvent.KEYCODE_BACK, 0);
            if (dialog != null) dialog.dispatchKeyEvent(key); else top().get().dispatchKeyEvent(key);
        }
    }
}
