// Stand-in for soulwolf's ratiolayout RatioImageView (net.soulwolf.widget.ratiolayout.widget), which no
// registry serves. Written from its callers, which use it as an ImageView: given app:ratioAspect
// (height over width) in the layout, its height follows its width; without it, it measures as an
// ImageView does.
package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {

    private final float aspect;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float value = 0f;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("ratioAspect".equals(attrs.getAttributeName(i))) {
                value = attrs.getAttributeFloatValue(i, 0f);
            }
        }
        aspect = value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspect > 0f && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width * aspect), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
