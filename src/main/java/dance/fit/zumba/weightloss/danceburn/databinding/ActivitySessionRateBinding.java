/*
 * Binds the activity_session_rate layout to typed fields in two different ways. bind resolves
 * twenty-five children in a fixed order, each one required; if any is absent it throws and builds
 * no binding. The constructor then fills nineteen further fields by calling findViewById on the
 * root, with no check. So an id the layout lacks leaves its field null, and a view of another
 * class under one of those ids throws during construction. A successful bind therefore only
 * vouches for the first group of fields.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Fields from close1 through footerContent come from bind's checked lookups. Those from star1
 * through tvOptionFirst come from unchecked searches inside the constructor.
 */
public final class ActivitySessionRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final ImageView rateImage;

  @NonNull
  public final ImageView close2;

  @NonNull
  public final ImageView mainContent;

  @NonNull
  public final ImageView sleepSupport;

  @NonNull
  public final LinearLayout result2Content;

  @NonNull
  public final LinearLayout result1Content;

  @NonNull
  public final LinearLayout feedbackView;

  @NonNull
  public final FontRTextView cancelSession;

  @NonNull
  public final FontRTextView homePage;

  @NonNull
  public final FontRTextView notPurchased;

  @NonNull
  public final FontRTextView rateOption1;

  @NonNull
  public final FontRTextView rateOption2;

  @NonNull
  public final FontRTextView rateOption3;

  @NonNull
  public final FontRTextView rateOption4;

  @NonNull
  public final FontRTextView rateTitle;

  @NonNull
  public final FontRTextView rateSubtitle;

  @NonNull
  public final FontRTextView easierTag;

  @NonNull
  public final FontRTextView betterTag;

  @NonNull
  public final FontRTextView greatTag;

  @NonNull
  public final FontRTextView harderTag;

  @NonNull
  public final FontRTextView badTag;

  @NonNull
  public final FontRTextView submitSession;

  @NonNull
  public final FontRTextView submitSession1;

  @NonNull
  public final FontRTextView footerContent;

  /**
   * First of the fields filled by the constructor's own lookup rather than by bind. From here down
   * to tvOptionFirst, a field is null whenever the inflated tree has no view with its id.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final FontRTextView btnSubmit;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvSubtitle;

  /**
   * Typed as plain View, so any view class under health_check_view is accepted.
   */
  @NonNull
  public final View healthCheckView;

  @NonNull
  public final FrameLayout rateLayout;

  @NonNull
  public final FrameLayout feedbackLayout;

  @NonNull
  public final FontRTextView feedbackButton;

  @NonNull
  public final FrameLayout rateButtonLayout;

  @NonNull
  public final FontRTextView submitButton;

  @NonNull
  public final FontRTextView messageText;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final FontRTextView tvOptionSecond;

  @NonNull
  public final FontRTextView tvOptionFirst;

  /**
   * Takes only the twenty-five views bind has checked, yet also runs nineteen lookups against the
   * given root. Calling it directly with a root from some other layout still performs those
   * lookups on that root.
   */
  public ActivitySessionRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close1,
      @NonNull ImageView rateImage, @NonNull ImageView close2, @NonNull ImageView mainContent,
      @NonNull ImageView sleepSupport, @NonNull LinearLayout result2Content,
      @NonNull LinearLayout result1Content, @NonNull LinearLayout feedbackView,
      @NonNull FontRTextView cancelSession, @NonNull FontRTextView homePage,
      @NonNull FontRTextView notPurchased, @NonNull FontRTextView rateOption1,
      @NonNull FontRTextView rateOption2, @NonNull FontRTextView rateOption3,
      @NonNull FontRTextView rateOption4, @NonNull FontRTextView rateTitle,
      @NonNull FontRTextView rateSubtitle, @NonNull FontRTextView easierTag,
      @NonNull FontRTextView betterTag, @NonNull FontRTextView greatTag,
      @NonNull FontRTextView harderTag, @NonNull FontRTextView badTag,
      @NonNull FontRTextView submitSession, @NonNull FontRTextView submitSession1,
      @NonNull FontRTextView footerContent) {
    this.rootView = rootView;
    this.close1 = close1;
    this.rateImage = rateImage;
    this.close2 = close2;
    this.mainContent = mainContent;
    this.sleepSupport = sleepSupport;
    this.result2Content = result2Content;
    this.result1Content = result1Content;
    this.feedbackView = feedbackView;
    this.cancelSession = cancelSession;
    this.homePage = homePage;
    this.notPurchased = notPurchased;
    this.rateOption1 = rateOption1;
    this.rateOption2 = rateOption2;
    this.rateOption3 = rateOption3;
    this.rateOption4 = rateOption4;
    this.rateTitle = rateTitle;
    this.rateSubtitle = rateSubtitle;
    this.easierTag = easierTag;
    this.betterTag = betterTag;
    this.greatTag = greatTag;
    this.harderTag = harderTag;
    this.badTag = badTag;
    this.submitSession = submitSession;
    this.submitSession1 = submitSession1;
    this.footerContent = footerContent;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.star1 = rootView.findViewById(R.id.star1);
    // findViewById searches rootView itself and all its descendants and returns null when nothing
    // matches. Its generic result is cast to each field's type on assignment, so a view of the
    // wrong class under one of these ids throws ClassCastException while the constructor runs.
    // These lookups run once; views added to the tree later are not picked up.
    this.star2 = rootView.findViewById(R.id.star2);
    this.star3 = rootView.findViewById(R.id.star3);
    this.star4 = rootView.findViewById(R.id.star4);
    this.star5 = rootView.findViewById(R.id.star5);
    this.ivEmoji = rootView.findViewById(R.id.iv_emoji);
    this.btnSubmit = rootView.findViewById(R.id.btn_submit);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
    this.healthCheckView = rootView.findViewById(R.id.health_check_view);
    this.rateLayout = rootView.findViewById(R.id.rate_layout);
    this.feedbackLayout = rootView.findViewById(R.id.feedback_layout);
    this.feedbackButton = rootView.findViewById(R.id.feedback_button);
    this.rateButtonLayout = rootView.findViewById(R.id.rate_button_layout);
    this.submitButton = rootView.findViewById(R.id.submit_button);
    this.messageText = rootView.findViewById(R.id.message_text);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.tvOptionSecond = rootView.findViewById(R.id.tv_option_second);
    // This is the last of the unchecked lookups, so after it returns the object is complete and
    // the nineteen fields never change.
    this.tvOptionFirst = rootView.findViewById(R.id.tv_option_first);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_session_rate, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionRateBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so after a break it holds the first id that was not
    // found. For example, if rate_option_3 is absent, the first fourteen lookups succeed, the
    // fifteenth breaks, and the exception names rate_option_3. Lookups after that point are never
    // tried.
    missingId: {
      id = R.id.close1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.rate_image;
      ImageView rateImage = ViewBindings.findChildViewById(rootView, id);
      if (rateImage == null) {
        break missingId;
      }

      id = R.id.close2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.main_content;
      ImageView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.sleep_support;
      ImageView sleepSupport = ViewBindings.findChildViewById(rootView, id);
      if (sleepSupport == null) {
        break missingId;
      }

      id = R.id.result2_content;
      LinearLayout result2Content = ViewBindings.findChildViewById(rootView, id);
      if (result2Content == null) {
        break missingId;
      }

      id = R.id.result1_content;
      LinearLayout result1Content = ViewBindings.findChildViewById(rootView, id);
      if (result1Content == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      LinearLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.cancel_session;
      FontRTextView cancelSession = ViewBindings.findChildViewById(rootView, id);
      if (cancelSession == null) {
        break missingId;
      }

      id = R.id.home_page;
      FontRTextView homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }

      id = R.id.not_purchased;
      FontRTextView notPurchased = ViewBindings.findChildViewById(rootView, id);
      if (notPurchased == null) {
        break missingId;
      }

      id = R.id.rate_option_1;
      FontRTextView rateOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rateOption1 == null) {
        break missingId;
      }

      id = R.id.rate_option_2;
      FontRTextView rateOption2 = ViewBindings.findChildViewById(rootView, id);
      if (rateOption2 == null) {
        break missingId;
      }

      id = R.id.rate_option_3;
      FontRTextView rateOption3 = ViewBindings.findChildViewById(rootView, id);
      if (rateOption3 == null) {
        break missingId;
      }

      id = R.id.rate_option_4;
      FontRTextView rateOption4 = ViewBindings.findChildViewById(rootView, id);
      if (rateOption4 == null) {
        break missingId;
      }

      id = R.id.rate_title;
      FontRTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_subtitle;
      FontRTextView rateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rateSubtitle == null) {
        break missingId;
      }

      id = R.id.easier_tag;
      FontRTextView easierTag = ViewBindings.findChildViewById(rootView, id);
      if (easierTag == null) {
        break missingId;
      }

      id = R.id.better_tag;
      FontRTextView betterTag = ViewBindings.findChildViewById(rootView, id);
      if (betterTag == null) {
        break missingId;
      }

      id = R.id.great_tag;
      FontRTextView greatTag = ViewBindings.findChildViewById(rootView, id);
      if (greatTag == null) {
        break missingId;
      }

      id = R.id.harder_tag;
      FontRTextView harderTag = ViewBindings.findChildViewById(rootView, id);
      if (harderTag == null) {
        break missingId;
      }

      id = R.id.bad_tag;
      FontRTextView badTag = ViewBindings.findChildViewById(rootView, id);
      if (badTag == null) {
        break missingId;
      }

      // submit_session and submit_session1 are two separate required ids, each bound to its own
      // field.
      id = R.id.submit_session;
      FontRTextView submitSession = ViewBindings.findChildViewById(rootView, id);
      if (submitSession == null) {
        break missingId;
      }

      id = R.id.submit_session1;
      FontRTextView submitSession1 = ViewBindings.findChildViewById(rootView, id);
      if (submitSession1 == null) {
        break missingId;
      }

      id = R.id.footer_content;
      FontRTextView footerContent = ViewBindings.findChildViewById(rootView, id);
      if (footerContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. This constructor call also runs the nineteen
      // unchecked lookups, so they happen only after all twenty-five checked views have been
      // found.
      return new ActivitySessionRateBinding((ConstraintLayout) rootView, close1, rateImage, close2,
          mainContent, sleepSupport, result2Content, result1Content, feedbackView, cancelSession,
          homePage, notPurchased, rateOption1, rateOption2, rateOption3, rateOption4, rateTitle,
          rateSubtitle, easierTag, betterTag, greatTag, harderTag, badTag, submitSession,
          submitSession1, footerContent);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the message of
    // the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
