/*
 * Ensures a named video file exists in the "yogavideo" app directory, copying it from assets when
 * it is missing, and then runs onSuccess. If the copy fails, an empty handler runs, so the caller
 * is never notified.
 */
package dance.fit.zumba.weightloss.danceburn.tools

import app.AppContextHolder
import utils.FileUtils
import java.io.File

object VideoDownloadUtils {

    @JvmStatic
    fun ensureVideoDownloaded(type: String, onSuccess: () -> Unit) {
        // Default failure handler
        val fail: () -> Unit = {}
        FileUtils.getFileDir(AppContextHolder.context, "yogavideo").let {
            val file = File(it, type)
            if (!file.exists()) {
                val listener = object : CommonToolsUtils.CopyAssetsFileVideoListener {
                    override fun onSuccess(path: String) {
                        onSuccess.invoke()
                    }

                    override fun onError(error: String) {
                        fail.invoke()
                    }
                }
                CommonToolsUtils.copyAssetVideo(listener, type)
            } else {
                onSuccess.invoke()
            }
        }
    }
}
