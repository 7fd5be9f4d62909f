/*
 * Room stores a MessageComment as Gson JSON text and parses it back through this matched pair of
 * converters.
 */
package com.dorratec.dj.bean.message.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dorratec.dj.bean.message.MessageComment;

import java.lang.reflect.Type;

public class MessageCommentTypeConverter {

    public Gson gson = new Gson();

    @TypeConverter
    public String someObjectToString(MessageComment comment) {
        return gson.toJson(comment);
    }

    @TypeConverter
    public MessageComment stringToSomeObject(String json) {
        // A null column yields a new MessageComment instead of null, unlike the Ext converter,
        // which returns null.
        if (json == null) {
            return new MessageComment();
        }

        Type commentType = new TypeToken<MessageComment>() {
        }.getType();

        return gson.fromJson(json, commentType);
    }
}
