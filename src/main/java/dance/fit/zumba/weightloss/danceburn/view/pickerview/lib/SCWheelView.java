/*
 * A WheelView subclass that adds no behavior; both constructors end in WheelView's two-argument
 * constructor.
 */
package dance.fit.zumba.weightloss.danceburn.view.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚轮View
 */
public class SCWheelView extends WheelView {

    public SCWheelView(Context context) {
        this(context, null);
    }


    public SCWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
