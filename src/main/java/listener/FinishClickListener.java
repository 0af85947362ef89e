package listener;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartStyleSelectActivity;

/** The quick start style screen's done button: sends the chosen styles back and closes. */
public final class FinishClickListener implements View.OnClickListener {
    private final QuickStartStyleSelectActivity activity;

    public FinishClickListener(QuickStartStyleSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QuickStartStyleSelectActivity.finishWithSelection(activity);
    }
}
