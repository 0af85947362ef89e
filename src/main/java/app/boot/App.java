/*
 * Application entry point whose onCreate runs these steps in order: it builds the global logger,
 * records the singleton, registers the activity tracker and installs an RxJava fallback error
 * handler. Below API 28 it then tries to stop the finalizer watchdog daemon through reflection.
 * The Logger statics are filled before the tracker is registered, so the tracker's warning path
 * can use Logger.dispatcher. Logger and its dispatcher share one config and one printer set.
 */
package app.boot;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.elvishew.xlog.printer.Printer;

import dance.fit.zumba.weightloss.danceburn.core.base.IClickPushDataReport;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import logging.LogDispatcher;
import logging.Logger;
import logging.LoggerConfig;

import printing.TrackSelectionBundleCreator;

import provider.LogPrinterProvider;

/**
 * 简述:自定义Application为入口
 */
public class App extends Application implements IClickPushDataReport {
    /**
     * Only the first onCreate sets this, and it stays null until then, so getInstance returns null
     * to anything that calls it earlier.
     */
    public static App instance;

    public static App getInstance() {
        return instance;
    }



    /**
     * One tracker per App object, registered with the platform in onCreate.
     */
    public final ActivityLifecycleTracker activityCallbacks = new ActivityLifecycleTracker();

    @Override
    public void onCreate() {
        super.onCreate();
        LoggerConfig.Builder builder = new LoggerConfig.Builder();
        builder.tag = "X-LOG";
        builder.logLevel = Integer.MAX_VALUE;
        LoggerConfig config = builder.build();
        LogPrinterProvider provider = LogPrinterProvider.INSTANCE;
        Printer[] printers = {provider.getPrinter()};
        // Set up the global logger; a second set-up only warns
        if (Logger.initialized) {
            // A repeat set-up only warns here. The assignments below still run, so the newer
            // config and printers replace the earlier ones.
            provider.warnAlreadyInitialized();
        }
        Logger.initialized = true;
        Logger.config = config;
        TrackSelectionBundleCreator printerSet = new TrackSelectionBundleCreator();
        printerSet.printers = printers;
        Logger.printer = printerSet;
        // The dispatcher receives the same config and printer set objects as Logger.
        LogDispatcher dispatcher = new LogDispatcher();
        dispatcher.config = config;
        dispatcher.printer = printerSet;
        Logger.dispatcher = dispatcher;

        if (instance == null) {
            instance = this;
        }


        registerActivityLifecycleCallbacks(activityCallbacks);


        // RxJava errors that cannot be delivered to a subscriber are logged here instead of going
        // to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(e -> Log.e("X-LOG", "undeliverable Rx error", e));
        // Disable the FinalizerWatchdogDaemon through reflection, only before Android P
        if (Build.VERSION.SDK_INT >= 28) {
            Log.w("X-LOG", "stopWatchDog, do not support after Android P, just return");
            // Returning here ends onCreate, so on API 28 and above any code placed after this
            // check never runs.
            return;
        }
        Log.w("X-LOG", "stopWatchDog, try to stop watchdog");

        try {
            // The daemon object is read from its static INSTANCE field. If this lookup fails, the
            // error is logged and start-up continues.
            Class<?> daemonsClazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field daemonField = daemonsClazz.getDeclaredField("INSTANCE");
            daemonField.setAccessible(true);
            Object daemonObj = daemonField.get(null);
            try {
                // The first attempt clears the thread field of the daemon's superclass. If that
                // throws, it falls back to calling the superclass's stop method. Every failure is
                // caught and logged, so none of these steps can abort start-up.
                Field threadField = daemonsClazz.getSuperclass().getDeclaredField("thread");
                threadField.setAccessible(true);
                threadField.set(daemonObj, null);
            } catch (Throwable e2) {
                Log.e("X-LOG", "stopWatchDog, set null occur error:" + e2);
                e2.printStackTrace();

                try {
                    Method method = daemonsClazz.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);
                    method.invoke(daemonObj);
                } catch (Throwable e3) {
                    Log.e("X-LOG", "stopWatchDog, stop occur error:" + e3);
                    e3.printStackTrace();
                }
            }
        } catch (Throwable e) {
            Log.e("X-LOG", "stopWatchDog, get object occur error:" + e);
            e.printStackTrace();
        }


    }


    public void handleIntent(Intent intent) {

    }

}
