package com.pridazo.qqx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.effect.EffectColorRelativeLayout;

/**
 * Binding for activity_input, which has no variables. It exposes the search input, the result
 * views and the tool bar.
 */
public class ActivityInputBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        bindingIncludes = null;
        // Ids map to slots 1 to 10 of the mapBindings array; slot 0 is the root and needs no id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tool_bar, 1);
        viewsWithIds.put(R.id.layout_item, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.layout_input, 4);
        viewsWithIds.put(R.id.et_input, 5);
        viewsWithIds.put(R.id.tv_search, 6);
        viewsWithIds.put(R.id.layout_data, 7);
        viewsWithIds.put(R.id.view_line, 8);
        viewsWithIds.put(R.id.tv_hint, 9);
        viewsWithIds.put(R.id.tv_search_result, 10);
    }

    @NonNull
    public final EditText etInput;
    @NonNull
    public final LinearLayout layoutData;
    @NonNull
    public final LinearLayout layoutInput;
    @NonNull
    public final EffectColorRelativeLayout layoutItem;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSearchResult;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityInputBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 11 slots: the root plus the ten id-mapped views. Adding an id means raising this count
        // to match.
        Object[] views = mapBindings(bindingComponent, view, 11, bindingIncludes, viewsWithIds);
        // Each cast must agree with the view type declared in the layout for that slot, or
        // construction fails with ClassCastException.
        this.etInput = (EditText) views[5];
        this.layoutData = (LinearLayout) views[7];
        this.layoutInput = (LinearLayout) views[4];
        this.layoutItem = (EffectColorRelativeLayout) views[2];
        this.rootLayout = (LinearLayout) views[0];
        // Dropping the root tag means this view can no longer pass the tag check in bind().
        this.rootLayout.setTag(null);
        this.toolBar = (Toolbar) views[1];
        this.tvHint = (TextView) views[9];
        this.tvSearch = (TextView) views[6];
        this.tvSearchResult = (TextView) views[10];
        this.tvTitle = (TextView) views[3];
        this.viewLine = (View) views[8];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; setting it schedules one rebind through requestRebind.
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
        // Any variable id is accepted and ignored, since no variable is stored.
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
            // No expressions to evaluate; clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityInputBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_input, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the bare inflated root, which bind() then
        // checks.
        return bind(inflater.inflate(R.layout.activity_input, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInputBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputBinding bind(@NonNull View view,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must read exactly layout/activity_input_0; any other view throws before any cast
        // is tried.
        if (!"layout/activity_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInputBinding(bindingComponent, view);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
}
