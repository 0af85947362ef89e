/*
 * Gender choice tile that inflates a background, image and title, fills them from an option's
 * first image and title, and animates its width between collapsedWidth and expandedWidth.
 * setSelected changes the background gradient, cancels any running width animation and posts a
 * runnable that receives this view. The static start methods run a 300 ms expand, which restores
 * full alpha, or a 300 ms collapse, which dims to 0.6 at the end through FadeOutListener unless
 * alphaLocked is set. setData must run before animating, since both target widths start at 0.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import templatelisteners.CollapseUpdateListener;
import templatelisteners.ExpandUpdateListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;

import runnables.ShowSelectedRunnable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmOverloads;

import tasks.HideRunnable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.ruffian.library.widget.helper.RBaseHelper;

public final class GenderItemView extends LinearLayout {

    @NotNull
    public final RView background;

    @NotNull
    public final ImageView image;

    @NotNull
    public final TextView titleText;

    public int collapsedWidth;

    @Nullable
    public ValueAnimator animator;
    public static final int DEFAULT_VALUE = 0;
    public int expandedWidth;

    /**
     * Set by setViewAlpha and cleared by FadeOutListener when a collapse ends; while set, the end
     * of a collapse leaves the alpha unchanged.
     */
    public boolean alphaLocked;

    @JvmOverloads
    public GenderItemView(@Nullable Context context) {
        // Every constructor chains here with defStyleAttr 0, so each path inflates the layout and
        // binds the three child views.
        this(context, null, DEFAULT_VALUE);
    }

    @JvmOverloads
    public GenderItemView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    @JvmOverloads
    public GenderItemView(@Nullable final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_gender_view, this);
        View findViewById = findViewById(R.id.view);
        // Fails immediately, naming the id, if the inflated layout lacks that view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.view)");
        this.background = (RView) findViewById;

        View findViewById2 = this.findViewById(R.id.iv_img);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iv_img)");

        this.image = (ImageView) findViewById2;
        View findViewById3 = this.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_title)");
        this.titleText = (TextView) findViewById3;
    }

    private static final void runExpandAnimation(GenderItemView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.setAlpha(1.0F);
        // Animates from the current width, so an animation cancelled part way leaves the next one
        // starting from wherever the width stopped.
        view.animator = ValueAnimator.ofInt(view.getWidth(), view.expandedWidth).setDuration(300L);
        ValueAnimator currentAnimator = view.animator;
        if (currentAnimator != null) {
            currentAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) (new ExpandUpdateListener(view)));
        }

        currentAnimator = view.animator;
        if (currentAnimator != null) {
            currentAnimator.start();
        }

    }

    private static final void runCollapseAnimation(GenderItemView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.animator = ValueAnimator.ofInt(view.getWidth(), view.collapsedWidth).setDuration(300L);
        ValueAnimator currentAnimator = view.animator;
        if (currentAnimator != null) {
            currentAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) (new CollapseUpdateListener(view)));
        }

        currentAnimator = view.animator;
        if (currentAnimator != null) {
            // A new FadeOutListener is added to each collapse; expand adds none, so alphaLocked is
            // cleared only when a collapse ends.
            currentAnimator.addListener((Animator.AnimatorListener) (new FadeOutListener(view)));
        }

        currentAnimator = view.animator;
        if (currentAnimator != null) {
            currentAnimator.start();
        }

    }

    public final void setData(@NotNull ObQuestion.OptionDTO optionDTO, int collapsedWidth, int expandedWidth) {
        Intrinsics.checkNotNullParameter(optionDTO, "optionDTO");
        this.collapsedWidth = collapsedWidth;
        this.expandedWidth = expandedWidth;
        // Only index 0 of each list is used; an option with an empty image or title list throws
        // IndexOutOfBoundsException.
        this.image.setImageResource(((ObQuestion.OptionDTO.ImageListDTO) optionDTO.getImageList().get(0)).getImage());
        this.titleText.setText(((ObQuestion.OptionDTO.TitleListDTO) optionDTO.getTitleList().get(0)).getTitle());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        RBaseHelper<?> helper;
        if (selected) {
            helper = this.background.getHelper();
            helper.gradientOrientation = GradientDrawable.Orientation.TL_BR;
            helper.build();
            helper.apply();
        } else {
            helper = this.background.getHelper();
            helper.gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
            helper.build();
            helper.apply();
        }

        this.background.getHelper().setColors(this.getContext().getResources().getIntArray(R.array.background_color));

        // Cancelling first stops the old width animation before a new one starts. Android then
        // also delivers onAnimationEnd to a running collapse's FadeOutListener.
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        // The posted runnable runs later from the view's message queue, after setSelected has
        // returned.
        if (this.isSelected()) {
            this.post((Runnable) (new ShowSelectedRunnable(this, 2)));
        } else {
            this.post((Runnable) (new HideRunnable(this, 1)));
        }

    }

    /**
     * The lock makes the next collapse end keep this alpha instead of 0.6; an expand still sets
     * alpha to 1.0 regardless.
     */
    public final void setViewAlpha(float alpha) {
        this.alphaLocked = true;
        this.setAlpha(alpha);
    }

    /**
     * Public wrappers so code outside this class can start the private animations.
     */
    public static void startCollapseAnimation(GenderItemView view) {
        runCollapseAnimation(view);
    }

    public static void startExpandAnimation(GenderItemView view) {
        runExpandAnimation(view);
    }
}
