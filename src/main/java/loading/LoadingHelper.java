package loading;

import http.CommonRequestParams;

/**
 * The requests' common parameters under the name the screens use: each call re-applies them
 * (CommonRequestParams), so a changed uid, language or tracker name reaches the next request.
 */
public class LoadingHelper {

    public static void init() {
        CommonRequestParams.applyCommonParams();
    }

    public static void show() {
        CommonRequestParams.applyCommonParams();
    }

    public static void dismiss() {
        CommonRequestParams.applyCommonParams();
    }

    public static void reset() {
        CommonRequestParams.applyCommonParams();
    }

    /** The common parameters as a signed query string for web pages. */
    public static String getCommonParams() {
        return CommonRequestParams.buildSignedQuery();
    }
}
