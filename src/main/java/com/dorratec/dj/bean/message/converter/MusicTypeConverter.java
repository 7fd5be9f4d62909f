package com.dorratec.dj.bean.message.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dorratec.dj.bean.message.Music;

import java.lang.reflect.Type;

public class MusicTypeConverter {

    public Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(Music someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public Music stringToSomeObjectList(String str) {
        if (str == null) {
            return new Music();
        }

        Type listType = new TypeToken<Music>() {
        }.getType();

        return gson.fromJson(str, listType);
    }
}
