/*
 * Holds typed references to the views of a recommendation detail header: a top coupon area with
 * price and validity text, and a bottom product area with an image, title, tags, prices and sale
 * count. No values are bound into this layout. setVariable, onFieldChange and executeBindings keep
 * the binding contract without touching any view, so callers fill the views directly through the
 * public fields. Instances come from the static inflate methods, or from bind on a root view that
 * carries the expected layout tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class RecommendDetailHeaderBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Thirteen ids map to slots 1 to 13. Slot 0 is left for the root layout, which gives the
		// 14 slots passed to mapBindings.
		sViewsWithIds.put(R.id.cc_top, 1);
		sViewsWithIds.put(R.id.coupon_left, 2);
		sViewsWithIds.put(R.id.tv_price, 3);
		sViewsWithIds.put(R.id.tv_valid_date, 4);
		sViewsWithIds.put(R.id.coupon_right, 5);
		sViewsWithIds.put(R.id.cc_bottom, 6);
		sViewsWithIds.put(R.id.iv_image, 7);
		sViewsWithIds.put(R.id.tv_title, 8);
		sViewsWithIds.put(R.id.tv_tag, 9);
		sViewsWithIds.put(R.id.tv_original_price, 10);
		sViewsWithIds.put(R.id.tv_sale_count, 11);
		sViewsWithIds.put(R.id.tv_current_price, 12);
		sViewsWithIds.put(R.id.tv_recommend_tag, 13);
	}

	@NonNull
	public final ConstraintLayout ccBottom;
	@NonNull
	public final ConstraintLayout ccTop;
	@NonNull
	public final ConstraintLayout couponLeft;
	@NonNull
	public final TextView couponRight;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView currentPriceText;
	@NonNull
	public final TextView originalPriceText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView recommendTagText;
	@NonNull
	public final TextView saleCountText;
	@NonNull
	public final TextView tagText;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView validDateText;
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Only bit 0x1 is used; invalidateAll sets it, and apart from the clearing step only
	 * hasPendingBindings reads it.
	 */
	private long dirtyFlags = -1;

	public RecommendDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		this.ccBottom = (ConstraintLayout) bindings[6];
		this.ccTop = (ConstraintLayout) bindings[1];
		this.couponLeft = (ConstraintLayout) bindings[2];
		this.couponRight = (TextView) bindings[5];
		this.imageView = (ImageView) bindings[7];
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Only the root's tag is cleared here; the child views are located by id and their tags
		// are left unchanged.
		this.rootLayout.setTag(null);
		this.currentPriceText = (TextView) bindings[12];
		this.originalPriceText = (TextView) bindings[10];
		this.priceText = (TextView) bindings[3];
		this.recommendTagText = (TextView) bindings[13];
		this.saleCountText = (TextView) bindings[11];
		this.tagText = (TextView) bindings[9];
		this.titleText = (TextView) bindings[8];
		this.validDateText = (TextView) bindings[4];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Marks a refresh, so hasPendingBindings reports true until the next executeBindings
			// clears the bit.
			dirtyFlags = 0x1L;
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
		// Returns true for every id without storing anything; the class holds no variables.
		return variableSet;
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
			// Clearing the flags is the whole pass, because there are no bound expressions and no
			// view changes here.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}

	@NonNull
	public static RecommendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
	                                                   boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecommendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,
	                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater, R.layout.recommend_detail_header, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static RecommendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecommendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates detached from any parent, then checks the tag and wraps the view through bind.
		return bind(inflater.inflate(R.layout.recommend_detail_header, null, false), bindingComponent);
	}

	@NonNull
	public static RecommendDetailHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecommendDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws RuntimeException when the root lacks this layout's marker tag.
		if (!"layout/recommend_detail_header_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new RecommendDetailHeaderBinding(bindingComponent, view);
	}
}
