/*
 * Source-retained int constants naming six font styles, from black through script regular, for
 * tagging int font-style values.
 */
package dance.fit.zumba.weightloss.danceburn.view.font;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FontType {
    int BLACK = 1;
    int BOLD = 2;
    int REGULAR = 3;
    int MEDIUM = 4;
    int BLACK_ITALIC = 5;
    int SCRIPT_REGULAR = 6;
}
