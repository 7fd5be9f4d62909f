/*
 * Room stores a single Sender as Gson JSON text and parses it back through this matched pair of
 * converters.
 */
package com.dorratec.dj.bean.message.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dorratec.dj.bean.message.Sender;

import java.lang.reflect.Type;

public class SenderTypeConverter {

    public Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(Sender sender) {
        return gson.toJson(sender);
    }

    @TypeConverter
    public Sender stringToSomeObjectList(String json) {
        // A null column yields a new Sender rather than null; any other text, including an empty
        // string, goes to Gson.
        if (json == null) {
            return new Sender();
        }

        Type senderType = new TypeToken<Sender>() {
        }.getType();

        return gson.fromJson(json, senderType);
    }
}
