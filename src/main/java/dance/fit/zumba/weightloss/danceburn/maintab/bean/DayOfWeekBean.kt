/*
 * Mutable holder for one weekday entry: a type code, a label and a selected flag.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean

data class DayOfWeekBean(
    var dayType: Int,
    var day: String,
    var isSelect: Boolean
)
