/*
 * Level picker screen that receives the level list in the "quick_select_level" extra and shows it
 * in a RecyclerView through LevelSelectItemAdapter. Item taps go to LevelItemClickListener, and
 * the play button, relabelled as "done", goes to ClickHandler. Both receive this activity, so they
 * can reach its levelList and adapter. The back button just finishes the screen, and opening the
 * screen logs a page event.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.AnalyticsTracker;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutPlayButtonBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.QuickstartLevelSelectActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.LevelSelectItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.LevelSelectBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import density.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import listener.ClickHandler;
import listener.LevelItemClickListener;

public class QuickStartLevelSelectActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced wholesale by the list from the intent in initViews.
     */
    public List<LevelSelectBean> levelList = new ArrayList<>();
    public LevelSelectItemAdapter adapter;

    @Override
    public final int getStatusBarColor() {
        // Supplies a colour resource id, not a colour value, for the status bar.
        return R.color.C_F1FFB4;
    }

    @Override
    public final void initViews() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((QuickstartLevelSelectActivityBinding) binding).ivBack
                .getLayoutParams();
        // Offsets the back button by the status bar height so it is not drawn under it.
        params.topMargin = DensityUtil.getStatusBarHeight(this);
        ((QuickstartLevelSelectActivityBinding) binding).ivBack.setLayoutParams(params);
        // Unchecked cast; the extra must hold a List of LevelSelectBean.
        levelList = (List<LevelSelectBean>) getIntent().getSerializableExtra("quick_select_level");
        if (levelList == null) {
            finish();
        }
        adapter = new LevelSelectItemAdapter(this);
        ((QuickstartLevelSelectActivityBinding) binding).rvLevel.setLayoutManager(new WrapContentLinearLayoutManager(this));
        ((QuickstartLevelSelectActivityBinding) binding).rvLevel.setAdapter(adapter);
        adapter.setData(levelList);
        // The click listener is assigned as a public field after the data is set.
        adapter.itemClickListener = new LevelItemClickListener(this);
        ((QuickstartLevelSelectActivityBinding) binding).playButton.tvPlay.setCompoundDrawables(null, null, null, null);
        ((QuickstartLevelSelectActivityBinding) binding).playButton.tvPlay.setText(R.string.quick_start_done);
        ((QuickstartLevelSelectActivityBinding) binding).playButton.rootLayout.setOnClickListener(new ClickHandler(this));
        ((QuickstartLevelSelectActivityBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Page event logged once per initViews call.
        AnalyticsTracker.trackEvent(10016, "");
    }

    // Binds the layout's views; fails on the first required view that is missing.
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated without a parent because the activity installs the returned root as its
        // content.
        View view = inflater.inflate(R.layout.quickstart_level_select_activity, null, false);
        // id tracks the view being checked so the exception names the missing one.
        int id = R.id.back_image;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.back_image);
        if (ivBack != null) {
            id = R.id.ob_generate_bmi_group;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ob_generate_bmi_group) != null) {
                id = R.id.rv_level;
                RecyclerView rvLevel = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_level);
                if (rvLevel != null) {
                    id = R.id.play_button;
                    View playButtonView = ViewBindings.findChildViewById(view, R.id.play_button);
                    if (playButtonView != null) {
                        LayoutPlayButtonBinding playButton = LayoutPlayButtonBinding.bind(playButtonView);
                        // Here id is set after the check instead of before. A missing
                        // quickstart_text_2 is still reported correctly because the assignment
                        // runs before falling through.
                        if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.quickstart_text_2) != null) {
                            return new QuickstartLevelSelectActivityBinding((ConstraintLayout) view, ivBack, rvLevel,
                                    playButton);
                        }
                        id = R.id.quickstart_text_2;
                    }
                }
            }
        }
        // Reached only when a required lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
