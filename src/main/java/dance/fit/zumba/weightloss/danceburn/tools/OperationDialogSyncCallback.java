/*
 * Handles the server response for the home-page dialog list. onSave parses the JSON string and,
 * when the list is non-empty, stores it under operation_dialog through OperationDialogManager's
 * editor. It then starts a download of each entry's phone_image and stores md5_str. onSuccess and
 * onFail do nothing.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.SharedPreferences;

import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;
import org.json.JSONObject;
import http.ApiCallback;

// 获取弹窗信息
public final class OperationDialogSyncCallback extends ApiCallback {

    public final OperationDialogManager manager;

    public OperationDialogSyncCallback(OperationDialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object obj) {

    }

    @Override
    public final void onSave(Object obj) {

        JSONArray list;
        String md5Str;
        try {
            // obj must be a JSON object string; anything else throws, and the whole response is
            // dropped without saving.
            JSONObject resData = new JSONObject((String) obj);
            list = resData.optJSONArray("list");
            md5Str = resData.optString("md5_str");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        SharedPreferences.Editor editor = manager.editor;
        try {
            // 首页弹窗数据有数据才保存
            if(list != null && list.length() > 0){
                // A missing or empty list leaves the previously stored dialogs in place.
                editor.putString("operation_dialog", list.toString());
                editor.apply();

                // 遍历弹窗，下载弹窗图片
                for(int i = 0; i < list.length(); i++){
                    JSONObject dialogInfo = (JSONObject) list.get(i);
                    // showImageDialog only displays an entry once a file with this URL's last path
                    // segment exists in the image folder. A missing phone_image reads as an empty
                    // string.
                    String phoneImage = dialogInfo.optString("phone_image");
                    // 下载图片
                    CommonToolsUtils.downloadResource(1, phoneImage);
                }
            }
            // md5_str is stored even when the list is empty, and reads as an empty string when the
            // response has none.
            editor.putString("md5str", md5Str);
            editor.apply();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onFail(ApiException e) {}
}
