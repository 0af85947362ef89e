/*
 * Handles the share screen's save button. It logs the click with the given label, then checks the
 * Android version. On Android 10 (Q) and later it saves the share image at once and shows a toast.
 * On older versions it only asks for a permission through the activity's permissionCallback.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.os.Build
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker
import v4.ToastUtils
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityShareBinding
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper

class SaveClickListener2(val label: String, val activity: ShareActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.apply {
            EventTracker.trackClickWithPageInfo(0, 100217, "保存", label)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (binding as ActivityShareBinding).shareContentView.saveImage()
                ToastUtils.showToast(resources.getString(2131822430))
            } else {
                // No image is written in this branch; saving depends on what permissionCallback
                // does.
                PermissionSingleHelper.getInstance().requestPermission(this, 3, permissionCallback)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
