/*
 * Holds a weekday label with a selection flag that defaults to false.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean

data class WeekItem(
    var weekDay: String,
    var isSelect: Boolean = false,
)
