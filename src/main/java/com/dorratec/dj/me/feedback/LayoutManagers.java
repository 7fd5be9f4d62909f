package com.dorratec.dj.me.feedback;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表的 LayoutManager
 */
public class LayoutManagers {

    /**
     * @param orientation {@link RecyclerView#HORIZONTAL} 或 {@link RecyclerView#VERTICAL}
     */
    public static RecyclerView.LayoutManager linear(Context context, int orientation) {
        return new LinearLayoutManager(context, orientation, false);
    }
}
