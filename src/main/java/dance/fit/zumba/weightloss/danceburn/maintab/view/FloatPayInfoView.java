/*
 * Holds a forced-purchase config bean and shows or hides itself from it, gated by the global
 * ApiConfig.floatViewSuppressed flag. Other classes read the bean back through
 * getForcedPurchaseData, for example to tag analytics on a tap. The clContainer and countDownTimer
 * fields are public holders that other classes can reach.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.widget.RConstraintLayout;

import source.ApiConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate;

public class FloatPayInfoView extends RConstraintLayout {
    public View clContainer;

    public View getClContainer() {
        return this.clContainer;
    }

    public CountDownTimer countDownTimer;

    public ForcedPurchaseConfigTemplate forcedPurchaseData;

    public ForcedPurchaseConfigTemplate getForcedPurchaseData() {
        return this.forcedPurchaseData;
    }

    /**
     * A null bean always hides the view. A non-null bean shows it only while
     * ApiConfig.floatViewSuppressed is false; otherwise visibility stays as it was. 8 is View.GONE and 0
     * is View.VISIBLE.
     */
    public void setForcedPurchaseStyle(ForcedPurchaseConfigTemplate bean) {
        this.forcedPurchaseData = bean;
        if (bean == null) {
            setVisibility(8);
        }

        if (!ApiConfig.floatViewSuppressed) {
            setVisibility(forcedPurchaseData == null ? 8 : 0);
        }
    }


    public FloatPayInfoView(Context context) {
        this(context, null);
    }

    /**
     * The chain passes null attributes and default style 0 down to the three-argument constructor,
     * which does all the real setup.
     */
    public FloatPayInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatPayInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
