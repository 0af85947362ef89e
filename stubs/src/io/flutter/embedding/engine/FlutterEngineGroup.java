// Stand-in written for this project (not the library's code): makes engine stand-ins that start at the given entrypoint and route.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {

    public static class Options {
        private final Context context;
        private DartExecutor.DartEntrypoint dartEntrypoint;
        private String initialRoute;

        public Options(Context context) {
            this.context = context;
        }

        public Options setDartEntrypoint(DartExecutor.DartEntrypoint dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        /** The stand-in has no generated registrant: plug-ins are only those added by hand. */
        public Options setAutomaticallyRegisterPlugins(boolean automaticallyRegister) {
            return this;
        }

        public Options setInitialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }
    }

    public FlutterEngineGroup(Context context) {
        FlutterInjector.instance().flutterLoader().startInitialization(context.getApplicationContext());
    }

    public FlutterEngine createAndRunEngine(Options options) {
        FlutterEngine engine = new FlutterEngine(options.context);
        engine.setInitialRoute(options.initialRoute);
        DartExecutor.DartEntrypoint entrypoint = options.dartEntrypoint != null ? options.dartEntrypoint
                : new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main");
        engine.getDartExecutor().executeDartEntrypoint(entrypoint);
        return engine;
    }
}
