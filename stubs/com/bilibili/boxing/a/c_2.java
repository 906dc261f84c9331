// Stand-in for bilibili boxing's media-loader plug-in interface (called by the app under its
// obfuscated name), which no registry serves. The app's GlideImageLoader implements it.
package com.bilibili.boxing.a;

import android.widget.ImageView;

public interface c_2 {
    /**
     * Shows the thumbnail of the image at absolutePath.
     */
    void a(ImageView imageView, String absolutePath, int width, int height);

    /**
     * Shows the image at absolutePath and reports the outcome to callback.
     */
    void a(ImageView imageView, String absolutePath, int width, int height, a_2 callback);
}
