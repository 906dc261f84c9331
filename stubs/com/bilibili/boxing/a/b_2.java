// Stand-in for bilibili boxing's crop plug-in interface (called by the app under its obfuscated
// name), which no registry serves. The app's UCropLauncher implements it.
package com.bilibili.boxing.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public interface b_2 {
    /**
     * Starts cropping the image at originalPath as config says.
     */
    void a(Context context, Fragment fragment, com.bilibili.boxing.b.b.b_2 config, String originalPath);

    /**
     * The cropped image's Uri from the crop's result, or null.
     */
    Uri a(Intent data);
}
