/*
 * Binds the verification code login layout to a LoginPresenter and routes clicks on three text
 * views to it. The constructor creates three callback listeners with source ids 1, 2 and 3, and
 * executeBindings attaches them to the views on a full refresh. Each click arrives in
 * _internalCallbackOnClick, which reads the current presenter at the moment of the click. Because
 * of that, setting or replacing the presenter needs no new listener wiring, and a click with no
 * presenter set does nothing. The mobile and code fields, the next button and the agreement
 * checkbox are exposed as fields for the caller to handle directly.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.view.widget.LoadingButton;

public class SubFragmentCodeLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 4);
		sViewsWithIds.put(R.id.tv_subtitle, 5);
		sViewsWithIds.put(R.id.et_mobile, 6);
		sViewsWithIds.put(R.id.et_verify_code, 7);
		sViewsWithIds.put(R.id.btn_get_code, 8);
		sViewsWithIds.put(R.id.btn_next, 9);
		sViewsWithIds.put(R.id.ll_protocol, 10);
		// Ids fill slots 4 to 11. Slots 1 to 3 are the clickable text views and slot 0 is the
		// root, 12 slots in all.
		sViewsWithIds.put(R.id.cb_agreement_status, 11);
	}

	@NonNull
	public final TextView getCodeButton;
	@NonNull
	public final LoadingButton nextButton;
	@NonNull
	public final TextView switchLoginText;
	@NonNull
	public final TextView sendCodeText;
	@Nullable
	private final View.OnClickListener switchLoginListener;
	@NonNull
	public final CheckBox agreementCheck;
	@NonNull
	public final EditText mobileEdit;
	@NonNull
	public final EditText verifyCodeEdit;
	@NonNull
	public final LinearLayout protocolLayout;
	@NonNull
	public final TextView helpText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView titleText;
	@Nullable
	private final View.OnClickListener helpListener;
	@Nullable
	private final View.OnClickListener sendCodeListener;
	@Nullable
	private LoginPresenter presenter;
	/**
	 * Bit 0x1 marks a presenter change and bit 0x2 a full refresh. The value starts with all bits
	 * set until invalidateAll in the constructor replaces it with 0x2.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final LinearLayout rootLayout;

	public SubFragmentCodeLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
		this.getCodeButton = (TextView) bindings[8];
		this.nextButton = (LoadingButton) bindings[9];
		this.switchLoginText = (TextView) bindings[2];
		this.switchLoginText.setTag(null);
		this.sendCodeText = (TextView) bindings[1];
		this.sendCodeText.setTag(null);
		this.agreementCheck = (CheckBox) bindings[11];
		this.mobileEdit = (EditText) bindings[6];
		this.verifyCodeEdit = (EditText) bindings[7];
		this.protocolLayout = (LinearLayout) bindings[10];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.helpText = (TextView) bindings[3];
		this.helpText.setTag(null);
		this.subtitleText = (TextView) bindings[5];
		this.titleText = (TextView) bindings[4];
		setRootTag(root);
		// Each number is the source id passed back to _internalCallbackOnClick: 2 for
		// switchLoginText, 3 for helpText and 1 for sendCodeText. The listeners must exist before
		// invalidateAll schedules the first pass that attaches them.
		switchLoginListener = new android.databinding.generated.callback.OnClickListener(this, 2);
		helpListener = new android.databinding.generated.callback.OnClickListener(this, 3);
		sendCodeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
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
		// Only id 17 is accepted. Its value must be a LoginPresenter, or the cast throws
		// ClassCastException.
		if (17 == variableId) {
			setPresenter((LoginPresenter) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPresenter(@Nullable LoginPresenter presenter) {
		this.presenter = presenter;
		synchronized (this) {
			// Sets bit 0x1, which executeBindings never tests, so the pass this schedules leaves
			// the listeners as they are. The new presenter is picked up on the next click.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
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
			this.dirtyFlags = 0;
		}
		// Listeners are attached only when bit 0x2 is set, which happens on the first pass and
		// after each invalidateAll.
		if ((dirtyFlags & 0x2L) != 0) {
			this.switchLoginText.setOnClickListener(switchLoginListener);
			this.sendCodeText.setOnClickListener(sendCodeListener);
			this.helpText.setOnClickListener(helpListener);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Example: a tap on sendCodeText arrives with sourceId 1 and calls openProtocolOne,
		// sourceId 2 from switchLoginText calls openProtocolTwo, and sourceId 3 from helpText
		// calls selectPasswordLogin. Any other id has no effect.
		switch (sourceId) {
			case 1: {
				// The field is read once, so the null check and the call use the same presenter
				// even if setPresenter replaces it in between.
				LoginPresenter presenter = this.presenter;

				boolean presenterJavaLangObjectNull = false;

				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.openProtocolOne();
				}

				break;
			}
			case 2: {
				LoginPresenter presenter = this.presenter;

				boolean presenterJavaLangObjectNull = false;

				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.openProtocolTwo();
				}

				break;
			}
			case 3: {
				LoginPresenter presenter = this.presenter;

				boolean presenterJavaLangObjectNull = false;

				presenterJavaLangObjectNull = (presenter) != (null);
				if (presenterJavaLangObjectNull) {
					presenter.selectPasswordLogin();
				}

				break;
			}
		}
	}

	@NonNull
	public static SubFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
	                                                  boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
	                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.sub_fragment_code_login, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static SubFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates detached from any parent, then checks the tag and wraps the view through bind.
		return bind(inflater.inflate(R.layout.sub_fragment_code_login, null, false), bindingComponent);
	}

	@NonNull
	public static SubFragmentCodeLoginBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubFragmentCodeLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws RuntimeException when the root lacks this layout's marker tag.
		if (!"layout/sub_fragment_code_login_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SubFragmentCodeLoginBinding(bindingComponent, view);
	}
}
