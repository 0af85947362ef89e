/*
 * A Runnable that scrolls the fragment's list so the stored position sits at the top edge with
 * offset 0. It skips the scroll when the host activity is null or finishing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.view.UDVLayoutLinerManager;

public final class ScrollToPositionTask implements Runnable {

    public final UDVLayoutLinerManager layoutManager;
    public final ClassFragment fragment;
    public final int position;

    public ScrollToPositionTask(ClassFragment classFragment, UDVLayoutLinerManager layoutManager1, int position1) {
        fragment = classFragment;
        layoutManager = layoutManager1;
        position = position1;
    }

    @Override
    public final void run() {
        try {
            if (fragment.getHostActivity() != null && !fragment.getHostActivity().isFinishing()) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        } catch (Exception e) {
            // Any exception from the layout manager is printed instead of being thrown to the
            // thread that posted the task.
            e.printStackTrace();
        }
    }
}
