/*
 * One shared, stateless Gson deserializer that defers to GsonModule.parseBoolean: numeric 1 reads
 * as true, other integers as false, and non-numeric values such as "true" fall back to boolean
 * parsing.
 */
package com.pridazo.qqx.di;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

final class BooleanDeserializer implements JsonDeserializer<Boolean> {
    static final JsonDeserializer<Boolean> instance = new BooleanDeserializer();

    private BooleanDeserializer() {
    }

    @Override
    public final Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return GsonModule.parseBoolean(json);
    }
}
