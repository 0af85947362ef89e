/*
 * Binds a weekly task item: bind looks up a title text, a bold and a medium Gotham text, and a
 * divider inside an already inflated view, then wraps them with the root in a new binding. The
 * constructor only stores views, so bind is where the layout's shape is checked; getRoot returns
 * the LinearLayout root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemWeeklyTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FontRTextView titleText;

    @NonNull
    public final CustomGothamBoldTextView boldText;

    @NonNull
    public final CustomGothamMediumTextView mediumText;

    @NonNull
    public final View divider;

    public ItemWeeklyTaskBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull FontRTextView titleText,
                                  @NonNull CustomGothamBoldTextView boldText,
                                  @NonNull CustomGothamMediumTextView mediumText,
                                  @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.boldText = boldText;
        this.mediumText = mediumText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWeeklyTaskBinding bind(@NonNull View rootView) {
        // id always holds the resource id being looked up, so when a lookup fails the code after
        // the block can name exactly that view.
        int id;
        // Each failed lookup breaks out of this labeled block; the return inside it runs only when
        // all four views are found.
        missingId: {
            id = R.id.title_text;
            FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bold_text;
            CustomGothamBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
            if (boldText == null) {
                break missingId;
            }

            id = R.id.medium_text;
            CustomGothamMediumTextView mediumText = ViewBindings.findChildViewById(rootView, id);
            if (mediumText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // rootView itself is cast, not searched, so bind needs a view whose root is a
            // LinearLayout, or the cast throws ClassCastException.
            return new ItemWeeklyTaskBinding((LinearLayout) rootView, titleText, boldText, mediumText,
                    divider);
        }
        // For example, if title_text is found but bold_text is not, id is R.id.bold_text here and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
