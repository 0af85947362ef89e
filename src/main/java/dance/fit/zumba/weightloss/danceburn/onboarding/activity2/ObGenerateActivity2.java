/*
 * Plan-generation screen, reached both on first entry and on re-entry. setupViews plays a PAG
 * animation, types four status strings in turn and runs a 6-second 0-to-100 progress animator.
 * Meanwhile it starts the program: guests first register through RegisterPresenter, and non-guests
 * call ObPresenter.startProgram directly; onWebUserInfoLoaded also starts the program. Three
 * presenters are in play: the base ObPresenter from createPresenter, plus RegisterPresenter and
 * AppStartConfigPresenter, which are attached and detached here. onDestroy stops the typing task,
 * pending text switches and the animator, and the back key is swallowed.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2;

import dance.fit.zumba.weightloss.danceburn.ob2.activity.DotsAnimationRunnable;
import dance.fit.zumba.weightloss.danceburn.ob2.activity.ObGenerateTextSwitchRunnable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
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

import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObGenerate2Binding;
import dance.fit.zumba.weightloss.danceburn.login.contract.AppStartConfigContract;
import dance.fit.zumba.weightloss.danceburn.login.contract.RegisterContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.RegisterPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter;
import dance.fit.zumba.weightloss.danceburn.onboarding.contract.ObGeneraterContract;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

import analytics.EventTracker;
import http.CommonRequestParams;
import mvp.BasePresenter;
import onboarding.presenter.ObPresenter;
import utils.DensityUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public class ObGenerateActivity2 extends BaseMvpActivity
		implements ObGeneraterContract.IView, RegisterContract.IView, AppStartConfigContract.IView {

	public static final int defaultIndex = 0;
	/**
	 * Answer JSON from the intent, passed unchanged to startProgram.
	 */
	public String choice;
	/**
	 * Created in createPresenter and dereferenced in initPresenters, so createPresenter must run
	 * first or attachView hits null.
	 */
	public RegisterPresenter mainPresenter;
	public boolean isReEntry;
	/**
	 * This field hides the base class's presenter, which is why the ObPresenter is reached as
	 * super.presenter below.
	 */
	public AppStartConfigPresenter presenter;
	/**
	 * Keeps the handler that holds the three text-switch posts so onDestroy can remove them; it is
	 * distinct from handler, which runs the dots task.
	 */
	private Handler switchHandler;
	/**
	 * Kept so onDestroy can cancel it.
	 */
	private ValueAnimator progressAnimator;
	public final boolean isBindingEnabled() {
		return true;
	}

	/**
	 * Each required child is checked in turn, and id names the current one for the exception.
	 * Views that are checked but not stored only have to exist. The root is passed twice: once as
	 * root and once as the constraintLayout field used for the gradient.
	 */
	@Override
	public final ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater inflater) {
		View view = inflater.inflate(dance.fit.zumba.weightloss.danceburn.R.layout.activity_ob_generate2, null, false);
		int id = dance.fit.zumba.weightloss.danceburn.R.id.pag_container;
		LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.pag_container);
		if (linearLayout != null) {
			RConstraintLayout constraintLayout = (RConstraintLayout) view;
			id = dance.fit.zumba.weightloss.danceburn.R.id.circular_seek_bar;
			CircularSeekBar circularSeekBar = (CircularSeekBar) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.circular_seek_bar);
			if (circularSeekBar != null) {
				id = R.id.title;
				if ((CustomGothamBoldTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
					id = dance.fit.zumba.weightloss.danceburn.R.id.medium_text_view;
					CustomGothamMediumTextView mediumTextView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.medium_text_view);
					if (mediumTextView != null) {
						id = dance.fit.zumba.weightloss.danceburn.R.id.tv_progress;
						CustomGothamBlackTextView blackTextView = (CustomGothamBlackTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.tv_progress);
						if (blackTextView != null) {
							id = dance.fit.zumba.weightloss.danceburn.R.id.desc_view;
							if ((CustomGothamBlackTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.desc_view) != null) {
								id = dance.fit.zumba.weightloss.danceburn.R.id.goal_title;
								if ((CustomGothamBoldTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.goal_title) != null) {
									id = dance.fit.zumba.weightloss.danceburn.R.id.ob_generate2_text;
									if ((CustomGothamBoldTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.ob_generate2_text) != null) {
										return new ActivityObGenerate2Binding(constraintLayout, linearLayout, constraintLayout,
												circularSeekBar, mediumTextView, blackTextView);
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final int getStatusBarColor() {
		return dance.fit.zumba.weightloss.danceburn.R.color.ripple_material_dark;
	}

	@Override
	public final BasePresenter createPresenter() {
		// Besides returning the base presenter, this creates the two extra presenters that
		// initPresenters attaches.
		mainPresenter = new RegisterPresenter();
		presenter = new AppStartConfigPresenter();
		return new ObPresenter();
	}

	@Override
	public final void initPresenters() {
		mainPresenter.attachView(this);
		presenter.attachView(this);
	}

	@Override
	public final void releasePresenters() {
		// The null checks let release run even if createPresenter never did.
		if (mainPresenter != null) {
			mainPresenter.detachView();
		}
		if (presenter != null) {
			presenter.detachView();
		}
	}

	@Override
	public final void setupViews() {
		// Analytics mode: first entry gives 2. Re-entry gives 7 when re_entry_ob_style is 4 and 10
		// otherwise, so style 3 gives 10 and a missing style (default 0) also gives 10.
		isReEntry = getIntent().getBooleanExtra("is_re_entry_ob", false);
		int mode;
		if (isReEntry) {
			int re_mode = getIntent().getIntExtra("re_entry_ob_style", 0);
			mode = re_mode == 4 ? 7 : 10;
		} else {
			mode = 2;
		}
		String memberId = MemberManager.getInstance().getMemberId();
		String screenName = CommonToolsUtils.getStringInEnglish(this, dance.fit.zumba.weightloss.danceburn.R.string.ob_generate_page_name);
		EventTracker.trackPageView(mode, memberId, screenName);

		//New ob open linear gradient.
		if (getIntent().getBooleanExtra("is_new_style_ob", false) || getIntent().getIntExtra("re_entry_ob_style", 0) == 4) {
			((ActivityObGenerate2Binding) binding).constraintLayout.getHelper().setGradientColors(getResources().getIntArray(dance.fit.zumba.weightloss.danceburn.R.array.ob_generate_background_gradient));
			((ActivityObGenerate2Binding) binding).constraintLayout.getHelper().setGradientOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
		}

		// 创建并配置 PAGView
		PAGView pagView = new PAGView(this);

		((ActivityObGenerate2Binding) binding).linearLayout.removeAllViews();
		((ActivityObGenerate2Binding) binding).linearLayout.addView(pagView);

		// 播放动画
		pagView.setRepeatCount(1);
		pagView.setComposition(PAGFile.Load(getAssets(), "pag/ob_generate.pag"));
		pagView.play();

		ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) ((ActivityObGenerate2Binding) binding).circularSeekBar.getLayoutParams();
		// Sets the seek bar's top margin to the status bar height plus 40 dp by editing its
		// current layout params.
		param.topMargin = DensityUtils.getStatusBarHeight(this) + DensityUtils.dp2px(40);

		String[] textArray = new String[]{getString(dance.fit.zumba.weightloss.danceburn.R.string.generate_step_analyzing),
				getString(dance.fit.zumba.weightloss.danceburn.R.string.generate_step_matching),
				getString(dance.fit.zumba.weightloss.danceburn.R.string.generate_step_building),
				getString(dance.fit.zumba.weightloss.danceburn.R.string.generate_step_ready)};
		// The first string is shown at once; three runnables with indices 0, 1 and 2 are then
		// posted at 1500, 3000 and 4500 ms.
		typeText(textArray[0]);

		Handler handler = new Handler();
		switchHandler = handler;
		long[] delayTimes = {1500, 3000, 4500};
		for (int i = 0; i < delayTimes.length; i++) {
			handler.postDelayed(new ObGenerateTextSwitchRunnable(this, textArray, i), delayTimes[i]);
		}

		((ActivityObGenerate2Binding) binding).circularSeekBar.setIsTouchEnabled(false);
		((ActivityObGenerate2Binding) binding).circularSeekBar.setProgress(0);
		//更新进度
		ValueAnimator animator = ValueAnimator.ofInt(0, 100);
		progressAnimator = animator;
		animator.setStartDelay(100);
		animator.setDuration(6000);
		// Emits 0 to 100 over 6000 ms after a 100 ms delay; each value goes to
		// ObGenerate2ProgressListener.
		animator.addUpdateListener(new ObGenerate2ProgressListener(this));
		animator.start();

		//发起请求
		choice = getIntent().getStringExtra("choice");
		boolean isGuest = MemberManager.getInstance().isGuest();
		// A guest is registered first with register(1), and startProgram is not called here; a
		// non-guest starts the program at once with choice.
		if (isGuest) {
			mainPresenter.register(1);
		} else {
			((ObPresenter) super.presenter).startProgram(choice);
		}
		// Common request params are applied before the start config is requested.
		CommonRequestParams.applyCommonParams();
		presenter.loadStartAppConfig();
	}

	@Override
	public final void showContent() {

	}

	@Override
	public final void showError() {

	}

	@Override
	public final void showEmpty() {

	}

	@Override
	public final void showRecommendList(RecommendListBean recommendListBean, int startDate) {

	}

	/**
	 * Handler for the dots task. It is created on the first finished slide-in and is separate from
	 * switchHandler.
	 */
	public Handler handler;
	/**
	 * Set while a slide-in runs; typeText calls that arrive meanwhile are dropped, not queued.
	 */
	public boolean isTyping = false;
	public DotsAnimationRunnable typingTask;

	/**
	 * Sets the text, moves it 50 px down and makes it fully transparent, then slides and fades it
	 * into place over 300 ms. When that ends, it clears isTyping, cancels any old dots task and
	 * posts a new DotsAnimationRunnable with a counter starting at 0 and this text.
	 */
	public final void typeText(String text) {
		if (isTyping) return;
		isTyping = true;
		((ActivityObGenerate2Binding) binding).mediumTextView.setText(text);
		((ActivityObGenerate2Binding) binding).mediumTextView.setTranslationY(50); // 初始位置为（50, 0）
		((ActivityObGenerate2Binding) binding).mediumTextView.setAlpha(0); // 初始透明度为0
		// Removes the previous text's pending dots task before the new text animates in, so that
		// task cannot fire during the slide-in.
		stopTyping();
		((ActivityObGenerate2Binding) binding).mediumTextView.animate()
				.translationY(0) // 移动到（0, 0）
				.alpha(1) // 透明度变为1
				.setDuration(300) // 动画持续时间
				.setInterpolator(new DecelerateInterpolator()) // 动画插值器
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						isTyping = false;
						stopTyping();
						if (handler == null) {
							handler = new Handler();
						}
						// 开始打字逻辑
						AtomicInteger index = new AtomicInteger(0);
						// A fresh AtomicInteger for each text means each run starts counting from
						// 0.
						typingTask = new DotsAnimationRunnable(ObGenerateActivity2.this, index, text);
						if (null != handler) {
							handler.post(typingTask);
						}
					}
				})
				.start();
	}

	/**
	 * Acts only when both handler and task exist; removeCallbacks drops pending posts of this
	 * runnable instance, and the field is then cleared.
	 */
	public final void stopTyping() {
		// 停止打字逻辑
		if (handler != null && typingTask != null) {
			handler.removeCallbacks(typingTask);
			typingTask = null;
		}
	}

	@Override
	public final void onSplashStop() {

	}

	@Override
	public final void onConfigLoaded() {
		// Once config has loaded, only non-guests fetch user details; guests skip this.
		boolean isGuest = MemberManager.getInstance().isGuest();
		if (!isGuest) {
			UserDetailPresenter userDetailPresenter = new UserDetailPresenter();
			userDetailPresenter.getUserDetail();
		}
	}

	@Override
	public final void onDestroy() {
		// Cleanup covers the three timed sources: the dots task, every message still queued on
		// switchHandler, and the progress animator.
		super.onDestroy();
		stopTyping();
		if (switchHandler != null) {
			switchHandler.removeCallbacksAndMessages(null);
		}
		if (progressAnimator != null) {
			progressAnimator.cancel();
		}
	}

	@Override
	public final void onWebUserInfoLoaded(int type, String des) {
		// Refreshes the common request params, then starts the program with the saved choice.
		CommonRequestParams.applyCommonParams();
		((ObPresenter) super.presenter).startProgram(choice);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key-down is consumed, so the user cannot leave this screen; other keys go
		// to super.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			//屏蔽返回按钮
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
