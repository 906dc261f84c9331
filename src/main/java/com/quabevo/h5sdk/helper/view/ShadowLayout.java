/*
 * RelativeLayout that paints a drop shadow behind its children. XML attributes set the colour,
 * blur radius, x and y offsets, which sides get shadow and whether it is a rectangle or a circle.
 * onMeasure turns the chosen sides into padding and fits shadowRect inside it. onDraw then fills
 * that rect with a transparent paint that carries a shadow layer, so only the shadow shows.
 */
package com.quabevo.h5sdk.helper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quabevo.h5sdk.R;

public class ShadowLayout extends RelativeLayout {

    /**
     * 阴影显示位置的标志位
     */
    private static final int LEFT = 0x0001;
    /**
     * Each side flag uses its own hex digit, so shadowSide combines them with |, and the default
     * for all four sides is 0x1111.
     */
    private static final int TOP = 0x0010;
    private static final int RIGHT = 0x0100;
    private static final int BOTTOM = 0x1000;

    /**
     * 阴影形状
     */
    private static final int RECTANGULAR = 1;
    /**
     * Shape values are compared for equality, not used as flags; any other value from the
     * attribute draws nothing.
     */
    private static final int CIRCULAR = 16;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 阴影矩形
     */
    private RectF shadowRect;

    /**
     * 阴影颜色
     */
    private int shadowColor;

    /**
     * 阴影半径
     */
    private float shadowRadius;

    /**
     * 阴影横向偏移
     */
    private float shadowDx;

    /**
     * 阴影纵向偏移
     */
    private float shadowDy;

    /**
     * 阴影显示的位置，左，上，右，下
     */
    private int shadowSide = LEFT | TOP | RIGHT | BOTTOM;

    /**
     * 阴影形状，矩形或者圆形
     */
    private int shadowShape = RECTANGULAR;

    /**
     * Chains to the three-argument constructor with no attributes, so every default applies.
     */
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw by default; clearing this flag lets the shadow be drawn.
        // Software layering is set above because the paint's shadow layer is applied to a shape,
        // not to text.
        setWillNotDraw(false);

        //获取属性
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (a != null) {
            // Defaults are a black shadow, all four sides and a rectangle. The radius and offsets
            // come from dpToPx(0), which is 0.5 px, not 0.
            shadowColor = a.getColor(R.styleable.ShadowLayout_shadowColor, getContext().getResources().getColor(android.R.color.black));
            shadowRadius = a.getDimension(R.styleable.ShadowLayout_shadowRadius, dpToPx(0f));
            shadowDx = a.getDimension(R.styleable.ShadowLayout_shadowDx, dpToPx(0f));
            shadowDy = a.getDimension(R.styleable.ShadowLayout_shadowDy, dpToPx(0f));
            shadowSide = a.getInt(R.styleable.ShadowLayout_shadowSide, LEFT | TOP | RIGHT | BOTTOM);
            shadowShape = a.getInt(R.styleable.ShadowLayout_shadowShape, RECTANGULAR);
            // All values are copied into fields before the array is released.
            a.recycle();
        }

        //实例化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //实例化阴影矩形
        shadowRect = new RectF();

        //应用画笔
        applyShadowPaint();
    }

    /**
     * 测量宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //阴影占用大小 ＝ 半径＋5dp
        float shadowWidth = shadowRadius + dpToPx(5f);

        // Start with the full measured size, so a side without shadow keeps the rect edge on the
        // view edge.
        float right = getMeasuredWidth();
        float bottom = getMeasuredHeight();
        getWidth();

        float left = 0, top = 0;

        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;

        //判断是否需要在左侧显示阴影
        if ((shadowSide & LEFT) == LEFT) {
            // Example: radius 8 px at density 2 gives shadowWidth 8 + 10.5 = 18.5. The left
            // padding is truncated to 18, while the rect edge stays at 18.5.
            paddingLeft = (int) shadowWidth;
            left = shadowWidth;
        }

        //判断是否需要在上侧显示阴影
        if ((shadowSide & TOP) == TOP) {
            paddingTop = (int) shadowWidth;
            top = shadowWidth;
        }

        //判断是否需要在右侧显示阴影
        if ((shadowSide & RIGHT) == RIGHT) {
            // Example: a measured width of 200 with shadowWidth 18.5 puts the right edge at 181.5.
            right = getMeasuredWidth() - shadowWidth;
            paddingRight = (int) shadowWidth;
        }

        //判断是否需要在下侧显示阴影
        if ((shadowSide & BOTTOM) == BOTTOM) {
            bottom = getMeasuredHeight() - shadowWidth;
            paddingBottom = (int) shadowWidth;
        }

        //在各个方向上计算考虑阴影偏移产生的大小变化，决定是否需要增加多余的padding
        if (shadowDy != 0) {
            // Offsets only ever adjust the bottom and right. A negative offset lowers that padding
            // and moves the rect edge outward, and adds no room on the top or left.
            bottom -= shadowDy;
            paddingBottom += (int) shadowDy;
        }
        if (shadowDx != 0) {
            right -= shadowDx;
            paddingRight += (int) shadowDx;
        }

        //设置大小
        shadowRect.left = left;
        // The rect is recomputed on every measure pass, so it follows size and attribute changes;
        // the padding set next insets the children to sit inside the shadow margin.
        shadowRect.top = top;
        shadowRect.right = right;
        shadowRect.bottom = bottom;

        //设置padding
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The children are drawn after onDraw, so the shadow ends up beneath them.
        super.onDraw(canvas);

        //重新应用阴影画笔
        applyShadowPaint();

        //当阴影是矩形的时候绘制矩形阴影
        if (shadowShape == RECTANGULAR) {
            // The paint's colour is transparent, so only its shadow layer shows around the rect.
            canvas.drawRect(shadowRect, paint);
        }
        //当阴影是圆形的时候绘制圆形阴影
        else if (shadowShape == CIRCULAR) {
            // The circle is centred in the rect and its diameter is the shorter side; a 181.5 by
            // 100 rect gives radius 50.
            canvas.drawCircle(shadowRect.centerX(), shadowRect.centerY(), Math.min(shadowRect.width(), shadowRect.height()) / 2, paint);
        }
    }

    /**
     * 设置阴影色彩
     *
     * @param shadowColor 阴影色彩
     */
    public void setShadowColor(@ColorInt int shadowColor) {
        // onDraw reapplies the paint from this field, so the redraw picks up the new colour.
        this.shadowColor = shadowColor;
        requestLayout();
        postInvalidate();
    }

    /**
     * 设置阴影半径，值越大，阴影范围越大
     *
     * @param shadowRadius 阴影范围
     */
    public void setShadowRadius(float shadowRadius) {
        // The radius also sets the padding in onMeasure, so a layout pass and a redraw are both
        // requested; postInvalidate can be called from any thread.
        this.shadowRadius = shadowRadius;
        requestLayout();
        postInvalidate();
    }

    /**
     * 应用阴影画笔
     */
    private void applyShadowPaint() {
        // The reset clears any earlier shadow layer and flags, so the paint matches the current
        // fields exactly.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    /**
     * dp 转　px
     */
    private float dpToPx(float dp) {
        // The 0.5 rounding term stays in the float result, so dpToPx(0) is 0.5 and dpToPx(5) at
        // density 2 is 10.5.
        return (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
