package dance.fit.zumba.weightloss.danceburn.session.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.R;

/**
 * The placeholder of the old home page while its content has not loaded.
 */
public class HomeEmptyView extends FrameLayout {
    public HomeEmptyView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText(R.string.common_load_data_loading);
        text.setTextColor(0xFF888888);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
