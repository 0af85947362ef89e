/*
 * Callback interface with one method that receives an item index on scroll.
 */
package dance.fit.zumba.weightloss.danceburn.view.pickerview.listener;

public interface OnItemScrollListener {
    void onItemScroll(int index);
}
