/*
 * Moves the indicator of a program stage row so its top margin lines up with a label in the row's
 * first visible child. It scans the item container for that child and picks a title from a
 * constraint layout or a day index from a linear layout. It computes a top margin from fixed dp
 * amounts, plus the parent's top for day labels, and writes it into the indicator's layout params.
 * The parent's top only holds real values after layout.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramStageSessionItemBinding;
import utils.DensityUtils;

public final class ProgramStageScrollRunnable implements Runnable {
    public final ViewBindingHolder holder;

    public ProgramStageScrollRunnable(ViewBindingHolder viewBindingHolder) {
        this.holder = viewBindingHolder;
    }

    // Aligns the indicator with the title of the first visible child
    @Override // java.lang.Runnable
    public final void run() {
        View visibleChild;
        ViewBindingHolder viewBindingHolder = this.holder;
        int offset = 0;
        try {
            int index = 0;
            while (true) {
                if (index < ((ProgramStageSessionItemBinding) viewBindingHolder.binding).itemContainer.getChildCount()) {
                    visibleChild = ((ProgramStageSessionItemBinding) viewBindingHolder.binding).itemContainer.getChildAt(index);
                    if (visibleChild.getVisibility() == 0) {
                        break;
                    } else {
                        index++;
                    }
                } else {
                    visibleChild = null;
                    break;
                }
            }
            // With no visible child, e.g. every child hidden or an empty container, the indicator
            // keeps its margin.
            if (visibleChild == null) {
                return;
            }
            TextView textView = null;
            if (visibleChild instanceof ConstraintLayout) {
                textView = (TextView) visibleChild.findViewById(R.id.title);
            }
            // A linear layout child offers dayIndex first and falls back to dayScrollIndex; a
            // child of neither type leaves textView null, and nothing moves.
            if (visibleChild instanceof LinearLayout) {
                TextView dayIndexView = (TextView) visibleChild.findViewById(R.id.dayIndex);
                if (dayIndexView == null) {
                    textView = (TextView) visibleChild.findViewById(R.id.dayScrollIndex);
                } else {
                    textView = dayIndexView;
                }
            }
            if (textView != null) {
                int margin = DensityUtils.dpToPx(8.0f);
                // Example: for a title the margin is 8 dp plus 14 dp, 22 dp in all; for a day
                // label it is 8 dp plus 16 dp plus the top of the label's parent in pixels.
                if (textView.getId() == R.id.title) {
                    offset = DensityUtils.dpToPx(14.0f);
                } else {
                    margin += DensityUtils.dpToPx(16.0f);
                    if (textView.getParent() instanceof ViewGroup) {
                        offset = ((ViewGroup) textView.getParent()).getTop();
                    }
                }
                int top = margin + offset;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ProgramStageSessionItemBinding) viewBindingHolder.binding).indicatorView.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = top;
                ((ProgramStageSessionItemBinding) viewBindingHolder.binding).indicatorView.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            // Any failure, such as a view of an unexpected type failing a cast, is only printed,
            // and the indicator keeps its old margin.
            e.printStackTrace();
        }
    }
}
