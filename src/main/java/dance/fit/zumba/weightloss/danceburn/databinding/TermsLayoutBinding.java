/*
 * Holds ready-made references to the views of a terms screen: a linear root, an icon, a title text
 * and a web view. The constructor stores them unchanged, and getRoot hands back the root so the
 * whole screen can be used as one view.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HTML5WebView;

public final class TermsLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FontRTextView titleText;

    @NonNull
    public final HTML5WebView webView;

    /**
     * No lookup by ID happens here; the four views are kept exactly as the caller passes them.
     */
    public TermsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull FontRTextView titleText, @NonNull HTML5WebView webView) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
