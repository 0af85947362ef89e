package dance.fit.zumba.weightloss.danceburn.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen facts (see ResourceUtils) and CommonToolsUtils' checks under the name some pages use.
 */
public final class CommonUtils extends ResourceUtils {
}
