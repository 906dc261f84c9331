/*
 * Gives typed access to the web-view activity layout: the web view, a transparent spacer view, a
 * toolbar with back and close images, a title text and a progress bar. Callers obtain it through
 * the static inflate or bind factories. Both paths end in the constructor, which finds the seven
 * child views by id in one tree walk. The layout binds no variables, so a rebind pass does nothing
 * but clear the single pending flag.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.MWebView;

public class ActivityWebViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slot numbers run from 1 to 7, in the order the views are listed here. The web view
        // takes slot 1 and the progress bar takes slot 7, which makes the array size 8 including
        // the root at slot 0.
        viewIdMap.put(R.id.web_view, 1);
        viewIdMap.put(R.id.space_transparent, 2);
        viewIdMap.put(R.id.tool_bar, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.iv_close, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.progress_bar, 7);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final View spaceTransparent;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final MWebView webView;
    private long dirtyFlags = -1;

    public ActivityWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Any view missing from the tree leaves a null in its slot. The field assigned from that
        // slot is then null, despite its NonNull annotation.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.ivBack = (ImageView) bindings[4];
        this.ivClose = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is a RelativeLayout. Clearing its marker tag here means a second bind call on
        // the same view throws instead of building a second binding.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        // The spacer is cast only to View, so any view type in the layout at that id is accepted.
        this.spaceTransparent = (View) bindings[2];
        this.toolBar = (Toolbar) bindings[3];
        this.tvTitle = (TextView) bindings[6];
        // The cast requires the layout to hold the app's own MWebView class at this id, not a
        // plain WebView.
        this.webView = (MWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one flag as dirty, so hasPendingBindings returns true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so the call never stores anything and always reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass clears the pending state only. No view property is written here.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding is returned by DataBindingUtil. When attachToRoot is true and a parent is
        // given, the inflated layout is added to that parent.
        return (ActivityWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the slot indexes, which only fit this layout's tree. A view whose tag is missing
        // or belongs to another layout throws RuntimeException.
        if (!"layout/activity_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
