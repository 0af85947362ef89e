/*
 * Runnable that moves a stage item's marker view vertically so it lines up with the title of the
 * first visible session row. It scans sessionContainer for that row and picks a title TextView by
 * the row's type. It then builds a top margin from fixed dp values, plus the parent's top for
 * LinearLayout rows, and writes it into the marker's ConstraintLayout params. Any exception is
 * caught and printed, leaving the marker where it was.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.DensityUtils;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramStageSessionItemBinding;

public final class StageTopMarginUpdater implements Runnable {
    public final ViewBindingHolder holder;

    public StageTopMarginUpdater(ViewBindingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            ProgramStageSessionItemBinding binding = (ProgramStageSessionItemBinding) holder.binding;
            View firstChild = null;
            // Only the first visible child counts; hidden rows are skipped, and with none visible
            // the margin stays unchanged.
            for (int i = 0; i < binding.sessionContainer.getChildCount(); i++) {
                View child = binding.sessionContainer.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    firstChild = child;
                    break;
                }
            }
            if (firstChild == null) {
                return;
            }
            TextView textView = null;
            if (firstChild instanceof ConstraintLayout) {
                textView = firstChild.findViewById(R.id.title_tv);
            }
            // For LinearLayout rows, rest_name_tv is tried first and day_test_name_tv only if it
            // is absent.
            if (firstChild instanceof LinearLayout) {
                textView = firstChild.findViewById(R.id.rest_name_tv);
                if (textView == null) {
                    textView = firstChild.findViewById(R.id.day_test_name_tv);
                }
            }

            if (textView == null) {
                return;
            }
            // Align the marker with the title of the first visible child
            int margin = DensityUtils.dp(8.0f);
            int offset = 0;
            // Example: a title_tv row gives dp(8) + dp(14); a LinearLayout row gives dp(8) +
            // dp(16) plus the pixel top of the text's parent.
            if (textView.getId() == R.id.title_tv) {
                offset = DensityUtils.dp(14.0f);
            } else {
                margin += DensityUtils.dp(16.0f);
                if (textView.getParent() instanceof ViewGroup) {
                    // getTop is relative to the parent's own container and is 0 before layout, so
                    // the offset is only right for a laid-out row.
                    offset = ((ViewGroup) textView.getParent()).getTop();
                }
            }
            // The cast needs markerView to sit in a ConstraintLayout; otherwise the
            // ClassCastException is caught below.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.markerView.getLayoutParams();
            params.topMargin = margin + offset;
            binding.markerView.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
