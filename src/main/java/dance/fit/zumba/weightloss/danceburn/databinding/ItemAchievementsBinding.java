/*
 * Binds an achievement list item: a badge ImageView and three custom text views under a
 * ConstraintLayout root. inflate creates the tree from R.layout.item_achievements, adds it to the
 * parent only if asked, and passes the root to bind, which finds each child by ID and throws
 * naming the first absent one.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ItemAchievementsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final CustomGothamMediumTextView tvCount;

  @NonNull
  public final CustomGothamBlackTextView tvValue;

  @NonNull
  public final CustomGothamMediumTextView tvTitle;

  public ItemAchievementsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull CustomGothamMediumTextView titleText,
      @NonNull CustomGothamMediumTextView subtitleText,
      @NonNull CustomGothamBlackTextView valueText) {
    this.rootView = rootView;
    // Constructor names differ from field names: iconImage fills ivBadge, subtitleText fills
    // tvCount and titleText fills tvTitle, and bind's local names follow the constructor, not the
    // fields.
    this.ivBadge = iconImage;
    this.tvCount = subtitleText;
    this.tvValue = valueText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; attaching happens in the next step, and a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementsBinding bind(@NonNull View rootView) {
    // id keeps the last attempted ID so the throw after the block can name it; lookups run badge,
    // title, count, value, and the first null ends the search.
    int id;
    missingId: {
      id = R.id.iv_badge;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomGothamMediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomGothamMediumTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomGothamBlackTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException.
      return new ItemAchievementsBinding((ConstraintLayout) rootView, iconImage, titleText,
          subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
