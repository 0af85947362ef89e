package p3;

import android.content.Context;

/** The app language under this name (see util.AppConfig), applied to the application by init. */
public class AppConfig extends util.AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context application) {
        wrapContext(application);
    }
}
