/*
 * Waiting screen shown while a coach plan is generated from the user's onboarding answers.
 * setupViews posts the choice extra to class/miniOb/start, with a ProgramChoiceCallback tied to
 * the ObPresenter. It then parses the same JSON to fill two status lines with the labels chosen
 * for questions 1 and 3. A 6-second ValueAnimator counting 0 to 100 drives CoachObProgressListener
 * while the status rows start hidden, and onDestroy cancels it. The contract's view callbacks are
 * empty, and the back key is tracked but not blocked.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruffian.library.widget.RConstraintLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityCoachObGenerateBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FitnessBundleAction;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SubscriptionAction;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObChoiceData;
import dance.fit.zumba.weightloss.danceburn.onboarding.contract.ObGeneraterContract;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

import analytics.EventTracker;
import mvp.BasePresenter;
import onboarding.presenter.ObPresenter;
import onboarding.presenter.ProgramChoiceCallback;
import resource.StringResolver;
import utils.DensityUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CoachObGenerateActivity extends BaseMvpActivity implements ObGeneraterContract.IView {

	public static final int defaultIndex = 0;
	/**
	 * Raw JSON answer list from the "choice" extra; it is both the request parameter and the
	 * source of the status labels.
	 */
	public String choice;
	/**
	 * Held in a field so onDestroy can cancel the running animation.
	 */
	private ValueAnimator animator;
	public final boolean isBindingEnabled() {
		return true;
	}

	/**
	 * Checks each required child in layout order and builds the binding only when all are found.
	 * id always holds the view being checked, so the exception at the end names the first one
	 * missing. Some views are checked but not passed to the binding, so they only have to exist.
	 * The root must be an RConstraintLayout or the cast fails.
	 */
	@Override
	public final ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater inflater) {
		View view = inflater.inflate(dance.fit.zumba.weightloss.danceburn.R.layout.activity_coach_ob_generate, null, false);
		int id = dance.fit.zumba.weightloss.danceburn.R.id.coach_image;
		ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.coach_image);
		if (ivBack != null) {
			id = dance.fit.zumba.weightloss.danceburn.R.id.iv_status1;
			ImageView ivStatus1 = (ImageView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.iv_status1);
			if (ivStatus1 != null) {
				id = dance.fit.zumba.weightloss.danceburn.R.id.iv_status2;
				ImageView ivStatus2 = (ImageView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.iv_status2);
				if (ivStatus2 != null) {
					id = dance.fit.zumba.weightloss.danceburn.R.id.iv_status3;
					ImageView ivStatus3 = (ImageView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.iv_status3);
					if (ivStatus3 != null) {
						id = dance.fit.zumba.weightloss.danceburn.R.id.coach_ob_generate_image;
						if ((ImageView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.coach_ob_generate_image) != null) {
							id = dance.fit.zumba.weightloss.danceburn.R.id.ll_load_fail;
							if ((ConstraintLayout) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.ll_load_fail) != null) {
								RConstraintLayout rootLayout = (RConstraintLayout) view;
								id = dance.fit.zumba.weightloss.danceburn.R.id.circular_seek_bar;
								CircularSeekBar circularSeekBar = (CircularSeekBar) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.circular_seek_bar);
								if (circularSeekBar != null) {
									id = R.id.title;
									if ((CustomGothamBoldTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
										id = dance.fit.zumba.weightloss.danceburn.R.id.title_layout;
										RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.title_layout);
										if (titleLayout != null) {
											id = dance.fit.zumba.weightloss.danceburn.R.id.tv_status1;
											CustomGothamMediumTextView tvStatus1 = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.tv_status1);
											if (tvStatus1 != null) {
												id = dance.fit.zumba.weightloss.danceburn.R.id.tv_status2;
												CustomGothamMediumTextView tvStatus2 = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.tv_status2);
												if (tvStatus2 != null) {
													id = dance.fit.zumba.weightloss.danceburn.R.id.tv_status3;
													CustomGothamMediumTextView tvStatus3 = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.tv_status3);
													if (tvStatus3 != null) {
														id = dance.fit.zumba.weightloss.danceburn.R.id.close_image;
														ImageView ivAction = (ImageView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.close_image);
														if (ivAction != null) {
															id = dance.fit.zumba.weightloss.danceburn.R.id.tv_progress;
															CustomGothamBlackTextView tvTitle = (CustomGothamBlackTextView) ViewBindings.findChildViewById(view, dance.fit.zumba.weightloss.danceburn.R.id.tv_progress);
															if (tvTitle != null) {
																return new ActivityCoachObGenerateBinding(rootLayout, ivBack,
																		ivStatus1, ivStatus2, ivStatus3, circularSeekBar, titleLayout,
																		tvStatus1, tvStatus2, tvStatus3, ivAction, tvTitle);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the full package:type/name form of the missing id for the
		// exception message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final int getStatusBarColor() {
		// Returns a color resource id, not a resolved color value.
		return dance.fit.zumba.weightloss.danceburn.R.color.ripple_material_light;
	}

	@Override
	public final BasePresenter createPresenter() {
		// setupViews casts the base presenter back to ObPresenter, so this must stay that type.
		return new ObPresenter();
	}

	@Override
	public final void setupViews() {
		// Page-view event with mode 1, the member id and the page name obtained through
		// getStringInEnglish.
		EventTracker.trackPageView(1,
				MemberManager.getInstance().getMemberId(),
				CommonToolsUtils.getStringInEnglish(this, dance.fit.zumba.weightloss.danceburn.R.string.coach_ob_generate_page_name));
		// If the extra is missing, choice is null. The request still goes out with that value, and
		// Gson then yields a null list whose size() call throws into the catch below, leaving both
		// status texts unfilled.
		choice = getIntent().getStringExtra("choice");
		ObPresenter obPresenter = (ObPresenter) presenter;
		HttpParams params = new HttpParams();
		params.put("choice", choice);
		ProgramChoiceCallback callback = new ProgramChoiceCallback(obPresenter);
		// Response handling lives in ProgramChoiceCallback, which is given the presenter; execute
		// receives null as its first argument.
		EasyHttp.post("class/miniOb/start").params(params).execute(null, callback);
		((ActivityCoachObGenerateBinding) binding).ivBack.setOnClickListener(new SubscriptionAction(this, 1));
		((ActivityCoachObGenerateBinding) binding).ivAction.setOnClickListener(new FitnessBundleAction(this, 1));
		// A top margin equal to the status bar height keeps the title row below the status bar;
		// setLayoutParams applies the change.
		ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) ((ActivityCoachObGenerateBinding) binding).titleLayout.getLayoutParams();
		param.topMargin = DensityUtils.getStatusBarHeight(this);
		((ActivityCoachObGenerateBinding) binding).titleLayout.setLayoutParams(param);
		try {
			List<ObChoiceData> list = new Gson().fromJson(choice, new TypeToken<List<ObChoiceData>>() {
			}.getType());
			String question1 = "";
			String question3 = "";
			// Each entry picks a label by building a string resource name from its option id: a
			// question 1 entry with option id 2 looks up dfm_coach_recommend_question1_2. A later
			// entry for the same question overwrites the earlier label, other question ids are
			// skipped, and a question with no entry leaves its label empty.
			for (int i = 0; i < list.size(); i++) {
				ObChoiceData data = list.get(i);
				if (data.getQuestionId() == 1) {
					question1 = getString(StringResolver.getStringResId("dfm_coach_recommend_question1_" + data.getOptionId()));
				} else if (data.getQuestionId() == 3) {
					question3 = getString(StringResolver.getStringResId("dfm_coach_recommend_question3_" + data.getOptionId()));
				}
			}
			// String.format puts each label into its status template, then highlightMarkedText
			// styles the result with #333333 and 18.
			CommonToolsUtils.highlightMarkedText(((ActivityCoachObGenerateBinding) binding).tvStatus1,String.format(getString(dance.fit.zumba.weightloss.danceburn.R.string.coach_ob_generate_status_1),question1),Color.parseColor("#333333"),18);
			CommonToolsUtils.highlightMarkedText(((ActivityCoachObGenerateBinding) binding).tvStatus2,String.format(getString(dance.fit.zumba.weightloss.danceburn.R.string.coach_ob_generate_status_2),question3),Color.parseColor("#333333"),18);
		}catch (Exception e){
			// Any exception in parsing, string lookup or formatting is only logged; both status
			// lines keep their layout text and setup continues.
			e.printStackTrace();
		}

		((ActivityCoachObGenerateBinding) binding).circularSeekBar.setIsTouchEnabled(false);
		((ActivityCoachObGenerateBinding) binding).circularSeekBar.setProgress(0);
		((ActivityCoachObGenerateBinding) binding).tvStatus1.setVisibility(View.INVISIBLE);
		((ActivityCoachObGenerateBinding) binding).tvStatus2.setVisibility(View.INVISIBLE);
		((ActivityCoachObGenerateBinding) binding).tvStatus3.setVisibility(View.INVISIBLE);
		((ActivityCoachObGenerateBinding) binding).ivStatus1.setVisibility(View.INVISIBLE);
		((ActivityCoachObGenerateBinding) binding).ivStatus2.setVisibility(View.INVISIBLE);
		((ActivityCoachObGenerateBinding) binding).ivStatus3.setVisibility(View.INVISIBLE);

		//更新进度
		animator = ValueAnimator.ofInt(0, 100);
		// The animator emits whole numbers 0 to 100 over 6000 ms after a 100 ms delay, so the last
		// value arrives about 6.1 s after start(). Each update goes to CoachObProgressListener,
		// which holds this activity.
		animator.setStartDelay(100);
		animator.setDuration(6000);
		animator.addUpdateListener(new CoachObProgressListener(this));
		animator.start();
	}

	/**
	 * The view callbacks from ObGeneraterContract do nothing on this screen.
	 */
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

	@Override
	public final void onDestroy() {
		// Stops the progress animation and clears animations left on the status icons.
		if (animator != null) {
			// cancel also drops a start still inside its 100 ms delay, so no further update
			// reaches the views.
			animator.cancel();
		}
		super.onDestroy();
		((ActivityCoachObGenerateBinding) binding).ivStatus1.setAnimation(null);
		((ActivityCoachObGenerateBinding) binding).ivStatus2.setAnimation(null);
		((ActivityCoachObGenerateBinding) binding).ivStatus3.setAnimation(null);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key-down is logged, with the label 返回 and the page name. The call still
		// falls through to super, so back keeps its normal behavior.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			EventTracker.trackClick(1,
					MemberManager.getInstance().getMemberId(),
					CommonToolsUtils.getStringInEnglish(this, dance.fit.zumba.weightloss.danceburn.R.string.coach_ob_generate_page_name),
					"返回");
		}
		return super.onKeyDown(keyCode, event);
	}
}
