package config;

/**
 * The onboarding flags (see state.GlobalFlags) under the name some screens import.
 */
public final class GlobalFlags extends state.GlobalFlags {
}
