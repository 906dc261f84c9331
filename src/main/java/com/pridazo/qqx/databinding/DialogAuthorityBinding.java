/*
 * Gives typed access to the views of the dialog_authority layout: an icon, prompt and description
 * texts, a "go" text, negative and positive buttons, and a close image. Callers either inflate the
 * layout through an inflate overload, or pass an already inflated root to bind, which first checks
 * its layout tag. Either way the constructor runs mapBindings once over the hierarchy and stores
 * every view in a final field by slot. The root RelativeLayout is kept private, so callers reach
 * it through getRoot. Rebinding is reduced to one pending flag that the instance lock guards.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class DialogAuthorityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot order follows this block: icon 1, text_prompt 2, text_desc 3, btn_negative 4,
     * btn_positive 5, text_go 6 and iv_close 7. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_prompt, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
        sViewsWithIds.put(R.id.text_go, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivClose;
    /**
     * Private, unlike the other views, so outside code reaches this view only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textGo;
    @NonNull
    public final TextView textPrompt;

    /**
     * Always returns false, because no observable field is registered; the super call passes a
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    /**
     * -1 means every bit is dirty until the constructor's invalidateAll sets it to 1.
     * executeBindings later resets it to 0.
     */
    private long pendingFlags = -1L;
    public DialogAuthorityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is one slot for the root plus the seven ids above. A changed id list needs both this
        // size and the casts below updated to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, sViewsWithIds);
        this.btnNegative = (Button) bindings[4];
        this.btnPositive = (Button) bindings[5];
        this.icon = (ImageView) bindings[1];
        // Each cast assumes the layout view at that id has that type. For example, if iv_close
        // were not an ImageView, construction would throw ClassCastException.
        this.ivClose = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag is cleared once the root has been found, so a later bind on the same root
        // throws.
        this.rootLayout.setTag(null);
        this.textDesc = (TextView) bindings[3];
        this.textGo = (TextView) bindings[6];
        this.textPrompt = (TextView) bindings[2];
        // Attaches this binding to the root view, where the data binding library can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The write is locked because the library may call executeBindings from its own scheduling,
     * while callers may invalidate at any time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass has run.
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
     * No view values are set here; the pass exists only to clear the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    @NonNull
    public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAuthorityBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_authority, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAuthorityBinding inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only the root of dialog_authority, which is recognised by its
     * layout/dialog_authority_0 tag. Any other view, including one with no tag, throws a
     * RuntimeException.
     */
    @NonNull
    public static DialogAuthorityBinding bind(@NonNull View  view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_authority_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAuthorityBinding(bindingComponent, view);
    }
    /**
     * Inflation uses a null parent with attach set to false, then goes through bind for the same
     * tag check.
     */
    @NonNull
    public static DialogAuthorityBinding inflate(@NonNull LayoutInflater  inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_authority, null, false), bindingComponent);
    }
    @NonNull
    public static DialogAuthorityBinding bind(@NonNull View  view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
