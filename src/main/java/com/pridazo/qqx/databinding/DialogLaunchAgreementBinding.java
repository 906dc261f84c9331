/*
 * Gives typed access to the views of the dialog_launch_agreement layout: a title, prompt and
 * description texts, a positive Button and a negative text view. One path inflates the layout
 * through an inflate overload. The other passes an already inflated root to bind, which checks the
 * layout/dialog_launch_agreement_0 tag first. Both go through the constructor, which runs
 * mapBindings once over six slots and keeps each view in a final field. The root LinearLayout is
 * private and reachable through getRoot. Rebinding only sets and clears one pending flag.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class DialogLaunchAgreementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots follow this order: tv_title 1, text_prompt 2, text_desc 3, btn_positive 4 and
     * btn_negative 5. The positive button therefore comes before the negative one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.text_prompt, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
        sViewsWithIds.put(R.id.btn_negative, 5);
    }

    /**
     * Typed as TextView rather than Button, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textPrompt;
    @NonNull
    public final TextView tvTitle;

    /**
     * No observable field is registered (the super call passes 0), so a change is never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flag to 1.
     */
    private long pendingFlags = -1L;
    public DialogLaunchAgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root at index 0 and the five ids above. Each cast below reads the
        // slot given by the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.btnNegative = (TextView) bindings[5];
        this.btnPositive = (Button) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is dropped once mapping has found the root, so this root cannot pass the
        // tag check in bind a second time.
        this.rootLayout.setTag(null);
        this.textDesc = (TextView) bindings[3];
        this.textPrompt = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written under the instance lock, then requestRebind lets the library schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a pass has cleared the flag, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * The pass sets nothing on the views; it only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    @NonNull
    public static DialogLaunchAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLaunchAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogLaunchAgreementBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_launch_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLaunchAgreementBinding inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must equal layout/dialog_launch_agreement_0 exactly. A null or different tag throws
     * a RuntimeException that names the tag it found.
     */
    @NonNull
    public static DialogLaunchAgreementBinding bind(@NonNull View  view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_launch_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLaunchAgreementBinding(bindingComponent, view);
    }
    /**
     * Inflates with a null parent and attach set to false, then goes through bind so the tag check
     * still applies.
     */
    @NonNull
    public static DialogLaunchAgreementBinding inflate(@NonNull LayoutInflater  inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_launch_agreement, null, false), bindingComponent);
    }
    @NonNull
    public static DialogLaunchAgreementBinding bind(@NonNull View  view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
