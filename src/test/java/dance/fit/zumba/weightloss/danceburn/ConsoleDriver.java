package dance.fit.zumba.weightloss.danceburn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part for the start command (README): starts the launcher activity under Robolectric,
 * prints the current screen and takes typed commands. Run by tools/start.sh through JUnitCore;
 * surefire does not pick it up (its name does not end in Test).
 * Commands: tap ID|TEXT, type ID TEXT, back, wait [MS], show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleDriver {
    /** The activities started so far, the top one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** How each activity of the stack was started (null for the launcher). */
    private final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();
    private final PrintStream out = System.out;
    private String lastToast;

    @Test
    public void run() throws Exception {
        // The host's media player prepares any source (Robolectric decodes no media): 30 s long, ready after 10 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 10));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch);
        requests.add(null);
        settle(500);
        show();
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
                    case "back": back(); break;
                    case "wait": settle(w.length > 1 ? Long.parseLong(w[1]) : 1000); break;
                    case "tap": tap(line.substring(4).trim()); break;
                    case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                    default: out.println("commands: tap ID|TEXT, type ID TEXT, back, wait [MS], show, quit");
                }
                if (!w[0].equals("wait")) settle(300);
            } catch (Throwable e) {
                out.println("!! " + e);
                e.printStackTrace(out);
            }
            show();
            out.print("> ");
            out.flush();
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        out.println("== start " + c.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent);
        if (!stack.isEmpty()) top().pause();
        stack.add(controller);
        controller.setup();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper for about ms of clock time, following activity starts and finishes. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private void follow() throws Exception {
        for (int guard = 0; guard < 20 && !stack.isEmpty(); guard++) {
            Activity a = top().get();
            ShadowActivity sa = shadowOf(a);
            ShadowActivity.IntentForResult next = sa.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                start(next.intent);
                requests.add(next);
                continue;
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
        return roots;
    }

    private void show() {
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

    private View find(String key) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View hit = find(roots.get(i), key);
            if (hit != null) return hit;
        }
        throw new IllegalArgumentException("no visible view " + key);
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(v))) return v;
        if (v instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), key);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private void tap(String key) {
        View v = find(key);
        // a view without its own listener hands the tap to the nearest clickable parent
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !v.isClickable()) {
            v = (View) v.getParent();
        }
        out.println("== tap " + v.getClass().getSimpleName() + (idName(v) != null ? " #" + idName(v) : ""));
        v.performClick();
    }

    private void type(String key, String text) {
        View v = find(key);
        if (!(v instanceof TextView)) throw new IllegalArgumentException(key + " takes no text");
        v.requestFocus();
        ((TextView) v).setText(text);
    }

    private void back() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) { d.onBackPressed(); return; }
        }
        Activity a = top().get();
        if (a instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        } else {
            a.onBackPressed();
        }
    }
}
