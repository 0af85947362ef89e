package wheelcallbacks;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.SelectedWeightDialog;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemSelectedListener;

/** The tenths wheel of the weight picker: its digit after the whole number shown. */
public class SecondWheelSelectedListener implements OnItemSelectedListener {
    private final SelectedWeightDialog dialog;

    public SecondWheelSelectedListener(SelectedWeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int index) {
        String shown = dialog.binding.ultraTextView.getText().toString();
        int dot = shown.indexOf('.');
        dialog.binding.ultraTextView.setText((dot >= 0 ? shown.substring(0, dot) : shown) + "." + index);
    }
}
