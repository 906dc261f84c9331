package com.pridazo.qqx.media.progress;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.ResponseBody;

/**
 * Downloads files with progress: each listener queued here is taken by ProgressInterceptor for the
 * next response, and a downloaded body is written to its file by writeToFile.
 */
public final class ProgressDownloader {

    /** Listeners in the order of the downloads they belong to. */
    final Queue<ProgressListener> listeners = new ConcurrentLinkedQueue<>();

    /**
     * Writes the body to the file from startOffset on, reporting the bytes written against the
     * full length, and reports the file when the body is used up. The body is closed afterwards.
     */
    static void writeToFile(final File file, final long startOffset, final ProgressListener listener,
                            final ResponseBody body) throws IOException {
        // contentLength() is -1 when unknown; e.g. startOffset 1000 with 500 bytes left gives max
        // 1500, unknown length gives 999.
        final long max = startOffset + body.contentLength();
        // Counts from the offset, so progress includes what an earlier download already wrote.
        long written = startOffset;
        final byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Whatever the file held past the offset is dropped, so an older, longer file leaves no tail.
            out.setLength(startOffset);
            out.seek(startOffset);
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                written += count;
                listener.onProgress(written, max);
            }
        } finally {
            body.close();
        }
        // Reached only when the whole body was written; an exception skips it.
        listener.onComplete(file);
    }
}
