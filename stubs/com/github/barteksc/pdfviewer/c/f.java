// Stand-in for AndroidPdfViewer's page-change listener (called by the app under its obfuscated
// name), which no registry serves.
package com.github.barteksc.pdfviewer.c;

public interface f {
    /**
     * The page at the top of the view changed to page (0-based).
     */
    void a(int page);
}
