/*
 * Once the title has its text layout, a title spanning two or more lines gets a fresh layout
 * request so its row can measure again; a one-line title is left alone.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemChildLayoutBinding;

public final class SessionLineCountRunnable implements Runnable {
    public final ViewBindingHolder holder;

    public SessionLineCountRunnable(ViewBindingHolder viewBindingHolder) {
        this.holder = viewBindingHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewBindingHolder viewBindingHolder = this.holder;
        if (((SessionItemChildLayoutBinding) viewBindingHolder.binding).titleText.getLineCount() >= 2) {
            ((SessionItemChildLayoutBinding) viewBindingHolder.binding).titleText.requestLayout();
        }
    }
}
