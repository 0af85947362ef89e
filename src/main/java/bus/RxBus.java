package bus;

/** The app-wide event bus under this name; the subjects are in eventbus.RxEventBus. */
public class RxBus extends eventbus.RxEventBus {
}
