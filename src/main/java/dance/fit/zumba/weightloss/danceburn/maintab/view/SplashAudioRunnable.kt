/*
 * Has two modes chosen by kind. Kind 0 loads the bundled sound onto the splash view's MediaPlayer,
 * creating the player if needed, and prepares it asynchronously. Any other kind hides the cover
 * and progress bar of MasterDetailsActivity. Starting playback and handling errors are left to
 * SplashPreparedListener and SplashErrorListener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.view.KeyEvent
import android.view.View
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.session.activity.MasterDetailsActivity

class SplashAudioRunnable(private val target: KeyEvent.Callback, private val kind: Int) : Runnable {
	override fun run() {
		val b = target
		when (kind) {
			0 -> {
				val view = b as VideoSplashView2
				if (!view.finished) {
					if (view.mediaPlayer == null) {
						view.mediaPlayer = MediaPlayer()
					}
					// Reset returns a reused player to idle so that setDataSource is allowed; if
					// reset throws, the player is released and replaced with a new one.
					try {
						view.mediaPlayer?.reset()
					} catch (e: Exception) {
						e.printStackTrace()
						view.mediaPlayer?.release()
						view.mediaPlayer = MediaPlayer()
					}
					var afd: AssetFileDescriptor? = null
					// Any failure while configuring is printed and swallowed, which leaves the
					// player unprepared.
					try {
						afd = view.resources.openRawResourceFd(R.raw.zumba_room_sound)

						if (afd != null) {
							val attrs = AudioAttributes.Builder()
								.setUsage(AudioAttributes.USAGE_MEDIA)
								.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
								attrs.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
							}
							view.mediaPlayer?.setAudioAttributes(attrs.build())
							// The offset and length are needed because the raw resource sits
							// inside the APK; the descriptor is closed in finally right after
							// setDataSource.
							view.mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
							view.mediaPlayer?.setOnPreparedListener(SplashPreparedListener(view))
							view.mediaPlayer?.setOnErrorListener(SplashErrorListener(view))
							view.mediaPlayer?.prepareAsync()
						}
					} catch (ignore: Exception) {
						ignore.printStackTrace()
					} finally {
						try {
							afd?.close()
						} catch (ignore: Exception) {
						}
					}
				}
			}
			else -> {
				val activity = b as MasterDetailsActivity
				// Leaves the cover and spinner alone if the activity is already finishing.
				if (!activity.isFinishing) {
					activity.binding.ivCover.visibility = View.GONE
					activity.binding.progressBar.visibility = View.GONE
				}
			}
		}
	}
}
