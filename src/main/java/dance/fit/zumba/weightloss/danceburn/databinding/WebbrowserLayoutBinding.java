/*
 * Holds references to six views of one layout: a root LinearLayout, a ConstraintLayout container,
 * an ImageView, a LoadingStatusView, a FontRTextView title and an HTML5WebView. Callers attach the
 * root that getRoot returns and reach the children through the public final fields.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HTML5WebView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class WebbrowserLayoutBinding implements ViewBinding {

    public final @NonNull ConstraintLayout containerLayout;

    public final @NonNull ImageView imageView;

    public final @NonNull LoadingStatusView loadingStatus;

    public final @NonNull LinearLayout rootLayout;

    public final @NonNull FontRTextView titleText;

    public final @NonNull HTML5WebView webView;

    /**
     * Each argument is stored as given, and the fields are final, so one binding instance stays
     * tied to a single view tree for its whole life.
     */
    public WebbrowserLayoutBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull ConstraintLayout containerLayout, @NonNull ImageView imageView,
                                   @NonNull LoadingStatusView loadingStatus, @NonNull FontRTextView titleText,
                                   @NonNull HTML5WebView webView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.loadingStatus = loadingStatus;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

}
