/*
 * Sends the feedback form. It logs the submit click, reads four text fields from the screen's
 * binding, shows loading, and posts the non-empty fields to "user/submitFeedback". The post is
 * tagged with the activity's request tag, and its reply goes to FeedbackSubmitCallback.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.FeedbackActivityBinding;

import click.ClickAction;

public final class SubmitFeedbackAction extends ClickAction {

    public final FeedbackActivity activity;

    public SubmitFeedbackAction(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        EventTracker.trackClick(0, 100229, "", "提交");
        int pageId = FeedbackActivity.PAGE_ID;

        BaseActivity feedbackActivity = activity;
        // All four fields are read as strings before loading is shown. The nickname, email,
        // content and suggestion fields map to the four parameters below.
        String s = ((FeedbackActivityBinding) feedbackActivity.binding).etNickname.getText().toString();
        String email = ((FeedbackActivityBinding) feedbackActivity.binding).etEmail.getText().toString();
        String s1 = ((FeedbackActivityBinding) feedbackActivity.binding).etContent.getText().toString();
        String s2 = ((FeedbackActivityBinding) feedbackActivity.binding).etSuggestion.getText().toString();
        // Loading is shown before the request starts; this method never hides it.
        feedbackActivity.showLoading();
        // Empty fields are left out of the request, not sent as blanks. If only email and content
        // are filled in, the post carries just those two parameters, and a blank form posts none.
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(s)) {
            params.put("nickname", s);
        }
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!TextUtils.isEmpty(s1)) {
            params.put("content", s1);
        }
        if (!TextUtils.isEmpty(s2)) {
            params.put("suggestion", s2);
        }
        ((PostRequest)EasyHttp.post("user/submitFeedback").params(params)).execute(feedbackActivity.getRequestTag(), new FeedbackSubmitCallback(this));
    }
}
