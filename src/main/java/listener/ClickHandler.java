package listener;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.QuickStartLevelSelectActivity;

import io.reactivex.subjects.PublishSubject;

/** The quick start level screen's done button: sends the level list back to the quick start page and closes. */
public final class ClickHandler implements View.OnClickListener {
    private final QuickStartLevelSelectActivity activity;

    public ClickHandler(QuickStartLevelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (bus.RxEventBus.quickStartLevelSubject == null) {
            bus.RxEventBus.quickStartLevelSubject = PublishSubject.create();
        }
        bus.RxEventBus.quickStartLevelSubject.onNext(activity.levelList);
        activity.finish();
    }
}
