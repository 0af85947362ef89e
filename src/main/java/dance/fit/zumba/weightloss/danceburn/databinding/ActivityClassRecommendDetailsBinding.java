/*
 * Binds the activity_class_recommend_details layout to typed fields. inflate reads the layout and
 * passes its root to bind, which looks up twenty-one child views by ID in field order. It then
 * builds the binding, or throws a NullPointerException naming the first ID it cannot find. The
 * layout holds two sets of cover, title icon, title, tag and description views, one set under
 * share names, beside a ScreenshotView. The binding only holds these views and sets no content.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityClassRecommendDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCover;

  @NonNull
  public final ImageView ivShareTitleIcon;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LoadingStatusView loadingView;

  @NonNull
  public final RelativeLayout rlFavorite;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * statusBar and toolbar are typed as plain View, so any view class under status_bar or toolbar
   * passes the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View toolbar;

  @NonNull
  public final FontRTextView tvDesc;

  @NonNull
  public final FontRTextView tvShareDesc;

  @NonNull
  public final FontRTextView tvShareTitle;

  @NonNull
  public final FontRTextView tvShareTitleTag;

  @NonNull
  public final FontRTextView tvStart;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvTitleTag;

  /**
   * The constructor stores its arguments without checks. The NonNull annotations are not enforced
   * at run time, so only bind guarantees non-null fields.
   */
  public ActivityClassRecommendDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareCover, @NonNull ImageView ivShareTitleIcon,
      @NonNull ImageView ivTitleIcon, @NonNull LoadingStatusView loadingView,
      @NonNull RelativeLayout rlFavorite, @NonNull RelativeLayout rlStart,
      @NonNull RecyclerView rvSession, @NonNull ScreenshotView screenshotView,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull View toolbar,
      @NonNull FontRTextView tvDesc, @NonNull FontRTextView tvShareDesc,
      @NonNull FontRTextView tvShareTitle, @NonNull FontRTextView tvShareTitleTag,
      @NonNull FontRTextView tvStart, @NonNull FontRTextView tvTitle,
      @NonNull FontRTextView tvTitleTag) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.ivShareCover = ivShareCover;
    this.ivShareTitleIcon = ivShareTitleIcon;
    this.ivTitleIcon = ivTitleIcon;
    this.loadingView = loadingView;
    this.rlFavorite = rlFavorite;
    this.rlStart = rlStart;
    this.rvSession = rvSession;
    this.screenshotView = screenshotView;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
    this.tvShareTitleTag = tvShareTitleTag;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so bind gets the layout's own
    // root. true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_class_recommend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRecommendDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block with id set to the ID just tried, so the
    // message below names the first missing view in field order. A layout lacking both rl_start
    // and tv_title reports rl_start.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns its generic result unchecked, so a view of the wrong class under
      // an ID throws a ClassCastException at the assignment instead of the missing-ID error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_cover;
      ImageView ivShareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCover == null) {
        break missingId;
      }

      id = R.id.iv_share_title_icon;
      ImageView ivShareTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_favorite;
      RelativeLayout rlFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorite == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rv_session;
      RecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
      if (rvSession == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      // A view under screenshot_view that is not a ScreenshotView fails here with a
      // ClassCastException.
      ScreenshotView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontRTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      FontRTextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      FontRTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_title_tag;
      FontRTextView tvShareTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_start;
      FontRTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      FontRTextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the arguments follow the
      // constructor's parameter order.
      return new ActivityClassRecommendDetailsBinding((ConstraintLayout) rootView, ivBack, ivCover,
          ivShare, ivShareCover, ivShareTitleIcon, ivTitleIcon, loadingView, rlFavorite, rlStart,
          rvSession, screenshotView, scrollView, statusBar, toolbar, tvDesc, tvShareDesc,
          tvShareTitle, tvShareTitleTag, tvStart, tvTitle, tvTitleTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
