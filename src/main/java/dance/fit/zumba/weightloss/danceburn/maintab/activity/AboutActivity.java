/*
 * Builds the About screen in two steps. inflateBinding checks the layout for each required child
 * view and wraps the kept ones in AboutActivityBinding. initViews then fills in the version label,
 * attaches click handlers to the close icon, both link texts and the content layout, and logs a
 * page exposure. initViews reads this.binding, so it depends on the binding already being set from
 * inflateBinding's result.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import analytics.EventTracker;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.AboutActivityBinding;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds no state of its own; every view change goes through the binding field inherited from
 * BaseActivity, cast to AboutActivityBinding.
 */
public class AboutActivity extends BaseActivity {
    /**
     * The version label is "V" plus the version name, so a name of 2.3.1 shows as V2.3.1. Each
     * listener receives this activity so it can act on the screen when clicked.
     * AboutFourthClickListener also receives an extra 0, and what that value means is decided
     * inside that class.
     */
    @Override
    public final void initViews() {
        ((AboutActivityBinding) this.binding).versionText.setText("V" + CommonToolsUtils.getAppVersionName(this));
        ((AboutActivityBinding) this.binding).closeImage.setOnClickListener(new AboutVersionClickListener(this));
        ((AboutActivityBinding) this.binding).secondLinkText.setOnClickListener(new AboutSecondClickListener(this));
        ((AboutActivityBinding) this.binding).firstLinkText.setOnClickListener(new AboutThirdClickListener(this));
        ((AboutActivityBinding) this.binding).contentLayout.setOnClickListener(new AboutFourthClickListener(this, 0));
        // The exposure is logged after all listeners are attached, once for each call of
        // initViews.
        EventTracker.trackExposure(10216, "");
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not yet attached
     * to any container.
     */
    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(dance.fit.zumba.weightloss.danceburn.R.layout.about_activity, null, false);
        // i always holds the id of the lookup in progress. When a lookup returns null, control
        // falls through to the throw with that id. For example, if about_layout is missing, i
        // equals R.id.about_layout and the message names that view.
        int i = dance.fit.zumba.weightloss.danceburn.R.id.content_layout;
        // Lookups run in a fixed order and stop at the first miss, so only the first absent view
        // is reported even when several are absent.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.content_layout);
        if (constraintLayout != null) {
            i = dance.fit.zumba.weightloss.danceburn.R.id.progress_step3;
            // Views such as this one are only checked for presence; the layout must contain them,
            // but they are not kept in the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.progress_step3)) != null) {
                i = dance.fit.zumba.weightloss.danceburn.R.id.about_layout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.about_layout)) != null) {
                    i = dance.fit.zumba.weightloss.danceburn.R.id.iv_back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.iv_back);
                    if (imageView != null) {
                        i = dance.fit.zumba.weightloss.danceburn.R.id.divider;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.divider)) != null) {
                            // line1 is resolved through the imported androidx.media R class rather
                            // than the app's R, so this id comes from that library's resource
                            // namespace.
                            i = R.id.line1;
                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.line1);
                            if (findChildViewById != null) {
                                i = dance.fit.zumba.weightloss.danceburn.R.id.bottom_divider;
                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.bottom_divider);
                                if (findChildViewById2 != null) {
                                    i = dance.fit.zumba.weightloss.danceburn.R.id.view_shadow;
                                    if (((FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.view_shadow)) != null) {
                                        i = dance.fit.zumba.weightloss.danceburn.R.id.tv_guide_name;
                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.tv_guide_name)) != null) {
                                            i = dance.fit.zumba.weightloss.danceburn.R.id.about_text;
                                            if (((FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.about_text)) != null) {
                                                i = dance.fit.zumba.weightloss.danceburn.R.id.about_text_2;
                                                if (((FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.about_text_2)) != null) {
                                                    i = dance.fit.zumba.weightloss.danceburn.R.id.about_text_3;
                                                    if (((FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.about_text_3)) != null) {
                                                        i = dance.fit.zumba.weightloss.danceburn.R.id.copyright_text;
                                                        FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.copyright_text);
                                                        if (fontRTextView != null) {
                                                            i = dance.fit.zumba.weightloss.danceburn.R.id.book_text_third;
                                                            FontRTextView fontRTextView2 = (FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.book_text_third);
                                                            if (fontRTextView2 != null) {
                                                                i = dance.fit.zumba.weightloss.danceburn.R.id.title_view;
                                                                if (((FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.title_view)) != null) {
                                                                    i = dance.fit.zumba.weightloss.danceburn.R.id.second_link_text;
                                                                    FontRTextView fontRTextView3 = (FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.second_link_text);
                                                                    if (fontRTextView3 != null) {
                                                                        i = dance.fit.zumba.weightloss.danceburn.R.id.about_text_4;
                                                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, dance.fit.zumba.weightloss.danceburn.R.id.about_text_4)) != null) {
                                                                            // The binding receives the root and seven of the
                                                                            // found views. The root is cast to ConstraintLayout,
                                                                            // so the layout's top element must be one or a
                                                                            // ClassCastException follows.
                                                                            return new AboutActivityBinding((ConstraintLayout) inflate, constraintLayout, imageView, findChildViewById, findChildViewById2, fontRTextView, fontRTextView2, fontRTextView3);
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
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutId() {
        return dance.fit.zumba.weightloss.danceburn.R.color.dark_set_time_bg;
    }
}
