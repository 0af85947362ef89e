package dance.fit.zumba.weightloss.danceburn.ob2.view;

import dance.fit.zumba.weightloss.danceburn.ob.listener.OnItemViewClickListener;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

/**
 * Body area item click listener handler class
 */
public final class BodyAreaItemClickListener implements OnItemViewClickListener {
    public final ObBodyAreaView bodyAreaView;

    /**
     * Keeps the owning ObBodyAreaView so item clicks can be handled against it.
     */
    public BodyAreaItemClickListener(ObBodyAreaView bodyAreaView) {
        this.bodyAreaView = bodyAreaView;
    }

    /**
     * A tap adds the part to the answer or takes it out; its overlay and its row follow, and the
     * next button is enabled while any part is chosen.
     */
    public void invoke(ObQuestion.OptionDTO option, int position) {
        option.setSelected(!option.getSelected());
        ObBodyAreaView.bindBodyImage(bodyAreaView, option);
        bodyAreaView.getMRecyclerview2().getAdapter().notifyItemChanged(position);
        boolean anySelected = false;
        for (ObQuestion.OptionDTO each : bodyAreaView.question.getOption()) {
            anySelected |= each.getSelected();
        }
        if (bodyAreaView.listener != null) {
            bodyAreaView.listener.onEnableChanged(anySelected);
            bodyAreaView.listener.onOptionChanged(bodyAreaView.question.getOption());
        }
    }
}
