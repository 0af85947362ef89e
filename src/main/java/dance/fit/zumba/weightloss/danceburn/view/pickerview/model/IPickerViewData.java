/*
 * Lets picker items supply the text that a picker view shows for them.
 */
package dance.fit.zumba.weightloss.danceburn.view.pickerview.model;

/**
 * 选择器元素的接口
 */
public interface IPickerViewData {
    String getPickerViewText();
}
