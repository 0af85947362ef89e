package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import app.AppContextHolder;

/**
 * Short toasts from anywhere, by text or string resource; calls off the main thread are posted to
 * it, and empty text shows nothing. ToastHelper, ToastUtil and the ui, util and utils toast names
 * hand on to this class.
 */
public class ToastUtils {
    public static void show(CharSequence text) {
        showWithGravity(Gravity.NO_GRAVITY, text);
    }

    public static void show(int resId) {
        Context context = context();
        if (context != null) show(context.getString(resId));
    }

    /** The first argument only tells whose message it is; the text is shown the same way. */
    public static void show(Object owner, CharSequence text) {
        show(text);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showResToast(int resId) {
        show(resId);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showCenter(int gravity, CharSequence text) {
        showWithGravity(gravity, text);
    }

    public static void showWithGravity(int gravity, CharSequence text) {
        Context context = context();
        if (context == null || TextUtils.isEmpty(text)) return;
        Runnable show = () -> {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            if (gravity != Gravity.NO_GRAVITY) toast.setGravity(gravity, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    private static Context context() {
        return AppContextHolder.context;
    }
}
