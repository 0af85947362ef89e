/*
 * Declares an empty listener interface that requires no methods from implementers.
 */
package dance.fit.zumba.weightloss.danceburn.view.pickerview.view;

public interface BasePickerView$OnDismissListener {
}
