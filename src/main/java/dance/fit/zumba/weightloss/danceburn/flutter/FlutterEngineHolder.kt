/*
 * Builds one FlutterEngine from the application's shared FlutterEngineGroup when constructed,
 * running the given Dart entrypoint with the given initial route. Plugins are attached by hand
 * after the engine starts. Callers use it only through engine, and SingleFlutterActivity destroys
 * that engine in its onDestroy.
 */
package dance.fit.zumba.weightloss.danceburn.flutter

import android.app.Activity

import dance.fit.zumba.weightloss.danceburn.MyApp

import io.flutter.FlutterInjector

import app.util.LocaleManager

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor

import java.util.ArrayList

/**
 * FlutterEngine 持有类，用于创建单页面的 FlutterEngine
 */
class FlutterEngineHolder(activity: Activity, entrypointName: String, initialRoute: String) : DataModelObserver {

    /**
     * Assigned once in init; nothing in this class destroys it.
     */
    val engine: FlutterEngine

    init {
        // The application object must be MyApp and its flutterEngineGroup must already be set, or
        // construction throws here.
        var app = activity.applicationContext as MyApp
        // 配置 Dart 入口
        val dartEntrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            entrypointName
        )

        ArrayList<String>().apply {
            add(LocaleManager.getLanguageCode())
        }
        // Automatic plugin registration is off, so the generated registrant is skipped and only
        // the plugins added below are attached.
        engine = app.flutterEngineGroup!!.createAndRunEngine(
            FlutterEngineGroup.Options(activity)
                .setDartEntrypoint(dartEntrypoint)
                .setAutomaticallyRegisterPlugins(false)
                .setInitialRoute(initialRoute)
        )
        // 注册所需的插件
        engine.plugins.add(DanceChannelPlugin(activity))
        // These three are registered in this order, each bound to the creating activity.
        engine.plugins.add(ChallengesPlugin(activity))
        engine.plugins.add(OverviewFlutterPlugin(activity))
    }
}
