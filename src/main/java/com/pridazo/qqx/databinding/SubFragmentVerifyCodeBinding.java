/*
 * Drives a verification-code entry screen. Four label views show charAt(0) through charAt(3) of an
 * ObservableModel, and four underline views highlight the one matching the model's count. A hint
 * text, a hint prefix and tvResendCode react to the model and to a LoginPresenter. setViewModel
 * registers the model so its property changes arrive through onFieldChange and onChangeViewModel,
 * which turn each property id into a dirty bit; executeBindings then recomputes only the values
 * whose bits are set and writes only the views they feed. Dirty bits are read and written under a
 * lock on this, and a click on tvResendCode asks the presenter to start a countdown for its mobile
 * number.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.viewmodel.ObservableModel;

public class SubFragmentVerifyCodeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only these five views are found by id, at slots 12 to 16. Slots 0 to 11 are the root and
        // the tagged views that receive values in executeBindings.
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.ll_text_hint, 13);
        sViewsWithIds.put(R.id.input_view, 14);
        sViewsWithIds.put(R.id.visual_input, 15);
        sViewsWithIds.put(R.id.edit_input_source, 16);
    }

    @NonNull
    public final EditText editInputSource;
    @NonNull
    public final RelativeLayout inputView;
    @NonNull
    public final LinearLayout llTextHint;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View lineZero;
    @NonNull
    private final View lineOne;
    @NonNull
    private final View lineTwo;
    @NonNull
    private final View lineThree;
    @NonNull
    public final TextView tvHint;
    @NonNull
    private final TextView tvHintPrefix;
    @NonNull
    private final TextView tvLabelZero;
    @NonNull
    private final TextView tvLabelOne;
    @NonNull
    private final TextView tvLabelTwo;
    @NonNull
    private final TextView tvLabelThree;
    @NonNull
    private final TextView tvResendCode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout visualInput;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bit layout: 0x1 is a new view model, 0x2 a new presenter, 0x4 to 0x100 single view model
     * properties (see onChangeViewModel), and 0x200 a full rebind. Starts at -1 until the
     * constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private LoginPresenter mPresenter;
    @Nullable
    private ObservableModel mViewModel;

    public SubFragmentVerifyCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field slot, slot 0, which setViewModel and onFieldChange use
        // for the view model.
        super(bindingComponent, root, 1);
        // 17 slots cover indices 0 to 16; a view with a higher index needs this raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.editInputSource = (EditText) bindings[16];
        this.inputView = (RelativeLayout) bindings[14];
        this.llTextHint = (LinearLayout) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHintPrefix = (TextView) bindings[10];
        this.tvHintPrefix.setTag(null);
        this.tvResendCode = (TextView) bindings[11];
        this.tvResendCode.setTag(null);
        this.tvLabelZero = (TextView) bindings[2];
        this.tvLabelZero.setTag(null);
        this.lineZero = (View) bindings[3];
        this.lineZero.setTag(null);
        this.tvLabelOne = (TextView) bindings[4];
        this.tvLabelOne.setTag(null);
        this.lineOne = (View) bindings[5];
        this.lineOne.setTag(null);
        this.tvLabelTwo = (TextView) bindings[6];
        this.tvLabelTwo.setTag(null);
        this.lineTwo = (View) bindings[7];
        this.lineTwo.setTag(null);
        this.tvLabelThree = (TextView) bindings[8];
        this.tvLabelThree.setTag(null);
        this.lineThree = (View) bindings[9];
        this.lineThree.setTag(null);
        this.tvHint = (TextView) bindings[1];
        this.tvHint.setTag(null);
        this.tvTitle = (TextView) bindings[12];
        this.visualInput = (LinearLayout) bindings[15];
        setRootTag(root);
        // Source id 1 is the only one here, which is why _internalCallbackOnClick ignores its
        // sourceId.
        this.mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x200 is part of every mask in executeBindings, so this recomputes every value and rewrites
     * every view. That includes the resend click listener, which only this bit attaches.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 17 is the presenter variable and 28 the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setPresenter((LoginPresenter) variable);
        } else if (28 == variableId) {
            setViewModel((ObservableModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 feeds only the tvHint text, so a new presenter rebuilds that hint. The resend click
     * reads mPresenter at click time and needs no rebind.
     */
    public void setPresenter(@Nullable LoginPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public LoginPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * updateRegistration moves the slot 0 listener from the previous model to this one, so only
     * the current model's changes reach onFieldChange; passing null drops the registration. Bit
     * 0x1 then refreshes every view that depends on the model.
     */
    public void setViewModel(@Nullable ObservableModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public ObservableModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returning true tells the base class the change needs a rebind. No other slot is observed, so
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ObservableModel) object, fieldId);
        }
        return false;
    }

    // fieldId is the generated binding id of the changed view model property
    private boolean onChangeViewModel(ObservableModel viewModel, int fieldId) {
        // Bits map to views as follows: 0x4 is label zero, 0x8 the four underline colors, 0x10
        // label one, 0x20 label two, 0x40 label three, 0x80 the hint prefix text, and 0x100 the
        // visibility of the hint prefix and tvResendCode. Id 0 marks the whole model with 0x1.
        // Unlisted ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the word under the lock means property changes that arrive during
        // this pass set fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, but each is written to its view only under the same mask that
        // computed it, so a view whose bits are clear keeps its current value.
        LoginPresenter presenter = mPresenter;
        String labelZeroText = null;
        int lineThreeColor = 0;
        String labelTwoText = null;
        int lineTwoColor = 0;
        int resendVisibility = 0;
        int lineZeroColor = 0;
        String labelOneText = null;
        int hintPrefixVisibility = 0;
        String hintText = null;
        String labelThreeText = null;
        int lineOneColor = 0;
        String hintPrefixText = null;
        ObservableModel viewModel = mViewModel;

        // Mask 0x202 means a new presenter or a full rebind. The presenter's mobile field is
        // formatted into the login_verification_send_hint string; with no presenter, null is
        // passed as the argument.
        if ((dirtyFlags & 0x202L) != 0) {
            String mobile = presenter != null ? presenter.mobile : null;
            hintText = tvHint.getResources().getString(R.string.login_verification_send_hint, mobile);
        }
        // 0x3fd is every bit except 0x2, so this block runs only for view model changes or a full
        // rebind.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Example: property 9 sets 0x4. Since 0x4 & 0x205 is non-zero, only label zero is
            // recomputed from charAt(0), and only tvLabelZero is written below. With a null model
            // the label gets null text.
            if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                labelZeroText = viewModel.charAt(0);
            }
            if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                labelTwoText = viewModel.charAt(2);
            }
            // When checked is true, tvResendCode is shown and the hint prefix hidden. When it is
            // false, which is also the result for a null model, the reverse happens. The bits ORed
            // into the local copy record which branch was taken.
            if ((dirtyFlags & 0x301L) != 0) {
                boolean checked = viewModel != null ? viewModel.checked : false;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (checked) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                resendVisibility = checked ? View.VISIBLE : View.GONE;
                hintPrefixVisibility = checked ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x211L) != 0 && viewModel != null) {
                labelOneText = viewModel.charAt(1);
            }
            if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
                labelThreeText = viewModel.charAt(3);
            }
            // Each underline turns brightGreen when count equals its index and colorUnderline
            // otherwise. For example, count 2 greens only lineTwo, and a count outside 0 to 3
            // greens none. A null model counts as 0, which greens lineZero.
            if ((dirtyFlags & 0x209L) != 0) {
                int position = viewModel != null ? viewModel.count : 0;
                boolean positionThree = position == 3;
                boolean positionZero = position == 0;
                boolean positionTwo = position == 2;
                boolean positionOne = position == 1;
                if ((dirtyFlags & 0x209L) != 0) {
                    if (positionThree) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (positionZero) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (positionTwo) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (positionOne) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                lineThreeColor = positionThree ? getColorFromResource(lineThree, R.color.brightGreen)
                        : getColorFromResource(lineThree, R.color.colorUnderline);
                lineZeroColor = positionZero ? getColorFromResource(lineZero, R.color.brightGreen)
                        : getColorFromResource(lineZero, R.color.colorUnderline);
                lineTwoColor = positionTwo ? getColorFromResource(lineTwo, R.color.brightGreen)
                        : getColorFromResource(lineTwo, R.color.colorUnderline);
                lineOneColor = positionOne ? getColorFromResource(lineOne, R.color.brightGreen)
                        : getColorFromResource(lineOne, R.color.colorUnderline);
            }
            // The prefix text is the model's text field; a null model leaves it null.
            if ((dirtyFlags & 0x281L) != 0 && viewModel != null) {
                hintPrefixText = viewModel.text;
            }
        }
        // View writes come only after all values are computed, each guarded by the mask of the
        // value it needs.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.tvHintPrefix, hintPrefixText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.tvHintPrefix.setVisibility(hintPrefixVisibility);
            this.tvResendCode.setVisibility(resendVisibility);
        }
        // Attached only on a full rebind, which the constructor triggers. The listener needs no
        // refresh when the presenter changes because it reads the presenter at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvResendCode.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelZero, labelZeroText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            ViewBindingAdapter.setBackground(this.lineZero, Converters.convertColorToDrawable(lineZeroColor));
            ViewBindingAdapter.setBackground(this.lineOne, Converters.convertColorToDrawable(lineOneColor));
            ViewBindingAdapter.setBackground(this.lineTwo, Converters.convertColorToDrawable(lineTwoColor));
            ViewBindingAdapter.setBackground(this.lineThree, Converters.convertColorToDrawable(lineThreeColor));
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelOne, labelOneText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelTwo, labelTwoText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelThree, labelThreeText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
    }

    /**
     * Uses the presenter held when the click happens, so one set after the listener was attached
     * is still used; with none set, the click is ignored. The mobile number passed is the
     * presenter's own field at that moment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.startCountdown(presenter.mobile);
        }
    }
    @NonNull
    public static SubFragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentVerifyCodeBinding) DataBindingUtil.inflate(inflater, R.layout.sub_fragment_verify_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent container, then runs the tag check in bind before constructing the
     * binding.
     */
    @NonNull
    public static SubFragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sub_fragment_verify_code, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must match this layout's tag string. Views inflated from any other layout
     * fail with RuntimeException before any field is cast.
     */
    @NonNull
    public static SubFragmentVerifyCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/sub_fragment_verify_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentVerifyCodeBinding(bindingComponent, view);
    }
}
