// Stand-in for pdfium's PdfDocument (its Meta and Bookmark, as AndroidPdfViewer hands them out),
// which no registry serves. Android's PdfRenderer reads no outline, so the stand-in viewer reports
// no bookmarks.
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    /**
     * The document's information; pageCount is the number of pages.
     */
    public static class Meta {
        public int pageCount;
    }

    /**
     * An outline entry: a = its children, b = its title, c = the page it points to.
     */
    public static class Bookmark {
        public final List<Bookmark> a = new ArrayList<>();
        public String b;
        public long c;
    }
}
