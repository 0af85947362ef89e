package config;

public final class AppConfig {
    /**
     * Global mutable string. It starts empty and any code may overwrite it.
     */
    public static String text = "";
}
