package dance.fit.zumba.weightloss.danceburn.core.view;

import android.content.Context;
import android.widget.PopupWindow;

/** A popup window shown beside an anchor view (its subclasses set the content and size). */
public class RelativePopupWindow extends PopupWindow {
    public RelativePopupWindow(Context context) {
        super(context);
    }
}
