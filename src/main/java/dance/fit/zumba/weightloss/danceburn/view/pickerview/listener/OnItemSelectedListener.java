package dance.fit.zumba.weightloss.danceburn.view.pickerview.listener;

/**
 * Told the index a wheel settled on after a scroll.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
