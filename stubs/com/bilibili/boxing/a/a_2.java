// Stand-in for bilibili boxing's image-load callback (called by the app under its obfuscated
// name), which no registry serves.
package com.bilibili.boxing.a;

public interface a_2 {
    /**
     * The image was shown.
     */
    void a();

    /**
     * The image could not be loaded.
     */
    void a(Throwable t);
}
