/*
 * Presents a casting menu for the current session, as a bottom sheet in portrait or a right-side
 * panel in landscape, offering a TV device picker or a casting code. Callers must assign activity
 * and controllerHolder before the dialog is created and clicked, since onCreate passes activity to
 * ImmersionBar and both click handlers read controllerHolder.controller. Each choice sets
 * projectionSelected on the controller, logs a click, opens the follow-up dialog and dismisses
 * this one. For the code path, landscape builds the getMiracastCode request here for
 * ProjectScreenLandscapeDialog, while portrait delegates it to
 * ProjectScreenPortraitDialog.requestMiracastCode.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogProjectionScreenSelectBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import analytics.EventTracker
import utils.DensityUtils

class ProjectionScreenSelectDialog(context: Context) : Dialog(context) {

    lateinit var binding: DialogProjectionScreenSelectBinding
    lateinit var activity: BaseSessionPlayActivity<*>
    lateinit var controllerHolder: MediaController.ProjectionItemClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogProjectionScreenSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A width below the height counts as portrait, where the root gets 16dp rounding on its
        // top corners. Landscape instead re-anchors clContent to fill the parent from top to
        // bottom with no top margin.
        if (context.resources.displayMetrics.widthPixels < context.resources.displayMetrics.heightPixels) {
            binding.clRoot.helper.apply {
                cornerRadius = -1f
                cornerRadiusTopLeft = DensityUtils.dpToPx(16f).toFloat()
                applyCornerRadius()
            }
            binding.clRoot.helper.apply {
                cornerRadius = -1f
                cornerRadiusTopRight = DensityUtils.dpToPx(16f).toFloat()
                applyCornerRadius()
            }
        } else {
            binding.clContent.layoutParams =
                (binding.clContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
        }

        binding.tvCast.throttleClick {
            controllerHolder.controller.apply {
                projectionSelected = true
                EventTracker.trackClick(0, 100056, "", "tv")
                // A null title or play URL becomes an empty string before it reaches the device
                // picker.
                ChooseCastDeviceDialog(activity!!, title.orEmpty(), playUrl.orEmpty()).show()
                this@ProjectionScreenSelectDialog.dismiss()
            }


        }

        binding.tvCode.throttleClick {
            controllerHolder.controller.apply {
                projectionSelected = true

                EventTracker.trackClick(0, 100056, "", "code")
                val isVip = SessionConfig.getInstance().isVip()
                val currentVideoType = if (copyrightEnabled && isVip) 2 else 1
                //LANDSCAPE
                if (activity!!.resources.displayMetrics.widthPixels > activity!!.resources.displayMetrics.heightPixels) {
                    val dialog = ProjectScreenLandscapeDialog(activity!!, 0)
                    dialog.show()
                    val httpParams = HttpParams()
                    httpParams.put("session_id", sessionId)
                    // Controller fields are sent under these request keys as they stand:
                    // playerState as program_id, maxProgress as order_day, bufferedPosition as
                    // challenge_program_id and lastProgress as famous_plan_id. Each is sent only
                    // when nonzero, the same rule requestMiracastCode applies on the portrait
                    // path.
                    if (playerState != 0) {
                        httpParams.put("program_id", playerState)
                    }
                    if (maxProgress != 0) {
                        httpParams.put("order_day", maxProgress)
                    }
                    if (bufferedPosition != 0) {
                        httpParams.put("challenge_program_id", bufferedPosition)
                    }
                    if (lastProgress != 0) {
                        httpParams.put("famous_plan_id", lastProgress)
                    }
                    httpParams.put("video_type", currentVideoType)
                    EasyHttp.post("session/getMiracastCode")
                        .params(httpParams)
                        .execute(null, ProjectScreenLandscapeCallback(dialog))
                } else {
                    // The portrait dialog is shown before its request is issued, and a null
                    // sessionId is sent as an empty string.
                    val dialog = ProjectScreenPortraitDialog(activity!!)
                    dialog.show()
                    dialog.requestMiracastCode(
                        playerState,
                        sessionId.orEmpty(),
                        maxProgress,
                        bufferedPosition,
                        lastProgress,
                        currentVideoType
                    )
                }
                this@ProjectionScreenSelectDialog.dismiss()
            }


        }

        // Hides both the status bar and the navigation bar while this dialog is open.
        ImmersionBar.with(activity, this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

    }


    override fun onStart() {
        super.onStart()
        // The window background is made fully transparent so only the layout's own shape and
        // rounded corners show.
        val dialogWindow = window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        }
        val attributes = dialogWindow.attributes

        // In portrait the window takes the full real screen width, is 203dp tall and sits at the
        // bottom. In landscape it is 370dp wide, takes the full real screen height and sits at the
        // right. Real metrics measure the whole display, including areas the system bars would
        // cover.
        if (context.resources.displayMetrics.widthPixels < context.resources.displayMetrics.heightPixels) {
            dialogWindow.attributes.windowAnimations = R.style.ProjectionScreenAnimation
            val defaultDisplay: Display =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val metrics = DisplayMetrics()
            defaultDisplay.getRealMetrics(metrics)
            attributes.width = metrics.widthPixels
            attributes.height = DensityUtils.dpToPxInt(203)
            attributes.gravity = Gravity.BOTTOM
        } else {
            dialogWindow.attributes.windowAnimations = R.style.ProjectionScreenAnimationLand
            attributes.width = DensityUtils.dpToPxInt(370)
            val defaultDisplay: Display =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val metrics = DisplayMetrics()
            defaultDisplay.getRealMetrics(metrics)
            attributes.height = metrics.heightPixels
            attributes.gravity = Gravity.RIGHT
        }
        // Dims whatever is behind the dialog to half strength. The attributes are then written
        // back so the size, gravity and dim take effect.
        attributes.dimAmount = 0.5f

        dialogWindow.attributes = attributes
    }

    override fun show() {
        EventTracker.trackPageView(10092, null)
        super.show()
    }


    interface OnItemClkListener {
    }
}
