/*
 * Retrofit converter factory that turns every response body into the result of
 * ResponseParser.parse and writes request objects as UTF-8 JSON through Gson.
 * responseBodyConverter hands the whole body text to ResponseParser, so the result comes from that
 * parser and not from a Gson adapter for the declared type. requestBodyConverter resolves a Gson
 * TypeAdapter for the parameter type and wraps it in a converter that serializes into an in-memory
 * buffer. One default-configured Gson, made in create, is shared by every converter the factory
 * returns.
 */
package com.quabevo.h5sdk.di.module;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.quabevo.h5sdk.helper.parser.ResponseParser;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 网络结果转换统一处理
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * The constructor is private, so this is the only way to get an instance.
     */
    public static GsonConverterFactory create() {
        Gson gson = new Gson();
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new GsonResponseConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for a converter for this parameter
        // type, and reused for every request that goes through it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestConverter<>(gson, adapter);
    }


    static final class GsonResponseConverter<T> implements Converter<ResponseBody, Object> {

        private final Gson              gson;
        private final Type              type;


        GsonResponseConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public Object convert(ResponseBody value) throws IOException {
            // string() reads the entire body into memory as one string, decoding it with the
            // charset from the response Content-Type or UTF-8 if none is given.
            return ResponseParser.parse(value.string());
        }
    }


    static final class GsonRequestConverter<T> implements Converter<Object, RequestBody> {
        /**
         * Sent as the Content-Type of every request body this converter builds.
         */
        private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private static final Charset   UTF8_CHARSET    = Charset.forName("UTF-8");

        private final Gson             gson;
        private final TypeAdapter<T> adapter;

        @SuppressWarnings("unchecked")
        @Override
        public RequestBody convert(Object value) throws IOException {
            Buffer b       = new Buffer();
            // The writer encodes UTF-8 so the bytes match the charset declared in JSON_MEDIA_TYPE.
            Writer           writer = new OutputStreamWriter(b.outputStream(), UTF8_CHARSET);
            JsonWriter       jsonWriter = gson.newJsonWriter(writer);
            // The cast is not checked at runtime because of erasure; a value of another type only
            // fails inside adapter.write.
            adapter.write(jsonWriter, (T) value);
            // Closing flushes the writer chain into the buffer; reading the bytes before this
            // could miss output still held by the writer.
            jsonWriter.close();
            // readByteArray drains the buffer, so the request body is a fixed byte array that can
            // be sent more than once.
            return RequestBody.create(JSON_MEDIA_TYPE, b.readByteArray());
        }

        GsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }
    }

}
