/*
 * Shows a PDF whose URL and title arrive as Intent extras, under the same keys that createIntent
 * writes and initViews reads. initViews gives the injected PdfPresenter this activity as context,
 * then asks it to load the URL; showPdf takes raw bytes and builds the PDFView configuration,
 * passing in the stored page and this activity. The activity also implements the viewer's
 * callbacks, recording the page number it is given and logging the bookmark tree.
 */
package com.quabevo.h5sdk.ui.pdf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.c.d;
import com.github.barteksc.pdfviewer.c.f;
import com.github.barteksc.pdfviewer.c.g;
import com.shockwave.pdfium.PdfDocument;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.base.BaseActivity;
import com.quabevo.h5sdk.base.contract.PdfContract;
import com.quabevo.h5sdk.platform.PdfPresenter;

import java.util.Iterator;
import java.util.List;

public class PdfViewActivity extends BaseActivity<PdfPresenter> implements
    d, f, g,
    PdfContract.PdfView {

  private static final String logTag = PdfViewActivity.class.getSimpleName();

  private TextView titleView;
  private PDFView pdfView;
  private ImageView backButton;

  /**
   * Updated by a(int) and passed into the viewer configuration on each showPdf call, starting at
   * 0.
   */
  Integer page = 0;
  /**
   * Default title, replaced only when the Intent carries a non-empty title extra.
   */
  String title = "借款协议";

  public static Intent createIntent(Context context, String title, String url) {
    Intent intent = new Intent(context, PdfViewActivity.class);
    intent.putExtra("h5_sdk_webview_title", title);
    intent.putExtra("h5_sdk_webview_url", url);
    return intent;
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.h5sdk_activity_pdf;
  }

  @Override
  protected final void initViews() {
    // The presenter must have its context before loadPdf is called below.
    presenter.context = this;
    backButton = (ImageView) findViewById(R.id.iv_back);
    titleView = (TextView) findViewById(R.id.tv_title);
    pdfView = (PDFView) findViewById(R.id.pdfView);
    // With no Intent or an empty URL only a failure toast appears and no load starts, but the back
    // listener is still attached after this branch.
    if (getIntent() == null
        || TextUtils.isEmpty(getIntent().getStringExtra("h5_sdk_webview_url"))) {
      ToastUtils.toast(1, "加载失败");
    } else {
      String tile1 = getIntent().getStringExtra("h5_sdk_webview_title");
      String url = getIntent().getStringExtra("h5_sdk_webview_url");
      if (!TextUtils.isEmpty(tile1)) {
        title = tile1;
      }
      titleView.setText(title);
      presenter.loadPdf(url);
    }
    backButton.setOnClickListener(new BackClickListener(this));
  }

  @Override
  protected final void inject() {
    buildComponent().inject(this);
  }

  @Override
  public final void showPdf(byte[] pdf) {
    PDFView pdfview = pdfView;
    // Wraps the byte array for the viewer; all fields are set on the configurator before its a()
    // call starts the load.
    PDFView.a_2 configurator =
        pdfview.new a_2(new com.github.barteksc.pdfviewer.f.a_2(pdf), (byte) 0);
    configurator.d = page;
    configurator.b = this;
    configurator.e = true;
    configurator.a = this;
    configurator.f = null;
    configurator.g = 10;
    configurator.c = this;
    configurator.a();
  }

  // Document finished loading: dump its table of contents to the log.
  @Override
  public final void a() {
    pdfView.getDocumentMeta();
    List<PdfDocument.Bookmark> toc = pdfView.getTableOfContents();
    logBookmarks(toc, "-");
  }

  // Current page changed.
  @Override
  public final void a(int page) {
    this.page = page;
    // Re-applies the same stored title on each page change; the page number itself is only
    // recorded.
    titleView.setText(title);
  }

  // A page failed to load.
  @Override
  public final void b(int page) {
    Log.e(logTag, "Cannot load page " + page);
  }

  /**
   * Logs one error-level line per bookmark with sep as prefix, recursing into each non-empty
   * nested list with one more dash, so '-' marks the top level and '--' the next.
   */
  private void logBookmarks(List<PdfDocument.Bookmark> bookmarks, String sep) {
    Iterator<PdfDocument.Bookmark> iterator = bookmarks.iterator();
    while (iterator.hasNext()) {
      PdfDocument.Bookmark b = iterator.next();

      Log.e(logTag,
          String.format("%s %s, p %d", new Object[] { sep, b.b, Long.valueOf(b.c) }));
      if (!b.a.isEmpty()) {
        logBookmarks(b.a, sep + "-");
      }
    }
  }
}
