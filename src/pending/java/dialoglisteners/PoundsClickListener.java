package dialoglisteners;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.SelectedWeightDialog;

/** LB on the weight picker: from kilograms, the wheels switch to pounds and the shown weight is converted. */
public class PoundsClickListener implements View.OnClickListener {
    private final SelectedWeightDialog dialog;

    public PoundsClickListener(SelectedWeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!dialog.binding.firstTextView.isSelected()) {
            dialog.showPoundsMode();
            SelectedWeightDialog.convertWeight(dialog, true);
        }
    }
}
