package dance.fit.zumba.weightloss.danceburn.flutter

/** Receives whether the notification permission was granted (a pending setPlanReminder call answers with it). */
typealias PermissionResultCallback = (Boolean) -> Unit
