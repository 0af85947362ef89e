package dance.fit.zumba.weightloss.danceburn.common.dialog

/** The dialog layouts (com.component.dialog.DialogType) under the name the Kotlin screens import. */
typealias DialogType = com.component.dialog.DialogType
