package dance.fit.zumba.weightloss.danceburn.view.pickerview.adapter;

/**
 * Adapter interface
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item
     */
    T getItem(int index);

    int indexOf(T o);
}
