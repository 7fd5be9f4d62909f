/*
 * Room stores a single Music as Gson JSON text and parses it back through this matched pair of
 * converters.
 */
package com.dorratec.dj.bean.message.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dorratec.dj.bean.message.Music;

import java.lang.reflect.Type;

public class MusicTypeConverter {

    public Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(Music music) {
        return gson.toJson(music);
    }

    @TypeConverter
    public Music stringToSomeObjectList(String json) {
        // A null column yields a new Music instead of null.
        if (json == null) {
            return new Music();
        }

        Type musicType = new TypeToken<Music>() {
        }.getType();

        return gson.fromJson(json, musicType);
    }
}
