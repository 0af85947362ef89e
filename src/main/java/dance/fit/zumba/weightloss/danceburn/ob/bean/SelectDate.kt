package dance.fit.zumba.weightloss.danceburn.ob.bean

/**
 * The date picked on the date question: 0 in day, month and year means none; time is its text.
 */
class SelectDate {
    var day = 0
    var month = 0
    var year = 0
    var time = ""
}
