/*
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * measured width. onMeasure measures each child and then computes the total height with the same
 * walk that onLayout uses to place them, so the two walks must stay in step. FlowHolder fills the
 * package-visible fields before it adds children.
 */
package com.valbevex.configor.holder.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gaps in pixels between children in a row and between rows; FlowHolder sets both.
     */
    int horizontalSpacing;
    int verticalSpacing;
    ItemAdapter adapter;
    List<ItemData> items;
    /**
     * Holders of the current children, kept in the same order as the child views.
     */
    final List<ItemHolder> holders = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child gets the parent's own specs, so it is measured as if it had the whole
            // area.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        // Width comes from super.onMeasure, while height comes from getParentHeight regardless of
        // the height spec.
        setMeasuredDimension(getMeasuredWidth(), getParentHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = getMeasuredWidth();
        int startX = 0;
        int startY = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            // The wrap check. With maxWidth 100, spacing 10 and three children of 40x20, the first
            // goes at x=0 and the second at x=50 (50+40=90 fits). For the third, 100+40 exceeds
            // 100, so it goes to x=0, y=10+20=30.
            if (startX + childWidth > maxWidth) {
                startX = 0;
                // The row step uses the height of the child that starts the new row, not the
                // tallest child of the row above. A first child wider than maxWidth also takes
                // this step.
                startY += verticalSpacing + childHeight;
            }
            child.layout(startX, startY, startX + childWidth, startY + childHeight);
            startX += childWidth + horizontalSpacing;
        }
    }

    /**
     * 获取父视图的实际高度。
     * 子View的个数多于一行时，需通过子View的排列方式确定父视图的实际高度
     *
     * @return 父视图的实际高度
     */
    private int getParentHeight() {
        int maxWidth = getMeasuredWidth();
        int startX = 0;
        int startY = 0;
        int column_h = 0; //最后一个子View的高度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            column_h = childHeight;
            if (startX + childWidth > maxWidth) {
                startX = 0;
                startY += verticalSpacing + childHeight;
            }
            startX += childWidth + horizontalSpacing;
        }
        // The bottom of the last row, which is 30+20=50 in the example above; with no children
        // both terms are 0.
        return startY + column_h;
    }

}
