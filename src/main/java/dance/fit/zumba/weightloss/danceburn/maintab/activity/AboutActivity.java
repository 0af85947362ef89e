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

public class AboutActivity extends BaseActivity {
    @Override
    public final void initViews() {
        ((AboutActivityBinding) this.binding).versionText.setText("V" + CommonToolsUtils.getAppVersionName(this));
        ((AboutActivityBinding) this.binding).closeImage.setOnClickListener(new AboutVersionClickListener(this));
        ((AboutActivityBinding) this.binding).secondLinkText.setOnClickListener(new AboutSecondClickListener(this));
        ((AboutActivityBinding) this.binding).firstLinkText.setOnClickListener(new AboutThirdClickListener(this));
        ((AboutActivityBinding) this.binding).contentLayout.setOnClickListener(new AboutFourthClickListener(this, 0));
        EventTracker.trackExposure(10216, "");
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131492892, null, false);
        // Always holds the ID of the lookup in progress, so the exception below names the first
        // missing view, not the last one checked.
        int i = 2131296457;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296457);
        if (constraintLayout != null) {
            i = 2131296509;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296509)) != null) {
                i = 2131296512;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296512)) != null) {
                    i = 2131296797;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296797);
                    if (imageView != null) {
                        i = 2131296913;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296913)) != null) {
                            i = R.id.line1;
                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.line1);
                            if (findChildViewById != null) {
                                i = 2131297028;
                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131297028);
                                if (findChildViewById2 != null) {
                                    i = 2131297795;
                                    if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131297795)) != null) {
                                        i = 2131297801;
                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131297801)) != null) {
                                            i = 2131297859;
                                            if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131297859)) != null) {
                                                i = 2131297860;
                                                if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131297860)) != null) {
                                                    i = 2131297891;
                                                    if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131297891)) != null) {
                                                        i = 2131298076;
                                                        FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(inflate, 2131298076);
                                                        if (fontRTextView != null) {
                                                            i = 2131298232;
                                                            FontRTextView fontRTextView2 = (FontRTextView) ViewBindings.findChildViewById(inflate, 2131298232);
                                                            if (fontRTextView2 != null) {
                                                                i = 2131298256;
                                                                if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131298256)) != null) {
                                                                    i = 2131298273;
                                                                    FontRTextView fontRTextView3 = (FontRTextView) ViewBindings.findChildViewById(inflate, 2131298273);
                                                                    if (fontRTextView3 != null) {
                                                                        i = 2131298274;
                                                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131298274)) != null) {
                                                                            // The inflated root must be a ConstraintLayout, or
                                                                            // this cast fails.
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
        // Reached only when a required child is null. The resource name of the ID in i is added to
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutId() {
        return 2131099996;
    }
}
