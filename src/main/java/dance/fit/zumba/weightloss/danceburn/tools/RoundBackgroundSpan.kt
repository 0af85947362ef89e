package dance.fit.zumba.weightloss.danceburn.tools

/**
 * A text part on a rounded background: the tag span (see RoundedTagSpan) without an icon.
 */
fun RoundBackgroundSpan(cornerRadius: Float, backgroundColor: Int, textColor: Int): RoundedTagSpan =
    RoundedTagSpan(null, backgroundColor, cornerRadius, textColor, 0, 0, null)
