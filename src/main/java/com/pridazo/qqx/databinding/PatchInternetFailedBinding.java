/*
 * Binds the patch_internet_failed layout, a FrameLayout holding a retry Button, to two variables:
 * a click listener for the button and a flag that shows or removes the whole frame. Setters record
 * a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * touches only the affected view. The flag starts false and the constructor marks everything
 * dirty, so the first bind hides the frame until setVisible(true) is called.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pridazo.qqx.R;

public class PatchInternetFailedBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private OnClickListener click;
    @Nullable
    private boolean visible;
    /**
     * Dirty bits: 1 click listener, 2 visible flag, 4 everything. invalidateAll in the constructor
     * overwrites this starting value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final Button retryButton;
    @NonNull
    private final FrameLayout rootFrame;

    public PatchInternetFailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Two slots: 0 the root frame, 1 the retry button.
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks, 6 and 5, in executeBindings, so the frame and the button
            // are both refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setClick and 29 to setVisible; other ids return false. A null for id 29
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((OnClickListener) variable);
        } else if (29 == variableId) {
            setVisible(((Boolean) variable).booleanValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable OnClickListener click) {
        this.click = click;
        synchronized (this) {
            // Changing bit 1 alone leads the next pass to reset only the button's listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getClick() {
        return this.click;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 2 alone leads the next pass to update only the frame's visibility, not the
            // listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getVisible() {
        return this.visible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int rootFrame_Visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking the snapshot and clearing in one locked step keeps a setter that runs during
            // the updates from losing its bit.
            this.mDirtyFlags = 0;
        }
        OnClickListener click = this.click;
        boolean visible = this.visible;
        // Mask 6 = 2 | 4. With visible false the result is 8 (GONE), so the frame takes no space;
        // with true it is 0 (VISIBLE).
        if ((6 & dirtyFlags) != 0) {
            if ((6 & dirtyFlags) != 0) {
                if (visible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (visible) {
                rootFrame_Visibility = 0;
            } else {
                rootFrame_Visibility = 8;
            }
        } else {
            // Never applied in this case, because the setVisibility below checks the same mask.
            rootFrame_Visibility = 0;
        }
        if ((6 & dirtyFlags) != 0) {
            this.rootFrame.setVisibility(rootFrame_Visibility);
        }
        // Mask 5 = 1 | 4. A null listener is passed through as is and replaces any earlier one on
        // the button.
        if ((5 & dirtyFlags) != 0) {
            this.retryButton.setOnClickListener(click);
        }
    }

    @NonNull
    public static PatchInternetFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInternetFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PatchInternetFailedBinding) DataBindingUtil.inflate(inflater, R.layout.patch_internet_failed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatchInternetFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInternetFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root's tag through
        // bind.
        return bind(inflater.inflate(R.layout.patch_internet_failed, null, false), bindingComponent);
    }

    @NonNull
    public static PatchInternetFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInternetFailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws.
        if ("layout/patch_internet_failed_0".equals(view.getTag())) {
            return new PatchInternetFailedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
