package com.pridazo.qqx.navigation;

import com.google.gson.Gson;
import com.pridazo.qqx.core.StateHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import timber.log.Timber;

/**
 * Keeps one object of type T as JSON in a single file (files/user.rp, files/user_cache.rp). A
 * missing or unreadable file loads as null. The release flag is kept as the factories pass it.
 */
public final class FileSerializeRepository<T> implements StateHolder<T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File file;
    private final boolean release;
    /**
     * A plain Gson with default settings, separate from any configured elsewhere.
     */
    private final Gson gson = new Gson();

    public FileSerializeRepository(File file, boolean release) {
        this.file = file;
        this.release = release;
    }

    /**
     * synchronized covers only this instance. Two instances over the same file are not
     * coordinated.
     */
    @Override
    public synchronized T load(Class<T> clazz) {
        // A missing path or a directory loads as null.
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), UTF_8)) {
            return gson.fromJson(reader, clazz);
        } catch (Exception e) {
            Timber.e(e, "load " + file.getName());
            return null;
        }
    }

    /**
     * True when the file is gone afterwards, including when there was none.
     */
    @Override
    public synchronized boolean clear() {
        // delete() runs only when the file exists.
        return !file.exists() || file.delete();
    }

    /**
     * Writes a temporary file first and renames it over the old one, so a failed write leaves the
     * previous object in place.
     */
    @Override
    public synchronized boolean save(T obj) {
        File dir = file.getParentFile();
        // dir is null when the path has no parent; the write is then tried in place.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // The temp file sits next to the target, so the rename stays in one directory.
        File temp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), UTF_8)) {
            gson.toJson(obj, writer);
        } catch (IOException e) {
            Timber.e(e, "save " + file.getName());
            // Removes the partly written temp file. A failed delete is not reported.
            temp.delete();
            return false;
        }
        // If the rename fails, the temp file stays and the old file is kept.
        return temp.renameTo(file);
    }
}
