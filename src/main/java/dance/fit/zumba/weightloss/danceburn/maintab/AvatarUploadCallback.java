/*
 * Handles the server reply to an avatar upload for EditInfoActivity. It parses the JSON body, and
 * when status is 1 it reads the nested result, stores its imageName on the activity and loads that
 * image into the avatar view with the profile drawable as placeholder. A non-1 status, a parse
 * error and a failed request all end by hiding the loading indicator.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.UserEditLayoutBinding;

import http.HttpCallback;

import org.json.JSONObject;

public final class AvatarUploadCallback extends HttpCallback<String> {

    public final EditInfoActivity activity;

    public AvatarUploadCallback(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            int requestStatus = jsonObject.getInt("status");
            if (requestStatus == 1) {
                // "result" holds a JSON string, not an object, so it is parsed a second time. For
                // example, {"status":1,"result":"{\"imageName\":\"a.jpg\"}"} yields imageName
                // "a.jpg".
                String imageInfo = jsonObject.getString("result");
                JSONObject json = new JSONObject(imageInfo);
                // The stored imageName is what EditInfoSaveClickListener later sends to
                // updateProfile.
                activity.imageName = json.getString("imageName");
                GlideUtils.loadPlaceholderImage(activity, activity.imageName,
                        ((UserEditLayoutBinding) activity.binding).avatarImage,
                        R.drawable.profile);
            }
            activity.hideLoading();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            activity.hideLoading();
            return;
        }
    }

    @Override
    public void onFail(ApiException e) {
        activity.hideLoading();
    }
}
