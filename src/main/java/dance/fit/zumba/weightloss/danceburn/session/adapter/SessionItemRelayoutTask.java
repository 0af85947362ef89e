/*
 * A Runnable that checks the title's line count in a session child row and asks the title view to
 * lay out again once the title wraps to two or more lines. TextView.getLineCount returns 0 before
 * a layout exists, so running this earlier does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemChildLayoutBinding;

public final class SessionItemRelayoutTask implements Runnable {
    public final ViewBindingHolder holder;

    public SessionItemRelayoutTask(ViewBindingHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        final ViewBindingHolder holder = this.holder;
        if (((SessionItemChildLayoutBinding) holder.binding).tvTitle.getLineCount() >= 2) {
            // Re-measure the text once it wraps onto two or more lines.
            ((SessionItemChildLayoutBinding) holder.binding).tvTitle.requestLayout();
        }
    }
}
