/*
 * Wraps a string callback whose default does nothing when called.
 */
package dance.fit.zumba.weightloss.danceburn.tools

data class VideoCopyCallback(val callback: (String) -> Unit = fun (text : String) {

})
