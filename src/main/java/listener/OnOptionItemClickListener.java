/*
 * Receives a tapped ObQuestion option together with its list position.
 */
package listener;

import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;

public interface OnOptionItemClickListener {
    void onItemClick(ObQuestion.OptionDTO option, int position);
}
