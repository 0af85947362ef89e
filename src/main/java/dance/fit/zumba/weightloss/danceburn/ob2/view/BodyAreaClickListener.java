/*
 * Implements OnItemViewClickListener and keeps, in a final field, the ObBodyAreaView it was built
 * with.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view;

import dance.fit.zumba.weightloss.danceburn.ob.listener.OnItemViewClickListener;

public final class BodyAreaClickListener implements OnItemViewClickListener {
    public final ObBodyAreaView bodyAreaView;

    public BodyAreaClickListener(ObBodyAreaView bodyAreaView) {
        this.bodyAreaView = bodyAreaView;
    }
}
