/*
 * Gives a function value that does nothing when invoked, for any `() -> Unit` submit callback.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

internal object WorkoutMusicDialogOnSubmit1 : () -> Unit {
    // No-op submit callback
    override fun invoke() {
    }
}
