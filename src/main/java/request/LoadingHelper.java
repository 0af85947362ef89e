package request;

/** The requests' common parameters under this name; see loading.LoadingHelper. */
public class LoadingHelper extends loading.LoadingHelper {
}
