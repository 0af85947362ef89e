package listener;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartResultActivity;

/** The quick start result screen's try again button: back to the quick start page to choose again. */
public final class ResultRetryListener implements View.OnClickListener {
    private final QuickStartResultActivity activity;

    public ResultRetryListener(QuickStartResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
