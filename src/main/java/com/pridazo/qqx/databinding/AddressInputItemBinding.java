/*
 * Binds one address input row, made up of a title, an edit text and a divider line, to six
 * variables: hint, single-line mode, title, input type, underline-hidden and max length. Each
 * setter stores its value, ORs its own bit into dirtyFlags and requests a rebind. executeBindings
 * takes those flags, copies the values into locals and updates only the views whose masks match,
 * where each mask is the variable's bit plus the full-refresh bit 0x40. For max length it edits
 * the edit text's input filters in place. The factories and the tag check follow the same pattern
 * as the other bindings.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class AddressInputItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * There is no id table. All four views are located through the tags the layout gives to bound
     * views, which is why each view's tag is cleared after lookup.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    public final EditText editText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View divider;
    @Nullable
    private String hint;
    @Nullable
    private boolean singleLine;
    @Nullable
    private String title;
    @Nullable
    private int inputType;
    @NonNull
    public final TextView titleView;
    @Nullable
    private boolean underlineHidden;
    @Nullable
    private int maxLength;
    /**
     * Bit layout: 0x1 hint, 0x2 singleLine, 0x4 title, 0x8 inputType, 0x10 underlineHidden, 0x20
     * maxLength, and 0x40 for a full refresh.
     */
    private long dirtyFlags = -1;

    public AddressInputItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x40 makes every mask in executeBindings match, so after invalidateAll each
            // view is written once with the current field values, including defaults such as a
            // maxLength of 0.
            dirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException, and a null Boolean or Integer throws
        // NullPointerException when it is unboxed.
        if (11 == variableId) {
            setHint((String) variable);
        }
        else if (21 == variableId) {
            setSingleLine((Boolean) variable);
        }
        else if (23 == variableId) {
            setTitle((String) variable);
        }
        else if (14 == variableId) {
            setInputType((Integer) variable);
        }
        else if (26 == variableId) {
            setUnderlineHidden((Boolean) variable);
        }
        else if (15 == variableId) {
            setMaxLength((Integer) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value first, then OR in their bit under the lock, so a concurrent
     * executeBindings cannot miss it. They notify observers with their id and schedule a rebind.
     * For example, setHint adds 0x1.
     */
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getHint() {
        return this.hint;
    }
    public void setSingleLine(boolean SingleLine) {
        this.singleLine = SingleLine;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public boolean getSingleLine() {
        return this.singleLine;
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return this.title;
    }
    public void setInputType(int InputType) {
        this.inputType = InputType;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public int getInputType() {
        return this.inputType;
    }
    public void setUnderlineHidden(boolean UnderlineHidden) {
        this.underlineHidden = UnderlineHidden;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public boolean getUnderlineHidden() {
        return this.underlineHidden;
    }
    public void setMaxLength(int MaxLength) {
        this.maxLength = MaxLength;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public int getMaxLength() {
        return this.maxLength;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. A setter that runs while the views are
        // being updated therefore marks a fresh bit and triggers another pass, instead of having
        // its bit wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        boolean singleLine = this.singleLine;
        java.lang.String title = this.title;
        int inputType = this.inputType;
        boolean underlineHidden = this.underlineHidden;
        int maxLength = this.maxLength;
        int dividerVisibility = 0;

        // 0x50 matches a change to underlineHidden (0x10) or a full refresh (0x40). When
        // underlineHidden is true, the divider becomes INVISIBLE, so it keeps its space in the
        // layout but is not drawn.
        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if(underlineHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read underlineHidden ? View.INVISIBLE : View.VISIBLE
            dividerVisibility = ((underlineHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: after only setHint, dirtyFlags is 0x1, and 0x1 & 0x41 is nonzero, so the hint
        // is applied. The masks 0x48, 0x42, 0x60, 0x50 and 0x44 all give zero, so those views are
        // left unchanged.
        if ((dirtyFlags & 0x41L) != 0) {
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // getBuildSdkInt is compared with API level 3. setInputType is only called when the
            // device meets that level.
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.editText.setSingleLine(singleLine);
        }
        // 0x60 matches a change to maxLength (0x20) or a full refresh (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
            // replace the existing LengthFilter, or append one, so input is capped at maxLength
            TextView lengthView = this.editText;
            InputFilter[] filters = lengthView.getFilters();
            InputFilter[] newFilters;
            if (filters != null) {
                boolean foundLengthFilter = false;
                // Only the first LengthFilter is handled. For example, with filters [X,
                // LengthFilter(10)] and maxLength 20, index 1 is replaced in place, the loop
                // stops, and newFilters is the same array.
                for (int index = 0; index < filters.length; index++) {
                    InputFilter filter = filters[index];
                    if (filter instanceof InputFilter.LengthFilter) {
                        foundLengthFilter = true;
                        boolean replace = true;
                        // LengthFilter.getMax exists only from API 21. On older devices the filter
                        // cannot be compared, so it is always replaced.
                        if (Build.VERSION.SDK_INT >= 21) {
                            replace = ((InputFilter.LengthFilter) filter).getMax() != maxLength;
                        }
                        if (replace) {
                            filters[index] = new InputFilter.LengthFilter(maxLength);
                        }
                        break;
                    }
                }
                if (!foundLengthFilter) {
                    // Example: two filters with no length limit become a new array of three, with
                    // LengthFilter(maxLength) last. The old array is copied, not changed.
                    newFilters = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newFilters, 0, filters.length);
                    newFilters[newFilters.length - 1] = new InputFilter.LengthFilter(maxLength);
                } else {
                    newFilters = filters;
                }
            } else {
                newFilters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            }
            // setFilters is called even when newFilters is the same array that was edited in
            // place, so a replaced limit takes effect on the view.
            lengthView.setFilters(newFilters);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @NonNull
    public static AddressInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddressInputItemBinding)DataBindingUtil.inflate(inflater, R.layout.address_input_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.address_input_item, null, false), bindingComponent);
    }
    @NonNull
    public static AddressInputItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressInputItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker tag is cleared by the constructor. A row that is already bound therefore
        // throws if bind is called on it again.
        if (!"layout/address_input_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressInputItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): singleLine
        flag 2 (0x4L): title
        flag 3 (0x8L): inputType
        flag 4 (0x10L): underlineHidden
        flag 5 (0x20L): maxLength
        flag 6 (0x40L): null
        flag 7 (0x80L): underlineHidden ? View.INVISIBLE : View.VISIBLE, false branch
        flag 8 (0x100L): underlineHidden ? View.INVISIBLE : View.VISIBLE, true branch
    flag mapping end*/
}
