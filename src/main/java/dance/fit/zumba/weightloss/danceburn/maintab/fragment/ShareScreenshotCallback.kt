/*
 * When the permission is granted, asks the fragment's screenshot view, if there is one, to scan
 * its image file, then shows a "saved" toast either way.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper
import toast.ToastUtils

class ShareScreenshotCallback(private val fragment: BaseStatsFragment<*>) :
    PermissionSingleHelper.PermissionCallback() {
    override fun onPermissionGranted() {
        fragment.screenshotView?.scanImageFile()
        ToastUtils.show(fragment.resources.getString(R.string.share_screenshot_saved))
    }

}
