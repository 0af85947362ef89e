/*
 * Five int constants, 1 to 5, name font weights for a source-only marker annotation.
 */
package dance.fit.zumba.weightloss.danceburn.view.font;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler discards this annotation, so it leaves nothing at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GothamType {
    public static final int BLACK = 1;
    public static final int BOLD = 2;
    public static final int BOOK = 3;
    public static final int MEDIUM = 4;
    public static final int ULTRA = 5;
}
