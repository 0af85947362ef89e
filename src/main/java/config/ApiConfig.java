package config;

/**
 * The backend address and run-time flags of source.ApiConfig under the name some screens import.
 */
public final class ApiConfig extends source.ApiConfig {
}
