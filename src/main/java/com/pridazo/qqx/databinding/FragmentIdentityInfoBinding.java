/*
 * Binds the identity info form to typed fields: a title tip, two nested input item bindings for
 * name and ID card, an agreement checkbox row with protocol texts, and a confirm button. This
 * binding owns two child bindings, and invalidateAll, hasPendingBindings and executeBindings each
 * pass through to them, so both children are handled in the same pass as the parent. The only
 * values it writes are the children's titles, hints and input type, taken from string resources.
 * Those are written only when the full-rebind bit 0x4 is set. Changes reported from a child set
 * bit 0x1 or 0x2 through onFieldChange.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class FragmentIdentityInfoBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(9);

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Tells mapBindings that, under slot 0, two patch_input_item layouts go into slots 1 and 2
        // and come back as child bindings rather than plain views.
        includes.setIncludes(0, new String[] {"patch_input_item", "patch_input_item"},
                        new int[] {1, 2},
                        new int[] {R.layout.patch_input_item, R.layout.patch_input_item});
        // Plain views take slots 3 to 8, after the two include slots.
        viewIdMap.put(R.id.tv_title_tip, 3);
        viewIdMap.put(R.id.btn_confirm, 4);
        viewIdMap.put(R.id.cl_agreement, 5);
        viewIdMap.put(R.id.cb_agreement_status, 6);
        viewIdMap.put(R.id.text_protocol_prefix, 7);
        viewIdMap.put(R.id.text_protocol, 8);
    }
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final ConstraintLayout agreementLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    public final PatchInputItemBinding idCardInput;
    @Nullable
    public final PatchInputItemBinding nameInput;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView protocolPrefixText;
    @NonNull
    public final TextView titleTipText;

    public FragmentIdentityInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields, local ids 0 and 1, which onFieldChange routes to the name handler
        // and the ID card handler.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIdMap);
        this.confirmButton = (Button) bindings[4];
        this.agreementCheckBox = (CheckBox) bindings[6];
        this.agreementLayout = (ConstraintLayout) bindings[5];
        this.idCardInput = (PatchInputItemBinding) bindings[2];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.idCardInput);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (PatchInputItemBinding) bindings[1];
        setContainedBinding(this.nameInput);
        this.protocolText = (TextView) bindings[8];
        this.protocolPrefixText = (TextView) bindings[7];
        this.titleTipText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, while 0x1 and 0x2 are kept for changes reported by
                // each child.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so the executeBindingsOn calls in the next pass
        // also redo their bindings.
        nameInput.invalidateAll();
        idCardInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since this binding's pass runs
        // theirs.
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (idCardInput.hasPendingBindings()) {
            return true;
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
        // Local id 0 is the name child and 1 is the ID card child. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNameHolder((PatchInputItemBinding) object, fieldId);
            case 1 :
                return onChangeIdCardHolder((PatchInputItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameHolder(PatchInputItemBinding NameHolder, int fieldId) {
        // Only fieldId 0 sets the name bit. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCardHolder(PatchInputItemBinding IdCardHolder, int fieldId) {
        // Same rule as the name handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind rewrites the labels. For example, a name-only change sets 0x1, and
        // 0x1 & 0x4 = 0, so the titles and hints are left alone and only the children's bindings
        // run.
        if ((dirtyFlags & 0x4L) != 0) {
                // The strings are read through the root view's resources.
                this.idCardInput.setTitle(getRoot().getResources().getString(R.string.award_limit_input_id_card));
                this.idCardInput.setHint(getRoot().getResources().getString(R.string.award_limit_input_id_card_hint));
                this.idCardInput.setInputType((int)(1));
                this.nameInput.setTitle(getRoot().getResources().getString(R.string.award_limit_input_name));
                this.nameInput.setHint(getRoot().getResources().getString(R.string.award_limit_input_name_hint));
                this.nameInput.setInputType((int)(1));
        }
        // The children run after the parent has pushed its values into them in this pass.
        executeBindingsOn(nameInput);
        executeBindingsOn(idCardInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentIdentityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentIdentityInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_identity_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIdentityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_identity_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIdentityInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the tag it found when the view is not this layout's root, instead of mapping
        // a foreign tree.
        if (!"layout/fragment_identity_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIdentityInfoBinding(bindingComponent, view);
    }
}
