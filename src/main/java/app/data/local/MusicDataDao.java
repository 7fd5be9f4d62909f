package app.data.local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.dj.network.bean.musiclist.MusicData;

import java.util.List;

@Dao
public interface MusicDataDao {
    @Insert
    void insertSingleMusic(MusicData music);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMusicBatch(List<MusicData> musicList);

    @Query("DELETE FROM MusicData")
    void deleteAllMusic();

    @Delete
    void deleteMusic(MusicData musicData);

    @Query("SELECT * FROM MusicData")
    List<MusicData> getAll();

}
