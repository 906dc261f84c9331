/*
 * Binds the identity authentication screen's view tree to typed fields, so callers can reach its
 * parts without lookups: a title tip, three step rows (each with a title, a ShadowLayout, an icon
 * and a state label), a confirm button and a continue label. The static inflate overloads either
 * go through DataBindingUtil or inflate the layout and pass it to bind, which checks the root's
 * tag before the constructor maps the tree. The constructor fills each field from the array that
 * mapBindings returns and then marks the binding dirty. No values are bound, so executeBindings
 * only clears that mark.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quabevo.h5sdk.helper.view.ShadowLayout;
import com.pridazo.qqx.R;

public class FragmentIdentityAuthenticationBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each entry sends a view id found under the root to one slot of the bindings array, and
        // slot 0 is kept for the root itself. These slot numbers must match the indexes the
        // constructor casts from.
        viewIdMap.put(R.id.tv_title_tip, 1);
        viewIdMap.put(R.id.tv_step1_title, 2);
        viewIdMap.put(R.id.sl_step1, 3);
        viewIdMap.put(R.id.iv_step1, 4);
        viewIdMap.put(R.id.tv_step1_state, 5);
        viewIdMap.put(R.id.tv_step2_title, 6);
        viewIdMap.put(R.id.sl_step2, 7);
        viewIdMap.put(R.id.iv_step2, 8);
        viewIdMap.put(R.id.tv_step2_state, 9);
        viewIdMap.put(R.id.tv_step3_title, 10);
        viewIdMap.put(R.id.sl_step3, 11);
        viewIdMap.put(R.id.iv_step3, 12);
        viewIdMap.put(R.id.tv_step3_state, 13);
        viewIdMap.put(R.id.btn_confirm, 14);
        viewIdMap.put(R.id.tv_continue_to_auth, 15);
    }
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView stepOneIcon;
    @NonNull
    public final ImageView stepThreeIcon;
    @NonNull
    public final ImageView stepTwoIcon;
    @NonNull
    public final ShadowLayout stepOneLayout;
    @NonNull
    public final ShadowLayout stepThreeLayout;
    @NonNull
    public final ShadowLayout stepTwoLayout;
    @NonNull
    public final TextView continueToAuthText;
    @NonNull
    public final TextView stepOneStateText;
    @NonNull
    public final TextView stepOneTitleText;
    @NonNull
    public final TextView stepThreeStateText;
    @NonNull
    public final TextView stepThreeTitleText;
    @NonNull
    public final TextView stepTwoStateText;
    @NonNull
    public final TextView stepTwoTitleText;
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final TextView titleTipText;

    public FragmentIdentityAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields means no observable object is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Sixteen slots hold the root at 0 plus the fifteen mapped ids at 1 to 15. A slot whose id
        // is not found under the root stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewIdMap);
        this.confirmButton = (Button) bindings[14];
        this.stepOneIcon = (ImageView) bindings[4];
        this.stepThreeIcon = (ImageView) bindings[12];
        this.stepTwoIcon = (ImageView) bindings[8];
        this.stepOneLayout = (ShadowLayout) bindings[3];
        this.stepThreeLayout = (ShadowLayout) bindings[11];
        this.stepTwoLayout = (ShadowLayout) bindings[7];
        this.continueToAuthText = (TextView) bindings[15];
        this.stepOneStateText = (TextView) bindings[5];
        this.stepOneTitleText = (TextView) bindings[2];
        this.stepThreeStateText = (TextView) bindings[13];
        this.stepThreeTitleText = (TextView) bindings[10];
        this.stepTwoStateText = (TextView) bindings[9];
        this.stepTwoTitleText = (TextView) bindings[6];
        // The root is taken by position. Its layout tag has already served bind's check, so it is
        // cleared before setRootTag attaches this binding to the root view.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.titleTipText = (TextView) bindings[1];
        setRootTag(root);
        // Field initializers run right after super() and before the rest of this body, so the
        // all-ones value is already set here; invalidateAll replaces it with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 stands for a full rebind. Any nonzero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentIdentityAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentIdentityAuthenticationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_identity_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIdentityAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_identity_authentication, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIdentityAuthenticationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthenticationBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout's root. A view from another layout, or one with a
        // null tag, fails equals and throws here rather than being cast into the wrong fields.
        if (!"layout/fragment_identity_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIdentityAuthenticationBinding(bindingComponent, view);
    }
}
