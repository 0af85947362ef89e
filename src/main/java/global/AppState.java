package global;

/** The app's run-time flags (state.AppState) under the name these screens use. */
public class AppState extends state.AppState {
}
