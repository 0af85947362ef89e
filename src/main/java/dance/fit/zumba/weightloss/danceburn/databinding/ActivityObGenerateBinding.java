/*
 * Holds direct references to the views of one screen: a root constraint layout, a back image, a
 * second constraint layout, a circular seek bar, four medium-weight value texts and a black-weight
 * title. The constructor stores each view in a final field, so callers reach views through fields
 * instead of looking them up by id. getRoot hands back the root layout as the view the screen
 * shows.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

/**
 * ActivityObGenerate的ViewBinding类
 */
public final class ActivityObGenerateBinding implements ViewBinding {
    
    /**
     * Returned by getRoot, so this is the top of the bound view tree.
     */
    @NonNull
    public final RConstraintLayout rootLayout;
    
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RConstraintLayout seekBarLayout;
    @NonNull
    public final CircularSeekBar circularSeekBar;
    @NonNull
    public final CustomGothamMediumTextView firstValueText;
    @NonNull
    public final CustomGothamMediumTextView secondValueText;
    @NonNull
    public final CustomGothamMediumTextView thirdValueText;
    @NonNull
    public final CustomGothamMediumTextView fourthValueText;
    @NonNull
    public final CustomGothamBlackTextView titleText;
    
    /**
     * Arguments are stored as given; the NonNull annotations are not checked here, so a null
     * passed in stays null in the field.
     */
    public ActivityObGenerateBinding(
            @NonNull RConstraintLayout rootLayout,
            @NonNull ImageView backImage,
            @NonNull RConstraintLayout seekBarLayout,
            @NonNull CircularSeekBar circularSeekBar,
            @NonNull CustomGothamMediumTextView firstValueText,
            @NonNull CustomGothamMediumTextView secondValueText,
            @NonNull CustomGothamMediumTextView thirdValueText,
            @NonNull CustomGothamMediumTextView fourthValueText,
            @NonNull CustomGothamBlackTextView titleText) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.seekBarLayout = seekBarLayout;
        this.circularSeekBar = circularSeekBar;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.titleText = titleText;
    }
    
    @NonNull
    @Override
    public View getRoot() {
        // This is the same object passed first to the constructor.
        return rootLayout;
    }
}
