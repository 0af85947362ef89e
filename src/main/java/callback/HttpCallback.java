package callback;

/** The same callback as network.HttpCallback, under the name these callers use. */
public abstract class HttpCallback<T> extends network.HttpCallback<T> {
}
