/*
 * Shows the list of dance styles passed in through the launching Intent and lets the user toggle
 * them through the adapter's click listener. When the user is done, it hands the list back to the
 * caller. setupViews reads the list from the "quick_select_style" extra, then wires up the
 * recycler, the back image and the done button. finishWithSelection publishes the activity's
 * styleList object on the shared RxEventBus subject and closes the screen. It then reports the
 * titles of every bean whose isSelected is 1 to analytics. The styleList field is the state that
 * setupViews fills and that finishWithSelection later reads.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import utils.DensityUtil;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.databinding.LayoutPlayButtonBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.QuickstartSytleSelectActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.StyleSelectItemAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StyleSelectBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import analytics.AnalyticsTracker;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import listener.FinishClickListener;
import listener.StyleItemClickListener;

public class QuickStartStyleSelectActivity extends BaseActivity {

    public List<StyleSelectBean> styleList;
    public StyleSelectItemAdapter styleAdapter;

    /**
     * Reused buffer for joining the selected titles; finishWithSelection clears it with
     * setLength(0) before each use, so repeated calls never carry over earlier titles.
     */
    public StringBuffer selectedTitles = new StringBuffer();

    @Override
    public final int getLayoutId() {
        return R.color.C_F1FFB4;
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, and the required children are checked in a
        // fixed order. missingId is updated before each lookup, so the thrown NullPointerException
        // names the first view that is absent. The group view and the second text view are only
        // checked for presence and are not stored in the binding.
        View view = inflater.inflate(R.layout.quickstart_sytle_select_activity, null, false);
        int missingId = R.id.back_image;
        ImageView backImage = ViewBindings.findChildViewById(view, R.id.back_image);
        if (backImage != null) {
            missingId = R.id.ob_generate_bmi_group;
            if (ViewBindings.findChildViewById(view, R.id.ob_generate_bmi_group) != null) {
                missingId = R.id.rv_level;
                RecyclerView styleRecycler = ViewBindings.findChildViewById(view, R.id.rv_level);
                if (styleRecycler != null) {
                    missingId = R.id.play_button;
                    View playButtonView = ViewBindings.findChildViewById(view, R.id.play_button);
                    if (playButtonView != null) {
                        // The included play button gets its own binding; initPlayViews later uses
                        // its buttonText and rootLayout.
                        LayoutPlayButtonBinding playButton = LayoutPlayButtonBinding.bind(playButtonView);
                        if (ViewBindings.findChildViewById(view, R.id.quickstart_text_2) != null) {
                            return new QuickstartSytleSelectActivityBinding((ConstraintLayout) view, backImage,
                                    styleRecycler, playButton);
                        }
                        missingId = R.id.quickstart_text_2;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Push the back button below the status bar
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((QuickstartSytleSelectActivityBinding) binding).backImage.getLayoutParams();
        // The margin is in pixels as returned by DensityUtil, and the params object must be set
        // back on the view for the new margin to be applied.
        params.topMargin = DensityUtil.getStatusBarHeight(this);
        ((QuickstartSytleSelectActivityBinding) binding).backImage.setLayoutParams(params);

        // The extra is cast to a List of StyleSelectBean without checking its elements, so a
        // wrongly typed element only fails when the adapter or finishWithSelection casts it.
        styleList = (List<StyleSelectBean>) getIntent().getSerializableExtra("quick_select_style");
        if (styleList == null) {
            finish();
        }
        initList(styleList);
        initPlayViews();

        ((QuickstartSytleSelectActivityBinding) binding).backImage.setOnClickListener(v -> finish());
        AnalyticsTracker.trackPageShow(10017, "");
    }

    private void initList(List<StyleSelectBean> styleList) {
        styleAdapter = new StyleSelectItemAdapter(this);
        ((QuickstartSytleSelectActivityBinding) binding).styleList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        ((QuickstartSytleSelectActivityBinding) binding).styleList.setAdapter(styleAdapter);
        styleAdapter.setData(styleList);
        // The click listener is assigned after setData and receives this activity, so item taps
        // are handled with access to its fields.
        styleAdapter.itemClickListener = new StyleItemClickListener(this);
    }

    /**
     * Removes any compound drawables from the button text and shows the quick_start_done string. A
     * tap on the button's root layout goes to FinishClickListener, built with this activity.
     */
    protected void initPlayViews() {
        ((QuickstartSytleSelectActivityBinding) binding).playButton.buttonText.setCompoundDrawables(null, null, null, null);
        ((QuickstartSytleSelectActivityBinding) binding).playButton.buttonText.setText(R.string.quick_start_done);
        ((QuickstartSytleSelectActivityBinding) binding).playButton.rootLayout.setOnClickListener(new FinishClickListener(this));
    }

    /**
     * The subject is created on first use, so the publish below always has a subject to call
     * onNext on. Subscribers receive the activity's styleList object itself.
     */
    public static void finishWithSelection(QuickStartStyleSelectActivity activity) {
        if (bus.RxEventBus.quickStartStyleSubject == null) {
            bus.RxEventBus.quickStartStyleSubject = PublishSubject.create();
        }
        bus.RxEventBus.quickStartStyleSubject
                .onNext(activity.styleList);
        activity.finish();

        // Report the titles of the selected styles, separated by commas
        String sendContent = "";
        List<StyleSelectBean> styleSelectBeans = activity.styleList;
        if (styleSelectBeans == null) {
            sendContent = "";
        } else {
            // Clearing first matters because the buffer is a field that outlives a single call.
            activity.selectedTitles.setLength(0);
            for (StyleSelectBean bean : styleSelectBeans) {
                if (bean.getIsSelected() == 1) {
                    activity.selectedTitles.append(bean.getTitle() + ",");
                }
            }
            // With titles A and B selected, the buffer holds "A,B," and the last character is cut
            // to give "A,B". With nothing selected, the buffer is empty and an empty string is
            // sent.
            if (!TextUtils.isEmpty(activity.selectedTitles) && activity.selectedTitles.toString().contains(",")) {
                sendContent = activity.selectedTitles.substring(0, activity.selectedTitles.length() - 1);
            } else {
                sendContent = activity.selectedTitles.toString();
            }
        }
        AnalyticsTracker.trackEvent(0, 100023, "", sendContent);
    }

}
