// Stand-in for Jolyglot's GsonSpeaker (passed by di/RxCacheFactory under its obfuscated name),
// which no registry serves: JSON through Gson for the RxCache stand-in.
package io.a.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class a_2 {
    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
