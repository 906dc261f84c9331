package com.pridazo.qqx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

/**
 * Binding for activity_launcher, which has no variables. It exposes the ad and footer images and
 * the two buttons.
 */
public class ActivityLauncherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        bindingIncludes = null;
        // Ids fill slots 1 to 4; slot 0 is kept for the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_footer, 1);
        viewsWithIds.put(R.id.iv_ad, 2);
        viewsWithIds.put(R.id.btn_skip, 3);
        viewsWithIds.put(R.id.btn_change, 4);
    }

    @NonNull
    public final Button btnChange;
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ImageView ivFooter;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityLauncherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 5 slots: the root plus iv_footer, iv_ad, btn_skip and btn_change.
        Object[] views = mapBindings(bindingComponent, view, 5, bindingIncludes, viewsWithIds);
        this.btnChange = (Button) views[4];
        // btnSkip is cast to TextView, so the layout may declare it as any TextView subclass.
        this.btnSkip = (TextView) views[3];
        this.ivAd = (ImageView) views[2];
        this.ivFooter = (ImageView) views[1];
        this.rootLayout = (RelativeLayout) views[0];
        // The root tag is cleared once the views are mapped, so a second bind() on this view
        // throws.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout, because nothing else can change.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLauncherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLauncherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLauncherBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_launcher, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated detached, so it gets no parent layout params; bind() then
        // verifies its tag.
        return bind(inflater.inflate(R.layout.activity_launcher, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View view,
                                               @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_launcher passes; a mismatched view throws rather than
        // being cast wrongly.
        if (!"layout/activity_launcher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLauncherBinding(bindingComponent, view);
    }

    /**
     * The initialiser runs before the constructor body, which then sets the field to 1 via
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
}
