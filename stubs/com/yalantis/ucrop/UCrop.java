// Stand-in for the uCrop library's UCrop builder, which no registry serves. start() opens the
// stand-in UCropActivity, which crops the source image to the options' aspect ratio and size
// without showing a crop screen, and answers with the output Uri (or the error).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;

public final class UCrop {

    static final String EXTRA_INPUT = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtra(EXTRA_INPUT, source);
        intent.putExtra(EXTRA_OUTPUT, destination);
        intent.putExtra(Options.EXTRA_FORMAT, options.format.name());
        intent.putExtra(Options.EXTRA_ASPECT, new float[]{options.aspectX, options.aspectY});
        intent.putExtra(Options.EXTRA_MAX_SIZE, new int[]{options.maxWidth, options.maxHeight});
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * Output format, aspect ratio (0 keeps the image's own) and largest size (0 = no limit). The
     * colour settings style the crop screen, which the stand-in does not show.
     */
    public static final class Options {
        static final String EXTRA_FORMAT = "com.yalantis.ucrop.CompressionFormatName";
        static final String EXTRA_ASPECT = "com.yalantis.ucrop.AspectRatio";
        static final String EXTRA_MAX_SIZE = "com.yalantis.ucrop.MaxSize";

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        float aspectX;
        float aspectY;
        int maxWidth;
        int maxHeight;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }

        public void withMaxResultSize(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        public void withAspectRatio(float x, float y) {
            this.aspectX = x;
            this.aspectY = y;
        }

        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }
    }
}
