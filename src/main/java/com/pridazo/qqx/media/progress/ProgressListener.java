/*
 * Callbacks for download progress in bytes and for the finished file.
 */
package com.pridazo.qqx.media.progress;

import java.io.File;

public interface ProgressListener {
    void onProgress(final long progress, final long max);

    void onComplete(final File file);
}
