package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Eleven final view references. textLabel1 and textName are CustomGothamBoldTextView while the
 * other labels and items are FontRTextView, so only some slots catch a misplaced argument at
 * compile time.
 */
public final class DialogPlayerSettingBinding implements ViewBinding {
    @NonNull
    public final RFrameLayout rootView;

    @NonNull
    public final RFrameLayout clContent;

    @NonNull
    public final ConstraintLayout rflItem;

    @NonNull
    public final FontRTextView textItem1;

    @NonNull
    public final FontRTextView textItem2;

    @NonNull
    public final CustomGothamBoldTextView textLabel1;

    @NonNull
    public final FontRTextView textLabel2;

    @NonNull
    public final FontRTextView textLabel3;

    @NonNull
    public final FontRTextView textLabel4;

    @NonNull
    public final CustomGothamBoldTextView textName;

    @NonNull
    public final FontRTextView textValue;

    /**
     * Seven FontRTextView parameters and two CustomGothamBoldTextView parameters share types. The
     * assignments below match by name, so argument order at the call site is the only guard.
     */
    public DialogPlayerSettingBinding(@NonNull RFrameLayout rootView, @NonNull RFrameLayout center,
            @NonNull ConstraintLayout selectBg, @NonNull FontRTextView textItem1,
            @NonNull FontRTextView textItem2, @NonNull CustomGothamBoldTextView textLabel1,
            @NonNull FontRTextView textLabel2, @NonNull FontRTextView textLabel3,
            @NonNull FontRTextView textLabel4, @NonNull CustomGothamBoldTextView textName,
            @NonNull FontRTextView textValue) {
        this.rootView = rootView;
        this.clContent = center;
        this.rflItem = selectBg;
        this.textItem1 = textItem1;
        this.textItem2 = textItem2;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textName = textName;
        this.textValue = textValue;
    }

    /**
     * The root is the first RFrameLayout argument, not center.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
