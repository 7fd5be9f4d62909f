package com.dorratec.dj.constant;

import android.content.Context;
import android.graphics.drawable.LevelListDrawable;

import com.dorratec.dj.R;

import java.util.HashMap;

public enum MusicStyle {
    Pop, Rap, No_Vocal, Loop;

    public static HashMap<MusicStyle, Integer> nameMap = new HashMap<>();

    public static HashMap<MusicStyle, Integer> drawableMap = new HashMap<>();

    static {
        nameMap.put(Pop, R.string.pop);
        nameMap.put(Rap, R.string.rap);
        nameMap.put(No_Vocal, R.string.no_vocal);
        nameMap.put(Loop, R.string.loop);
        drawableMap.put(Pop, R.drawable.select_favorite_style_pop);
        drawableMap.put(Rap, R.drawable.select_favorite_style_rap);
        drawableMap.put(No_Vocal, R.drawable.select_favorite_style_no_vocal);
        drawableMap.put(Loop, R.drawable.select_favorite_style_loop);
    }

    public String getName(Context context) {
        return context.getString(nameMap.get(this));
    }

    public LevelListDrawable getDrawable(Context context) {
        return (LevelListDrawable) context.getDrawable(drawableMap.get(this));
    }

}
