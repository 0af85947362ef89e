package dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean

import android.content.Context
import android.provider.Settings

/** The device's Android id, which error reports carry. */
fun getDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
