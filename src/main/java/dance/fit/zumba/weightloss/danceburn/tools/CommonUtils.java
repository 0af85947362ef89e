package dance.fit.zumba.weightloss.danceburn.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen facts (see ResourceUtils) and CommonToolsUtils' checks under the name some pages use.
 */
public final class CommonUtils extends ResourceUtils {

    public static boolean isValidEmail(String email) {
        return CommonToolsUtils.isValidEmail(email);
    }

    /**
     * Copies the bundled video of that name into the video folder, then runs onReady.
     */
    public static void downloadResource(Function0<Unit> onReady, String fileName) {
        CommonToolsUtils.preloadVideo(new VideoCopyCallback(path -> onReady.invoke()), fileName);
    }
}
