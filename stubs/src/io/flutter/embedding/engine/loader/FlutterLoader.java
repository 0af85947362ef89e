// Stand-in written for this project (not the library's code): the Flutter host stand-in has no Dart bundle to load; it only records that it was started.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public final class FlutterLoader {

    /** The bundle path a real host would load Dart code from; nothing is read from it here. */
    private static final String APP_BUNDLE_PATH = "flutter_assets";

    private boolean initialized;

    public void startInitialization(Context applicationContext) {
        initialized = true;
    }

    public boolean initialized() {
        return initialized;
    }

    public String findAppBundlePath() {
        return APP_BUNDLE_PATH;
    }
}
