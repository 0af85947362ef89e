/*
 * Source-only annotation with no members and no IntDef, so it restricts no values.
 */
package dance.fit.zumba.weightloss.player.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConstantKeys$CurrentStateType {
}
