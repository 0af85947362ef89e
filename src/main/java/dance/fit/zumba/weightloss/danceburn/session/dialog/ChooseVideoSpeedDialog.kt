/*
 * A dialog that lists five playback speeds and opens as a bottom sheet in portrait or a right-side
 * panel in landscape. onCreate hides the system bars, inflates and binds the layout, fills a
 * VideoSpeedAdapter with the speed entries, marking the one equal to the speed field as selected,
 * and attaches a click listener that receives both the dialog and the adapter. onStart then sets
 * the window's size, position and animation for the current orientation.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RLinearLayout

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.DialogVideoSpeedBinding
import dance.fit.zumba.weightloss.danceburn.maintab.MainEventConsumer
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.session.adapter.VideoSpeedAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.VideoSpeed

import utils.DensityUtils

class ChooseVideoSpeedDialog(
    private val activity: BaseSessionPlayActivity<*>,
    val tabListener: MainEventConsumer?,
) : Dialog(activity) {

    interface OnSpeedListener {}

    private lateinit var binding: DialogVideoSpeedBinding

    /**
     * Fixed at 1.0f and compared by exact float equality below, so the 1.0 entry is the one marked
     * selected each time the dialog is created.
     */
    private val speed = 1.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(activity, this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        val view = layoutInflater.inflate(R.layout.dialog_video_speed, null, false)
        // The lookup throws a NullPointerException naming the list's ID when the layout lacks it.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.video_speed_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.video_speed_list)
            )
        // The root must be an RLinearLayout, the type the binding's constructor takes.
        val root = view as RLinearLayout
        binding = DialogVideoSpeedBinding(root, recyclerView)
        setContentView(root)
        val adapter = VideoSpeedAdapter(context)
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Each entry holds a label string, a speed factor and a selected flag; exactly one of the
        // five factors equals 1.0f.
        adapter.setItems(
            mutableListOf<VideoSpeed>().apply {
                add(VideoSpeed(context.getString(R.string.speed_0_5), 0.5f, speed == 0.5f))
                add(VideoSpeed(context.getString(R.string.speed_0_75), 0.75f, speed == 0.75f))
                add(VideoSpeed(context.getString(R.string.speed_1_0), 1.0f, speed == 1.0f))
                add(VideoSpeed(context.getString(R.string.speed_1_25), 1.25f, speed == 1.25f))
                add(VideoSpeed(context.getString(R.string.speed_1_5), 1.5f, speed == 1.5f))
            },
        )
        // The listener holds both the dialog and the adapter.
        adapter.onItemClickListener = VideoSpeedItemClickListener(this, adapter)
    }

    /**
     * Runs each time the dialog starts, so the layout uses the orientation at that moment.
     */
    override fun onStart() {
        super.onStart()
        // 设置全屏背景
        val window = window!!
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))

        val layoutParams = window.attributes
        // Portrait (width < height) gives a full-width sheet 303 dp tall at the bottom; landscape
        // gives a 370 dp wide, full-height panel on the right.
        if (context.resources.displayMetrics.run { widthPixels < heightPixels }) {
            window.attributes.windowAnimations = R.style.BottomInBottomOutOpenRemoteDialogAnimation
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = DensityUtils.dpToPx(303)
            layoutParams.gravity = Gravity.BOTTOM
        } else {
            window.attributes.windowAnimations = R.style.RightInRightOutOpenRemoteDialogAnimation
            layoutParams.width = DensityUtils.dpToPx(370)
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.RIGHT
        }
        // Content behind the dialog is dimmed by half.
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }
}
