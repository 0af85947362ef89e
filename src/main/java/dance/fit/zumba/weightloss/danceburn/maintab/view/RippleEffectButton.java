/*
 * A compound button that inflates a layout holding a colourable container, a click target, three
 * ring views and a text label. It styles them from attributes: 0 container colour, 1 container
 * height, 2 text, 3 text colour, 4 text size, 5 horizontal padding, 6 vertical padding and 7 ring
 * colour. The padding becomes margins on the container and rings, leaving room for the rings to
 * grow. buildRippleAnimation makes a looping fade-and-scale set whose scale fills that room
 * exactly. RippleHandler plays the sets held in firstAnimation, secondAnimation and thirdAnimation
 * on the three rings, 400 ms apart. Click listeners go to clickTarget rather than to this view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public class RippleEffectButton extends ConstraintLayout {
    public final RFrameLayout container;
    public final View clickTarget;
    public final View shadowView;
    public final RView ring1;
    public final RView ring2;
    public final RView ring3;
    public final View pulseView;

    public final FontRTextView tvButton;

    public FontRTextView getTvButton() {
        return tvButton;
    }

    public ObjectAnimator animator;
    public long startTime;
    /**
     * The total pixels the ripple grows beyond the container in each direction: 32 by default, or
     * twice the padding attributes when they are given.
     */
    public int extraHeight;
    public int extraWidth;
    public final RippleHandler animHandler;
    public final int solidMode;
    public final int gradientMode;

    public RippleEffectButton(Context context) {
        this(context, null);
    }

    public RippleEffectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleEffectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.extraHeight = 32;
        this.extraWidth = 32;
        // The handler is bound to the looper of the thread that builds the view, so ring
        // animations start on that thread.
        this.animHandler = new RippleHandler(Looper.myLooper());
        // These mode values are returned in the first slot of resolveColors: 1 for a single
        // colour, 2 for a colour array.
        this.solidMode = 1;
        this.gradientMode = 2;
        // attachToRoot true makes the inflated views children of this layout, so the findViewById
        // calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_ripple_effect_button_2, this, true);
        this.container = this.findViewById(R.id.container);
        this.clickTarget = this.findViewById(R.id.clickTarget);
        this.shadowView = this.findViewById(R.id.shadowView);
        this.ring1 = this.findViewById(R.id.ring1);
        this.ring2 = this.findViewById(R.id.ring2);
        this.ring3 = this.findViewById(R.id.ring3);
        this.pulseView = this.findViewById(R.id.pulseView);
        this.tvButton = this.findViewById(R.id.tvButton);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleEffectButton);
            // Ring colours come from index 7. An array resource gives each ring the same gradient
            // colours; anything else sets one normal background colour on all three.
            Object[] solidColors = this.resolveColors(typedArray, 7);
            int solidColor = (Integer) solidColors[1];
            int[] solidGradientColors = (int[]) solidColors[2];
            if (solidGradientColors != null && solidGradientColors.length > 0) {
                this.ring1.getHelper().setBackgroundColors(solidGradientColors);
                this.ring2.getHelper().setBackgroundColors(solidGradientColors);
                this.ring3.getHelper().setBackgroundColors(solidGradientColors);
            } else {
                this.ring1.getHelper().setBackgroundColorNormal(solidColor);
                this.ring2.getHelper().setBackgroundColorNormal(solidColor);
                this.ring3.getHelper().setBackgroundColorNormal(solidColor);
            }

            Object[] gradientColors = this.resolveColors(typedArray, 0);
            int gradientColor = (Integer) gradientColors[1];
            int[] gradientGradientColors = (int[]) gradientColors[2];
            if (gradientGradientColors != null && gradientGradientColors.length > 0) {
                this.container.getHelper().setBackgroundColors(gradientGradientColors);
            } else {
                this.container.getHelper().setBackgroundColorNormal(gradientColor);
            }

            // getDimension returns pixels, and the 32.0F defaults are raw pixels, not dp. The
            // casts below round down.
            float paddingVertical = typedArray.getDimension(6, 32.0F);
            float paddingHorizontal = typedArray.getDimension(5, 32.0F);
            float height = typedArray.getDimension(1, 32.0F);
            int pv = (int) paddingVertical;
            int ph = (int) paddingHorizontal;
            int h = (int) height;
            // Example: a vertical padding of 10.7 px gives pv = 10, margins of 10 above and below,
            // and extraHeight = 20.
            this.extraHeight = pv * 2;
            this.extraWidth = ph * 2;
            // These casts need the container to sit directly in this ConstraintLayout and each
            // ring to sit in a FrameLayout, as the inflated layout has them; any other parent
            // throws ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.container.getLayoutParams();
            layoutParams.setMargins(ph, pv, ph, pv);
            layoutParams.height = h;
            this.container.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams ring1ViewLayoutParams = (FrameLayout.LayoutParams) this.ring1.getLayoutParams();
            ring1ViewLayoutParams.setMargins(ph, pv, ph, pv);
            this.ring1.setLayoutParams(ring1ViewLayoutParams);
            FrameLayout.LayoutParams ring2ViewLayoutParams = (FrameLayout.LayoutParams) this.ring2.getLayoutParams();
            ring2ViewLayoutParams.setMargins(ph, pv, ph, pv);
            this.ring2.setLayoutParams(ring2ViewLayoutParams);
            FrameLayout.LayoutParams ring3ViewLayoutParams = (FrameLayout.LayoutParams) this.ring3.getLayoutParams();
            ring3ViewLayoutParams.setMargins(ph, pv, ph, pv);
            this.ring3.setLayoutParams(ring3ViewLayoutParams);

            // An unset text attribute gives null, which leaves the label empty.
            this.tvButton.setText(typedArray.getString(2));
            float textSize = typedArray.getDimension(4, 0.0F);
            // 0 counts as unset. Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value
            // getDimension returns.
            if (textSize != 0.0F) {
                this.tvButton.setTextSize(0, textSize);
            }

            int textColor = typedArray.getColor(3, 0);
            // 0 counts as unset, so a fully transparent text colour cannot be set through this
            // attribute.
            if (textColor != 0) {
                this.tvButton.setTextColor(textColor);
            }

            typedArray.recycle();
        }

        // Posting moves the work out of the constructor, where the container has not been measured
        // and still reports zero size.
        this.container.post(new ButtonShineRunnable(this));
    }

    /**
     * A static entry point to the private set builder. It needs a laid-out container: with width
     * or height 0, the float division there yields Infinity or NaN scale factors.
     */
    public static AnimationSet buildRippleAnimation(RippleEffectButton button) {
        return button.getAinimation();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickTarget.setOnClickListener(l);
    }

    // Returns {mode, solid color, gradient colors or null, null}
    public final Object[] resolveColors(TypedArray typedArray, @StyleableRes int index) {
        // A resource id is non-zero only when the attribute points at a resource. A literal colour
        // value yields 0 and is read directly in the else branch.
        int colorId = typedArray.getResourceId(index, 0);
        int type = this.solidMode;
        int solidColor = 0;
        int[] startColor = null;
        if (colorId != 0) {
            String resourceTypeName = this.getResources().getResourceTypeName(colorId);
            // An array is read both as strings and as ints. Each entry uses Color.parseColor when
            // its string is non-empty, otherwise the int value, and only the first min(length,
            // length) entries are kept. An entry that parseColor cannot read throws
            // IllegalArgumentException.
            if ("array".equals(resourceTypeName)) {
                String[] strings = this.getResources().getStringArray(colorId);
                int[] rawColor = this.getResources().getIntArray(colorId);
                int count = Math.min(rawColor.length, strings.length);
                int[] colors = new int[count];
                for (int i = 0; i < count; ++i) {
                    colors[i] = TextUtils.isEmpty(strings[i]) ? rawColor[i] : Color.parseColor(strings[i]);
                }

                startColor = colors;
                type = this.gradientMode;
            } else if ("color".equals(resourceTypeName)) {
                solidColor = typedArray.getColor(index, 0);
            }
        } else {
            solidColor = typedArray.getColor(index, 0);
        }

        // The fourth slot is always null; the constructor reads only slots 1 and 2.
        return new Object[]{type, solidColor, startColor, null};
    }

    private AnimationSet getAinimation() {
        int containerWidth = this.container.getWidth();
        int containerHeight = this.container.getHeight();
        int canvasWidth = containerWidth + this.extraWidth;
        int canvasHeight = containerHeight + this.extraHeight;
        // The scale factors make the container-sized ring grow by extraWidth and extraHeight in
        // total. For a 200 × 50 container with 64 extra on each axis, sx = 264 / 200 = 1.32 and sy
        // = 114 / 50 = 2.28.
        float sx = (float) canvasWidth / (float) containerWidth;
        float sy = (float) canvasHeight / (float) containerHeight;
        // The ring fades from 36 % opacity to nothing over each 1,200 ms cycle; −1 is
        // Animation.INFINITE.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.36F, 0.0F);
        float duration = 1200.0F;
        alphaAnimation.setDuration((long) duration);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5, 0.5 scales about the ring's centre.
        Animation scaleAnimation = new ScaleAnimation(1.0F, sx, 1.0F, sy, 1, 0.5F, 1, 0.5F);
        duration = 1200.0F;
        scaleAnimation.setDuration((long) duration);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        // true shares the set's interpolator, so the linear one below drives both the fade and the
        // scale.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        return animationSet;
    }

    // Starts the three rings one after another, 400 ms apart
    class RippleHandler extends Handler {
        public RippleHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The == compares references, not text. It matches messages built with this same
            // literal, because Java interns literals, but not an equal string built at run time.
            // Sending what = 1 with this object starts the chain.
            if (msg.obj instanceof String && msg.obj == "GOLD_ANI_REPEAT") {
                // A fresh message is needed because the Handler recycles msg once this method
                // returns.
                Message message = new Message();
                message.obj = "GOLD_ANI_REPEAT";
                // ring1 starts at once, ring2 400 ms later and ring3 800 ms later. The chain stops
                // after 3, and each ring keeps repeating its own looping animation, offset from
                // the others.
                if (msg.what == 1) {
                    ring1.startAnimation(RippleEffectButton.this.firstAnimation);
                    message.what = 2;
                    sendMessageDelayed(message, 400L);
                } else if (msg.what == 2) {
                    ring2.startAnimation(RippleEffectButton.this.secondAnimation);
                    message.what = 3;
                    sendMessageDelayed(message, 400L);
                } else if (msg.what == 3) {
                    ring3.startAnimation(RippleEffectButton.this.thirdAnimation);
                }
            }

        }
    }

    /**
     * RippleHandler reads these three sets; if a set is still null when its ring's turn comes,
     * that ring is not animated.
     */
    public AnimationSet firstAnimation;
    public AnimationSet secondAnimation;
    public AnimationSet thirdAnimation;
}
