package com.dorratec.dj.constant;

import android.content.Context;
import android.graphics.drawable.LevelListDrawable;

import com.dorratec.dj.R;

import java.util.HashMap;

public enum MusicType {
    Bigroom_Edm, Bounce, Hard_Dance, House, Future_House;

    public static HashMap<MusicType, Integer> nameMap = new HashMap<>();

    public static HashMap<MusicType, Integer> drawableMap = new HashMap<>();

    static {
        nameMap.put(Bigroom_Edm, R.string.big_room_edm);
        nameMap.put(Bounce, R.string.bounce);
        nameMap.put(Hard_Dance, R.string.hard_dance);
        nameMap.put(House, R.string.house);
        nameMap.put(Future_House, R.string.future_house);
        drawableMap.put(Bigroom_Edm, R.drawable.select_favorite_type_bigroom_edm);
        drawableMap.put(Bounce, R.drawable.select_favorite_type_bounce);
        drawableMap.put(Hard_Dance, R.drawable.select_favorite_type_hard_dance);
        drawableMap.put(House, R.drawable.select_favorite_type_house);
        drawableMap.put(Future_House, R.drawable.select_favorite_type_future_house);
    }

    public String getName(Context context) {
        return context.getString(nameMap.get(this));
    }

    public LevelListDrawable getDrawable(Context context) {
        return (LevelListDrawable) context.getDrawable(drawableMap.get(this));
    }

}
