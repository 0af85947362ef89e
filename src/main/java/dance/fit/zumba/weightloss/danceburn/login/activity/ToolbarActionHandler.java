/*
 * Handles a toolbar action for two screens, selected by actionType. Type 0 logs a click and closes
 * the sign-up activity. Any other value reads the four feedback fields, shows loading and posts
 * them to user/submitFeedback. The result goes to a FeedbackSubmitCallback that holds this
 * handler. The activity passed in must match the branch that will run, or its cast throws
 * ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.TextUtils;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.FeedbackActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FeedbackActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FeedbackSubmitCallback;
import view.AbstractAction;

public final class ToolbarActionHandler extends AbstractAction {

    public final int actionType;
    public final BaseActivity activity;

    public ToolbarActionHandler(BaseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    // Action 0 closes the sign-up screen; any other action submits the feedback form.
    @Override
    public void onAction() {
        // Only 0 is special; every other value, including negative ones, takes the feedback submit
        // path.
        switch (actionType) {
            case 0:
                EventTracker.trackClick(0, 100253, "", "返回");
                ((SignUpWithEmailActivity)activity).finish();
                break;
            default:
                // Submit case
                EventTracker.trackClick(0, 100229, "", "提交");
                int i = FeedbackActivity.DEFAULT_FLAG;
                // Here the activity must be a FeedbackActivity, since the binding is read as
                // FeedbackActivityBinding.
                BaseActivity fa = (FeedbackActivity) activity;
                String nickname2 = ((FeedbackActivityBinding) fa.binding).etNickname.getText().toString();
                String email2 = ((FeedbackActivityBinding) fa.binding).etEmail.getText().toString();
                String content = ((FeedbackActivityBinding) fa.binding).etContent.getText().toString();
                String suggest = ((FeedbackActivityBinding) fa.binding).etSuggestion.getText().toString();
                // Loading is shown before the request is built; nothing on this path hides it, so
                // that is left to the callback.
                fa.showLoading();
                HttpParams params = new HttpParams();
                // Empty fields are left out instead of being sent blank; e.g. with only the
                // content filled in, the request carries just "content".
                if (!TextUtils.isEmpty(nickname2)) {
                    params.put("nickname", nickname2);
                }
                if (!TextUtils.isEmpty(email2)) {
                    params.put("email", email2);
                }
                if (!TextUtils.isEmpty(content)) {
                    params.put("content", content);
                }
                if (!TextUtils.isEmpty(suggest)) {
                    params.put("suggestion", suggest);
                }
                EasyHttp.post("user/submitFeedback").params(params).execute(fa.bindUntilDestroy(), new FeedbackSubmitCallback(this));
                break;
        }
    }
}
