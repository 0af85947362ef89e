package dance.fit.zumba.weightloss.danceburn.core.utils

import androidx.core.content.FileProvider

/**
 * FileProvider 扩展。
 */
class DanceFileProvider : FileProvider()
