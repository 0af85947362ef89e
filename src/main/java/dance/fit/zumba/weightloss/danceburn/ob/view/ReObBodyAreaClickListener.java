package dance.fit.zumba.weightloss.danceburn.ob.view;

import dance.fit.zumba.weightloss.danceburn.ob.listener.OnItemViewClickListener;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

/**
 * Toggles a tapped body area on the view it was created for.
 */
public final class ReObBodyAreaClickListener implements OnItemViewClickListener {

	public final ReObBodyAreaView view;

	public ReObBodyAreaClickListener(ReObBodyAreaView view) {
		this.view = view;
	}

	/**
	 * A tap adds the part to the answer or takes it out; its overlay and its row follow, and the
	 * next button is enabled while any part is chosen.
	 */
	public void invoke(ObQuestion.OptionDTO option, int position) {
		option.setSelected(!option.getSelected());
		view.setBodyImage(option);
		view.getMRecyclerview2().getAdapter().notifyItemChanged(position);
		boolean anySelected = false;
		for (ObQuestion.OptionDTO each : view.question.getOption()) {
			anySelected |= each.getSelected();
		}
		if (view.listener != null) {
			view.listener.onEnableChanged(anySelected);
			view.listener.onOptionChanged(view.question.getOption());
		}
	}
}
