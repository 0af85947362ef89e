package config;

/**
 * The run-time flags (see state.AppState) under the name some screens import.
 */
public final class AppState extends state.AppState {
}
