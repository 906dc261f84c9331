/*
 * Consumer that writes a downloaded response body to a file by passing it to
 * ProgressDownloader.writeToFile with the listener.
 */
package com.pridazo.qqx.media.progress;

import java.io.File;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

final class DownloadBodyConsumer implements Consumer<ResponseBody> {
    private final File file;
    private final long startOffset;
    private final ProgressListener listener;

    DownloadBodyConsumer(final File file, final ProgressListener listener) {
        this.file = file;
        // The offset is fixed at 0, so every write starts at the beginning of the file.
        this.startOffset = 0L;
        this.listener = listener;
    }

    @Override
    public final void accept(final ResponseBody body) throws Exception {
        ProgressDownloader.writeToFile(file, startOffset, listener, body);
    }
}
