package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import kotlin.jvm.functions.Function0;

/**
 * Points a new user at the first session of today's plan; the start button runs onStartPractice
 * and closes.
 */
public class GuidePracticeDialog extends Dialog {
    public Function0<?> onStartPractice;

    public GuidePracticeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_guide_practice);
        findViewById(R.id.guide_start_button).setOnClickListener(v -> {
            dismiss();
            if (onStartPractice != null) {
                onStartPractice.invoke();
            }
        });
    }

    /** Shows the session of day dayOrder. */
    public void bind(RecommendListBean session, int dayOrder) {
        ((TextView) findViewById(R.id.guide_session_text))
                .setText(getContext().getString(R.string.guide_practice_day, dayOrder, session.getTitle()));
    }
}
