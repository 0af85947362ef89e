package com.google.firebase.sessions

/**
 * Data related to the current session.
 *
 * @param sessionId A unique ID for the session.
 * @param firstSessionId First generated session ID.
 * @param sessionIndex The index of the session.
 * @param eventTimestampUs Time of the event in microseconds.
 * @param dataCollectionStatus Status regarding data collection at the time of the event.
 * @param firebaseInstallationId The Firebase Installation ID.
 */
internal data class SessionInfo(
  val sessionId: String,
  val firstSessionId: String,
  val sessionIndex: Int,
  val eventTimestampUs: Long,
  val dataCollectionStatus: DataCollectionStatus,
  val firebaseInstallationId: String,
)
