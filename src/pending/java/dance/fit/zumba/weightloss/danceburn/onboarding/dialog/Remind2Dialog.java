/*
 * Bottom, full-width yes-or-no dialog shown by GenerateProgressListener at 60 percent. It reports
 * the answer with a style code, then dismisses. inflateBinding checks each required child and
 * builds DialogGenerateRemind2Binding, which the listener recolors right after construction.
 * initListeners wires yes, no and the outside area, and onStart sizes and dims the window. style,
 * source and autoHide are public fields the caller sets before show; clicks read them.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ViewExtensionsKt;
import dance.fit.zumba.weightloss.danceburn.databinding.DialogGenerateRemind2Binding;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import dialogs.BaseBindingDialog;

import org.jetbrains.annotations.NotNull;

public final class Remind2Dialog extends BaseBindingDialog {

    /**
     * The only three codes computeStyleCode returns for click events.
     */
    public static final int COMMON = 1;

    public static final int FREE_TIME = 7;

    public static final int TRY_THREE_DAY = 10;

    /**
     * Style 1 yields 7 and style 2 yields 10. Any other style yields 7 when autoHide is true, else
     * 1. For example, a re-entry user with style 0 is tracked as 7.
     */
    public static int computeStyleCode(Remind2Dialog self) {
        int style = 0;

        switch (self.style) {
            case 1:
                style = FREE_TIME;
                break;

            case 2:
                style = TRY_THREE_DAY;
                break;

            default:
                style = self.autoHide ? FREE_TIME : COMMON;
                break;
        }

        return style;
    }

    /**
     * Copied from the re_entry_ob_style extra by GenerateProgressListener, which also uses it to
     * pick colors.
     */
    public int style;

    /**
     * Text sent as the source of every click event. GenerateProgressListener also uses it for the
     * page view.
     */
    public String source;

    /**
     * Set from the activity's isReEntryOb. When true, yes and no also call onOptionClicked.
     */
    public boolean autoHide;

    public Remind2Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131493016, null, false);
        // Each lookup first records its ID, so the exception below names the first child not
        // found.
        int missingId = 2131296457;
        RConstraintLayout contentLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, 2131296457);
        if (contentLayout != null) {
            missingId = 2131296897;
            // The image child must exist but is not passed to the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131296897) != null) {
                missingId = 2131297466;
                FontRTextView tvNo = (FontRTextView) ViewBindings.findChildViewById(view, 2131297466);
                if (tvNo != null) {
                    missingId = 2131297489;
                    FontRTextView tvDesc = (FontRTextView) ViewBindings.findChildViewById(view, 2131297489);
                    if (tvDesc != null) {
                        missingId = 2131297493;
                        FontRTextView tvTitle = (FontRTextView) ViewBindings.findChildViewById(view, 2131297493);
                        if (tvTitle != null) {
                            missingId = 2131297500;
                            FontRTextView tvYes = (FontRTextView) ViewBindings.findChildViewById(view, 2131297500);
                            if (tvYes != null) {
                                missingId = 2131298332;
                                View viewOther = ViewBindings.findChildViewById(view, 2131298332);
                                if (viewOther != null) {
                                    // The root view is cast to LinearLayout, so the layout's root
                                    // must be that type.
                                    return new DialogGenerateRemind2Binding((LinearLayout) view, contentLayout, tvNo,
                                            tvDesc, tvTitle, tvYes, viewOther);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails at inflation instead of returning a binding with null views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {

        DialogGenerateRemind2Binding binding = (DialogGenerateRemind2Binding) this.binding;

        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View source) {

                int styleCode = Remind2Dialog.computeStyleCode(Remind2Dialog.this);

                EventTracker.trackOnboardClickSimple(styleCode,
                        UserPreferences.getInstance().getGenderName(), Remind2Dialog.this.source, "no");


                // Only yes and no honor autoHide; dismiss follows regardless.
                if (Remind2Dialog.this.autoHide) {
                    ViewExtensionsKt.onOptionClicked(((DialogGenerateRemind2Binding) Remind2Dialog.this.binding).tvNo);
                }

                // dismiss also fires the OnDismissListener that GenerateProgressListener sets to
                // resume its progress.
                Remind2Dialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(source);
            }
        });


        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View source) {

                int styleCode = Remind2Dialog.computeStyleCode(Remind2Dialog.this);

                EventTracker.trackOnboardClickSimple(styleCode,
                        UserPreferences.getInstance().getGenderName(), Remind2Dialog.this.source, "yes");


                if (Remind2Dialog.this.autoHide) {
                    ViewExtensionsKt.onOptionClicked(((DialogGenerateRemind2Binding) Remind2Dialog.this.binding).tvYes);
                }

                Remind2Dialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(source);
            }
        });

        // The surrounding area logs "other" and dismisses without calling onOptionClicked.
        binding.viewOther.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View source) {

                int styleCode = Remind2Dialog.computeStyleCode(Remind2Dialog.this);

                EventTracker.trackOnboardClickSimple(styleCode,
                        UserPreferences.getInstance().getGenderName(), Remind2Dialog.this.source, "other");


                Remind2Dialog.this.dismiss();
                // The Sensors Data hook receives the tapped view after the dialog is dismissed.
                SensorsDataAutoTrackHelper.trackViewOnClick(source);
            }
        });


    }

    @Override
    public final void onStart() {
        Window window = getWindow();
        // Written on the attributes object and applied by the setAttributes call at the end.
        window.getAttributes().windowAnimations = 2131886839; // 使用动画


        // The transparent window background leaves only the panel from the layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        //设置弹窗布局大小及位置
        WindowManager.LayoutParams params = window.getAttributes();
        // Full display width in pixels, parent height and bottom gravity; a 0.5 dim half-darkens
        // the screen behind.
        params.width = this.context.getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }
}
