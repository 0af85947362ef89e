package wheellisteners;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.SelectedWeightDialog;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemSelectedListener;

/** The whole-number wheel of the weight picker: its number (from 41 lb or 19 kg) before the tenths shown. */
public class FirstWheelSelectedListener implements OnItemSelectedListener {
    private final SelectedWeightDialog dialog;

    public FirstWheelSelectedListener(SelectedWeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int index) {
        String shown = dialog.binding.ultraTextView.getText().toString();
        int dot = shown.indexOf('.');
        String tenths = dot >= 0 ? shown.substring(dot + 1) : "0";
        int first = dialog.binding.firstTextView.isSelected() ? 41 : 19;
        dialog.binding.ultraTextView.setText((first + index) + "." + tenths);
    }
}
