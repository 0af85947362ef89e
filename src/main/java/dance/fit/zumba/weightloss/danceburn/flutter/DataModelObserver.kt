/*
 * Marker interface with no members; FlutterEngineHolder implements it.
 */
package dance.fit.zumba.weightloss.danceburn.flutter

interface DataModelObserver
