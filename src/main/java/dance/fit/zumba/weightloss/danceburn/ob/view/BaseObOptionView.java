/*
 * Base for option views built around one ObQuestion, whose selection changes go to a listener that
 * callers set.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.ob.listener.OptionSelectListener;

public abstract class BaseObOptionView extends LinearLayout {

	public final ObQuestion question;

	public OptionSelectListener listener;

	public BaseObOptionView(@NonNull Context context, ObQuestion question) {
		super(context);
		this.question = question;
		// init runs inside this constructor, after question is set but before any subclass field
		// initializers run, so subclass init code sees those fields at their default values.
		init();
	}

	public abstract void init();

	public void setOptionSelectListener(OptionSelectListener listener) {
		this.listener = listener;
	}

}
