/*
 * A full-screen dialog connects to a ConnectSDK cast device, plays a video URL on it, toggles play
 * and pause, counts the seconds played and publishes a CastPracticeReport on
 * RxEventBus.sessionSubject when the user leaves. show() attaches deviceListener and connects, and
 * onDeviceReady reveals the device controls two seconds later. The first tap on the play image
 * launches the media through launchListener, which keeps mediaControl and launchSession and starts
 * timerHandler's one-second chain; later taps pause or resume. A disconnect resets that state and
 * offers reconnect and finish buttons, and dismiss() stops the timer, closes the media and
 * disconnects.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogCastDeviceConnectBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.CastPracticeReport
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import io.reactivex.subjects.PublishSubject

import mvp.BaseDialog

import rx.RxEventBus

import utils.DensityUtils

import logging.Logger

/**
 * The device is the cast target, and the title and url become the MediaInfo sent to it; the url is
 * downgraded from https to http before launch.
 */
class CastDeviceConnectDialog(context: Context, private val device: ConnectableDevice, private val title: String, private val url: String) : BaseDialog<DialogCastDeviceConnectBinding>(context, R.style.CommonDialog) {

    /**
     * Seconds counted while playing: each timerHandler tick adds 1, and a disconnect resets it to
     * 0.
     */
    private var playTime = 0

    //媒体控制
    private var mediaControl: MediaControl? = null

    /**
     * Set only by a successful launch; dismiss() closes the media through it while it is non-null.
     */
    private var launchSession: LaunchSession? = null

    /**
     * Whether remote playback is treated as running; it picks the play or pause icon and whether
     * timer ticks are scheduled.
     */
    private var playing = false


