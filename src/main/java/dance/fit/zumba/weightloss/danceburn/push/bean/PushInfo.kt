/*
 * Parcelable holder for one push notification: title, message, type, notice id, link and image,
 * all defaulted.
 */
package dance.fit.zumba.weightloss.danceburn.push.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushInfo(
    var title: String? = null,
    var message: String? = null,
    var type: Int = 0,
    var noticeId: Int = 0,
    var link: String? = null,
    var image: String? = null,
) : Parcelable
