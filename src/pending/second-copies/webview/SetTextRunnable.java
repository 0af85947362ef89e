/*
 * Sets the browser activity's title text to a fixed string when run, so the update can be handed
 * to anything that runs a Runnable.
 */
package webview;

import dance.fit.zumba.weightloss.danceburn.databinding.WebbrowserLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;

public final class SetTextRunnable implements Runnable {
    public final WebBrowserActivity activity;
    public final String text;

    public SetTextRunnable(WebBrowserActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        int i = WebBrowserActivity.flag;
        ((WebbrowserLayoutBinding) this.activity.binding).titleText.setText(this.text);
    }
}
