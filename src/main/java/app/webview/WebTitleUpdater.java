/*
 * A Runnable that, when run, shows its stored text in the title view of the given
 * WebBrowserActivity's layout.
 */
package app.webview;

import dance.fit.zumba.weightloss.danceburn.databinding.WebbrowserLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;

public final class WebTitleUpdater implements Runnable {
    public final WebBrowserActivity activity;
    public final String text;

    public WebTitleUpdater(WebBrowserActivity webBrowserActivity, String text) {
        this.activity = webBrowserActivity;
        this.text = text;
    }

    /**
     * Nothing is applied until run is called, so the caller chooses when and on which thread the
     * title changes; a null text leaves the title empty.
     */
    @Override
    public final void run() {
        WebBrowserActivity webBrowserActivity = this.activity;
        String title = this.text;
        int flag = WebBrowserActivity.NO_FLAG;
        ((WebbrowserLayoutBinding) webBrowserActivity.binding).titleText.setText(title);
    }
}
