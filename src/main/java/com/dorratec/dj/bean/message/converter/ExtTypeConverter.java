/*
 * Room stores an Ext as Gson JSON text and parses it back through this matched pair of converters.
 */
package com.dorratec.dj.bean.message.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dorratec.dj.bean.message.Ext;

import java.lang.reflect.Type;

public class ExtTypeConverter {

    public Gson gson = new Gson();

    @TypeConverter
    public String someObjectToString(Ext ext) {
        return gson.toJson(ext);
    }

    @TypeConverter
    public Ext stringToSomeObject(String json) {
        // Null or empty column text reads back as a null Ext and never reaches the parser.
        if (json == null || json.length() == 0) {
            return null;
        }

        Type extType = new TypeToken<Ext>() {
        }.getType();

        return gson.fromJson(json, extType);
    }
}
