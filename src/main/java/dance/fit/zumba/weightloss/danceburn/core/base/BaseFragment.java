/*
 * Base fragment that inflates a view binding in onCreateView and runs its set-up hooks once the
 * view exists. It tracks resume state so that setLazyLoad runs on the first resume of each view.
 * onDestroyView resets that state and drops the binding, root view, activity and loading dialog,
 * so a recreated view goes through a first resume again. The activity captured in onAttach backs
 * getSafeActivity and its aliases. One loading dialog is kept, with a spinning view that starts on
 * show and stops on dismiss.
 */
package dance.fit.zumba.weightloss.danceburn.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.components.support.RxFragment;

import dance.fit.zumba.weightloss.danceburn.core.R;

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ThrottleClickListener;

import java.util.concurrent.TimeUnit;

import dialog.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fragment 基类
 */
public abstract class BaseFragment<B extends ViewBinding> extends RxFragment {

    /**
     * True until the first onResume after each view creation; onDestroyView sets it back.
     */
    public boolean isFirstResume = true;
    /**
     * True between onResume and onPause, and also cleared in onDestroyView.
     */
    public boolean resumed = false;
    public Activity activity;
    public View rootView;
    public View uploadView;
    public LoadingDialog loadingDialog;
    public B binding;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws if the context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no override the chain throws, and a null binding would fail on getRoot.
        binding = (B) inflateBinding(inflater, container);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run in this order after the view is created.
        setupViews();
        initView();
        initViews();
    }

    // The set-up under the names screens override.
    public void setupViews() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        isFirstResume = true;
        resumed = false;
        dismissLoadingDialog();
        binding = null;
        rootView = null;
        // From here on, getSafeActivity returns null whenever getActivity() does.
        activity = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
        onPauseHook();
    }

    public void onPauseHook() {
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The first-resume work runs before onResumeHook, so a lazy load starts ahead of the
        // per-resume hook.
        if (isFirstResume) {
            isFirstResume = false;
            onFirstResume();
        }
        onResumeHook();
    }

    public void onResumeHook() {
    }

    public void onFirstResume() {
        setLazyLoad();
    }

    /** Work a page leaves until it is first shown. */
    public void setLazyLoad() {
    }

    /**
     * Falls back to the activity captured in onAttach when getActivity() returns null.
     */
    public final Activity getSafeActivity() {
        if (getActivity() == null) {
            return activity;
        } else {
            return requireActivity();
        }
    }

    // The host activity under the names pages use.
    public final FragmentActivity getBaseActivity() {
        return (FragmentActivity) getSafeActivity();
    }

    public final FragmentActivity getHostActivity() {
        return (FragmentActivity) getSafeActivity();
    }

    public final FragmentActivity hostActivity() {
        return (FragmentActivity) getSafeActivity();
    }

    public final FragmentActivity getAct() {
        return (FragmentActivity) getSafeActivity();
    }

    // The binding under the names screens override.
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return createViewBinding(inflater, container);
    }

    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return createBinding(inflater, container);
    }

    public ViewBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Subclasses must override one link of the chain; the message names the class that did
        // not.
        throw new IllegalStateException(getClass().getName() + " gives no view binding");
    }

    /** Clicks on the view run the action, at most once in 500 ms. */
    public void setOnClickListenerThrottled(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new ThrottleClickListener(500L, TimeUnit.MILLISECONDS, action::invoke));
    }

    public void hideLoadingQuietly() {
        dismissLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void hideProgress() {
        dismissLoadingDialog();
    }

    public final void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                // Built with getActivity(), so it needs an attached fragment; any failure in this
                // method is swallowed.
                loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.inc_upload_progress_dialog);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            // Shown only while the fragment is added and the dialog is not already showing.
            if (loadingDialog != null && !loadingDialog.isShowing() && isAdded()) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.inc_rote);
                anim.setInterpolator(new LinearInterpolator());
                // Kept so that dismissLoadingDialog can stop the same view's animation.
                uploadView = loadingDialog.findViewById(R.id.view_upload);
                if (uploadView != null) {
                    uploadView.startAnimation(anim);
                }
                loadingDialog.show();
            }
        } catch (Throwable ignored) {

        }
    }

    public final void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                // The animation is cleared before the dialog is dismissed and set to null.
                if (uploadView != null) {
                    uploadView.clearAnimation();
                }
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable ignored) {

        }
    }
}
