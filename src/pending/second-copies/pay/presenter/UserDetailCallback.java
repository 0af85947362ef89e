/*
 * Handles the user/detail response in onMerge, which saves the profile and hands the raw response
 * string on unchanged. The subscribe, failure and success hooks do nothing.
 */
package pay.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.UserProfileSaver;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public final class UserDetailCallback extends ApiCallback {
   @Override
   public void doOnSubscribe(Disposable disposable) {
   }

   @Override
   public void onFail(ApiException e) {
   }

   @Override
   public Object onMerge(Object t) {
      String it = (String) t;

      try {
         JSONObject jsonObj = new JSONObject(it);
         UserProfileSaver saver = UserProfileSaver.getInstance();
         saver.saveUserInfo(jsonObj, false);
      } catch (Exception e) {
         // A malformed body is only printed, and the original string is still returned.
         e.printStackTrace();
      }

      return it;
   }

   @Override
   public void onSuccess(Object t) {
   }
}
