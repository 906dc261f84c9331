/*
 * Gives typed access to the views of a forgot password screen: a title, a subtitle, a mobile
 * number field and a LoadingButton. It also keeps a LoginPresenter reference, but no view reads it
 * during binding, so executeBindings only clears the dirty flags. The presenter can be set through
 * setPresenter directly or through setVariable with id 17. Instances are created by the static
 * inflate methods or by bind on a correctly tagged root view.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.view.widget.LoadingButton;

public class SubFragmentLoginForgetPwdBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_subtitle, 2);
		sViewsWithIds.put(R.id.et_mobile, 3);
		// Slots 1 to 4 come from ids and slot 0 is the root, so mapBindings gets 5 slots.
		sViewsWithIds.put(R.id.btn_next, 4);
	}

	@NonNull
	public final LoadingButton nextButton;
	@NonNull
	public final EditText mobileEdit;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView titleText;
	@Nullable
	private LoginPresenter presenter;
	/**
	 * Starts with all bits set. The constructor's invalidateAll replaces that with 0x2, which only
	 * hasPendingBindings observes before the next pass clears it.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final LinearLayout rootLayout;

	public SubFragmentLoginForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Only the root has no id entry, so it alone is found in slot 0 and has its tag cleared.
		Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.nextButton = (LoadingButton) bindings[4];
		this.mobileEdit = (EditText) bindings[3];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleText = (TextView) bindings[2];
		this.titleText = (TextView) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 17 is the only accepted id; a value that is not a LoginPresenter throws
		// ClassCastException.
		if (17 == variableId) {
			setPresenter((LoginPresenter) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPresenter(@Nullable LoginPresenter presenter) {
		// Stores the reference only. No dirty bit is set, no property change is notified and no
		// rebind is requested.
		this.presenter = presenter;
	}

	@Nullable
	public LoginPresenter getPresenter() {
		return presenter;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
	                                int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// There is nothing to push to views, so the pass just resets the flags and
			// hasPendingBindings turns false.
			this.dirtyFlags = 0;
		}
	}

	@NonNull
	public static SubFragmentLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
	                                                       boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubFragmentLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
	                                                       boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.sub_fragment_login_forget_pwd, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static SubFragmentLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubFragmentLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates detached from any parent, then checks the tag and wraps the view through bind.
		return bind(inflater.inflate(R.layout.sub_fragment_login_forget_pwd, null, false), bindingComponent);
	}

	@NonNull
	public static SubFragmentLoginForgetPwdBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubFragmentLoginForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws RuntimeException when the root lacks this layout's marker tag.
		if (!"layout/sub_fragment_login_forget_pwd_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SubFragmentLoginForgetPwdBinding(bindingComponent, view);
	}
}
