/*
 * Sets up the feedback form screen. inflateBinding verifies and collects the views. initViews
 * moves the top image below the status bar, disables submit at first, and attaches the text
 * watchers and click handlers that drive the form. onKeyDown logs a tracking click when the back
 * key goes down, then leaves all key handling to the superclass.
 */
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

import dance.fit.zumba.weightloss.danceburn.R;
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
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void initViews() {
        // The exposure is logged before any view setup, so it is recorded even if a later step
        // throws.
        EventTracker.trackExposure(10224, "");
        // The cast to ConstraintLayout.LayoutParams needs topImage to sit directly inside a
        // ConstraintLayout; the params are then handled through their MarginLayoutParams type.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((FeedbackActivityBinding) this.binding).topImage.getLayoutParams();
        // Setting topMargin to the status bar height pushes the image below the bar; a 24 px bar
        // gives a 24 px margin. The change only takes effect through the setLayoutParams call that
        // follows. Submit then starts disabled, before any watcher has seen text.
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

    /**
     * Uses the same checked lookup chain as the other screens: i follows the id in progress, so
     * the exception names the first view that is absent.
     */
    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.feedback_activity, null, false);
        int i = R.id.association_completion_view;
        AssociationCompletionView associationCompletionView = (AssociationCompletionView) ViewBindings.findChildViewById(inflate, R.id.association_completion_view);
        if (associationCompletionView != null) {
            i = R.id.feedback_input;
            FontEditText fontEditText = (FontEditText) ViewBindings.findChildViewById(inflate, R.id.feedback_input);
            if (fontEditText != null) {
                // The old_password_input view is passed to the binding as its second FontEditText,
                // in argument order with feedback_input, feedback_input_2 and feedback_input_3.
                i = R.id.old_password_input;
                FontEditText fontEditText2 = (FontEditText) ViewBindings.findChildViewById(inflate, R.id.old_password_input);
                if (fontEditText2 != null) {
                    i = R.id.feedback_input_2;
                    FontEditText fontEditText3 = (FontEditText) ViewBindings.findChildViewById(inflate, R.id.feedback_input_2);
                    if (fontEditText3 != null) {
                        i = R.id.feedback_input_3;
                        FontEditText fontEditText4 = (FontEditText) ViewBindings.findChildViewById(inflate, R.id.feedback_input_3);
                        if (fontEditText4 != null) {
                            i = R.id.iv_close;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                            if (imageView != null) {
                                i = R.id.next_button;
                                FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(inflate, R.id.next_button);
                                if (fontRTextView != null) {
                                    i = R.id.feedback_text;
                                    // This view and the ones after it, up to tv_title, are only
                                    // checked for presence and are not stored in the binding.
                                    if (((FontRTextView) ViewBindings.findChildViewById(inflate, R.id.feedback_text)) != null) {
                                        i = R.id.vip_badge;
                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, R.id.vip_badge)) != null) {
                                            i = R.id.feedback_text_2;
                                            if (((FontRTextView) ViewBindings.findChildViewById(inflate, R.id.feedback_text_2)) != null) {
                                                i = R.id.feedback_text_3;
                                                if (((FontRTextView) ViewBindings.findChildViewById(inflate, R.id.feedback_text_3)) != null) {
                                                    i = R.id.desc_view;
                                                    if (((FontRTextView) ViewBindings.findChildViewById(inflate, R.id.desc_view)) != null) {
                                                        i = R.id.tv_title;
                                                        if (((FontRTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                                            i = R.id.right_glow_view;
                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.right_glow_view);
                                                            if (findChildViewById != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top element must be one.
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
        // Reached only when a lookup returned null; the resource name of id i is added to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutId() {
        return R.color.design_dark_default_color_secondary_variant;
    }

    /**
     * Adds logging only; the return value always comes from the superclass, so this override never
     * consumes the event itself.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // keyCode 4 is KeyEvent.KEYCODE_BACK and action 0 is ACTION_DOWN, so each back press is
        // logged once, on key-down and not again on key-up.
        if (keyCode == 4 && keyEvent.getAction() == 0) {
            EventTracker.trackClick(0, 100229, "", "返回");
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
