/*
 * Summary screen for a quick-start result. initViews reads the session list and the style text
 * from intent extras, adds up session durations, and shows the style, total minutes and session
 * count with a singular or plural unit. The back button goes to ResultNextListener, and the play
 * button, relabelled "try again", goes to ResultRetryListener. createViewBinding inflates the
 * layout, checks every required view, and keeps only those the binding needs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.AnalyticsTracker;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutPlayButtonBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.QuickstartSelectResultActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.QuickStartInfoBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import density.DensityUtil;

import java.util.List;

import listener.ResultNextListener;
import listener.ResultRetryListener;

public class QuickStartResultActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Sessions passed by QuickStartFragment under the "quickstart_session_list" extra.
     */
    public List<QuickStartInfoBean.SessionListBean> sessionList;

    @Override
    public final int getStatusBarColor() {
        return R.color.C_F1FFB4;
    }

    @Override
    public final void initViews() {
        // The key must match the one QuickStartFragment uses; the unchecked cast expects a List of
        // SessionListBean.
        sessionList = (List<QuickStartInfoBean.SessionListBean>) getIntent().getSerializableExtra("quickstart_session_list");
        // Comma-separated style titles already trimmed by the sender; a missing extra gives null,
        // which is shown as an empty label.
        String style = getIntent().getStringExtra("quick_select_style");
        if (sessionList == null) {
            finish();
        }
        // Sums each session's duration and shows it with the minutes string. Example: durations
        // 10, 15 and 20 give "45 " followed by that string.
        int totalDuration = 0;
        for (int i = 0; i < sessionList.size(); i++) {
            totalDuration = totalDuration + sessionList.get(i).getDuration();
        }
        ((QuickstartSelectResultActivityBinding) binding).tvStyle.setText(TextUtils.isEmpty(style) ? "" : style);
        ((QuickstartSelectResultActivityBinding) binding).tvDuration.setText(totalDuration + " " + getString(R.string.quick_start_minutes));
        // Only counts above one use the plural unit string. Example: 3 gives "3 " plus the plural
        // string, while 1 and 0 use the singular one.
        if (sessionList.size() > 1) {
            ((QuickstartSelectResultActivityBinding) binding).tvSessionCount.setText(sessionList.size() + " " + getString(R.string.quick_start_sessions_unit));
        } else {
            ((QuickstartSelectResultActivityBinding) binding).tvSessionCount.setText(sessionList.size() + " " + getString(R.string.quick_start_session_unit));
        }
        // An empty list closes the screen, but finish does not stop the rest of this method, so
        // the labels and listeners below are still set.
        if (sessionList.size() == 0) {
            finish();
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((QuickstartSelectResultActivityBinding) binding).ivBack
                .getLayoutParams();
        // Moves the back button below the status bar.
        params.topMargin = DensityUtil.getStatusBarHeight(this);
        ((QuickstartSelectResultActivityBinding) binding).ivBack.setLayoutParams(params);
        ((QuickstartSelectResultActivityBinding) binding).ivBack.setOnClickListener(new ResultNextListener(this));
        ((QuickstartSelectResultActivityBinding) binding).playButton.tvPlay.setText(R.string.quick_start_try_again);
        ((QuickstartSelectResultActivityBinding) binding).playButton.rootLayout.setOnClickListener(new ResultRetryListener(this));
        // Page event logged when the result screen sets up its views.
        AnalyticsTracker.trackEvent(10018, "");
    }

    // Binds the layout's views; fails on the first required view that is missing.
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated without a parent because the activity installs the returned root as its
        // content.
        View view = inflater.inflate(R.layout.ob_body_shape_contrast, null, false);
        // id always names the view being checked so the exception below reports the missing one.
        int id = R.id.back_image;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.back_image);
        if (ivBack != null) {
            id = R.id.ob_generate_bmi_group;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ob_generate_bmi_group) != null) {
                id = R.id.image_view_two;
                // These container views are only checked for presence; none of them is kept in the
                // binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.image_view_two) != null) {
                    id = R.id.current_done_icon;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.current_done_icon) != null) {
                        id = R.id.landscape_session_play_image_2;
                        if ((RLinearLayout) ViewBindings.findChildViewById(view, R.id.landscape_session_play_image_2) != null) {
                            id = R.id.view_bottom_bar;
                            if ((RLinearLayout) ViewBindings.findChildViewById(view, R.id.view_bottom_bar) != null) {
                                id = R.id.quickstart_select_result_layout;
                                if ((RLinearLayout) ViewBindings.findChildViewById(view, R.id.quickstart_select_result_layout) != null) {
                                    id = R.id.play_button;
                                    View playButtonView = ViewBindings.findChildViewById(view, R.id.play_button);
                                    if (playButtonView != null) {
                                        // The included play button layout gets its own nested
                                        // binding for its text and root.
                                        LayoutPlayButtonBinding playButton = LayoutPlayButtonBinding.bind(playButtonView);
                                        id = R.id.quickstart_text_2;
                                        if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.quickstart_text_2) != null) {
                                            id = R.id.view_space;
                                            FontRTextView tvSessionCount = (FontRTextView) ViewBindings
                                                    .findChildViewById(view, R.id.view_space);
                                            if (tvSessionCount != null) {
                                                id = R.id.quickstart_view;
                                                FontRTextView tvStyle = (FontRTextView) ViewBindings
                                                        .findChildViewById(view, R.id.quickstart_view);
                                                if (tvStyle != null) {
                                                    id = R.id.quickstart_select_result_view;
                                                    FontRTextView tvDuration = (FontRTextView) ViewBindings
                                                            .findChildViewById(view, R.id.quickstart_select_result_view);
                                                    if (tvDuration != null) {
                                                        // Only the back button, play button and three text
                                                        // views are kept; the root must be a
                                                        // ConstraintLayout for this cast to succeed.
                                                        return new QuickstartSelectResultActivityBinding((ConstraintLayout) view,
                                                                ivBack, playButton, tvSessionCount, tvStyle, tvDuration);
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
        // Reached only when a lookup failed; id holds the resource id of the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
