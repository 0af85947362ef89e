/*
 * Caches the operation banner response under "operation_banner" in CommonCacheManager and
 * downloads its image before committing with applyChanges; request failures are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import http.ApiCallback;

import org.json.JSONObject;

public final class OperationBannerCallback extends ApiCallback {

    public OperationBannerCallback() {
    }

    @Override
    public void onSuccess(Object obj) {
        String jsonStr = (String) obj;
        try {
            JSONObject obj2 = new JSONObject(jsonStr);
            // The response is parsed before anything is stored, so invalid JSON throws here and
            // nothing is written.
            CommonCacheManager.getInstance().editor.putString("operation_banner", obj2.toString());

            //处理banner图片下载
            String image = obj2.optString("image");
            // The banner image is downloaded only when the image field is non-empty.
            if(!CommonToolsUtils.isEmptyString(image)) {
                CommonToolsUtils.downloadResource(1, image);
            }

            CommonCacheManager.getInstance().applyChanges();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(ApiException exception) {

    }
}
