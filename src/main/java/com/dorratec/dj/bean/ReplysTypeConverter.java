/*
 * Lets Room store a reply list in one column as Gson JSON text.
 */
package com.dorratec.dj.bean;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dorratec.dj.model.Comment;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ReplysTypeConverter {
    public Gson gson = new Gson();

    @TypeConverter
    public String someObjectListToString(List<Comment.Replys> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public List<Comment.Replys> stringToSomeObjectList(String data) {
        // A null column reads back as an immutable empty list, not null.
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds Comment.Replys objects instead of untyped maps.
        Type listType = new TypeToken<List<Comment.Replys>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }
}
