/*
 * Holds a MusicFragment reference for the customer-service adapter's click interface. No methods
 * are declared here, so its behaviour comes only from what the interface itself supplies.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CustomerServiceAdapter;

public final class CustomerServiceClickListener implements CustomerServiceAdapter.OnCustomerServiceClickListener {

    public final MusicFragment musicFragment;

    public CustomerServiceClickListener(MusicFragment musicFragment) {
        this.musicFragment = musicFragment;
    }
}
