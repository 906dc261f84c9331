// Stand-in for soulwolf's ratiolayout RatioRelativeLayout (net.soulwolf.widget.ratiolayout.widget), which
// no registry serves. Written from its callers, which use it as a RelativeLayout: given app:ratioAspect
// (height over width) in the layout, its height follows its width; without it, it measures as a
// RelativeLayout does.
package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RatioRelativeLayout extends RelativeLayout {

    private final float aspect;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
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
