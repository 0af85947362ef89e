/*
 * Holds one piece of text with its start position and type label.
 */
package dance.fit.zumba.weightloss.danceburn.tools

data class Segment(val start: Int, val content: String, val type: String)
