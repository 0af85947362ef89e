package com.google.firebase.sessions

import com.google.firebase.encoders.annotations.Encodable

/**
 * SessionEvent holds the event type together with session and application data.
 */
@Encodable
internal data class SessionEvent(
  val eventType: EventType,
  val sessionData: SessionInfo,
  val applicationInfo: ApplicationInfo,
)
