/*
 * Binds a one-line cell: an RLinearLayout root with a single FontRTextView, whose reference is
 * kept in contentText.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class CustomerServiceItemBinding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootLayout;

    @NonNull
    public final FontRTextView contentText;

    /**
     * The titleView argument ends up in contentText, and both references are final and set only
     * here.
     */
    public CustomerServiceItemBinding(@NonNull RLinearLayout rootLayout,
            @NonNull FontRTextView titleView) {
        this.rootLayout = rootLayout;
        this.contentText = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
