package rxbus;

/** The app-wide event bus under this name; the subjects are in eventbus.RxEventBus. */
public class RxEventBus extends eventbus.RxEventBus {
}
