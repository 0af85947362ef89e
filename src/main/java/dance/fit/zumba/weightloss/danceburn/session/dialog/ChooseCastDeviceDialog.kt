/*
 * A dialog that searches the local network for cast-capable devices with ConnectSDK and switches
 * its content between loading, device list, failure and help states. initView builds the device
 * list, configures the shared DiscoveryManager singleton from a JSON flag set kept in
 * SessionConfig preferences, attaches a discovery listener that receives this dialog, and starts
 * the first search. startSearching shows the spinner and restarts discovery, and the companion
 * showDeviceList swaps the spinner for the list for a given dialog instance. The view groups and
 * the spinner animation are the shared state these methods toggle, and dismiss stops and destroys
 * the discovery manager. The window's size and slide direction follow the screen orientation.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ScrollView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.connectsdk.discovery.CapabilityFilter
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.provider.CastDiscoveryProvider
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider
import com.connectsdk.service.CastService
import com.connectsdk.service.DIALService
import com.connectsdk.service.DLNAService
import com.connectsdk.service.NetcastTVService
import com.connectsdk.service.RokuService
import com.connectsdk.service.WebOSTVService
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RConstraintLayout

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.DialogChooseCastDeviceBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.session.adapter.CastDeviceAdapter
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import mvp.BaseDialog

import org.json.JSONObject

import utils.DensityUtils

/**
 * The activity is passed to ImmersionBar in onCreate so system bars are hidden over the host
 * screen.
 */
