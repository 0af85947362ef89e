/*
 * Shows a "generating your plan" screen while the plan request runs. setupViews starts a one-shot
 * PAG animation, a six-second 0–100 progress animator and three delayed step-text runnables. It
 * then either registers the logged-in user or starts the program straight away. A logged-out user
 * gets the program started again once web user info arrives, after the start config is loaded and
 * user detail is requested. Three presenters share this view: createPresenter builds them,
 * initPresenters attaches two, and releasePresenters detaches them. The handler and animator are
 * kept in fields so the back key can stop both before the screen finishes.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;
import dance.fit.zumba.weightloss.danceburn.login.contract.AppStartConfigContract;
import dance.fit.zumba.weightloss.danceburn.login.contract.RegisterContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.RegisterPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter;
import dance.fit.zumba.weightloss.danceburn.onboarding.contract.ObGeneraterContract;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import http.CommonRequestParams;
import mvp.BasePresenter;
import onboarding.presenter.ObPresenter;
import utils.DensityUtils;

import org.jetbrains.annotations.NotNull;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class ObNewGenerateActivity extends BaseMvpActivity implements
        ObGeneraterContract.IView, RegisterContract.IView, AppStartConfigContract.IView {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Page title sent with both the page-show and back-click analytics events.
     */
    public final String title = "Customize your plan";
    public RegisterPresenter generatePresenter;
    public AppStartConfigPresenter configPresenter;
    public String choice;
    public boolean isReEntry;
    /**
     * Copied from the re_entry_ob_style extra in setupViews and reused by onKeyDown to choose the
     * analytics style code.
     */
    public int reEntryStyle;

    public Handler handler;
    public boolean textShown = false;
    public HideTextRunnable pendingTextRunnable;
    private ValueAnimator progressAnimator;

    @Override
    public final void showContent() {
    }
    /**
     * Always true; the back key is handled in onKeyDown.
     */
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(dance.fit.zumba.weightloss.danceburn.R.layout.ob_new_generate_activity, null, false);
        // missingId is moved forward before each lookup. If a view is absent, the exception names
        // the first required ID not found.
        int missingId = dance.fit.zumba.weightloss.danceburn.R.id.pag_container;
        LinearLayout pagContainer = (LinearLayout) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.pag_container);
        if (pagContainer != null) {
            RConstraintLayout root = (RConstraintLayout) view;
            missingId = dance.fit.zumba.weightloss.danceburn.R.id.circular_seek_bar;
            CircularSeekBar seekBar = (CircularSeekBar) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.circular_seek_bar);
            if (seekBar != null) {
                missingId = R.id.title;
                // The title, desc_view, goal_title and ob_generate2_text views are only checked
                // for presence; they are not passed to the binding.
                if ((CustomGothamBoldTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                    missingId = dance.fit.zumba.weightloss.danceburn.R.id.medium_text_view;
                    CustomGothamMediumTextView stepText = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view,
                            dance.fit.zumba.weightloss.danceburn.R.id.medium_text_view);
                    if (stepText != null) {
                        missingId = dance.fit.zumba.weightloss.danceburn.R.id.tv_progress;
                        CustomGothamBlackTextView progressText = (CustomGothamBlackTextView) ViewBindings.findChildViewById(view,
                                dance.fit.zumba.weightloss.danceburn.R.id.tv_progress);
                        if (progressText != null) {
                            missingId = dance.fit.zumba.weightloss.danceburn.R.id.desc_view;
                            if ((CustomGothamBlackTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.desc_view) != null) {
                                missingId = dance.fit.zumba.weightloss.danceburn.R.id.goal_title;
                                if ((CustomGothamBoldTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.goal_title) != null) {
                                    missingId = dance.fit.zumba.weightloss.danceburn.R.id.ob_generate2_text;
                                    if ((CustomGothamBoldTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.ob_generate2_text)
                                            != null) {
                                        return new ObNewGenerateActivityBinding(root, pagContainer, seekBar, stepText,
                                                progressText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getStatusBarColor() {
        // Style 2 gets the dark ripple colour resource; any other value, including a missing extra
        // (0), gets the light one.
        return getIntent().getIntExtra("re_entry_ob_style", 0) == 2 ? dance.fit.zumba.weightloss.danceburn.R.color.ripple_material_dark : dance.fit.zumba.weightloss.danceburn.R.color.ripple_material_light;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The two side presenters are created here and attached in initPresenters, so
        // createPresenter must run first. The ObPresenter returned here is the one later cast from
        // presenter.
        generatePresenter = new RegisterPresenter();
        configPresenter = new AppStartConfigPresenter();
        return new ObPresenter();
    }

    @Override
    public final void initPresenters() {
        generatePresenter.attachView(this);
        configPresenter.attachView(this);
    }

    @Override
    public final void releasePresenters() {
        // Null checks let release run even if createPresenter never did.
        if (generatePresenter != null) {
            generatePresenter.detachView();
        }
        if (configPresenter != null) {
            configPresenter.detachView();
        }
    }

    @Override
    public final void setupViews() {

        // The container is cleared before the new PAGView is added, so repeated setup leaves a
        // single player.
        PAGView pagView = new PAGView(this);
        ((ObNewGenerateActivityBinding) binding).pagContainer.removeAllViews();
        ((ObNewGenerateActivityBinding) binding).pagContainer.addView(pagView);
        // A repeat count of 1 plays the composition once.
        pagView.setRepeatCount(1);
        PAGFile composition = PAGFile.Load(getAssets(), "pag/ob_generate_2.pag");
        pagView.setComposition(composition);
        pagView.play();

        // set progress bar layout
        ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) ((ObNewGenerateActivityBinding) binding).seekBar.getLayoutParams();
        // The progress ring sits 40dp below the status bar. For example, a 72 px status bar plus a
        // 120 px conversion of 40dp gives a topMargin of 192 px.
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        progressParams.topMargin = statusBarHeight + DensityUtils.dp2px(40f);

        String[] steps = {
                getString(dance.fit.zumba.weightloss.danceburn.R.string.generate_step_analyzing),
                getString(dance.fit.zumba.weightloss.danceburn.R.string.generate_step_matching),
                getString(dance.fit.zumba.weightloss.danceburn.R.string.generate_step_building),
                getString(dance.fit.zumba.weightloss.danceburn.R.string.generate_step_ready)
        };

        // The first step is shown at once; the other delayed runnables receive the same array and
        // their own index.
        showStepText(steps[0]);

        // Kept in a field so onKeyDown can clear every pending step runnable.
        handler = new Handler();
        long[] delays = {1500, 3000, 4500};

        for (int i = 0; i < 3; i++) {
            final int index = i;
            handler.postDelayed(new StepTextRunnable(this, steps, index), delays[i]);
        }

        ((ObNewGenerateActivityBinding) binding).seekBar.setIsTouchEnabled(false);
        ((ObNewGenerateActivityBinding) binding).seekBar.setProgress(0);
        // The animator waits 100 ms, then runs 0→100 over 6000 ms, about 16.7 per second. It is
        // stored so back navigation can cancel it.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setStartDelay(100);
        animator.setDuration(6000);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        progressAnimator = animator;
        animator.start();

        // check login
        choice = getIntent().getStringExtra("choice");
        isReEntry = getIntent().getBooleanExtra("is_re_entry_ob", false);

        // A logged-in user goes through register(1). Anyone else starts the program directly with
        // the choice extra read just above.
        if (MemberManager.getInstance().isLogin()) {
            generatePresenter.register(1);
        } else {
            ((ObPresenter) presenter).startProgram(choice);
        }

        reEntryStyle = getIntent().getIntExtra("re_entry_ob_style", 0);
        // Style 1 maps to 7 and style 2 maps to 10. Any other style maps to 7 for a re-entry and 1
        // otherwise. For example, style 0 with is_re_entry_ob true gives 7.
        int oldStyle = reEntryStyle != 1 ? reEntryStyle == 2 ? 10 : isReEntry ? 7 : 1 : 7;
        EventTracker.trackPageShow(oldStyle, MemberManager.getInstance().getUserType(), title);
        CommonRequestParams.applyCommonParams();

        // The result arrives in onConfigLoaded.
        configPresenter.loadStartAppConfig();
    }

    /**
     * Starts the text 50 px low and transparent, then slides it up and fades it in over 300 ms.
     */
    public final void showStepText(String text) {
        // Returns at once while textShown is true. The flag is set before animating, so
        // overlapping calls are dropped until something clears it.
        if (textShown)
            return;
        textShown = true;

        final CustomGothamMediumTextView stepTextView = ((ObNewGenerateActivityBinding) binding).tvStepText;
        stepTextView.setText(text);
        stepTextView.setTranslationY(50);
        stepTextView.setAlpha(0f);
        // Cancels any queued hide runnable so it cannot hide the text that is now fading in.
        if (handler != null && pendingTextRunnable != null) {
            handler.removeCallbacks(pendingTextRunnable);
            pendingTextRunnable = null;
        }
        stepTextView.animate()
                .translationY(0)
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new TextFadeInListener(this, text))
                .start();
    }

    @Override
    public final void onConfigLoaded() {
        // Logged-in users already went through register in setupViews, so only logged-out users
        // load user detail here.
        if (MemberManager.getInstance().isLogin()) {
            return;
        }
        new UserDetailPresenter().loadUserDetail();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the key-down of back. Pending step runnables and the progress animator are
        // stopped before finish, so none of them touches the views afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Same style mapping as in setupViews: 1→7, 2→10, otherwise 7 for a re-entry and 1 for
            // others.
            int oldStyle = reEntryStyle == 1 ? 7 : reEntryStyle == 2 ? 10 : isReEntry ? 7 : 1;
            EventTracker.trackPageClick(oldStyle, MemberManager.getInstance().getUserType(), title, "返回");
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Contract callbacks below are left empty on this screen.
     */
    @Override
    public final void showError() {

    }

    @Override
    public final void showRecommendList(RecommendListBean recommendListBean, int i) {

    }

    @Override
    public final void onWebUserInfoLoaded(int i, String s) {
        // Common request params are refreshed before starting the program, so the request uses the
        // just-loaded user info.
        CommonRequestParams.applyCommonParams();
        ((ObPresenter) presenter).startProgram(choice);
    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void onSplashStop() {

    }


}
