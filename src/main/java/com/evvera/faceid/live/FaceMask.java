/*
 * Draws the latest detected face as a stroked rectangle over the camera preview. setFaceInfo
 * stores the face position from a DetectionFrame and schedules a redraw. onDraw treats the
 * rectangle's edges as fractions of the view size, scales them to pixels and mirrors the box
 * horizontally when frontal is set.
 */
package com.evvera.faceid.live;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.megvii.livenessdetection.DetectionFrame;

public class FaceMask extends View {
    Paint paint = null;
    RectF faceRect = new RectF();
    RectF mappedRect = null;

    private int normalColor = 0xFF00B4FF;
    private int alertColor = 0xFFFF0000;

    private boolean frontal = true;

    public FaceMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        mappedRect = new RectF();

        paint = new Paint();
        paint.setColor(normalColor);
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * A null frame clears the rectangle, so the next draw shows nothing; postInvalidate lets this
     * be called from a thread other than the UI thread.
     */
    public void setFaceInfo(DetectionFrame detectionFrame) {
        if (detectionFrame != null) {
            this.faceRect = detectionFrame.getFacePos();
        } else {
            this.faceRect = null;
        }
        postInvalidate();
    }

    /**
     * No redraw is scheduled here; the new setting takes effect on the next draw.
     */
    public void setFrontal(boolean isFrontal) {
        this.frontal = isFrontal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (faceRect != null) {
            if (frontal) {
                // Mirrors across the vertical centre: with width 1000, left 0.2 and right 0.5 map
                // to 500 and 800, matching a mirrored front-camera preview.
                mappedRect.set((1 - faceRect.right) * getWidth(), faceRect.top * getHeight(),
                    (1 - faceRect.left) * getWidth(),
                    faceRect.bottom * getHeight());
            } else {
                mappedRect.set(faceRect.left * getWidth(), faceRect.top * getHeight(),
                    faceRect.right * getWidth(),
                    faceRect.bottom * getHeight());
            }

            canvas.drawRect(mappedRect, paint);
        }
    }
}
