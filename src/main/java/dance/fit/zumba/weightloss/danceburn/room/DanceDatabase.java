/*
 * Declares the Room database with two entities, NotificationMessageInfo and DownloadEntry, at
 * schema version 4. It exposes one DAO getter for each and supplies one process-wide instance,
 * built on first use from AppContextHolder.context.
 */
package dance.fit.zumba.weightloss.danceburn.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.room.dao.DownloadWrapperDao;
import dance.fit.zumba.weightloss.danceburn.room.dao.NotificationMessageDao;

import app.AppContextHolder;

import app.download.DownloadEntry;

@Database(entities = {NotificationMessageInfo.class, DownloadEntry.class}, version = 4, exportSchema = false)
public abstract class DanceDatabase extends RoomDatabase {
    public abstract NotificationMessageDao getNotificationMessageDao();

    public abstract DownloadWrapperDao getDownloadWrapperDao();


    // volatile makes the fully built instance visible to other threads once the double-checked
    // lock below publishes it.
    public volatile static DanceDatabase instance;

    public static DanceDatabase getInstance() {
        if (instance == null) {
            synchronized (DanceDatabase.class) {
                if (instance == null) {
                    // A version change with no migration drops and recreates the tables, losing
                    // stored messages and downloads. allowMainThreadQueries lets queries run on
                    // the UI thread.
                    instance = Room.databaseBuilder(AppContextHolder.context,
                                    DanceDatabase.class,
                                    "dance-room.db")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

}
