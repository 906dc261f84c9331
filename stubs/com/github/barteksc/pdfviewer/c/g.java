// Stand-in for AndroidPdfViewer's page-error listener (called by the app under its obfuscated
// name), which no registry serves.
package com.github.barteksc.pdfviewer.c;

public interface g {
    /**
     * Page (0-based) could not be rendered.
     */
    void b(int page);
}
