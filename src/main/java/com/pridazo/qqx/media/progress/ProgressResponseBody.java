/*
 * ResponseBody that passes everything to a delegate but counts the bytes read through its source
 * and reports the running total, with the content length, after each read.
 */
package com.pridazo.qqx.media.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {

    /**
     * These two fields are package-visible.
     */
    ResponseBody delegate;
    ProgressListener listener;

    private BufferedSource bufferedSource;

    public ProgressResponseBody(final ResponseBody responseBody, final ProgressListener listener) {
        this.delegate = responseBody;
        this.listener = listener;
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public final long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public final BufferedSource source() {
        // The wrapped source is created once and reused, so totalBytes keeps counting across calls
        // to source().
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource( delegate.source()) {
                long totalBytes = 0;

                @Override
                public final long read(final Buffer sink, final long byteCount) throws IOException {
                    final long curBytes = super.read(sink, byteCount);
                    // read returns -1 at end of stream, which adds 0, so the total stays correct.
                    // For a 16384-byte body read in two 8192-byte chunks, progress is reported as
                    // 8192, 16384 and, at end of stream, 16384 again.
                    totalBytes += curBytes != -1 ? curBytes : 0;

                    if (listener != null) {
                        // contentLength is -1 when the length is unknown, so max can be -1 here.
                        listener.onProgress(totalBytes, delegate.contentLength());
                    }

                    return curBytes;
                }
            });
        }
        return bufferedSource;
    }
}
