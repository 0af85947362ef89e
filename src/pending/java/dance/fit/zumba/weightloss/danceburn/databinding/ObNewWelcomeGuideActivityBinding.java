package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.ob2.view.Ob2BottomButtonView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;
import dance.fit.zumba.weightloss.danceburn.view.ResizableImageView;

/**
 * Eighteen final view references for one layout. All are set in the constructor, and none is
 * reassigned later.
 */
public final class ObNewWelcomeGuideActivityBinding implements ViewBinding {

    @NonNull
    public final RConstraintLayout rootLayout;
    @NonNull
    public final Ob2BottomButtonView bottomButton;
    @NonNull
    public final RConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bottomImage;
    /**
     * ResizableImageView keeps its own type, so its specific methods need no cast.
     */
    @NonNull
    public final ResizableImageView resizableImage;
    @NonNull
    public final RadiusImageView firstRadiusImage;
    @NonNull
    public final RadiusImageView secondRadiusImage;
    @NonNull
    public final RadiusImageView thirdRadiusImage;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * ObGenerButtonView from the onboarding package is a different type from the
     * Ob2BottomButtonView above.
     */
    @NonNull
    public final ObGenerButtonView generButton;
    @NonNull
    public final FontRTextView firstTextView;
    @NonNull
    public final FontRTextView secondTextView;
    @NonNull
    public final FontRTextView thirdTextView;
    @NonNull
    public final FontRTextView fourthTextView;
    @NonNull
    public final FontRTextView fifthTextView;
    @NonNull
    public final FontRTextView sixthTextView;

    /**
     * Argument order is the only guard here. rootLayout and contentLayout are both
     * RConstraintLayout, three RadiusImageViews, two ImageViews and six FontRTextViews share
     * types, so misordered arguments compile and silently bind the wrong view.
     */
    public ObNewWelcomeGuideActivityBinding(@NonNull RConstraintLayout rootLayout,
                                            @NonNull Ob2BottomButtonView bottomButton,
                                            @NonNull RConstraintLayout contentLayout,
                                            @NonNull FrameLayout frameLayout,
                                            @NonNull ImageView topImage,
                                            @NonNull ImageView bottomImage,
                                            @NonNull ResizableImageView resizableImage,
                                            @NonNull RadiusImageView firstRadiusImage,
                                            @NonNull RadiusImageView secondRadiusImage,
                                            @NonNull RadiusImageView thirdRadiusImage,
                                            @NonNull LinearLayout linearLayout,
                                            @NonNull ObGenerButtonView generButton,
                                            @NonNull FontRTextView firstTextView,
                                            @NonNull FontRTextView secondTextView,
                                            @NonNull FontRTextView thirdTextView,
                                            @NonNull FontRTextView fourthTextView,
                                            @NonNull FontRTextView fifthTextView,
                                            @NonNull FontRTextView sixthTextView) {
        // Assignments follow the parameter list one to one. Adding a view means a new parameter, a
        // new field and a new line here.
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.resizableImage = resizableImage;
        this.firstRadiusImage = firstRadiusImage;
        this.secondRadiusImage = secondRadiusImage;
        this.thirdRadiusImage = thirdRadiusImage;
        this.linearLayout = linearLayout;
        this.generButton = generButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, not contentLayout, even though both have the same type.
        return rootLayout;
    }
}
