package listener;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartResultActivity;

/** The quick start result screen's back button: closes the result. */
public final class ResultNextListener implements View.OnClickListener {
    private final QuickStartResultActivity activity;

    public ResultNextListener(QuickStartResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
