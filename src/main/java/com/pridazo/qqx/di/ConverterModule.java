/*
 * Supplies the Gson-based Retrofit converters used by the API layer. The factory gives out two
 * kinds of converter, and both share the one Gson it was given. The response converter passes the
 * body text through CryptoUtils.decrypt, parses it into the requested type, and raises ApiError
 * when a Response reports failure. The request converter serialises values to UTF-8 JSON using the
 * type's TypeAdapter.
 */
package com.pridazo.qqx.di;

import android.text.TextUtils;

import okio.Buffer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.utils.common.CryptoUtils;

import dagger.Module;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@Module
public final class ConverterModule {

  /**
   * One converter is made per response type, and Gson parses into exactly the Type that Retrofit
   * asked for.
   */
  static final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseConverter(Gson gson, Type type) {
      this.gson = gson;
      this.type = type;
    }

    @Override public T convert(ResponseBody value) throws IOException {
      // The body is decoded before it is parsed as JSON.
      String responsePlain = CryptoUtils.decrypt(value.string());
      // An empty or null decoded string skips parsing, so null is returned and callers must allow
      // a null body result.
      T response = null;
      if (!TextUtils.isEmpty(responsePlain)) {
        response = this.gson.fromJson(responsePlain, type);
        // Only results that are a Response are checked. For example, a parsed Response whose
        // isSuccess() is false throws ApiError with its code, message and the decoded text, so the
        // failure arrives as an error instead of as a value.
        if (response instanceof Response) {
          Response apiResponse = (Response) response;
          if (!apiResponse.isSuccess()) {
            throw new ApiError(apiResponse.getCode(), apiResponse.getMessage(), responsePlain);
          }
        }
      }
      return response;
    }
  }

  static final class GsonRequestConverter<T> implements Converter<T, RequestBody> {
    /**
     * Request bodies are labelled as JSON in UTF-8, which matches the charset the writer below
     * encodes with.
     */
    private static final MediaType JSON_MEDIA_TYPE =
        MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
      this.gson = gson;
      this.adapter = adapter;
    }

    @Override public RequestBody convert(T value) throws IOException {
      Buffer buffer = new Buffer();
      // Characters are encoded to UTF-8 as they enter the Okio buffer, and newJsonWriter applies
      // this Gson's writer settings.
      OutputStreamWriter osw = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
      JsonWriter jsonWriter = gson.newJsonWriter(osw);
      adapter.write(jsonWriter, value);
      // Closing flushes the writer chain. Reading buffer.readByteString() before this can leave characters out
      // of the body.
      jsonWriter.close();
      return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
  }

  static final class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create(Gson gson) {
      return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
      if (gson == null){
        throw new NullPointerException("gson == null");
      }
      this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
        Type type, Annotation[] annotations, Retrofit retrofit) {
      return new GsonResponseConverter<>(gson, type);
    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      // The adapter is looked up here and kept in the converter, so each convert() call reuses it
      // rather than resolving the type again.
      TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
      return new GsonRequestConverter<>(gson, adapter);
    }
  }
}
