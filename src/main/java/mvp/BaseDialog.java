package mvp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ThrottleClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog base: inflates its view binding as content, then runs the set-up hooks; on each start it
 * lays the window out from the size, gravity, dim and animation hooks (full width at the bottom,
 * half dimmed, unless a subclass says otherwise).
 */
public abstract class BaseDialog<B extends ViewBinding> extends Dialog {

    public B binding;

    /** The context the dialog was made with, which Dialog keeps to itself. */
    public final Context mContext;

    public BaseDialog(@NonNull Context context) {
        this(context, 0);
    }

    @SuppressWarnings("unchecked")
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Callers fill a dialog's views before show(), so the binding is made here when it can be;
        // a subclass whose binding needs its own fields gets it in onCreate.
        try {
            binding = (B) inflateBinding(getLayoutInflater());
        } catch (RuntimeException e) {
            binding = null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (binding == null) {
            binding = (B) inflateBinding(getLayoutInflater());
        }
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(canTouchOutsideDismiss());
        initView();
        setupViews();
        bindContent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        params.height = getLayoutHeight();
        params.gravity = getGravity();
        params.dimAmount = getDimAmount();
        int animations = getThemeResId();
        if (animations != 0) {
            params.windowAnimations = animations;
        }
        window.setAttributes(params);
        setupWindow();
        initWindow();
        setWindowLayout();
        onShow();
    }

    @Override
    public void onBackPressed() {
        if (isBackPressEnabled()) {
            super.onBackPressed();
        }
    }

    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return createBinding(inflater);
    }

    /**
     * By default the binding class named by the type argument is inflated through its static
     * inflate(LayoutInflater).
     */
    public ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void bindContent() {
    }

    public void setupWindow() {
    }

    /** Runs each time the dialog comes on screen, after its window is laid out. */
    public void onShow() {
    }

    public void initWindow() {
    }

    public void setWindowLayout() {
    }

    public boolean isBackPressEnabled() {
        return true;
    }

    public boolean canTouchOutsideDismiss() {
        return true;
    }

    public int getDialogWidth() {
        return getWidth();
    }

    public int getWidth() {
        return (int) (screen().widthPixels * getWidthRatio());
    }

    public float getWidthRatio() {
        return 1f;
    }

    public int getLayoutHeight() {
        return getWindowHeight();
    }

    /** A fixed height in dp, else a share of the screen height, else as tall as the content. */
    public int getWindowHeight() {
        if (getHeightDp() > 0) {
            return (int) (getHeightDp() * screen().density);
        }
        if (getHeightRatio() > 0) {
            return (int) (screen().heightPixels * getHeightRatio());
        }
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getHeightDp() {
        return 0;
    }

    public float getHeightRatio() {
        return 0f;
    }

    public int getGravity() {
        return gravity();
    }

    public int gravity() {
        return Gravity.BOTTOM;
    }

    public float getDimAmount() {
        return dimAmount();
    }

    public float dimAmount() {
        return 0.5f;
    }

    /** The window animation style; 0 keeps the theme's. */
    public int getThemeResId() {
        return theme();
    }

    public int theme() {
        return getThemeResIde();
    }

    public int getThemeResIde() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getThemeRes();
    }

    public int getThemeRes() {
        return 0;
    }

    /** Clicks on the view run the action, at most once in 500 ms. */
    public void setOnClickListenerThrottled(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new ThrottleClickListener(500L, TimeUnit.MILLISECONDS, action::invoke));
    }

    private DisplayMetrics screen() {
        return getContext().getResources().getDisplayMetrics();
    }
}
