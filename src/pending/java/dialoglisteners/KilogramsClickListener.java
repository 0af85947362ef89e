package dialoglisteners;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.SelectedWeightDialog;

/** KG on the weight picker: from pounds, the wheels switch to kilograms and the shown weight is converted. */
public class KilogramsClickListener implements View.OnClickListener {
    private final SelectedWeightDialog dialog;

    public KilogramsClickListener(SelectedWeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!dialog.binding.secondTextView.isSelected()) {
            dialog.showKilogramsMode();
            SelectedWeightDialog.convertWeight(dialog, false);
        }
    }
}
