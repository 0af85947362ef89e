/*
 * Fetches notification messages from the "user/noticeList" endpoint, stores any that arrive, and
 * reports the outcome to the view. The request sends the timestamp saved under
 * "notification_last_time" in MemberManager's preferences. On a non-empty response, that key is
 * overwritten from the first message before the list is inserted through DanceDatabase's
 * notification DAO. The view gets onLoadFailed when the request fails, and onSuccess after every
 * successful response, even an empty one.
 */
package notice;

import android.content.SharedPreferences;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.push.contract.NotificationMessageContract;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import java.util.List;

import callback.HttpCallback;

import mvp.BasePresenter;

import repository.NotificationRepository;

public final class NotificationListPresenter extends BasePresenter<NotificationMessageContract.IView> implements NotificationMessageContract.IPresenter {
	public final NotificationRepository model = new NotificationRepository();

	public final void loadNotifications() {
		HttpParams httpParams = new HttpParams();
		// Sends "0" when no timestamp has been saved yet.
		httpParams.put("last_time", MemberManager.getInstance().preferences.getString("notification_last_time", "0"));
		EasyHttp.get("user/noticeList").params(httpParams).execute(
				null,
				new HttpCallback<List<NotificationMessageInfo>>() {
					@Override
					public final void onFail(ApiException apiException) {
						NotificationListPresenter.this.getView().onLoadFailed();
					}

					@Override
					public final void onSuccess(List<NotificationMessageInfo> messageInfoList) {
						// A null or empty list skips both the preference write and the insert, so
						// the stored timestamp stays as it was.
						if (!(messageInfoList == null || messageInfoList.isEmpty())) {
							MemberManager memberManager = MemberManager.getInstance();
							// Only the first element sets the new timestamp. If its current_time
							// is 1700, "1700" is saved and sent as last_time on the next call.
							String lastTime = messageInfoList.get(0).getCurrent_time() + "";
							SharedPreferences.Editor editor = memberManager.editor;
							editor.putString("notification_last_time", lastTime);
							// apply() commits the preference change asynchronously and does not
							// wait for the disk write.
							editor.apply();
							DanceDatabase.getInstance().getNotificationMessageDao().insertMessages(messageInfoList);
						}
						// Reached for empty and non-empty lists alike, so the view cannot tell
						// from this call whether anything new arrived.
						NotificationListPresenter.this.getView().onSuccess();
					}
				});
	}
}
