/*
 * Gson adapter for a GsonValueBean that carries no fields. Writing emits either null or an empty
 * JSON object. Reading consumes one object, ignores all of its members, and builds a fresh
 * instance.
 */
package com.dorratec.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_GsonValueBean extends $AutoValue_GsonValueBean {

  public static final class GsonTypeAdapter extends TypeAdapter<GsonValueBean> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
        this.gson = gson;
      }

    @Override
    public void write(JsonWriter jsonWriter, GsonValueBean value) throws IOException {
      if (value == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public GsonValueBean read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null bean instead of failing in beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed here, so the switch only sees present values.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Every name falls into default, and skipValue discards the value however deeply it is
          // nested.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GsonValueBean();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "GsonValueBean" + ")";
    }

  }
}
