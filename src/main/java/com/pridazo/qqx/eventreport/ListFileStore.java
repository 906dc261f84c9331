package com.pridazo.qqx.eventreport;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps the events not yet reported in a file (event/event.ev), one JSON line each. Added events
 * stay in memory (dirty) until clearDirty() appends them to the file, which happens before each
 * upload; clear() empties the file once an upload has succeeded, and load() reads back what it
 * still holds, followed by the events still dirty.
 */
final class ListFileStore {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File file;
    private final Gson gson = new Gson();
    /**
     * Events added since the last successful clearDirty(); guarded by this object's lock, as the
     * file is.
     */
    private final List<Object> dirty = new ArrayList<>();

    ListFileStore(File file) {
        this.file = file;
    }

    synchronized void add(Object item) {
        dirty.add(item);
    }

    /**
     * Items that fail to be written stay dirty and are tried again on the next call.
     */
    synchronized void clearDirty() {
        if (dirty.isEmpty()) {
            return;
        }
        File dir = file.getParentFile();
        // No directory to write into: the events stay dirty for the next call.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // Append mode keeps the lines already on file until clear().
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), UTF_8)) {
            for (Object item : dirty) {
                writer.write(gson.toJson(item));
                writer.write('\n');
            }
            // Reached only once every item is written; on failure all stay dirty and the whole
            // list is appended again next time.
            dirty.clear();
        } catch (IOException e) {
            Timber.e(e, "write " + file.getName());
        }
    }

    /**
     * The events not yet reported: those written to the file and not yet cleared (lines that cannot
     * be read are skipped), then those not yet written.
     */
    synchronized List<Object> load() {
        List<Object> items = new ArrayList<>();
        if (!file.isFile()) {
            // No file yet: only the in-memory events, copied so the caller cannot change the dirty
            // list.
            return new ArrayList<>(dirty);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                try {
                    EventReportImpl.Event event = gson.fromJson(line, EventReportImpl.Event.class);
                    // Gson gives null for a blank line; events without params are dropped too.
                    if (event != null && event.params != null) {
                        items.add(event);
                    }
                } catch (JsonParseException e) {
                    Timber.w("skipped a line of %s", file.getName());
                }
            }
        } catch (IOException e) {
            Timber.e(e, "read " + file.getName());
        }
        // Dirty events come after the file's, keeping the order they were added in.
        items.addAll(dirty);
        return items;
    }

    synchronized void clear() {
        // Dirty events are kept; only what reached the file is dropped.
        if (file.exists() && !file.delete()) {
            Timber.w("cannot delete %s", file.getName());
        }
    }
}
