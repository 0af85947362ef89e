package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** The null checks Kotlin puts in compiled code, under the names the Java files call; Kotlin's Intrinsics does the work. */
public final class KotlinIntrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
