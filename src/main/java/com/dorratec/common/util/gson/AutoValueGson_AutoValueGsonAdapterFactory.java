/*
 * Gson type adapter factory that supplies the GsonValueBean adapter for that type and its
 * subtypes, and declines every other type.
 */
package com.dorratec.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_AutoValueGsonAdapterFactory extends AutoValueGsonAdapterFactory {

  public AutoValueGson_AutoValueGsonAdapterFactory() {
  }

  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (GsonValueBean.class.isAssignableFrom(type.getRawType())) {
      TypeAdapter<T> typeAdapter = (TypeAdapter<T>) GsonValueBean.typeAdapter(gson);
      return typeAdapter;
    }
    // Returning null tells Gson this factory does not handle the type, so Gson tries the next
    // registered factory.
    return null;
  }
}
