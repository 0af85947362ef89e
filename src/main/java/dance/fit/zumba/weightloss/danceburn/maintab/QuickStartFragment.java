/*
 * Quick-start screen where the user picks a level, dance styles and a duration on a circular seek
 * bar, then gets a session result. initViews places the back button, wires the click and seek bar
 * listeners, and parses default level and style lists from static JSON. It pre-selects the first
 * entry of each list and subscribes to two shared RxEventBus subjects that deliver new selections.
 * updateSelectedStyles rebuilds the comma-joined style title and id buffers. When
 * onQuickStartLoaded receives sessions, it trims those buffers and sends them, with the level id
 * and minutes text, in an Intent to QuickStartResultActivity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.AnalyticsTracker;

import com.google.gson.Gson;
import com.ruffian.library.widget.RRelativeLayout;

import contract.QuickStartView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpFragment;
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutPlayButtonBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.QuickstartFragmentBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartResultActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.LevelSelectBean;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.QuickStartInfoBean;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StyleSelectBean;
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.QuickStartPresenter;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import density.DensityUtil;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.List;

import mvp.MvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import stats.StatsTracker;

import com.gyf.immersionbar.ImmersionBar;

public class QuickStartFragment extends BaseMvpFragment implements QuickStartView {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Id of the chosen level, sent as the "level" extra. initViews sets it to the first parsed
     * level's id.
     */
    public int levelId;
    public boolean isFromMain;
    /**
     * Parsed from LevelSelectBean.listStr in initViews; the entry at index 0 is marked selected by
     * default.
     */
    public List<LevelSelectBean> levelList;
    /**
     * Holds the latest style list: the parsed default at first, and later whatever list arrives
     * through updateSelectedStyles, including null.
     */
    public List<StyleSelectBean> styleList;
    public String lastTitle = "";

    /**
     * Selected style titles. updateSelectedStyles leaves them comma-terminated, as in "A,B,",
     * while the default from initViews has no comma. Readers therefore strip the last character
     * only when a comma is present.
     */
    public StringBuffer styleTitles = new StringBuffer();
    /**
     * Selected style ids in the same order and format as styleTitles, forwarded as the "style"
     * extra.
     */
    public StringBuffer styleIds = new StringBuffer();

    public final int[] progressSteps = {50, 100, 150, 200, 250, 300, 350, 400, 450, 500, 550, 600};

    /**
     * Static so it can be called from the style subject's subscriber. It always replaces
     * styleList, even with null. For a non-null list it clears both buffers and appends each
     * selected item's title and id followed by a comma. Example: selected A (id 3) and B (id 7)
     * give "A,B," and "3,7,", and the label shows "A,B". If nothing is selected, both buffers stay
     * empty and the label keeps its previous text.
     */
    public static void updateSelectedStyles(QuickStartFragment fragment, List styles) {
        fragment.styleList = styles;
        if (styles != null) {
            fragment.styleTitles.setLength(0);
            fragment.styleIds.setLength(0);
            // The raw list is cast element by element, so any element that is not a
            // StyleSelectBean throws ClassCastException here.
            for (StyleSelectBean item : (List<StyleSelectBean>) styles) {
                //isSelected为1代表选中
                if (item.getIsSelected() == 1) {
                    fragment.styleTitles.append(item.getTitle() + ",");
                    fragment.styleIds.append(item.getId() + ",");
                }
            }
            // Drops the trailing comma before display; the guard avoids substring on an empty
            // buffer.
            if (!TextUtils.isEmpty(fragment.styleTitles) && fragment.styleTitles.toString().contains(",")) {
                ((QuickstartFragmentBinding) fragment.binding).tvStyle.setText(fragment.styleTitles.substring(0,
                        fragment.styleTitles.length() - 1));
            }
        }
    }

    @Override
    public final void reportPageEvent() {
        // Logs a different page event depending on whether the screen was opened from the main
        // tab.
        if (isFromMain) {
            AnalyticsTracker.trackEvent(10015, "");
        } else {
            AnalyticsTracker.trackEvent(10021, "");
        }
    }

    @Override
    public final void initViews() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((QuickstartFragmentBinding) binding).ivBack
                .getLayoutParams();
        // Pushes the back button below the status bar, which onResume makes transparent so the
        // layout draws beneath it.
        params.topMargin = DensityUtil.getStatusBarHeight(getAttachedActivity());
        ((QuickstartFragmentBinding) binding).ivBack.setLayoutParams(params);
        // Without arguments, isFromMain stays false and the back button is shown.
        if (getArguments() != null){
            isFromMain = getArguments().getBoolean("isFromMain");
        }
        // The back button is hidden when opened from the main tab.
        if (isFromMain) {
            ((QuickstartFragmentBinding) binding).ivBack.setVisibility(View.GONE);
        } else {
            ((QuickstartFragmentBinding) binding).ivBack.setVisibility(View.VISIBLE);
        }
        // On small screens the seek bar is shrunk to a fixed 225dp square.
        if (DensityUtil.isSmallScreen(getContext())){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((QuickstartFragmentBinding) binding).seekBar
                    .getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(225f);
            layoutParams.height = DensityUtil.dp2px(225f);
            ((QuickstartFragmentBinding) binding).seekBar.setLayoutParams(layoutParams);
        }
        ((QuickstartFragmentBinding) binding).seekBar.post(new SeekBarInitRunnable(this));
        ((QuickstartFragmentBinding) binding).ivBack.setOnClickListener(new BackClickListener(this));
        ((QuickstartFragmentBinding) binding).rlLevel.setOnClickListener(new LevelClickListener(this, 0));
        ((QuickstartFragmentBinding) binding).rlStyle.setOnClickListener(new StyleClickListener(this, 0));
        ((QuickstartFragmentBinding) binding).playButton.tvPlay.setCompoundDrawables(null, null, null, null);
        ((QuickstartFragmentBinding) binding).playButton.rootLayout.setOnClickListener(new PlayClickListener(this));
        ((QuickstartFragmentBinding) binding).seekBar.setOnSeekBarChangeListener(new DurationSeekBarListener(this));

        // Assumes the JSON yields a non-empty list; an empty list makes get(0) throw on the next
        // line.
        levelList = new Gson().fromJson(LevelSelectBean.listStr, new LevelListTypeToken().getType());
        // Marks the first level as the default choice and mirrors it in the label and levelId.
        levelList.get(0).setIsSelected(1);
        ((QuickstartFragmentBinding) binding).tvLevel.setText(levelList.get(0).getTitle());
        levelId = levelList.get(0).getId();

        styleList = new Gson().fromJson(StyleSelectBean.listStr, new StyleListTypeToken().getType());
        // The same default rule is applied to styles: the first entry is selected and shown.
        styleList.get(0).setIsSelected(1);
        ((QuickstartFragmentBinding) binding).tvStyle.setText(styleList.get(0).getTitle());
        // The default entry is written without a trailing comma, unlike entries built by
        // updateSelectedStyles.
        styleTitles.append(styleList.get(0).getTitle());
        // append returns the same buffer, so the assignment leaves styleIds pointing at the same
        // object.
        styleIds = styleIds.append(styleList.get(0).getId());

        // The subjects are shared static fields. A subject is created here only if absent, so an
        // existing one, and its other subscribers, is kept.
        if (bus.RxEventBus.quickStartLevelSubject == null) {
            bus.RxEventBus.quickStartLevelSubject = PublishSubject.create();
        }
        // bindToLifecycle ties the subscription to this fragment's lifecycle. observeOn moves
        // delivery to the main thread because the consumer updates views.
        bus.RxEventBus.quickStartLevelSubject.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LevelSelectConsumer(this));

        if (bus.RxEventBus.quickStartStyleSubject == null) {
            bus.RxEventBus.quickStartStyleSubject = PublishSubject.create();
        }
        // Style updates follow the same pattern and are routed into updateSelectedStyles.
        bus.RxEventBus.quickStartStyleSubject.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(styles -> updateSelectedStyles(this, (List) styles));
    }

    @Override
    public final void onQuickStartLoaded(QuickStartInfoBean quickStartInfoBean) {
        // Loading is hidden before the null check, so a response without sessions still clears the
        // indicator.
        hideLoading();
        // A response without a session list launches nothing.
        if (quickStartInfoBean.getSession_list() != null) {
            Intent intent = new Intent(getAttachedActivity(), QuickStartResultActivity.class);
            StatsTracker.recordSessionCount(quickStartInfoBean.getSession_list().size());
            // The cast requires the session list's runtime class to be Serializable; otherwise it
            // throws.
            intent.putExtra("quickstart_session_list", (Serializable) quickStartInfoBean.getSession_list());
            // Strips the trailing comma left by updateSelectedStyles. The comma-free default is
            // passed through unchanged by the else branch.
            if (!TextUtils.isEmpty(styleTitles) && styleTitles.toString().contains(",")) {
                intent.putExtra("quick_select_style", styleTitles.substring(0,
                        styleTitles.length() - 1));
            } else {
                intent.putExtra("quick_select_style", styleTitles.toString());
            }
            // Duration is sent as the text currently shown in the minutes label, not as a number.
            intent.putExtra("min", ((QuickstartFragmentBinding) binding).tvMinutes.getText().toString());
            intent.putExtra("level", levelId);
            // Style ids get the same comma trimming as the titles.
            if (!TextUtils.isEmpty(styleIds) && styleIds.toString().contains(",")) {
                intent.putExtra("style", styleIds.substring(0,
                        styleIds.length() - 1));
            } else {
                intent.putExtra("style", styleIds.toString());
            }
            intent.putExtra("isFromMain", isFromMain);
            startActivity(intent);
        }
    }

    @Override
    public final void onRequestError() {
        // On failure the indicator is hidden and nothing else changes.
        hideLoading();
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new QuickStartPresenter();
    }

    // Binds the layout's views; fails on the first required view that is missing.
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.quickstart_fragment, container, false);
        // id always names the view currently being checked, so the exception below can report
        // which required view was absent.
        int id = R.id.back_image;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.back_image);
        if (ivBack != null) {
            id = R.id.ob_generate_bmi_group;
            // Some views are only checked for presence and are not kept in the returned binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ob_generate_bmi_group) != null) {
                id = R.id.rl_level;
                RRelativeLayout rlLevel = (RRelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_level);
                if (rlLevel != null) {
                    id = R.id.view_bottom_bar;
                    RRelativeLayout rlStyle = (RRelativeLayout) ViewBindings.findChildViewById(view, R.id.view_bottom_bar);
                    if (rlStyle != null) {
                        id = R.id.practice_encourage_circular_seek_bar;
                        CircularSeekBar seekBar = (CircularSeekBar) ViewBindings.findChildViewById(view, R.id.practice_encourage_circular_seek_bar);
                        if (seekBar != null) {
                            id = R.id.tv_level;
                            FontRTextView tvLevel = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_level);
                            if (tvLevel != null) {
                                id = R.id.iv_share;
                                if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.iv_share) != null) {
                                    id = R.id.user_praise_nested_scroll_view;
                                    CustomGothamMediumTextView tvMinutes = (CustomGothamMediumTextView) ViewBindings
                                            .findChildViewById(view, R.id.user_praise_nested_scroll_view);
                                    if (tvMinutes != null) {
                                        id = R.id.quickstart_text;
                                        if ((CustomGothamMediumTextView) ViewBindings.findChildViewById(view,
                                                R.id.quickstart_text) != null) {
                                            id = R.id.play_button_view;
                                            View playButtonView = ViewBindings.findChildViewById(view, R.id.play_button_view);
                                            if (playButtonView != null) {
                                                // The included play button layout gets its own
                                                // nested binding.
                                                LayoutPlayButtonBinding playButton = LayoutPlayButtonBinding.bind(playButtonView);
                                                id = R.id.quickstart_text_2;
                                                if ((CustomGothamBlackTextView) ViewBindings.findChildViewById(view,
                                                        R.id.quickstart_text_2) != null) {
                                                    id = R.id.quickstart_view;
                                                    FontRTextView tvStyle = (FontRTextView) ViewBindings
                                                            .findChildViewById(view, R.id.quickstart_view);
                                                    if (tvStyle != null) {
                                                        id = R.id.quickstart_text_3;
                                                        if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                R.id.quickstart_text_3) != null) {
                                                            // Only nine views are passed on; the root must be a
                                                            // ConstraintLayout for this cast to succeed.
                                                            return new QuickstartFragmentBinding((ConstraintLayout) view,
                                                                    ivBack, rlLevel, rlStyle, seekBar, tvLevel, tvMinutes,
                                                                    playButton, tvStyle);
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
        // Reached only when a lookup failed; id still holds that view's resource id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A colour of 0 is fully transparent, letting the layout draw under the status bar.
        ImmersionBar.with(this).statusBarColorInt(0).init();
    }
}
