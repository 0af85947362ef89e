/*
 * Groups recommended sessions under category titles; a group's session list may be null.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean

data class RecommendSessionList(
    val list: List<RecommendSession>
) {
    data class RecommendSession(
        val category_title: String,
        val session_list: List<SessionDetailBean>?
    )
}
