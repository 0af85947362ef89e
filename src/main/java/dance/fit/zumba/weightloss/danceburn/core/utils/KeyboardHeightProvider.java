package dance.fit.zumba.weightloss.danceburn.core.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookPackagePurchaseActivity;

/**
 * PopupWindow that holds the purchase activity and its popup and parent views.
 */
public final class KeyboardHeightProvider extends PopupWindow {

    public EBookPackagePurchaseActivity activity;

    public EBookPackagePurchaseActivity hostActivity;

    public View popupView;

    public View parentView;

    /** Told of the keyboard while the host screen is resumed; null otherwise. */
    public KeyboardHeightObserver keyboardHeightObserver;

    /** The soft keyboard's last measured height in pixels, 0 while it is hidden. */
    public int keyboardHeight;

    /**
     * Observer type that declares no callbacks.
     */
    public interface KeyboardHeightObserver {
    }

    public KeyboardHeightProvider(Context context) {
        super(context);
    }
}
