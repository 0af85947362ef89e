package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.session.view.CustomSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Groups the views of the player guide overlay so callers reach each one directly. All fields are
 * final and set once in the constructor.
 */
public final class IncPlayerGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FontRTextView buttonText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CustomGothamMediumTextView messageText;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageCoach;

  @NonNull
  public final ImageView imageHand;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageSkip;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final RLinearLayout panelOne;

  @NonNull
  public final RLinearLayout panelThree;

  @NonNull
  public final RLinearLayout panelTwo;

  @NonNull
  public final CustomSeekBar progressSeekBar;

  @NonNull
  public final FontRTextView hintText;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView subtitleText;

  @NonNull
  public final FontRTextView tipTextA;

  @NonNull
  public final FontRTextView tipTextB;

  @NonNull
  public final CustomGothamMediumTextView timeText;

  @NonNull
  public final FontRTextView tipTextC;

  @NonNull
  public final FontRTextView tipTextD;

  @NonNull
  public final CustomGothamBoldTextView boldTitleText;

  @NonNull
  public final CustomGothamMediumTextView durationText;

  @NonNull
  public final FontRTextView labelText;

  @NonNull
  public final FontRTextView countText;

  @NonNull
  public final CustomGothamMediumTextView valueText;

  /**
   * The parameter order differs from the field declaration order. For example, imageSkip follows
   * footerLayout, and panelThree comes before panelTwo. Many neighbours share a type: eleven
   * ImageViews, three RLinearLayout panels and several FontRTextViews. A positional mix-up among
   * them compiles and binds the wrong view with no error, so match each argument to this exact
   * order.
   */
  public IncPlayerGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imageBottom,
      @NonNull ImageView imageCenter, @NonNull ImageView imageCoach,
      @NonNull ImageView imageHand, @NonNull ImageView imageIcon,
      @NonNull ImageView imageLeft, @NonNull ImageView imagePlay,
      @NonNull ImageView imageRight, @NonNull LinearLayout footerLayout,
      @NonNull ImageView imageSkip, @NonNull ImageView imageTop,
      @NonNull CustomSeekBar progressSeekBar, @NonNull RLinearLayout panelOne,
      @NonNull RLinearLayout panelThree, @NonNull RLinearLayout panelTwo,
      @NonNull RelativeLayout bottomLayout, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout overlayLayout, @NonNull LinearLayout controlsLayout,
      @NonNull FontRTextView buttonText, @NonNull FontRTextView hintText,
      @NonNull CustomGothamMediumTextView messageText, @NonNull FontRTextView titleText,
      @NonNull FontRTextView subtitleText, @NonNull FontRTextView tipTextA,
      @NonNull FontRTextView tipTextB, @NonNull FontRTextView tipTextC,
      @NonNull FontRTextView tipTextD, @NonNull CustomGothamMediumTextView timeText,
      @NonNull CustomGothamBoldTextView boldTitleText,
      @NonNull CustomGothamMediumTextView durationText, @NonNull FontRTextView labelText,
      @NonNull FontRTextView countText, @NonNull CustomGothamMediumTextView valueText) {
    // The assignment order here has no effect, because each field simply takes the argument of the
    // same name.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonText = buttonText;
    this.frameContainer = frameContainer;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.imageArrow = imageArrow;
    this.imageBottom = imageBottom;
    this.imageCenter = imageCenter;
    this.imageCoach = imageCoach;
    this.imageHand = imageHand;
    this.imageIcon = imageIcon;
    this.imageLeft = imageLeft;
    this.imagePlay = imagePlay;
    this.imageRight = imageRight;
    this.imageSkip = imageSkip;
    this.imageTop = imageTop;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.panelOne = panelOne;
    this.panelThree = panelThree;
    this.panelTwo = panelTwo;
    this.progressSeekBar = progressSeekBar;
    this.hintText = hintText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipTextA = tipTextA;
    this.tipTextB = tipTextB;
    this.timeText = timeText;
    this.tipTextC = tipTextC;
    this.tipTextD = tipTextD;
    this.boldTitleText = boldTitleText;
    this.durationText = durationText;
    this.labelText = labelText;
    this.countText = countText;
    this.valueText = valueText;
  }

  /**
   * Returns the FrameLayout passed as rootView, the outermost view that gets attached to a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
