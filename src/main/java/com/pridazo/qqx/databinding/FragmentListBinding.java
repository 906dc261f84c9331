/*
 * Binds a list screen whose views show a refreshable RecyclerView, an empty-state block, or an
 * included network-error view, and drives the empty state and the error view from five settable
 * values. Each setter stores its value, sets its own dirty bit, notifies listeners with the same
 * id that setVariable routes on, and requests a rebind. executeBindings then copies and clears the
 * bits and writes only to views whose bit, or the full-rebind bit 0x40, is set. Changes from the
 * included error binding set bit 0x1, and that child's pending work is run at the end of each
 * pass.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class FragmentListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(9);

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Under the RelativeLayout in slot 1, a patch_internet_failed layout is bound into slot 5
        // as a child binding.
        includes.setIncludes(1, new String[] {"patch_internet_failed"},
                        new int[] {5},
                        new int[] {R.layout.patch_internet_failed});
        // Ids fill slots 6 to 8. Slots 0 to 4 are views found by tag rather than by id.
        viewIdMap.put(R.id.tv_top_tip, 6);
        viewIdMap.put(R.id.refresh_layout, 7);
        viewIdMap.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final RelativeLayout relativeContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final ImageView emptyImage;
    @NonNull
    private final TextView emptyTextView;
    @Nullable
    public final PatchInternetFailedBinding netErrorView;
    @NonNull
    public final TextView topTipText;
    // variables
    @Nullable
    private boolean empty;
    @Nullable
    private int emptyTextColor;
    @Nullable
    private Drawable emptyDrawable;
    @Nullable
    private CharSequence emptyText;
    @Nullable
    private boolean netError;

    public FragmentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the included error view.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIdMap);
        // Each view located through a tag has that tag cleared once it has been mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.emptyImage = (ImageView) bindings[3];
        this.emptyImage.setTag(null);
        this.emptyTextView = (TextView) bindings[4];
        this.emptyTextView.setTag(null);
        this.netErrorView = (PatchInternetFailedBinding) bindings[5];
        // Makes this binding the container of the error view binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.netErrorView);
        this.recyclerView = (RecyclerView) bindings[8];
        this.refreshLayout = (SwipeRefreshLayout) bindings[7];
        this.topTipText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 marks everything, and bits 0x1 to 0x20 are single changes. After invalidateAll,
            // every mask test in executeBindings passes because each mask contains 0x40.
            mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so its own views are rewritten in the next pass.
        netErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the error view counts as pending here.
        if (netErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by id: 8 to text colour, 5 to empty, 6 to drawable, 7 to text, and 16 to the
        // error flag; any other id returns false. For the int and boolean ids, a null value fails
        // the unboxing cast with NullPointerException, and a wrong type throws ClassCastException.
        if (8 == variableId) {
            setEmptyTextColor((int) variable);
        }
        else if (5 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (6 == variableId) {
            setEmptyDrawable((Drawable) variable);
        }
        else if (7 == variableId) {
            setEmptyText((CharSequence) variable);
        }
        else if (16 == variableId) {
            setNetError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies id 8. There is no equality check, so setting the same colour again
     * still marks the binding dirty and rebinds.
     */
    public void setEmptyTextColor(int emptyTextColor) {
        this.emptyTextColor = emptyTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public int getEmptyTextColor() {
        return this.emptyTextColor;
    }

    /**
     * Sets bit 0x4. The next pass shows or hides the empty block from this value.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public boolean getEmpty() {
        return this.empty;
    }

    /**
     * Sets bit 0x8. Null is allowed and leads the next pass to hide the image.
     */
    public void setEmptyDrawable(@Nullable Drawable emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Drawable getEmptyDrawable() {
        return this.emptyDrawable;
    }

    /**
     * Sets bit 0x10, which leads to the empty-state text being rewritten.
     */
    public void setEmptyText(@Nullable CharSequence emptyText) {
        this.emptyText = emptyText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getEmptyText() {
        return this.emptyText;
    }

    /**
     * Sets bit 0x20, which leads to the flag being pushed to the error view binding.
     */
    public void setNetError(boolean netError) {
        this.netError = netError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public boolean getNetError() {
        return this.netError;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the error view, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetErrorView((PatchInternetFailedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetErrorView(PatchInternetFailedBinding NetErrorView, int fieldId) {
        // fieldId 0 sets bit 0x1. None of the masks in executeBindings test that bit, so such a
        // change only leads to a pass that runs the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, and the view writes below use these copies.
        int emptyTextColor = this.emptyTextColor;
        boolean empty = this.empty;
        int emptyTextColorEmptyViewGoneEmptyViewVisible = 0;
        int emptyDrawableImageViewGoneImageViewVisible = 0;
        android.graphics.drawable.Drawable emptyDrawable = this.emptyDrawable;
        java.lang.CharSequence emptyText = this.emptyText;
        boolean netError = this.netError;
        boolean emptyDrawableNull = false;

        // 0x44 means the empty bit or a full rebind. For example, setEmpty(true) sets 0x4; 0x4 &
        // 0x44 = 0x4, so the empty block becomes VISIBLE, while 0x4 & 0x48 = 0, so the image is
        // left untouched.
        if ((dirtyFlags & 0x44L) != 0) {
                if ((dirtyFlags & 0x44L) != 0) {
                        if (empty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
            // true gives VISIBLE and false gives GONE.
            emptyTextColorEmptyViewGoneEmptyViewVisible = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null drawable makes the image GONE, and any other drawable makes it VISIBLE.
            emptyDrawableNull = (emptyDrawable) == (null);
                if ((dirtyFlags & 0x48L) != 0) {
                        if (emptyDrawableNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            emptyDrawableImageViewGoneImageViewVisible = ((emptyDrawableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.emptyLayout.setVisibility(emptyTextColorEmptyViewGoneEmptyViewVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The drawable and the visibility are written together, so a null drawable both clears
            // the image and hides it.
            this.emptyImage.setImageDrawable(emptyDrawable);
            this.emptyImage.setVisibility(emptyDrawableImageViewGoneImageViewVisible);
        }
        // The text colour is written only on bit 0x2 or a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {

            this.emptyTextView.setTextColor(emptyTextColor);
        }
        // The text is set through TextViewBindingAdapter on bit 0x10 or a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.emptyTextView, emptyText);
        }
        // 0x60 means the error flag bit or a full rebind. The flag is passed straight to the child
        // binding.
        if ((dirtyFlags & 0x60L) != 0) {

                this.netErrorView.setVisible(netError);
        }
        // The child's pending bindings run last, after setVisible has been called on it in this
        // pass.
        executeBindingsOn(netErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing with the tag it
        // found.
        if (!"layout/fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListBinding(bindingComponent, view);
    }
}
