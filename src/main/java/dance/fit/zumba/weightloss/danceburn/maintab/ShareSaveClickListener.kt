/*
 * Logs the save click with the share text, then saves the screenshot directly or asks for storage
 * permission first.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.os.Build
import android.view.View
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper
import toast.ToastUtils

class ShareSaveClickListener(val shareText: String, val activity: ShareActivity) : View.OnClickListener {
	override fun onClick(v: View) {
		EventTracker.trackClick(0, 100217, "保存", shareText)
		// On API 29 and above, scanImageFile runs at once and a success toast shows. Below that,
		// the request uses code 3 and the activity's permissionCallback.
		if (Build.VERSION.SDK_INT >= 29) {
			activity.binding.screenshotView.scanImageFile()
			ToastUtils.showText(activity.resources.getString(R.string.string_share_save_success))
		} else {
			// 3：存储权限请求
			PermissionSingleHelper.getInstance().requestPermission(activity, 3, activity.permissionCallback)
		}
    }
}
