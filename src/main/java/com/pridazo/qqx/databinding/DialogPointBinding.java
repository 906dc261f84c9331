/*
 * Gives typed access to the views of the dialog_point layout: layoutSign and layoutGold
 * containers, a gold image, a point text, end and message texts, a close image and the root
 * LinearLayout. The binding is created either by an inflate overload or by bind on a root tagged
 * layout/dialog_point_0. In both cases the constructor maps the view tree once into eight slots.
 * Two fields use widget classes from the same package family, DinAlternateTextView and
 * EffectColorRelativeLayout, so the layout must hold those exact types at their ids. The binding
 * keeps no variables, and its rebind cycle only flips one pending flag.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.DinAlternateTextView;
import com.pridazo.qqx.view.widget.effect.EffectColorRelativeLayout;

public class DialogPointBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Seven ids fill slots 1 to 7: layout_sign, layout_gold, iv_gold, tv_point, tv_end, tv_message
     * and iv_close. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_sign, 1);
        sViewsWithIds.put(R.id.layout_gold, 2);
        sViewsWithIds.put(R.id.iv_gold, 3);
        sViewsWithIds.put(R.id.tv_point, 4);
        sViewsWithIds.put(R.id.tv_end, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGold;
    @NonNull
    public final ConstraintLayout layoutGold;
    @NonNull
    public final EffectColorRelativeLayout layoutSign;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvMessage;
    /**
     * Cast as DinAlternateTextView in the constructor, so a plain TextView at tv_point would throw
     * ClassCastException during construction.
     */
    @NonNull
    public final DinAlternateTextView tvPoint;

    /**
     * With 0 observed fields passed to super, no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    /**
     * -1 counts as dirty on every bit until the constructor's invalidateAll leaves just bit 1.
     */
    private long pendingFlags = -1L;
    public DialogPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 equals the root plus seven ids. Adding an id means growing this size and adding a
        // matching cast, otherwise the new slot is never read.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[7];
        this.ivGold = (ImageView) bindings[3];
        this.layoutGold = (ConstraintLayout) bindings[2];
        // Slot 1 is layout_sign, cast to EffectColorRelativeLayout. A different container type at
        // that id fails here.
        this.layoutSign = (EffectColorRelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag has done its job once the root is found. Clearing it means a later bind
        // on this root throws.
        this.rootLayout.setTag(null);
        this.tvEnd = (TextView) bindings[5];
        this.tvMessage = (TextView) bindings[6];
        this.tvPoint = (DinAlternateTextView) bindings[4];
        // Attaches this binding to the root view, where the library can retrieve it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Locks on the instance so the flag write cannot interleave with executeBindings clearing it,
     * then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock. It is true after construction or invalidateAll until a
     * pass has run.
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
     * No view receives a value here, so executeBindings only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    @NonNull
    public static DialogPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPointBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPointBinding inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged exactly layout/dialog_point_0 passes. Any other tag, null included,
     * throws before the constructor runs.
     */
    @NonNull
    public static DialogPointBinding bind(@NonNull View  view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPointBinding(bindingComponent, view);
    }
    /**
     * Inflates with no parent and without attaching, then hands the root to bind for the tag
     * check.
     */
    @NonNull
    public static DialogPointBinding inflate(@NonNull LayoutInflater  inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_point, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPointBinding bind(@NonNull View  view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
