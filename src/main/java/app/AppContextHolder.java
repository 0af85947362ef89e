package app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

/**
 * The application base class. onCreate publishes the running application under the static names
 * its callers read (context, appContext, application, app, instance, INSTANCE, resources), so code
 * without a Context of its own reaches the one application.
 */
public class AppContextHolder extends app.boot.App {

    public static AppContextHolder instance;

    public static AppContextHolder INSTANCE;

    public static Application application;

    public static Application app;

    public static Context context;

    public static Context appContext;

    public static Resources resources;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
        application = this;
        app = this;
        context = this;
        appContext = this;
        resources = getResources();
        AppContext.context = this;
    }

    /**
     * Called by every activity with the intent that started it; hands it on to handlePushIntent.
     */
    public void handleIntent(Intent intent) {
        handlePushIntent(intent);
    }

    /**
     * Reports a tap on a push notification; the application class that tracks pushes overrides it.
     */
    public void handlePushIntent(Intent intent) {
    }
}
