package math;

import java.math.BigDecimal;

/** Rounding helpers for the onboarding weight and height screens and the coupon price. */
public class MathUtils {

    public static int round(double value) {
        return (int) Math.round(value);
    }

    public static int roundDouble(double value) {
        return (int) Math.round(value);
    }

    public static int roundFloat(float value) {
        return Math.round(value);
    }
}