    /**
     * Looks up each required child in a fixed order and sets id just before each lookup, so a miss
     * falls through to the exception naming that view. For example, if tv_connecting is absent, id
     * holds R.id.tv_connecting when the chain ends.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_cast_device_connect, null, false)
        // id of the view looked up last, reported when it is missing
        var id = R.id.device_group
        val clHasConnected = ViewBindings.findChildViewById<Group>(view, R.id.device_group)
        if (clHasConnected != null) {
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.iv_connect_image
                val ivPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_connect_image)
                if (ivPlay != null) {
                    id = R.id.terms_text
                    if (ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.terms_text) != null) {
                        id = R.id.tv_connecting
                        val tvFinish = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_connecting)
                        if (tvFinish != null) {
                            id = R.id.tv_font_text_two
                            val clConnectProgress = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.tv_font_text_two)
                            if (clConnectProgress != null) {
                                id = R.id.tv_finish
                                val ivConnectClose = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.tv_finish)
                                if (ivConnectClose != null) {
                                    id = R.id.tv_title
                                    val ivConnectImage = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.tv_title)
                                    if (ivConnectImage != null) {
                                        // The root is cast to ConstraintLayout, so a layout with a
                                        // different root type fails here with a
                                        // ClassCastException.
                                        return DialogCastDeviceConnectBinding(view as ConstraintLayout, clHasConnected, ivBack,
                                                ivPlay, tvFinish, clConnectProgress, ivConnectClose, ivConnectImage)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Makes the window transparent and full size with a 50% dim, lets it use short-edge display
     * cutouts on API 28 and up, and lays content under the status bar.
     */
    override fun setupWindow() {
        window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.dimAmount = 0.5f
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            this.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Assigning attributes back is what applies the edited parameters to the window.
            attributes = layoutParams
        }
    }

    override fun initView() {
        // Content is laid out under the status bar (see setupWindow), so the icon is pushed down
        // by the status bar height plus 8dp.
        binding.deviceIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = DensityUtils.getStatusBarHeight(context) + DensityUtils.dp2px(8)
        }

        // Reconnect path: onDeviceDisconnected removed the listener, so it is added again here. If
        // the device lacks the Play_Video capability, no connect happens and only the title stays
        // visible.
        binding.tvFinish.throttleClick {
            binding.tvReconnect.hide()
            binding.tvFinish.hide()
            binding.tvTitle.show()
            binding.deviceGroup.hide()
            device.addListener(deviceListener)
            device.pairingType = DeviceService.PairingType.NONE
            if (device.hasCapability(MediaPlayer.Play_Video)) device.connect()
        }

        // The button stays disabled until updatePlayButton or connectError enables it again, so
        // repeated taps can't start a second launch while one is pending.
        binding.ivConnectImage.throttleClick {
            binding.ivConnectImage.isEnabled = false
            // A null mediaControl means nothing has launched yet, so this tap launches; otherwise
            // it toggles pause and resume.
            if (mediaControl == null) {
                val mediaUrl = if (url.startsWith("https://")) {
                    url.replace("https://", "http://")
                } else url

                val mediaInfo = MediaInfo.Builder(mediaUrl, "video/mp4")
                        .setTitle(title)
                        .build()
                // The outcome arrives asynchronously at launchListener, which stores the controls
                // or restores the button.
                device.getCapability(MediaPlayer::class.java).playMedia(mediaInfo, false, launchListener)
            } else {
                // Pausing cancels the pending tick so playTime stops growing, and resuming
                // schedules the next tick one second out.
                if (playing) {
                    mediaControl?.pause(null)
                    timerHandler.removeMessages(1)
                    playing = false
                } else {
                    mediaControl?.play(null)
                    timerHandler.sendEmptyMessageDelayed(1, 1000)
                    playing = true
                }
                updatePlayButton()
            }
        }

        // Leaving early reports an incomplete session, but only when at least one second was
        // counted; with playTime 0 the dialog just closes.
        binding.deviceIcon.throttleClick {
            if (playTime > ZERO_VALUE) {
                val report = CastPracticeReport().apply {
                    this.isComplete = false
                    this.playTime = this@CastDeviceConnectDialog.playTime
                }
                // the shared event subject is created on first use
                if (RxEventBus.sessionSubject == null) {
                    RxEventBus.sessionSubject = PublishSubject.create()
                }
                RxEventBus.sessionSubject!!.onNext(report)
            }
            dismiss()
        }

        // Finishing always reports a completed session with the current playTime, even when it is
        // 0.
        binding.tvConnecting.throttleClick {
            val report = CastPracticeReport().apply {
                this.isComplete = true
                this.playTime = this@CastDeviceConnectDialog.playTime
            }
            if (RxEventBus.sessionSubject == null) {
                RxEventBus.sessionSubject = PublishSubject.create()
            }
            RxEventBus.sessionSubject!!.onNext(report)
            dismiss()
        }
    }

    /**
     * The device connection starts again every time the dialog is shown.
     */
    override fun show() {
        super.show()
        device.addListener(deviceListener)
        device.pairingType = DeviceService.PairingType.NONE
        if (device.hasCapability(MediaPlayer.Play_Video)) device.connect()

        Logger.log("Title:$title, Url:$url")
    }

    /**
     * super.dismiss() runs first, so isShowing is already false and a launch that completes later
     * stops itself in launchListener. The cleanup sits in a try block, so an exception from the
     * SDK is printed instead of escaping dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            timerHandler.removeMessages(1)

            //停止播放并释放资源
            mediaControl?.stop(null)
            mediaControl = null
            playing = false
            // Media is closed only if a launch succeeded and stored its session.
            if (launchSession != null) {
                device.getCapability(MediaPlayer::class.java).closeMedia(launchSession, null)
            }
            launchSession = null
            device.removeListener(deviceListener)
            device.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * UI changes are posted through a view, so they run on the main thread whichever thread
     * delivers the callback.
     */
    private val deviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice?) {
            binding.deviceIcon.post {
                updateConnectSuccess(true)
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            // The listener removes itself here, so the reconnect tap must add it again.
            device?.removeListener(this)
            binding.deviceIcon.post {
                updateConnectSuccess(false)
            }
            ExceptionReporter.reportMessage("连接失败：Cast Device：$device")
        }

        override fun onPairingRequired(device: ConnectableDevice?, service: DeviceService?, pairingType: DeviceService.PairingType?) {
            // Pairing requests other than FIRST_SCREEN are only reported; no pairing UI is shown.
            if (pairingType !== DeviceService.PairingType.FIRST_SCREEN) {
                ExceptionReporter.reportMessage("设备配对：pairingType: $pairingType, Cast Device：$device")
            }
        }

        // Capability changes and connection failures cause no UI change; only a disconnect shows
        // the reconnect controls.
        override fun onCapabilityUpdated(device: ConnectableDevice?, addedCaps: MutableList<String>?, removedCaps: MutableList<String>?) {

        }

        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {

        }
    }


    /**
     * On success the device controls appear after a 2000 ms delay. On failure all playback state
     * is cleared, so the next play tap launches fresh, the icon shows play and the reconnect and
     * finish buttons appear.
     */
    private fun updateConnectSuccess(success: Boolean) {
        if (success) {
            binding.root.postDelayed({
                binding.deviceGroup.show()
                binding.tvTitle.hide()
            }, 2000)
        } else {
            playTime = ZERO_VALUE
            timerHandler.removeMessages(1)
            mediaControl = null
            launchSession = null
            playing = false
            updatePlayButton()
            binding.tvReconnect.show()
            binding.tvFinish.show()
            binding.deviceGroup.hide()
            binding.tvTitle.hide()
        }
    }

    private val launchListener = object : MediaPlayer.LaunchListener {
        // Keeping the session and control makes later taps toggle playback instead of relaunching,
        // and lets dismiss() close them.
        override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
            // A launch that completes after the dialog is gone is stopped and closed at once.
            if (!isShowing) {
                try {
                    mediaLaunchObject.mediaControl?.stop(null)
                    device.getCapability(MediaPlayer::class.java).closeMedia(mediaLaunchObject.launchSession, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            launchSession = mediaLaunchObject.launchSession
            mediaControl = mediaLaunchObject.mediaControl

            playing = true
            // The first tick comes one second after launch; playing is true, so updatePlayButton
            // shows pause and enables the button again.
            timerHandler.sendEmptyMessageDelayed(1, 1000)
            updatePlayButton()

            try {
                // With no session message the report uses an empty string in its place.
                ExceptionReporter.reportMessage("播放成功：Cast Device：" + (launchSession?.message ?: "") + " - $device")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // mediaControl stays null here, so after connectError enables the button again the next
        // tap retries the launch.
        override fun onError(err: ServiceCommandError) {
            binding.deviceIcon.post {
                connectError()
            }
            ExceptionReporter.reportMessage("播放失败：code:" + err.code + ", message:" + err.message + "-Cast Device：" + device)
        }

    }

    private fun connectError() {
        binding.ivConnectImage.isEnabled = true
        binding.ivConnectImage.setImageResource(R.drawable.ic_cast_play)
    }

    /**
     * Always enables the button again, which ends the disabled state set by the play tap.
     */
    fun updatePlayButton() {
        if (playing) {
            binding.ivConnectImage.setImageResource(R.drawable.ic_cast_pause)
        } else {
            binding.ivConnectImage.setImageResource(R.drawable.ic_cast_play)
        }
        binding.ivConnectImage.isEnabled = true

    }

    /**
     * Runs on the main looper. Each message with what == 1 adds one second and posts the next
     * message, forming a chain that removeMessages(1) breaks. Five ticks leave playTime at 5. Each
     * tick is scheduled only after the previous one is handled, so the count may fall slightly
     * behind real time.
     */
    private val timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                playTime += 1

                val m = obtainMessage(1)
                sendMessageDelayed(m, 1000)
            }
        }
    }

    companion object{
        /**
         * Used both as the reset value for playTime and as the threshold for reporting an
         * incomplete session.
         */
        private const val ZERO_VALUE=0
    }
}
