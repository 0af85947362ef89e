package dance.fit.zumba.weightloss.danceburn.ob.view;

import dance.fit.zumba.weightloss.danceburn.ob.listener.OnItemViewClickListener;

/**
 * Only holds the body area view it was created for.
 */
public final class ReObBodyAreaClickListener implements OnItemViewClickListener {

	public final ReObBodyAreaView view;

	public ReObBodyAreaClickListener(ReObBodyAreaView view) {
		this.view = view;
	}

}
