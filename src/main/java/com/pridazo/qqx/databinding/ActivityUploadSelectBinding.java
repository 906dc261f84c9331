/*
 * Gives typed access to the upload-select activity layout: a toolbar and three text views. Callers
 * get it from a static inflate or bind factory. The constructor resolves every view once through
 * the id-to-slot table. The layout has no variables, so the dirty-flag handling only records that
 * one refresh is pending and clears it again without touching any view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class ActivityUploadSelectBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The three text views take slots 2 to 4 in id order after the toolbar. The size 5 given
        // to mapBindings is the highest slot plus the root's slot 0.
        viewIdMap.put(R.id.tool_bar, 1);
        viewIdMap.put(R.id.tv_1, 2);
        viewIdMap.put(R.id.tv_2, 3);
        viewIdMap.put(R.id.tv_3, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    /**
     * Starts at -1, with every bit set, so a pending refresh is reported from construction onward.
     * Only bit 0x1 is ever written after that.
     */
    private long dirtyFlags = -1;

    public ActivityUploadSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        // After this line, getTag on the root returns null, so bind would reject the same view if
        // it were passed in again.
        this.rootLayout.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.tv1 = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[3];
        this.tv3 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 rather than OR-ing it in is enough, because 0x1 is the only flag.
            // requestRebind then schedules executeBindings.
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
        // Returns true whatever the id, because there is no variable to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // when the two run on different threads.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityUploadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUploadSelectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_upload_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching. The caller must add the returned root
        // to a hierarchy, and the root gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.activity_upload_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUploadSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the root's tag with this layout's marker string. A mismatch throws
        // RuntimeException, with the tag that was actually found in the message.
        if (!"layout/activity_upload_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
