package com.valbevex.configor.util;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds views under one root by id and sets them. Ids must exist under view; casts follow the
 * setter (TextView for text, ImageView for images, Checkable for checked).
 */
public final class ViewHelper {

    /**
     * Every id is looked up under this root, and nothing is cached, so each call searches again.
     */
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }

    /**
     * findViewById gives null for an id not under view, and the setters then throw
     * NullPointerException.
     */
    public View getView(int id) {
        return view.findViewById(id);
    }

    public View findView(int id) {
        return getView(id);
    }

    public View find(int id) {
        return getView(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    /**
     * Text given as HTML markup; null shows nothing.
     */
    public void setFormattedText(int id, String text) {
        // Html.fromHtml turns the markup into styled text; null is passed on so the view is
        // cleared.
        setText(id, text == null ? null : Html.fromHtml(text));
    }

    /**
     * Shows the text, or removes the view (GONE) when the text is empty.
     */
    public void setTextOrGone(int id, String text) {
        // The text is set even when empty, so the view holds no stale text if it is shown later.
        setText(id, text);
        setVisible(id, !TextUtils.isEmpty(text));
    }

    public void setOrGone(int id, String text) {
        setTextOrGone(id, text);
    }

    /**
     * Shows the text, or hides the view (INVISIBLE, keeping its room) when the text is empty.
     */
    public void setTextOrHide(int id, String text) {
        setText(id, text);
        setShown(id, !TextUtils.isEmpty(text));
    }

    /**
     * VISIBLE or GONE.
     */
    public void setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * VISIBLE or INVISIBLE, so the view keeps its room.
     */
    public void setShown(int id, boolean shown) {
        getView(id).setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Edits the view's LayoutParams in place and sets them back to request a new layout. The view
     * must already have LayoutParams.
     */
    public void setHeight(int id, int height) {
        View v = getView(id);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }

    /**
     * width is in pixels or a LayoutParams constant such as MATCH_PARENT.
     */
    public void setWidth(int id, int width) {
        View v = getView(id);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = width;
        v.setLayoutParams(params);
    }

    /**
     * The view's LayoutParams must be MarginLayoutParams.
     */
    public void setMarginStart(int id, int margin) {
        View v = getView(id);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.setMarginStart(margin);
        v.setLayoutParams(params);
    }

    /**
     * Same rule as setMarginStart: anything other than MarginLayoutParams throws
     * ClassCastException.
     */
    public void setMarginEnd(int id, int margin) {
        View v = getView(id);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.setMarginEnd(margin);
        v.setLayoutParams(params);
    }

    /**
     * The same padding on all four sides.
     */
    public void setPadding(int id, int padding) {
        getView(id).setPadding(padding, padding, padding, padding);
    }

    public void setBackgroundColor(int id, int color) {
        getView(id).setBackgroundColor(color);
    }

    /**
     * resId is a drawable resource, and the view must be an ImageView.
     */
    public void setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
    }

    public void setImage(int id, int resId) {
        setImageResource(id, resId);
    }

    public void setSelected(int id, boolean selected) {
        getView(id).setSelected(selected);
    }

    public void setEnabled(int id, boolean enabled) {
        getView(id).setEnabled(enabled);
    }

    /**
     * The view must implement Checkable, as a CheckBox does.
     */
    public void setChecked(int id, boolean checked) {
        ((Checkable) getView(id)).setChecked(checked);
    }

    /**
     * Each call replaces the view's earlier listener. The tapped View is dropped, so one Runnable
     * can serve several ids.
     */
    public void setOnClickListener(int id, Runnable onClick) {
        getView(id).setOnClickListener(v -> onClick.run());
    }

    public void setOnClick(int id, Runnable onClick) {
        setOnClickListener(id, onClick);
    }

    /**
     * A tap anywhere on the root view.
     */
    public void setOnClickListener(Runnable onClick) {
        // Replaces any listener already on the root, including one set through setOnItemClick or
        // setOnClick.
        view.setOnClickListener(v -> onClick.run());
    }

    public void setOnClick(Runnable onClick) {
        setOnClickListener(onClick);
    }

    /**
     * The same root listener as setOnClick, so whichever is called last wins.
     */
    public void setOnItemClick(Runnable onClick) {
        setOnClickListener(onClick);
    }
}
