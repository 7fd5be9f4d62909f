/*
 * Generic list response that adds a total count and a typed data list to BaseEntity. Its public
 * fields are filled and read directly.
 */
package com.dorratec.dj.network.factor;

import androidx.annotation.Keep;

import com.dorratec.net.BaseEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Stops code shrinking from removing or renaming this class, so its fields keep the names they are
 * matched by.
 */
@Keep
public class DataEntity<T> extends BaseEntity {

    public int total;
    public List<T> data;

    @NotNull
    @Override
    public String toString() {
        // Only data and total are printed; any fields from BaseEntity are left out.
        final StringBuilder sb = new StringBuilder("MusicLibraryEntity{");
        sb.append("data=").append(data);
        sb.append(", total=");
        return sb.append(total).append('}').toString();
    }
}
