package dance.fit.zumba.weightloss.danceburn.ob2.view;

import dance.fit.zumba.weightloss.danceburn.ob.listener.OnItemViewClickListener;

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

}
