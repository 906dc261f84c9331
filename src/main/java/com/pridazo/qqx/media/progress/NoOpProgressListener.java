/*
 * Listener that ignores every callback; ProgressInterceptor treats it as "no progress wanted" and
 * leaves the body unwrapped.
 */
package com.pridazo.qqx.media.progress;

import java.io.File;

public class NoOpProgressListener implements ProgressListener {
    public static final NoOpProgressListener INSTANCE = new NoOpProgressListener();

    @Override
    public final void onProgress(final long progress, final long max) {
    }

    @Override
    public final void onComplete(final File file) {
    }

    /**
     * All instances share one hash and compare equal, so any instance behaves like INSTANCE.
     */
    @Override
    public int hashCode() {
        return NoOpProgressListener.class.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return this == obj || obj instanceof NoOpProgressListener;
    }
}
