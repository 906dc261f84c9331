/*
 * Gson customizations in a Dagger module: a field exclusion rule, a lenient adapter wrapper and
 * boolean parsing, which GsonFactory combines into one Gson. The wrapper lets a malformed value
 * read as null or an empty instance instead of failing the whole parse.
 */
package com.pridazo.qqx.di;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.pridazo.qqx.annotation.Exclude;

import java.io.IOException;

@dagger.Module
public final class GsonModule {
    static final class ExcludeStrategy implements ExclusionStrategy {
        ExcludeStrategy() {
        }

        @Override
        public final boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Exclude.class) != null;
        }

        @Override
        public final boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

    /**
     * Returns a wrapper for every type, delegating to the adapter Gson would otherwise have
     * chosen.
     */
    static final class SafeTypeAdapterFactory implements TypeAdapterFactory {
        SafeTypeAdapterFactory() {
        }

        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final TypeAdapter delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public final void write(JsonWriter out, T value) throws IOException {
                    try {
                        delegate.write(out, value);
                    } catch (IOException e) {
                        // If writing throws IOException, the delegate is asked to write null for
                        // this value instead.
                        delegate.write(out, null);
                    }
                }

                @Override
                public final T read(JsonReader in) throws IOException {
                    T t = null;
                    try {
                        t = (T) delegate.read(in);
                    } catch (IOException | IllegalStateException e) {
                        // The failed value is skipped so the reader stays aligned for the next
                        // field, and t stays null.
                        in.skipValue();
                    } catch (JsonSyntaxException e) {
                        in.skipValue();
                        // Only plain classes get a fallback from a no-arg constructor: an object
                        // field that receives "x" becomes an empty instance, while List types are
                        // not a Class and read as null.
                        if (type.getType() instanceof Class) {
                            try {
                                t = (T) ((Class) type.getType()).newInstance();
                            } catch (Exception ignored) {
                                // fall back to null
                            }
                        }
                    } catch (NumberFormatException e) {
                        in.skipValue();
                    }
                    return t;
                }
            };
        }
    }

    static final Boolean parseBoolean(JsonElement json) throws JsonParseException {
        try {
            // JSON 1 or "1" gives true, and 0 or 2 gives false; "true" fails as an int and goes to
            // getAsBoolean.
            return json.getAsInt() == 1;
        } catch (NumberFormatException e) {
            return json.getAsBoolean();
        }
    }
}
