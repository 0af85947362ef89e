package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.QuickstartFragmentBinding;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;

/** Sets the quick start dial to its steps (a step of 50 is 5 minutes) and starts it at the default one. */
final class SeekBarInitRunnable implements Runnable {
    private final QuickStartFragment fragment;

    SeekBarInitRunnable(QuickStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CircularSeekBar seekBar = ((QuickstartFragmentBinding) fragment.binding).seekBar;
        seekBar.setMin(0);
        seekBar.setMax(fragment.progressSteps[fragment.progressSteps.length - 1]);
        seekBar.setProgress(fragment.progressSteps[QuickStartFragment.DEFAULT_INDEX]);
    }
}
