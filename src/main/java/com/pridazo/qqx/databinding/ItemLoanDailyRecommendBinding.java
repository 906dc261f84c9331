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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

/**
 * Binding for item_loan_daily_recommend: a loan product with its logo, name, tags, limit, time and
 * rate texts, the apply button and a divider.
 */
public class ItemLoanDailyRecommendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView loanRateText;
    @NonNull
    public final LinearLayout loanTagsLayout;
    @NonNull
    public final TextView loanTimeText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView maxLimitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View underLine;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 9 slots.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay in step with the bindings[] indexes in the constructor. Adding a
        // view means appending a slot and raising the count of 9.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_loan_tags, 3);
        sViewsWithIds.put(R.id.tv_max_limit, 4);
        sViewsWithIds.put(R.id.tv_loan_time, 5);
        sViewsWithIds.put(R.id.tv_loan_rate, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
        sViewsWithIds.put(R.id.under_line, 8);
    }

    public ItemLoanDailyRecommendBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The trailing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Setting all bits marks the binding fully dirty until invalidateAll narrows it to the one
        // flag.
        this.mDirtyFlags = -1L;
        // Asks for 9 slots: the root plus eight id'd views. A slot numbered 9 or higher would not
        // fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, ItemLoanDailyRecommendBinding.sIncludes, ItemLoanDailyRecommendBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // Each index must match its slot above. A mismatch casts the wrong view and throws
        // ClassCastException.
        this.logoImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        // The tag container is typed as a LinearLayout, so ll_loan_tags must stay one.
        this.loanTagsLayout = (LinearLayout) bindings[3];
        this.maxLimitText = (TextView) bindings[4];
        this.loanTimeText = (TextView) bindings[5];
        this.loanRateText = (TextView) bindings[6];
        // btn_confirm must stay a Button, or this cast throws.
        this.confirmButton = (Button) bindings[7];
        // The divider is typed as a plain View, so any view class may back under_line.
        this.underLine = (View) bindings[8];
        // Records this binding on the root so DataBindingUtil.getBinding can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock. The pass it schedules calls executeBindings, which clears the
        // flag.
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
        // No variables are declared. Any id is accepted and the value has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, the pass only clears the dirty flag. The views are
            // filled elsewhere through the public fields.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemLoanDailyRecommendBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanDailyRecommendBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_loan_daily_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLoanDailyRecommendBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanDailyRecommendBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_loan_daily_recommend, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLoanDailyRecommendBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanDailyRecommendBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from item_loan_daily_recommend, or already bound, has another tag and throws.
        if ("layout/item_loan_daily_recommend_0".equals(view.getTag())) {
            return new ItemLoanDailyRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
