/*
 * Gson adapter for H5ParamBean that reads the whole JSON value into plain Java collections and
 * copies method, url and data into a new bean. Registering FACTORY with Gson makes it use this
 * adapter, and the Gson passed to create is kept for writing. Reading goes through readValue,
 * which builds Maps, Lists, Strings, Longs, Doubles, Booleans and nulls, so data carries that
 * untyped tree. Writing emits the three fields through Gson's own String and Object adapters.
 */
package com.evvera.common.utils.misc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quabevo.h5sdk.model.bean.H5ParamBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JsonAdapters {

    public static final class H5ParamBeanAdapter extends TypeAdapter<H5ParamBean> {

        public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // Matches the exact raw type only; returning null for any other type lets Gson
                // fall through to its other factories.
                return type.getRawType() == H5ParamBean.class
                        ? (TypeAdapter<T>) new H5ParamBeanAdapter(gson)
                        : null;
            }
        };

        private final Gson gson;

        H5ParamBeanAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public H5ParamBean read(final JsonReader in) throws IOException {
            final H5ParamBean h5parambean = new H5ParamBean();
            // A JSON null gives null, while a top-level array or scalar fails this cast with
            // ClassCastException.
            Map<String, Object> map = (Map<String, Object>) readValue(in);
            if (map == null) {
                return null;
            }
            // A missing key leaves the field null; a non-string value such as 5 is read as a Long
            // and fails the String cast.
            h5parambean.setMethod((String) map.get("method"));
            h5parambean.setUrl((String) map.get("url"));
            // data keeps the raw tree from readValue, so {"id":1} becomes a LinkedTreeMap holding
            // Long 1.
            h5parambean.setData(map.get("data"));
            return h5parambean;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter out, final H5ParamBean value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("method");
            gson.getAdapter(String.class).write(out, value.getMethod());
            out.name("url");
            gson.getAdapter(String.class).write(out, value.getUrl());
            out.name("data");
            // The Object adapter writes data by its runtime type, so the Map and List tree built
            // by read goes back out as the same JSON structure.
            gson.getAdapter(Object.class).write(out, value.getData());
            out.endObject();
        }

        // 递归读取任意JSON值，整数读为Long，小数读为Double
        private Object readValue(JsonReader reader) throws IOException {
            Object value;
            switch (reader.peek()) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    value = list;
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(readValue(reader));
                    }
                    reader.endArray();
                    break;
                case BEGIN_OBJECT:
                    // LinkedTreeMap keeps keys in the order they appear in the JSON.
                    Map<String, Object> map = new LinkedTreeMap<>();
                    value = map;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        map.put(reader.nextName(), readValue(reader));
                    }
                    reader.endObject();
                    break;
                case STRING:
                    value = reader.nextString();
                    break;
                case NUMBER:
                    // nextString returns the number's literal text for the check below: "42"
                    // becomes Long 42, "42.0" and "4e2" become Double, and an integer beyond long
                    // range throws NumberFormatException.
                    String n = reader.nextString();
                    if (n.contains(".") || n.contains("e") || n.contains("E")) {
                        value = Double.parseDouble(n);
                    } else {
                        value = Long.parseLong(n);
                    }
                    break;
                case BOOLEAN:
                    value = reader.nextBoolean();
                    break;
                case NULL:
                    reader.nextNull();
                    value = null;
                    break;
                default:
                    // Reached on tokens such as END_ARRAY or NAME, which never start a well-formed
                    // value.
                    throw new IllegalStateException();
            }
            return value;
        }
    }
}
