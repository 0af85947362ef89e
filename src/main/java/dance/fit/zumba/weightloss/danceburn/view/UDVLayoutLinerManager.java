package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * Vertical vlayout manager of the tab pages whose rows come from a DelegateAdapter.
 */
public class UDVLayoutLinerManager extends VirtualLayoutManager {

    public UDVLayoutLinerManager(Context context) {
        super(context);
    }
}
