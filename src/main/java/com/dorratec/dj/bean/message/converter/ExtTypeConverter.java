package com.dorratec.dj.bean.message.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dorratec.dj.bean.message.Ext;

import java.lang.reflect.Type;

public class ExtTypeConverter {

    public Gson gson = new Gson();

    @TypeConverter
    public String someObjectToString(Ext someObject) {
        return gson.toJson(someObject);
    }

    @TypeConverter
    public Ext stringToSomeObject(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        Type listType = new TypeToken<Ext>() {
        }.getType();

        return gson.fromJson(str, listType);
    }
}
