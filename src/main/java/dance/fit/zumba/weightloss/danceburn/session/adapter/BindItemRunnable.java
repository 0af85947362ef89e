package dance.fit.zumba.weightloss.danceburn.session.adapter;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemChildLayoutBinding;

/**
 * Posted when a session card is attached: selects its title again so a marquee title scrolls
 * (a detached view loses its selection).
 */
public final class BindItemRunnable implements Runnable {
    private final ViewBindingHolder holder;

    public BindItemRunnable(ViewBindingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((SessionItemChildLayoutBinding) holder.binding).titleText.setSelected(true);
    }
}
