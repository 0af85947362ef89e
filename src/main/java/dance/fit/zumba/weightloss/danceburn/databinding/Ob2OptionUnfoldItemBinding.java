/*
 * Holds the root and two text views of one unfold option item; there is no inflate or bind, so a
 * caller finds the views and passes them to the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class Ob2OptionUnfoldItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FontRTextView subtitle;
    @NonNull
    public final FontRTextView title;

    public Ob2OptionUnfoldItemBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull FontRTextView firstTextView,
                                        @NonNull FontRTextView secondTextView) {
        this.rootLayout = rootLayout;
        // Mapping is by position: the second argument becomes subtitle and the third becomes
        // title, and both are FontRTextView, so swapping them still compiles.
        this.subtitle = firstTextView;
        this.title = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
