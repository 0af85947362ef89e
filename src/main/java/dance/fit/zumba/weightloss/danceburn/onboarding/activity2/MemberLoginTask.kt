/*
 * Type 0 asks UserDetailPresenter to load the user detail while no member is logged in. Any other
 * type rejects an image that is too small on the crop screen with a long toast and goBack(null).
 * ImageDecodeTask posts the type 1 variant when the image area is under 2500 pixels.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity

class MemberLoginTask(
    val activity: AppCompatActivity,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                activity as ObQuestionOptionActivity

                if (!activity.isFinishing && !MemberManager.getInstance().isLoggedIn()) {
                    UserDetailPresenter().loadUserDetail()
                }
            }
            else -> {
                activity as CropImageActivity
                if (!activity.isFinishing) {
                    Toast.makeText(
                        activity,
                        "图片尺寸需大于50x50",
                        Toast.LENGTH_LONG
                    ).show()
                    activity.goBack(null)
                }
            }
        }
    }
}
