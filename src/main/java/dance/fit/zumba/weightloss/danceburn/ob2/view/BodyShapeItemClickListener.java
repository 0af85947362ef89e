package dance.fit.zumba.weightloss.danceburn.ob2.view;

import dance.fit.zumba.weightloss.danceburn.ob.listener.OnItemViewClickListener;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ScrollHelper;

/**
 * Body shape item click listener handler class
 */
public final class BodyShapeItemClickListener implements OnItemViewClickListener {
    public final ObBodyShapeView bodyShapeView;

    /**
     * Keeps the owning ObBodyShapeView so item clicks can be handled against it.
     */
    public BodyShapeItemClickListener(ObBodyShapeView bodyShapeView) {
        this.bodyShapeView = bodyShapeView;
    }

    /**
     * A tapped shape scrolls to the centre of the carousel, where the page listener takes it as
     * the answer.
     */
    public void invoke(ObQuestion.OptionDTO option, int position) {
        ScrollHelper.smoothScrollToPosition(bodyShapeView.getMRecyclerview(), bodyShapeView.getLayoutManager(), position);
    }
}
