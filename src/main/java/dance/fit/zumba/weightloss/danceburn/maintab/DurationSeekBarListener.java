/*
 * Snaps the circular dial to the fragment's progressSteps. While the dial moves, the minutes label
 * shows the nearest step divided by ten. When the finger lifts, the dial is set to that step. Both
 * paths share nearestStep, which reads the steps from the fragment on every call.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.QuickstartFragmentBinding;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;

/** The quick start dial: shows the minutes of the nearest step and settles on it when let go. */
final class DurationSeekBarListener implements CircularSeekBar.OnSeekBarChangeListener {
    private final QuickStartFragment fragment;

    DurationSeekBarListener(QuickStartFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scans the steps for the one closest to progress. A tie keeps the earlier step, because only
     * a strictly smaller distance replaces best: with steps 50 and 100, progress 75 gives 50 and
     * 80 gives 100. At least one step is required.
     */
    private int nearestStep(int progress) {
        int best = fragment.progressSteps[0];
        for (int step : fragment.progressSteps) {
            if (Math.abs(step - progress) < Math.abs(best - progress)) {
                best = step;
            }
        }
        return best;
    }

    /**
     * Integer division by ten turns step 50 into "5"; a value of 75 would show "7".
     */
    @Override
    public void onProgressChanged(CircularSeekBar seekBar, int progress, boolean fromUser) {
        ((QuickstartFragmentBinding) fragment.binding).tvMinutes.setText(String.valueOf(nearestStep(progress) / 10));
    }

    @Override
    public void onStartTrackingTouch(CircularSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(CircularSeekBar seekBar) {
        // Moves the released dial to the step the label already shows.
        seekBar.setProgress(nearestStep(seekBar.getProgress()));
    }
}
