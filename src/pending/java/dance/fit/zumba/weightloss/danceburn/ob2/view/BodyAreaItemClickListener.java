package dance.fit.zumba.weightloss.danceburn.ob2.view;

import dance.fit.zumba.weightloss.danceburn.ob.listener.OnItemViewClickListener;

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
}
