/*
 * Binds the patch_input_item layout: a title, an EditText whose hint and input type come from
 * variables, and a divider that a flag shows or hides. Each setter stores its value, sets its own
 * dirty bit, notifies the property and requests a rebind. executeBindings then reads and clears
 * the bits under the lock. It updates only the views whose bits, or the all-bit 16 set by
 * invalidateAll, are present. Callers reach the setters directly or through setVariable by numeric
 * id.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class PatchInputItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private String hint;
    @Nullable
    private String title;
    @Nullable
    private int inputType;
    @Nullable
    private boolean underlineHidden;
    /**
     * Dirty bits: 1 hint, 2 title, 4 input type, 8 underline flag, 16 everything. The constructor
     * overwrites this starting value with 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View divider;
    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView fixIcon;
    @NonNull
    private final RelativeLayout itemLayout;
    @NonNull
    public final TextView titleText;

    // views that have an id but no binding expression
    static {
        sViewsWithIds.put(R.id.iv_fix, 4);
    }

    public PatchInputItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Five slots: 0 root layout, 1 title, 2 input, 3 divider, 4 fix icon.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.input = (EditText) bindings[2];
        this.input.setTag(null);
        this.fixIcon = (ImageView) bindings[4];
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so all four views are updated on
            // the next pass.
            mDirtyFlags = 16;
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
        // Unlisted ids return false so the caller can tell the variable was not taken. A wrong
        // value type for a listed id throws ClassCastException, and null for the int or boolean id
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (11 == variableId) {
            setHint((String) variable);
        } else if (23 == variableId) {
            setTitle((String) variable);
        } else if (14 == variableId) {
            setInputType(((Integer) variable).intValue());
        } else if (26 == variableId) {
            setUnderlineHidden(((Boolean) variable).booleanValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost against executeBindings,
            // which reads and clears the flags under the same lock.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getHint() {
        return this.hint;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public int getInputType() {
        return this.inputType;
    }

    public void setUnderlineHidden(boolean underlineHidden) {
        this.underlineHidden = underlineHidden;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public boolean getUnderlineHidden() {
        return this.underlineHidden;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking the snapshot and clearing in one locked step matters: a setter that runs
            // during the view updates leaves its bit for the next pass instead of having it wiped.
            this.mDirtyFlags = 0;
        }
        String hint = this.hint;
        String title = this.title;
        int inputType = this.inputType;
        boolean underlineHidden = this.underlineHidden;
        int divider_Visibility;
        // Each mask is one variable's bit plus 16, for example 24 = 8 | 16. After
        // setUnderlineHidden(true) alone the flags are 8, so only this branch and the divider
        // update run. The divider gets visibility 4 (INVISIBLE) and keeps its space; false gives 0
        // (VISIBLE).
        if ((24 & dirtyFlags) != 0) {
            if ((24 & dirtyFlags) != 0) {
                if (underlineHidden) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (underlineHidden) {
                divider_Visibility = 4;
            } else {
                divider_Visibility = 0;
            }
        } else {
            // Not applied when both 8 and 16 are clear, since the divider update below checks the
            // same mask.
            divider_Visibility = 0;
        }
        // 17 = 1 | 16, so a hint change alone touches neither the title nor the divider.
        if ((17 & dirtyFlags) != 0) {
            this.input.setHint(hint);
        }
        // 20 = 4 | 16. The input type is pushed only when getBuildSdkInt() reports at least 3;
        // otherwise the EditText keeps the type it already has.
        if ((20 & dirtyFlags) != 0 && getBuildSdkInt() >= 3) {
            this.input.setInputType(inputType);
        }
        if ((24 & dirtyFlags) != 0) {
            this.divider.setVisibility(divider_Visibility);
        }
        if ((18 & dirtyFlags) != 0) {
            // 18 = 2 | 16. A null title is passed through to the adapter as is.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @NonNull
    public static PatchInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PatchInputItemBinding) DataBindingUtil.inflate(inflater, R.layout.patch_input_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatchInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root's tag through
        // bind.
        return bind(inflater.inflate(R.layout.patch_input_item, null, false), bindingComponent);
    }

    @NonNull
    public static PatchInputItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInputItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one with a null tag, throws instead of
        // binding.
        if ("layout/patch_input_item_0".equals(view.getTag())) {
            return new PatchInputItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
