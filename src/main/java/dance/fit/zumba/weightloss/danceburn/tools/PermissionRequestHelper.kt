/*
 * Requests the permission at index 4 of PermissionSingleHelper.permissions. A boolean preference
 * keyed by that permission's name separates the first call from later ones. The first call stores
 * true and requests. Later calls check the grant state and then the rationale state, but every
 * branch ends in the same requestPermission call with index 4 and the given callback.
 */
package dance.fit.zumba.weightloss.danceburn.tools

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper

/**
 * request permission for specifical prolicy.
 * 1/first time request permission called request permission.
 */
object PermissionRequestHelper {

    @JvmStatic fun requestPermission(mActivity: BaseActivity<*>,callback : PermissionSingleHelper.PermissionCallback) {
        val storagePermission = PermissionSingleHelper.permissions[4]

        // Stays false until this method has run once, because the first branch writes true.
        val prestorage = CommonCacheManager.getInstance().preferences.getBoolean(storagePermission, false)
        if (!prestorage) {
            val edit = CommonCacheManager.getInstance().editor
            edit.putBoolean(storagePermission, true)
            edit.apply()

            PermissionSingleHelper.getInstance().requestPermission(
                mActivity,
                4, callback
            )
        } else {
            val checkSelfPermission = ContextCompat.checkSelfPermission(
                mActivity,
                storagePermission
            )
            // Even a permission that is already granted goes through the helper instead of
            // answering the callback here.
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                PermissionSingleHelper.getInstance().requestPermission(
                    mActivity,
                    4, callback
                )
            } else {
                val lShowRequestPermissionRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        mActivity,
                        storagePermission
                    )
                // The rationale branch and the "never ask again" branch differ only in writing the
                // flag again, and the flag is already true here.
                if (lShowRequestPermissionRationale) {
                    var edit = CommonCacheManager.getInstance().editor
                    edit.putBoolean(storagePermission, true)
                    edit.apply()

                    PermissionSingleHelper.getInstance()
                        .requestPermission(
                            mActivity,
                            4, callback
                        )

                } else {//user has checked "never ask again"
                    PermissionSingleHelper.getInstance()
                        .requestPermission(
                            mActivity,
                            4, callback
                        )
                }
            }
        }
    }

}
