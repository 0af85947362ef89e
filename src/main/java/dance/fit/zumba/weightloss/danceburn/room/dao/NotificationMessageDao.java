/*
 * Room data access for stored notification messages: batch insert, read-flag updates, a full
 * listing and a full wipe of the NotificationMessageInfo table.
 */
package dance.fit.zumba.weightloss.danceburn.room.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface NotificationMessageDao {

    /**
     * A row whose primary key already exists is overwritten by the incoming one rather than
     * failing the whole batch.
     */
    @Insert(onConflict = REPLACE)
    public void insertMessages(List<NotificationMessageInfo> wrappers);

    /**
     * Returns how many rows changed, so 0 means no message has that messageId.
     */
    @Query("UPDATE NotificationMessageInfo SET isNewMessageRead= :isNewMessageRead WHERE messageId = :messageId")
    public int updateReadStatus(int messageId, int isNewMessageRead);

    /**
     * Largest messageId comes first.
     */
    @Query("SELECT * FROM NotificationMessageInfo Order By messageId desc")
    public ArrayList getAllMessages();

    @Query("DELETE FROM NotificationMessageInfo ")
    int deleteAll();

    @Query("UPDATE NotificationMessageInfo SET isNewMessageRead= :isNewMessageRead")
    int markAllRead();
}
