package executor;

/** The app's shared executors under the name the purchase flow uses; see AppExecutorHolder. */
public final class AppExecutors {
    private AppExecutors() {
    }
}
