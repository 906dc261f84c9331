// Stand-in for bilibili boxing's crop settings as the crop plug-in receives them (called by the
// app under the obfuscated name), which no registry serves: a = where the crop is written,
// b/c = aspect ratio x/y, d/e = largest width/height.
package com.bilibili.boxing.b.b;

import android.net.Uri;

public class b_2 {
    public Uri a;
    public float b;
    public float c;
    public int d;
    public int e;
}
