// Stand-in for the youth Banner library's image loader (com.youth.banner.loader.ImageLoader), which no
// registry serves. Written from its callers: the app's loaders subclass it and fill each page's view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {

    /** Shows the image at path in the page's view (an ImageView made by the banner). */
    public abstract void displayImage(Context context, Object path, View imageView);
}
