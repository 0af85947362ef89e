// Stand-in written for this project (not the library's code): the channel switchboard between the host stand-in and the app's method handlers.
package io.flutter.plugin.common;

import flutter.codec.MethodCall;

public interface BinaryMessenger {

    /** Registers the handler of a channel; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers a call on a channel to its handler; a channel with no handler answers notImplemented. */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
