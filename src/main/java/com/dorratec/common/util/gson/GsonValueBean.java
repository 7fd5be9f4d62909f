package com.dorratec.common.util.gson;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 没有属性的值对象，用于检查 AutoValue Gson 适配器工厂
 */
@AutoValue
public abstract class GsonValueBean {

    public static TypeAdapter<GsonValueBean> typeAdapter(Gson gson) {
        return new AutoValue_GsonValueBean.GsonTypeAdapter(gson);
    }
}
