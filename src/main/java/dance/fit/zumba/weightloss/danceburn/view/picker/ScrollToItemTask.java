/*
 * A Runnable that, when run, scrolls a TextPickerView to the list position of one string item.
 */
package dance.fit.zumba.weightloss.danceburn.view.picker;

public final class ScrollToItemTask implements Runnable {
    public final TextPickerView pickerView;
    public final String item;

    public ScrollToItemTask(TextPickerView pickerView, String item) {
        this.pickerView = pickerView;
        this.item = item;
    }

    @Override
    public final void run() {
        // indexOf gives the first equal entry, or -1 if the string is absent, and that value is
        // passed on as is.
        pickerView.scrollToPosition(pickerView.items.indexOf(item));
    }
}
