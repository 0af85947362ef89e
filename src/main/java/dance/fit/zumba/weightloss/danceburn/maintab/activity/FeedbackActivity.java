package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import analytics.EventTracker;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.FeedbackActivityBinding;
import dance.fit.zumba.weightloss.danceburn.login.activity.FilterTextWatcher;
import dance.fit.zumba.weightloss.danceburn.login.activity.ToolbarActionHandler;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionBgEnum;
import dance.fit.zumba.weightloss.danceburn.login.view.AssociationCompletionView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import utils.DensityUtils;

public class FeedbackActivity extends BaseActivity {
    /**
     * Named default flag value; nothing in this class reads it.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void initViews() {
        EventTracker.trackExposure(10224, "");
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((FeedbackActivityBinding) this.binding).topImage.getLayoutParams();
        layoutParams.topMargin = DensityUtils.getStatusBarHeight(this);
        ((FeedbackActivityBinding) this.binding).topImage.setLayoutParams(layoutParams);
        ((FeedbackActivityBinding) this.binding).submitText.setEnabled(false);
        ((FeedbackActivityBinding) this.binding).associationCompletionView.setBackgroundStyle(AssociationCompletionBgEnum.FEEDBACK);
        ((FeedbackActivityBinding) this.binding).topImage.setOnClickListener(new FeedbackSubmitClickListener(this));
        ((FeedbackActivityBinding) this.binding).secondEditText.addTextChangedListener(new FilterTextWatcher(this, 1));
        ((FeedbackActivityBinding) this.binding).associationCompletionView.setCompletionClickListener(new FeedbackCompletionListener(this));
        ((FeedbackActivityBinding) this.binding).clearView.setOnClickListener(new FeedbackClearAction(this));
        ((FeedbackActivityBinding) this.binding).submitText.setOnClickListener(new ToolbarActionHandler(this, 1));
        ((FeedbackActivityBinding) this.binding).firstEditText.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131493071, null, false);
        int i = 2131296527;
        AssociationCompletionView associationCompletionView = (AssociationCompletionView) ViewBindings.findChildViewById(inflate, 2131296527);
        if (associationCompletionView != null) {
            i = 2131296606;
            FontEditText fontEditText = (FontEditText) ViewBindings.findChildViewById(inflate, 2131296606);
            if (fontEditText != null) {
                i = 2131296608;
                FontEditText fontEditText2 = (FontEditText) ViewBindings.findChildViewById(inflate, 2131296608);
                if (fontEditText2 != null) {
                    i = 2131296615;
                    FontEditText fontEditText3 = (FontEditText) ViewBindings.findChildViewById(inflate, 2131296615);
                    if (fontEditText3 != null) {
                        i = 2131296616;
                        FontEditText fontEditText4 = (FontEditText) ViewBindings.findChildViewById(inflate, 2131296616);
                        if (fontEditText4 != null) {
                            i = 2131296831;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296831);
                            if (imageView != null) {
                                i = 2131297445;
                                FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(inflate, 2131297445);
                                if (fontRTextView != null) {
                                    i = 2131297790;
                                    if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131297790)) != null) {
                                        i = 2131297908;
                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131297908)) != null) {
                                            i = 2131298037;
                                            if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131298037)) != null) {
                                                i = 2131298057;
                                                if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131298057)) != null) {
                                                    i = 2131298212;
                                                    if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131298212)) != null) {
                                                        i = 2131298250;
                                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, 2131298250)) != null) {
                                                            i = 2131298351;
                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131298351);
                                                            if (findChildViewById != null) {
                                                                return new FeedbackActivityBinding((ConstraintLayout) inflate, associationCompletionView, fontEditText, fontEditText2, fontEditText3, fontEditText4, imageView, fontRTextView, findChildViewById);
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
        // Reached only when a required child is missing. The resource name of the failing ID is
        // resolved for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutId() {
        return 2131100019;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4 && keyEvent.getAction() == 0) {
            EventTracker.trackClick(0, 100229, "", "返回");
        }
        // Always passed to the default handling, so tracking never blocks the normal back
        // behaviour.
        return super.onKeyDown(keyCode, keyEvent);
    }
}
