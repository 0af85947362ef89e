/*
 * WebView subclass whose constructors all run the same setup. It installs a chrome client and a
 * page client and turns on JavaScript, DOM storage, zoom, wide viewport, multiple windows and
 * geolocation. The inner chrome client asks the user in a dialog before granting a page location
 * access, passes load progress and page titles to the hosting Activity, and answers fullscreen
 * custom-view requests by reporting them hidden at once. The back key walks the page history
 * before falling through to the default key handling.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import viewhelper.WebClient;

public class HTML5WebView extends FixedWebView {
    
    static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * Set by initWebView. The chrome client uses it to build the location dialog and casts it to
     * Activity for progress and title, so those two callbacks need an Activity context or the cast
     * throws ClassCastException.
     */
    public Context context;
    
    public HTML5WebView(Context context) {
        super(context);
        initWebView(context);
    }
    
    public HTML5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }
    
    public HTML5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView(Context context) {
        // Any Throwable from the setup is printed and swallowed. A failing call leaves the
        // settings after it unapplied, while construction still completes.
        try {
            this.context = context;
            setWebChromeClient(new ChromeClient());
            setWebViewClient(new WebClient());

            WebSettings settings = getSettings();
            settings.setBuiltInZoomControls(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSaveFormData(true);

            settings.setJavaScriptEnabled(true);
            // Perform geolocation API
            settings.setGeolocationEnabled(true);
            // Geolocation data is kept in a folder under the app's private files directory.
            settings.setGeolocationDatabasePath(this.context.getFilesDir().getPath() + "/data/org.itri.html5webview/databases/");

            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportMultipleWindows(true);
            settings.setSupportZoom(true);
            settings.setAllowContentAccess(true);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    public final class ChromeClient extends WebChromeClient {

        @Override
        public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // OK, Cancel and dismissing the dialog each answer the callback once. The final false
            // means the choice is not retained, so later requests from the same origin ask again.
            new AlertDialog.Builder(context)
                    .setTitle(origin)
                    .setMessage("This page wants to use your location.")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Dismissing by back or outside touch counts as a denial, so the page
                            // is not left waiting for an answer.
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            // No fullscreen container: the page stays shown and is told at once the custom view is gone
            callback.onCustomViewHidden();
        }

        /**
         * Nothing to tear down, since onShowCustomView never attaches a view.
         */
        @Override
        public final void onHideCustomView() {
        }
        
        /**
         * Progress arrives as 0 to 100 and is scaled to the window's 0 to 10000 progress range;
         * for example, 45 becomes 4500.
         */
        @Override
        public final void onProgressChanged(WebView view, int progress) {
            ((Activity) context).getWindow().setFeatureInt(Window.FEATURE_PROGRESS, progress * 100);
        }

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            ((Activity) context).setTitle(title);
        }
    }
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history while any remains; only at the first page does the key
        // reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // Anything the framework call throws is printed and swallowed, so callers never see it.
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
