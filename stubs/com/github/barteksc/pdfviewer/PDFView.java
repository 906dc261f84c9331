// Stand-in for AndroidPdfViewer's PDFView (with its Configurator, called by the app under the
// obfuscated name a_2), which no registry serves. It hands the document to Android's
// PdfRenderer: every page is rendered to the view's width and the pages are stacked in a
// vertical scroll, spacing pixels apart. The listeners hear when the document is loaded, when the
// page at the top changes and when a page cannot be rendered.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.c.d;
import com.github.barteksc.pdfviewer.c.f;
import com.github.barteksc.pdfviewer.c.g;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends ScrollView {

    private final LinearLayout pages;
    private final PdfDocument.Meta meta = new PdfDocument.Meta();
    private final List<Integer> pageTops = new ArrayList<>();
    private f pageChangeListener;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    /**
     * Always empty here; the library returns the document's bookmarks.
     */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int page = 0;
        for (int i = 0; i < pageTops.size(); i++) {
            if (pageTops.get(i) <= t) {
                page = i;
            }
        }
        notifyPage(page);
    }

    private void notifyPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (pageChangeListener != null) {
                pageChangeListener.a(page);
            }
        }
    }

    /**
     * The settings of one load: a = on load, b = on page change, c = on page error, d = the page
     * shown first, e = render annotations (PdfRenderer draws them for display anyway), f = the
     * scroll handle (not drawn here), g = spacing between pages in pixels.
     */
    public class a_2 {
        private final com.github.barteksc.pdfviewer.f.a_2 source;
        public d a;
        public f b;
        public g c;
        public int d;
        public boolean e;
        public Object f;
        public int g;

        public a_2(com.github.barteksc.pdfviewer.f.a_2 source, byte unused) {
            this.source = source;
        }

        /**
         * Renders the document now. A document that cannot be opened renders nothing and reports
         * page 0 as failed.
         */
        public void a() {
            // All pages render at once on the calling thread; the library loads in the background
            // and draws pages lazily.
            pages.removeAllViews();
            pageTops.clear();
            currentPage = -1;
            pageChangeListener = b;
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            File file = new File(getContext().getCacheDir(), "pdfview-" + System.identityHashCode(PDFView.this) + ".pdf");
            try {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(source.bytes());
                }
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(fd)) {
                    // Only the page count is set; the library also fills title, author and more.
                    meta.pageCount = renderer.getPageCount();
                    int top = 0;
                    for (int i = 0; i < meta.pageCount; i++) {
                        pageTops.add(top);
                        try (PdfRenderer.Page page = renderer.openPage(i)) {
                            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            ImageView view = new ImageView(getContext());
                            view.setImageBitmap(bitmap);
                            view.setAdjustViewBounds(true);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Spacing here is in pixels; the library takes it in dp.
                            params.bottomMargin = g;
                            pages.addView(view, params);
                            top += height + g;
                        } catch (RuntimeException ex) {
                            if (c != null) {
                                c.b(i);
                            }
                        }
                    }
                }
            } catch (IOException | RuntimeException ex) {
                if (c != null) {
                    c.b(0);
                }
                return;
            } finally {
                file.delete();
            }
            if (a != null) {
                a.a();
            }
            final int first = Math.max(0, Math.min(d, pageTops.size() - 1));
            notifyPage(first);
            if (first < pageTops.size()) {
                post(() -> scrollTo(0, pageTops.get(first)));
            }
        }
    }
}
