/*
 * Offers two static helpers: execSql always throws UnsupportedOperationException and
 * isInTransaction always returns false, whatever database is passed.
 */
package sqlite.compat

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteCompat {

    @JvmStatic
    fun execSql(db: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?) {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun isInTransaction(db: SupportSQLiteDatabase): Boolean {
        return false
    }
}
