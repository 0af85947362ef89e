/*
 * Shows a list of music entries in a dialog that docks to the bottom of the screen in portrait and
 * to the right edge in landscape. createBinding inflates the layout and builds the binding,
 * initView attaches a SessionMusicAdapter and styles the panel, and initWindow sizes and places
 * the window. initView and initWindow decide orientation with the same width-below-height test, so
 * the panel styling and the window placement stay matched. A chosen item reaches the host through
 * onMusicClick, and onCreate hides the system bars while the dialog is open.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RLinearLayout

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSessionMusicBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionMusicAdapter
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration

import mvp.BaseDialog

import utils.DensityUtils

class SessionMusicDialog(val activity: BaseSessionPlayActivity<*>) :
    BaseDialog<ViewBinding>(activity, 0) {

    /**
     * Stays null until initView runs, so readers such as SessionMusicItemClickListener must handle
     * null.
     */
    var adapter: SessionMusicAdapter? = null

    /**
     * Receives a playback position in seconds; the default does nothing until the host assigns a
     * handler.
     */
    var onMusicClick: (Int) -> Unit = {}

    override fun initView() {
        adapter = SessionMusicAdapter(context)

        val viewBinding = binding as DialogSessionMusicBinding
        viewBinding.recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter

        //window的宽高
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Portrait when width is below height, e.g. 1080 by 2340 pixels; a square screen takes the
        // landscape branch.
        if (screenWidth < screenHeight) {
            viewBinding.linearLayout.helper.setCornerRadius(
                DensityUtils.dp2px(16f).toFloat(),
                DensityUtils.dp2px(16f).toFloat(),
                0f,
                0f
            )
            viewBinding.linearLayout.setPadding(DensityUtils.dp2px(24f), 0, DensityUtils.dp2px(24f), 0)
            // Portrait spaces items by 22dp and landscape by 18dp, while the 24dp horizontal
            // padding is the same in both.
            viewBinding.recyclerView.addItemDecoration(SpaceAllItemDecoration(DensityUtils.dp2px(22f), 0, 0))
        } else {
            viewBinding.linearLayout.helper.setCornerRadius(
                DensityUtils.dp2px(16f).toFloat(),
                0f,
                0f,
                DensityUtils.dp2px(16f).toFloat()
            )
            viewBinding.linearLayout.setPadding(DensityUtils.dp2px(24f), 0, DensityUtils.dp2px(24f), 0)
            viewBinding.recyclerView.addItemDecoration(SpaceAllItemDecoration(DensityUtils.dp2px(18f), 0, 0))
        }
    }

    override fun initWindow() {
        // Throws if the dialog has no window at this point.
        val window = getWindow()!!
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val params = window.attributes

        //window的宽高
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        if (screenWidth < screenHeight) {
            window.attributes.windowAnimations = R.style.slide_bottom_dialog_animation
            // Portrait gives a full-width, 440dp-tall sheet at the bottom, so a 1080-pixel-wide
            // screen gets a 1080-pixel-wide window.
            params.width = screenWidth
            params.height = DensityUtils.dp2px(440f)
            params.gravity = Gravity.BOTTOM
        } else {
            // Landscape gives a 370dp-wide, full-height panel pinned to the right edge.
            window.attributes.windowAnimations = R.style.slide_right_dialog_animation
            params.width = DensityUtils.dp2px(370f)
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.RIGHT
        }
        // No dimming behind the dialog, so the screen underneath stays fully visible; writing
        // params back applies every change made above.
        params.dimAmount = 0f
        window.attributes = params
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated without a parent, so the root's own layout attributes are not applied and the
        // size comes from initWindow.
        val view = layoutInflater.inflate(R.layout.dialog_session_music, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.view_list)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.view_list)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root must be an RLinearLayout, otherwise the cast throws; it is passed twice to the
        // binding constructor.
        val layout = view as RLinearLayout
        return DialogSessionMusicBinding(layout, recyclerView, layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status and navigation bars for this dialog, tied to the host activity.
        ImmersionBar.with(activity, this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }
}
