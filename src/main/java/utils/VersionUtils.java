package utils;

public final class VersionUtils {
    /**
     * A version name as one comparable number: "3.4.10" gives 3004010, so later versions give
     * larger numbers. Text that is not a version gives defaultValue.
     */
    public static double parse(String version, double defaultValue) {
        try {
            String[] parts = version.trim().split("\\.");
            double value = 0;
            for (int i = 0; i < 3; i++) {
                value = value * 1000 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
            }
            return parts.length > 3 ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
