/*
 * Mutable holder of three Int resource values and an end-time string, with data-class equality.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean

data class ProcenterCardBean(
    var bgRes: Int,
    var iconRes: Int,
    var nameRes: Int,
    var endTime: String
)
