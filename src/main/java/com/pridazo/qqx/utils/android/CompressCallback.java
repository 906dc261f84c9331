package com.pridazo.qqx.utils.android;

/**
 * Callbacks of the trip picture (poster) work.
 */
public final class CompressCallback {

    /**
     * This class only holds Listener and is never instantiated.
     */
    private CompressCallback() {
    }

    public interface Listener {
        /**
         * The screen to be saved as a picture is ready.
         */
        void onPosterHandled();
    }
}
