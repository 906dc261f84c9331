package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

/**
 * Binding for fragment_me: the tool bar, the title bar shown once the page scrolls, and in the
 * scroll view the user header (portrait, name, switch button) over the list of Me items.
 */
public class FragmentMeBinding extends ViewDataBinding {

    /**
     * The layout has no include tags, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button changeButton;
    @NonNull
    public final ImageView portraitImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final LinearLayout userHeaderLayout;
    @NonNull
    public final TextView userNameText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Guarded by the lock on this. Non-zero means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.user_header_layout, 4);
        sViewsWithIds.put(R.id.portrait_image, 5);
        sViewsWithIds.put(R.id.user_name_text, 6);
        sViewsWithIds.put(R.id.change_button, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public FragmentMeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 observed fields. onFieldChange always returns false to match.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        // Nine slots: the root plus the eight ids mapped in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, FragmentMeBinding.sIncludes, FragmentMeBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // Each cast throws ClassCastException if that view's type changes in the layout.
        this.toolBar = (Toolbar) bindings[1];
        this.titleBar = (LinearLayout) bindings[2];
        this.scrollView = (NestedScrollView) bindings[3];
        this.userHeaderLayout = (LinearLayout) bindings[4];
        this.portraitImage = (ImageView) bindings[5];
        this.userNameText = (TextView) bindings[6];
        this.changeButton = (Button) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        // This comes after the root tag is cleared, so the clearing cannot undo it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Only requests the rebind. executeBindings runs afterwards.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Nothing is kept, and every id is still answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // None of the eight views takes a bound value, so only the flags are cleared.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout_ attributes are not applied. bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull final View view) {
        // The default component may be null, and the constructor accepts that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_me, or already bound, has another tag and throws.
        if ("layout/fragment_me_0".equals(view.getTag())) {
            return new FragmentMeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
