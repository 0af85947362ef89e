/*
 * Holds a LinearLayout root and two CustomGothamBookTextView children, termsText and privacyText.
 * The caller passes them in because there is no inflate or bind.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;

public final class PlusPurchaseTermsPrivacyItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CustomGothamBookTextView termsText;
    @NonNull
    public final CustomGothamBookTextView privacyText;

    public PlusPurchaseTermsPrivacyItemBinding(@NonNull LinearLayout rootLayout,
                                                @NonNull CustomGothamBookTextView termsText,
                                                @NonNull CustomGothamBookTextView privacyText) {
        this.rootLayout = rootLayout;
        // termsText and privacyText share a type, so only the argument order keeps the second
        // argument in termsText and the third in privacyText.
        this.termsText = termsText;
        this.privacyText = privacyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
