/*
 * Binds the patch_me_item row: a clickable RelativeLayout with a title and an icon, plus an
 * id-only flag view and forward arrow. Of the six variables, only title, click and iconLogo feed
 * views. Each of those three setters sets a dirty bit, notifies and requests a rebind, and
 * executeBindings applies just the affected views. The other three setters only store their value,
 * so changing them reaches no view and triggers no rebind.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class PatchMeItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private boolean toplineHide;
    @Nullable
    private boolean underlineHide;
    @Nullable
    private String title;
    @Nullable
    private OnClickListener click;
    @Nullable
    private Drawable iconFlag;
    @Nullable
    private Drawable iconLogo;
    /**
     * Dirty bits in use: 4 title, 8 click, 32 icon logo, 64 everything. The constructor sets 64
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView flagIcon;
    @NonNull
    public final View flagView;
    @NonNull
    public final ImageView forwardIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView titleText;

    // views that have an id but no binding expression
    static {
        sViewsWithIds.put(R.id.view_flag, 3);
        sViewsWithIds.put(R.id.ic_forward, 4);
    }

    public PatchMeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Five slots: 0 item layout, 1 flag icon, 2 title, 3 flag view, 4 forward icon. Only the
        // three views with expressions get their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.forwardIcon = (ImageView) bindings[4];
        this.flagIcon = (ImageView) bindings[1];
        this.flagIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.flagView = (View) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask below (96, 68, 72), so all three view updates run on the
            // next pass.
            mDirtyFlags = 64;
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
        // Ids 24, 27, 23, 1, 12 and 13 map to the six setters, and unlisted ids return false. A
        // null for either boolean id throws NullPointerException on unboxing, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setToplineHide(((Boolean) variable).booleanValue());
        } else if (27 == variableId) {
            setUnderlineHide(((Boolean) variable).booleanValue());
        } else if (23 == variableId) {
            setTitle((String) variable);
        } else if (1 == variableId) {
            setClick((OnClickListener) variable);
        } else if (12 == variableId) {
            setIconFlag((Drawable) variable);
        } else if (13 == variableId) {
            setIconLogo((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToplineHide(boolean toplineHide) {
        // Stored only: no dirty bit, notification or rebind follows, and executeBindings never
        // reads it.
        this.toplineHide = toplineHide;
    }

    public boolean getToplineHide() {
        return this.toplineHide;
    }

    public void setUnderlineHide(boolean underlineHide) {
        // As with setToplineHide, the value is kept for getUnderlineHide and touches no view.
        this.underlineHide = underlineHide;
    }

    public boolean getUnderlineHide() {
        return this.underlineHide;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 4 alone makes the next pass update only the title text.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public void setClick(@Nullable OnClickListener click) {
        this.click = click;
        synchronized (this) {
            // Bit 8 alone makes the next pass reset only the row's listener.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getClick() {
        return this.click;
    }

    public void setIconFlag(@Nullable Drawable iconFlag) {
        // Kept for getIconFlag only; the image shown in flagIcon comes from iconLogo.
        this.iconFlag = iconFlag;
    }

    @Nullable
    public Drawable getIconFlag() {
        return this.iconFlag;
    }

    public void setIconLogo(@Nullable Drawable iconLogo) {
        this.iconLogo = iconLogo;
        synchronized (this) {
            // Bit 32 drives both the drawable and the visibility of flagIcon.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public Drawable getIconLogo() {
        return this.iconLogo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int flagIcon_Visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking the snapshot and clearing in one locked step keeps a setter that runs during
            // the updates from losing its bit.
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        OnClickListener click = this.click;
        Drawable iconLogo = this.iconLogo;
        // Mask 96 = 32 | 64. For example, setIconLogo(null) leaves the flags at 32, so flagIcon
        // gets a null drawable and visibility 8 (GONE). A non-null drawable gives 0 (VISIBLE).
        if ((96 & dirtyFlags) != 0) {
            boolean iconLogoJavaLangObjectNull = false;
            if (iconLogo == null) {
                iconLogoJavaLangObjectNull = true;
            }
            if ((96 & dirtyFlags) != 0) {
                if (iconLogoJavaLangObjectNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (iconLogoJavaLangObjectNull) {
                flagIcon_Visibility = 8;
            } else {
                flagIcon_Visibility = 0;
            }
        } else {
            // Never applied in this case, because the update below is guarded by the same mask.
            flagIcon_Visibility = 0;
        }
        if ((96 & dirtyFlags) != 0) {
            this.flagIcon.setImageDrawable(iconLogo);
            this.flagIcon.setVisibility(flagIcon_Visibility);
        }
        // 68 = 4 | 64, so a title change alone updates only the text.
        if ((68 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((72 & dirtyFlags) != 0) {
            // 72 = 8 | 64. The listener goes on the whole row, and a null clears any earlier one.
            this.itemLayout.setOnClickListener(click);
        }
    }

    @NonNull
    public static PatchMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PatchMeItemBinding) DataBindingUtil.inflate(inflater, R.layout.patch_me_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatchMeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root's tag through
        // bind.
        return bind(inflater.inflate(R.layout.patch_me_item, null, false), bindingComponent);
    }

    @NonNull
    public static PatchMeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchMeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout throws instead of binding.
        if ("layout/patch_me_item_0".equals(view.getTag())) {
            return new PatchMeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
