/*
 * Runnable that asks a session item's title for a new layout pass, but only once the title has
 * wrapped to two or more lines.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemChildLayoutBinding;

public final class LineCountRelayoutTask implements Runnable {
    public final ViewBindingHolder holder;

    public LineCountRelayoutTask(ViewBindingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        SessionItemChildLayoutBinding binding = (SessionItemChildLayoutBinding) holder.binding;
        // getLineCount returns 0 until the TextView has a layout, so a run before the first layout
        // pass does nothing.
        if (binding.titleText.getLineCount() >= 2) {
            binding.titleText.requestLayout();
        }
    }
}
