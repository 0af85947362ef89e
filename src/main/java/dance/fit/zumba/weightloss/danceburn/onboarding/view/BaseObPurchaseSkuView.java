/*
 * Base LinearLayout for purchase SKU pickers that keeps an audit flag and a click listener in
 * public fields and leaves initView and setData as empty hooks for subclasses. All three
 * constructors funnel into the three-argument one, which calls initView exactly once.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.onboarding.listener.OnSkuClickListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;

import java.util.List;

public class BaseObPurchaseSkuView extends LinearLayout {
    /**
     * Defaults to false; setGoogleAuditState only stores the value, so nothing here reacts when it
     * changes.
     */
    public boolean googleAuditState = false;
    public OnSkuClickListener skuClickListener;

    public BaseObPurchaseSkuView(Context context) {
        this(context, null);
    }

    public BaseObPurchaseSkuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseObPurchaseSkuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs inside this constructor, before any subclass field initializers, so an
        // override must not rely on subclass fields.
        initView(context);
    }

    public void initView(Context context) {

    }

    public void setGoogleAuditState(boolean googleAuditState) {
        this.googleAuditState = googleAuditState;
    }

    public void setData(List<PurchaseBean> list, boolean guestPlan) {

    }

    public void setOnSkuClickListener(OnSkuClickListener l) {
        skuClickListener = l;
    }
}
