// Stand-in for AndroidPdfViewer's load-complete listener (called by the app under its obfuscated
// name), which no registry serves.
package com.github.barteksc.pdfviewer.c;

public interface d {
    /**
     * The document has been opened and its pages rendered.
     */
    void a();
}
