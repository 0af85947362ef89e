/*
 * Room data-access interface for the DownloadWrapper table, which addresses rows by pkg. It can
 * insert or replace an entry, update a whole row or only its sessionInfo, delete a row, look up a
 * stored URL, and list one user's entries for one language.
 */
package dance.fit.zumba.weightloss.danceburn.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;

import app.download.DownloadEntry;

@Dao
public interface DownloadWrapperDao {
    /**
     * Returns the number of rows whose sessionInfo changed, which is 0 when no row has that pkg.
     */
    @Query("UPDATE DownloadWrapper SET sessionInfo = :sessionInfo WHERE pkg = :pkg")
    int updateSessionInfo(String pkg, String sessionInfo);

    /**
     * Only rows matching both language and userId come back, with the newest startTime first.
     */
    @Query("SELECT * FROM DownloadWrapper WHERE language = :lang AND userId = :uid ORDER BY startTime DESC")
    ArrayList<DownloadEntry> getWrappersByLanguageAndUser(String lang,String uid);

    /**
     * With REPLACE, a row that clashes with an existing key overwrites that row instead of failing
     * the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DownloadEntry downloadWrapper);

    @Query("DELETE FROM DownloadWrapper WHERE pkg = :pkg")
    int delete(String pkg);

    @Update
    void saveWrapper(DownloadEntry wrapper);
    @Query("SELECT url FROM DownloadWrapper WHERE pkg =:pkg" )
    String getUrlByPkg(String pkg);
}
