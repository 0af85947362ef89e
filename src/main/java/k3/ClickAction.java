package k3;

/** The throttled click action under this name; the work is in view.AbstractAction. */
public abstract class ClickAction extends view.AbstractAction {
}
