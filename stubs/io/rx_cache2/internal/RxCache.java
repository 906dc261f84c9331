// Stand-in for RxCache 2 (io.rx_cache2.internal.RxCache), which no registry serves. Written from
// its caller (di/RxCacheFactory): a small working cache. using() returns the providers interface;
// each provider method takes the loader Observable as its first argument, passes its items on and
// writes the last one to <directory>/<method name> as JSON; when the loader fails, the stored item
// is emitted instead, and with none stored the error goes on.
package io.rx_cache2.internal;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.file.Files;

import io.reactivex.Observable;

public final class RxCache {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File directory;
    private final io.a.a.a_2 jolyglot;

    private RxCache(File directory, io.a.a.a_2 jolyglot) {
        this.directory = directory;
        this.jolyglot = jolyglot;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, new Handler());
    }

    public static final class Builder {
        public RxCache persistence(File cacheDirectory, io.a.a.a_2 jolyglot) {
            return new RxCache(cacheDirectory, jolyglot);
        }
    }

    private final class Handler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "RxCache proxy for " + directory;
                }
            }
            if (args == null || !(args[0] instanceof Observable)) {
                throw new IllegalArgumentException(method.getName() + " takes no loader Observable");
            }
            // Arguments after the loader (a DynamicKey or EvictProvider in RxCache) are ignored,
            // so each method name has one file.
            final File file = new File(directory, method.getName());
            final Type itemType = itemType(method);
            Observable<Object> loader = (Observable<Object>) args[0];
            // The loader always runs; RxCache serves an unexpired stored record without calling
            // it.
            return loader.doOnNext(item -> write(file, jolyglot.toJson(item)))
                    .onErrorResumeNext(error -> {
                        String stored = read(file);
                        return stored == null ? Observable.error(error)
                                : Observable.just(jolyglot.fromJson(stored, itemType));
                    });
        }
    }

    private static Type itemType(Method method) {
        Type returnType = method.getGenericReturnType();
        return returnType instanceof ParameterizedType
                ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : Object.class;
    }

    private static void write(File file, String json) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Files.write(file.toPath(), json.getBytes(UTF_8));
    }

    private static String read(File file) {
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
