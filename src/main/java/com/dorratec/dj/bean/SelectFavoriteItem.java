/*
 * A selectable list entry that pairs an arbitrary payload with its title and level-list icon; it
 * starts unselected.
 */
package com.dorratec.dj.bean;

import android.graphics.drawable.LevelListDrawable;

public class SelectFavoriteItem {
    public Object obj;

    public String title;
    public LevelListDrawable drawable;
    public boolean isSelected = false;

    public SelectFavoriteItem(Object obj, String title, LevelListDrawable drawable) {
        this.obj = obj;
        this.title = title;
        this.drawable = drawable;
    }
}
