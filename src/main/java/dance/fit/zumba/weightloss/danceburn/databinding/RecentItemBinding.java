/*
 * Inflates the recent_item layout and binds it: inflate looks up a RecyclerView and two
 * FontRTextViews, throws naming the first one missing, and builds the binding with the
 * LinearLayout root. The constructor stores the root, the RecyclerView and footerText, and getRoot
 * returns the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class RecentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontRTextView footerText;

    public RecentItemBinding(@NonNull LinearLayout rootLayout,
                              @NonNull RecyclerView recyclerView,
                              @NonNull FontRTextView titleText,
                              @NonNull FontRTextView footerText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds its required child views; throws if one of them is missing.
     */
    @NonNull
    public static RecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false, the returned view is the layout's own root rather than parent,
        // and the later LinearLayout cast relies on that.
        View root = inflater.inflate(R.layout.recent_item, parent, false);
        int id;
        missingId:
        {
            // id follows each lookup in the order rv_messages, description_text, category_text, so
            // a failure reports the first of these that is missing.
            id = R.id.rv_messages;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_messages);
            if (recyclerView != null) {
                id = R.id.description_text;
                FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(root, R.id.description_text);
                if (titleText != null) {
                    id = R.id.category_text;
                    FontRTextView view = (FontRTextView) ViewBindings.findChildViewById(root, R.id.category_text);
                    if (view != null) {
                        // The category_text view is passed last and becomes footerText; the root
                        // must be a LinearLayout, or the cast throws ClassCastException.
                        return new RecentItemBinding((LinearLayout) root, recyclerView, titleText, view);
                    }
                }
            }
            break missingId;
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
