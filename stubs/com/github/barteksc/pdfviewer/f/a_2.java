// Stand-in for AndroidPdfViewer's in-memory document source (called by the app under its
// obfuscated name), which no registry serves.
package com.github.barteksc.pdfviewer.f;

public class a_2 {
    final byte[] bytes;

    public a_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() {
        return bytes;
    }
}