class ChooseCastDeviceDialog(private val activity: BaseSessionPlayActivity<*>, val title: String, val url: String) :
    BaseDialog<DialogChooseCastDeviceBinding>(activity, 0) {

    /**
     * Holds the DiscoveryManager singleton once initView has configured it; it is null before
     * that, which is why dismiss and startSearching use safe calls.
     */
    var discoveryManager: DiscoveryManager? = null

    /**
     * Created in initView; its item click listener is given this dialog.
     */
    var castDeviceAdapter: CastDeviceAdapter? = null

    /**
     * After the dialog closes, the spinner animation is cleared and the discovery manager is
     * stopped and then destroyed.
     */
    override fun dismiss() {
        super.dismiss()
        binding.apply {
            ivLoading.clearAnimation()
            discoveryManager?.stop()
            discoveryManager?.onDestroy()
        }
    }

    override fun initView() {
        castDeviceAdapter = CastDeviceAdapter(context)
        binding.apply {
            rvDevice.layoutManager = WrapContentLinearLayoutManager(context)
            rvDevice.adapter = castDeviceAdapter
            // The listener gets a reference to the dialog rather than to the adapter.
            castDeviceAdapter?.onItemClickListener = ChooseCastDeviceItemClickListener(this@ChooseCastDeviceDialog)

            //初始化
            DiscoveryManager.init(context)
            //监听设备能力
            val filter = CapabilityFilter("MediaPlayer.Play.Video", "MediaControl.Any")
            // A CapabilityFilter with two capabilities matches only devices that report both video
            // playback and some form of media control.
            DiscoveryManager.getInstance().setCapabilityFilters(filter)

            //获得设备
            val discoveryProviders = SessionConfig.getInstance().preferences.getString("miracast_device_config", "")
            // Malformed JSON throws inside this block and is caught below, so no service is
            // registered, but discovery is still configured and started afterwards.
            try {
                // When the preference is absent its default is returned and no device service is
                // registered.
                if (discoveryProviders != "") {
                    val jsonObject = JSONObject(discoveryProviders)
                    // optInt returns 0 for a missing or non-numeric key, so a service is enabled
                    // only when its flag is exactly 1; for example {"dial":1,"roku":0} registers
                    // only DIALService.
                    val isDIALOpen = jsonObject.optInt("dial")
                    val isRokuOpen = jsonObject.optInt("roku")
                    val isDLNAOpen = jsonObject.optInt("dlna")
                    val isWebOSTVOpen = jsonObject.optInt("webos_tv")
                    val isNetCastOpen = jsonObject.optInt("net_cast")
                    val isGoogleCastOpen = jsonObject.optInt("google_cast")

                    // DIAL, Roku, DLNA, webOS and Netcast are all found through
                    // SSDPDiscoveryProvider.
                    if (isDIALOpen == 1) {
                        //DIALService
                        //SSDPDiscoveryProvider
                        DiscoveryManager.getInstance()
                            .registerDeviceService(DIALService::class.java, SSDPDiscoveryProvider::class.java)
                    }

                    if (isRokuOpen == 1) {
                        //RokuService
                        //SSDPDiscoveryProvider
                        DiscoveryManager.getInstance()
                            .registerDeviceService(RokuService::class.java, SSDPDiscoveryProvider::class.java)
                    }

                    if (isDLNAOpen == 1) {
                        //DLNAService
                        //SSDPDiscoveryProvider
                        DiscoveryManager.getInstance()
                            .registerDeviceService(DLNAService::class.java, SSDPDiscoveryProvider::class.java)
                    }

                    if (isWebOSTVOpen == 1) {
                        //WebOSTVService
                        //SSDPDiscoveryProvider
                        DiscoveryManager.getInstance()
                            .registerDeviceService(WebOSTVService::class.java, SSDPDiscoveryProvider::class.java)
                    }

                    if (isNetCastOpen == 1) {
                        //NetcastTVService
                        //SSDPDiscoveryProvider
                        DiscoveryManager.getInstance()
                            .registerDeviceService(NetcastTVService::class.java, SSDPDiscoveryProvider::class.java)
                    }

                    // Google Cast is the only service registered with its own
                    // CastDiscoveryProvider instead of SSDP.
                    if (isGoogleCastOpen == 1) {
                        //CastService
                        //CastDiscoveryProvider
                        DiscoveryManager.getInstance()
                            .registerDeviceService(CastService::class.java, CastDiscoveryProvider::class.java)
                    }
                }
            } catch (e: Exception) {
                // Parse errors are only logged; the dialog still opens and searches.
                e.printStackTrace()
            }

            // Pairing is switched on for services that need it.
            DiscoveryManager.getInstance().pairingLevel = DiscoveryManager.PairingLevel.ON
            discoveryManager = DiscoveryManager.getInstance()
            // Gives the manager a 15-second (15000 ms) timeout.
            discoveryManager?.setTimeoutMillis(15000)
            // Device events reach the dialog through this listener, which holds the dialog.
            discoveryManager?.addListener(CastDeviceDiscoveryListener(this@ChooseCastDeviceDialog))

            // Refresh runs the same sequence as the first search: loading state, then discovery
            // stopped and restarted.
            ivRefresh.throttleClick {
                //重新搜索
                startSearching()
            }
            // Help hides every other state and stops the spinner so only the help group is
            // visible.
            btnShowHelp.throttleClick {
                tvTitle.hide()
                groupFail.hide()
                groupLoading.hide()
                rvDevice.hide()
                ivRefresh.hide()
                ivLoading.clearAnimation()

                groupHelp.show()
            }
            // Closing help returns to the failure state with refresh visible, not to the device
            // list, even if devices were listed before.
            btnHideHelp.throttleClick {
                tvTitle.show()
                groupFail.show()
                groupLoading.hide()
                rvDevice.hide()
                ivRefresh.show()
                ivLoading.clearAnimation()

                groupHelp.hide()
            }

            // The first search starts as soon as the views and discovery are configured.
            startSearching()
        }
    }

    /**
     * Portrait gets a bottom sheet and landscape a right-side panel.
     */
    override fun setWindowLayout() {
        // 设置全屏背景
        val window = window!!
        // Fully transparent window background.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))

        val layoutParams = window.attributes
        // Portrait means width < height: on a 1080x2340 screen the sheet is 1080 px wide and 358
        // dp tall at the bottom; on 2340x1080 it is 370 dp wide, full height, on the right.
        if (context.resources.displayMetrics.run { widthPixels < heightPixels }) {
            window.attributes.windowAnimations = R.style.BottomInBottomOutOpenRemoteDialogAnimation
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = DensityUtils.dpToPx(358)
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

    /**
     * Builds the binding by hand: required IDs are looked up one by one and missingId keeps the
     * last ID tried, so the exception names the first view that is absent.
     */
    override fun createBinding(layoutInflater: LayoutInflater): DialogChooseCastDeviceBinding {
        val view = layoutInflater.inflate(R.layout.dialog_choose_cast_device, null, false)
        // 逐个查找必需的视图，缺失时抛出异常
        var missingId = R.id.group_fail
        val groupFail = ViewBindings.findChildViewById<Group>(view, missingId)
        if (groupFail != null) {
            missingId = R.id.group_help
            val groupHelp = ViewBindings.findChildViewById<Group>(view, missingId)
            if (groupHelp != null) {
                missingId = R.id.group_loading
                val groupLoading = ViewBindings.findChildViewById<Group>(view, missingId)
                if (groupLoading != null) {
                    missingId = R.id.iv_close
                    val btnHideHelp = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (btnHideHelp != null) {
                        missingId = R.id.choose_cast_device_image
                        // This image, the scroll view and three text views are only checked for
                        // presence and are not stored in the binding.
                        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                            missingId = R.id.iv_loading
                            val ivLoading = ViewBindings.findChildViewById<ImageView>(view, missingId)
                            if (ivLoading != null) {
                                missingId = R.id.iv_refresh
                                val ivRefresh = ViewBindings.findChildViewById<ImageView>(view, missingId)
                                if (ivRefresh != null) {
                                    missingId = R.id.rv_device
                                    val rvDevice = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                                    if (rvDevice != null) {
                                        missingId = R.id.choose_cast_device_scroll_view
                                        if (ViewBindings.findChildViewById<ScrollView>(view, missingId) != null) {
                                            missingId = R.id.btn_show_help
                                            val btnShowHelp = ViewBindings.findChildViewById<FontRTextView>(view, missingId)
                                            if (btnShowHelp != null) {
                                                missingId = R.id.choose_cast_device_text
                                                if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, missingId) != null) {
                                                    missingId = R.id.tv_hint
                                                    if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, missingId) != null) {
                                                        missingId = R.id.landscape_session_play_text
                                                        if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, missingId) != null) {
                                                            missingId = R.id.tv_title
                                                            val tvTitle = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, missingId)
                                                            if (tvTitle != null) {
                                                                // The root must be an RConstraintLayout, and the
                                                                // views are passed in the order the binding
                                                                // constructor expects.
                                                                return DialogChooseCastDeviceBinding(
                                                                    view as RConstraintLayout,
                                                                    groupFail, groupHelp, groupLoading, btnHideHelp, ivLoading, ivRefresh,
                                                                    rvDevice, btnShowHelp, tvTitle
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Enters the loading state: every other group is hidden, the spinner rotates, and discovery
     * restarts.
     */
    internal fun startSearching() {
        binding.apply {
            groupFail.hide()
            rvDevice.hide()
            ivRefresh.hide()
            groupHelp.hide()
            groupLoading.show()

            // Rotates around the view's centre at 888 ms per full turn and repeats until
            // clearAnimation is called by dismiss, the help button or showDeviceList.
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                interpolator = LinearInterpolator()
                duration = 888
                repeatCount = Animation.INFINITE
            }
            ivLoading.animation = rotateAnimation
        }
        // Stopping before starting makes a repeated refresh restart discovery.
        discoveryManager?.stop()
        discoveryManager?.start()
    }

    companion object {
        /**
         * Switches a dialog to the list state: the failure, loading and help groups are hidden,
         * the list and refresh button shown, and the spinner stopped.
         */
        fun showDeviceList(dialog: ChooseCastDeviceDialog) {
            dialog.binding.apply {
                groupFail.hide()
                groupLoading.hide()
                rvDevice.show()
                ivRefresh.show()
                ivLoading.clearAnimation()
                groupHelp.hide()
            }
        }
    }

    /**
     * System bars are hidden while the dialog is showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(activity, this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
    }
}
