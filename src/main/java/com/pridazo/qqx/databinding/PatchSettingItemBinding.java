/*
 * Binds a setting row layout to three values: a title string shown in a text view, a click
 * listener attached to the row container, and a flag that makes the underline view invisible. Each
 * setter stores its value, sets its own bit in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock, then pushes only the values whose
 * bits are set to the views. The static inflate and bind methods create an instance either from
 * the layout resource or from a root view that is already inflated.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class PatchSettingItemBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the forward arrow is found by its id, and it lands in binding slot 3 beside slots 0
		// to 2, which hold the bound views.
		sViewsWithIds.put(R.id.img_forward, 3);
	}

	@NonNull
	public final ImageView imgForward;
	@NonNull
	private final RelativeLayout container;
	@NonNull
	private final TextView titleText;
	@NonNull
	private final View underline;
	@Nullable
	private String title;
	@Nullable
	private View.OnClickListener click;
	@Nullable
	private boolean underlineHidden;
	/**
	 * Bit 0x1 marks the title, 0x2 the click listener, 0x4 underlineHidden and 0x8 a full refresh.
	 * The value starts with all bits set, and the constructor's invalidateAll call replaces that
	 * with 0x8.
	 */
	private long dirtyFlags = -1;

	public PatchSettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		super(bindingComponent, view, 0);
		// There are four slots: 0 is the container root, 1 the title text, 2 the underline and 3
		// the forward image. Slots 0 to 2 have no id entry, so they are located through their view
		// tags, which are then cleared.
		Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
		this.imgForward = (ImageView) bindings[3];
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.underline = (View) bindings[2];
		this.underline.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs. 0x8 alone matches every mask in executeBindings (0x9,
			// 0xa and 0xc), so all three values are pushed on the next pass.
			dirtyFlags = 0x8L;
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
		// Ids 23, 1 and 26 select title, click and underlineHidden, and any other id returns
		// false. A null value for id 26 throws NullPointerException when it is unboxed to boolean.
		if (23 == variableId) {
			setTitle((String) variable);
		} else if (1 == variableId) {
			setClick((View.OnClickListener) variable);
		} else if (26 == variableId) {
			setUnderlineHidden((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			// Example: if only setTitle runs before the next pass, dirtyFlags stays at 0x1. That
			// matches mask 0x9 alone, so only the title text is rewritten.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Nullable
	public String getTitle() {
		return title;
	}

	public void setClick(@Nullable View.OnClickListener click) {
		this.click = click;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Nullable
	public View.OnClickListener getClick() {
		return click;
	}

	public void setUnderlineHidden(boolean underlineHidden) {
		this.underlineHidden = underlineHidden;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	public boolean getUnderlineHidden() {
		return underlineHidden;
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
			// The snapshot is taken and the field cleared under the lock. A setter that runs
			// during this pass sets its bit again and schedules another pass, so its change is not
			// lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String titleJavaLangStringNull = null;
		android.view.View.OnClickListener clickAndroidViewViewOnClickListenerNull = null;
		boolean underlineHiddenUnderlineHiddenViewINVISIBLEViewVISIBLE = false;
		titleJavaLangStringNull = this.title;
		clickAndroidViewViewOnClickListenerNull = this.click;
		underlineHiddenUnderlineHiddenViewINVISIBLEViewVISIBLE = this.underlineHidden;

		int underlineUnderlineHiddenViewINVISIBLEViewVISIBLE = 0;

		if ((dirtyFlags & 0xcL) != 0) {
			if ((dirtyFlags & 0xcL) != 0) {
				if (underlineHiddenUnderlineHiddenViewINVISIBLEViewVISIBLE) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			// True gives INVISIBLE, which hides the underline but keeps its space in the layout;
			// false gives VISIBLE.
			underlineUnderlineHiddenViewINVISIBLEViewVISIBLE = underlineHiddenUnderlineHiddenViewINVISIBLEViewVISIBLE ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
		}
		if ((dirtyFlags & 0xaL) != 0) {
			// A null click value removes the row's listener.
			this.container.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, titleJavaLangStringNull);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.underline.setVisibility(underlineUnderlineHiddenViewINVISIBLEViewVISIBLE);
		}
	}

	@NonNull
	public static PatchSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
	                                              boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PatchSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
	                                              boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.patch_setting_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static PatchSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PatchSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then checks the tag and wraps the view
		// through bind.
		return bind(inflater.inflate(R.layout.patch_setting_item, null, false), bindingComponent);
	}

	@NonNull
	public static PatchSettingItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PatchSettingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's marker tag. Any other view, including one from a
		// different layout, throws RuntimeException before the constructor runs.
		if (!"layout/patch_setting_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new PatchSettingItemBinding(bindingComponent, view);
	}
}
