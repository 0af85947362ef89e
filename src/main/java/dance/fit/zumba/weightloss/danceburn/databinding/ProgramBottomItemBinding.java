/*
 * Gives typed access to a program footer item: a LinearLayout root holding a plan button and two
 * text views. bind finds the three children in order and hands them to the constructor, and both
 * inflate overloads inflate the layout and end in bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ProgramBottomItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontRTextView tvPlanButton;

  @NonNull
  public final CustomGothamMediumTextView tvProgress;

  @NonNull
  public final CustomGothamBoldTextView tvTitle;

  public ProgramBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontRTextView tvPlanButton, @NonNull CustomGothamMediumTextView tvProgress,
      @NonNull CustomGothamBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvPlanButton = tvPlanButton;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root; attachToParent set
    // to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.program_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramBottomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_plan_button;
      FontRTextView tvPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanButton == null) {
        break missingId;
      }

      // tvProgress is found under R.id.program_bottom_text and tvTitle under
      // R.id.program_bottom_text_2. The field names differ from these IDs, so search the layout by
      // ID when editing it.
      id = R.id.program_bottom_text;
      CustomGothamMediumTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.program_bottom_text_2;
      CustomGothamBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ProgramBottomItemBinding((LinearLayout) rootView, tvPlanButton, tvProgress,
          tvTitle);
    }
    // Only the first missing child is named: if tv_plan_button is absent, the break happens there
    // and the other two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
