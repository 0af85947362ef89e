package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;

/**
 * Support e-mail and bundled files (see CommonToolsUtils) under the names the payment pages use.
 */
public final class ProblemReporter {

    private ProblemReporter() {
    }

    /**
     * Opens the mail app with a message to support.
     */
    public static void sendReport(Context context, String email, String subject, String content) {
        CommonToolsUtils.sendFeedbackEmail(context, email, subject, content);
    }

    /**
     * The device and app facts a support message carries.
     */
    public static String collectInfo(Context context) {
        return CommonToolsUtils.buildFeedbackInfo(context, null);
    }

    public static String getFromAssets(Context context, String path) {
        return CommonToolsUtils.readAssetFile(context, path);
    }
}
