/*
 * Empty class that implements the HeartBeatConsumer interface and adds no members.
 */
package heartbeat;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

public final class HeartBeatConsumerImpl implements HeartBeatConsumer {
}
