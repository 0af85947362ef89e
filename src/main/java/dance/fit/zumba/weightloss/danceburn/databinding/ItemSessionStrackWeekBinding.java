/*
 * Binds the item_session_strack_week layout, a ConstraintLayout root with a day image, an
 * RTextView day background and a FontRTextView date. Inflation optionally attaches the new view to
 * a parent and passes it to bind. bind resolves the three children in a fixed order and throws
 * naming the first one missing. The field set and IDs match ItemSessionStrackWeek2Binding, which
 * inflates its own layout.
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

import com.ruffian.library.widget.RTextView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSessionStrackWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final RTextView tvDayBg;

  @NonNull
  public final FontRTextView tvDate;

  public ItemSessionStrackWeekBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDay,
      @NonNull RTextView tvDayBg, @NonNull FontRTextView tvDate) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.tvDayBg = tvDayBg;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionStrackWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionStrackWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked, and then
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_session_strack_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionStrackWeekBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID whose view was not found.
    missingId: {
      id = R.id.img_day;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.tv_day_bg;
      RTextView tvDayBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDayBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontRTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSessionStrackWeekBinding((ConstraintLayout) rootView, imgDay, tvDayBg, tvDate);
    }
    // Only a break leads here, and id then identifies the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
