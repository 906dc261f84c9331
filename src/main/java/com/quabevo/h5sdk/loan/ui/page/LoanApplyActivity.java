package com.quabevo.h5sdk.loan.ui.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.valbevex.configor.ListController;
import com.valbevex.configor.core.DisplayItem;
import com.valbevex.configor.core.HolderFactory;
import com.valbevex.configor.holder.base.BaseHolder;
import com.evvera.common.utils.android.DisplayUtils;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.app.AppContext;
import com.quabevo.h5sdk.helper.util.KeyboardLayoutListener;
import com.quabevo.h5sdk.helper.util.RxUtils;
import com.quabevo.h5sdk.loan.action.LinkRouter;
import com.quabevo.h5sdk.loan.action.SubmitTask;
import com.quabevo.h5sdk.loan.data.bean.AgreeState;
import com.quabevo.h5sdk.loan.data.bean.ButtonModel;
import com.quabevo.h5sdk.loan.data.bean.LoanApplyInfo;
import com.quabevo.h5sdk.loan.data.bean.Link;
import com.quabevo.h5sdk.loan.data.bean.PeriodOption;
import com.quabevo.h5sdk.loan.data.bean.PrivacyInfo;
import com.quabevo.h5sdk.loan.data.bean.ProductInfo;
import com.quabevo.h5sdk.loan.data.bean.Repayment;
import com.quabevo.h5sdk.loan.data.bean.RepaymentPlan;
import com.quabevo.h5sdk.loan.data.bean.TitleContent;
import com.quabevo.h5sdk.loan.data.track.EventTracker;
import com.quabevo.h5sdk.loan.ui.item.AgreementItem;
import com.quabevo.h5sdk.loan.ui.item.ButtonItem;
import com.quabevo.h5sdk.loan.ui.item.ItemTypes;
import com.quabevo.h5sdk.loan.ui.item.PeriodItem;
import com.quabevo.h5sdk.loan.ui.item.PrivacyItem;
import com.quabevo.h5sdk.loan.ui.item.ProductDetailItem;
import com.quabevo.h5sdk.loan.ui.item.ProductInfoItem;
import com.quabevo.h5sdk.loan.ui.item.RepaymentHeaderItem;
import com.quabevo.h5sdk.loan.ui.item.RepaymentItem;
import com.quabevo.h5sdk.loan.ui.item.SpaceItem;
import com.quabevo.h5sdk.loan.ui.item.TitleContentItem;
import com.quabevo.h5sdk.loan.ui.list.ListCallback;
import com.quabevo.h5sdk.loan.ui.list.LoadCallback;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.loan.ui.widget.ListDialog;
import com.quabevo.h5sdk.loan.ui.widget.PeriodPicker;
import com.quabevo.h5sdk.model.http.HttpHelper;
import com.quabevo.h5sdk.model.http.error.ApiException;
import com.quabevo.h5sdk.model.http.error.ErrorHandler;
import com.quabevo.h5sdk.model.http.response.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanApplyActivity extends SingleFragmentActivity {
	/**
	 * 从外部跳入当前界面
	 *
	 * @param context 原始context
	 * @param no 订单编号
	 */
	public static void start(final Context context, String no) {
		if (TextUtils.isEmpty(no)) {
			ToastUtils.showError("orderNo不能为空!");
		} else {
			Intent intent = new Intent(context, LoanApplyActivity.class);
			intent.putExtra("order_no", no);
			context.startActivity(intent);
		}
	}

	/**
	 * 显示协议
	 *
	 * @param context 原始context
	 */
	public static void showAgreement(Context context, int pos, List<LoanApplyInfo.AgreementGroup> agreements) {
		// pos must be a valid index into agreements, or this throws; the privacy click handler
		// catches that and shows it only as a debug toast.
		List<LoanApplyInfo.Agreement> list = agreements.get(pos).agreements;
		if (list == null || list.isEmpty()) {
			ToastUtils.show("无协议!");
			return;
		}

		final Context fContext = context;

		List<DisplayItem> data = new ArrayList<>();
		for (LoanApplyInfo.Agreement d : list) {
			data.add(AgreementItem.create(d));
		}

		final ListDialog itemsDialog = new ListDialog(context, "协议", 0.44f) {
			@Override
			protected final int getBackgroundColor() {
				return Color.WHITE;
			}
		};
		// The dialog is shown before its items are set; both calls use the same ListDialog
		// instance.
		itemsDialog.show();
		itemsDialog.setItems(data);
		// Picking an agreement closes the dialog and opens its URL as an inner H5 link.
		itemsDialog.onItemClickListener = (DisplayItem item) -> {
			LoanApplyInfo.Agreement bean = (LoanApplyInfo.Agreement) item.getExtra("info");
			itemsDialog.dismiss();

			// 跳转链接
			Link linkBean = new Link();
			linkBean.type = "inner_h5";
			linkBean.url = bean.url;
			LinkRouter.open(fContext, linkBean);
		};
	}

	@Override protected final String getToolbarTitle() {
		// A single space keeps the toolbar from showing an empty title before the data arrives.
		return TextUtils.isEmpty(title) ? " " : title;
	}

	@Override protected final Fragment createFragment() {
		listFragment = SimpleListFragment.newInstance(new ListCallback() {

			@Override
			public final void onCreated(ListController adapter) {
				LoanApplyActivity.this.adapter = adapter;
			}

			@Override public final boolean isRefreshEnabled() {
				return false;
			}

			@Override public final boolean isLoadMoreEnabled() {
				return false;
			}

			@Override
			public final void loadData(final int position, HttpHelper httpUtils, final LoadCallback callback) {
				// 获取意向单信息
				Intent intent = getIntent();
				if (intent == null || httpUtils == null) {
					return;
				}

				orderNo = intent.getStringExtra("order_no");
				if (TextUtils.isEmpty(orderNo)) {
					ToastUtils.showError("订单号不能为空");
					finish();
				} else {
					Map<String, String> params = new HashMap<>();
					params.put("order_no", orderNo);

					httpUtils.getLoanInfo(params).compose(RxUtils.schedulers()).compose(RxUtils.handleResponse())
							.subscribe(response -> {
								LoanApplyInfo.Detail loanInfo = (LoanApplyInfo.Detail) ((Response) response).getResponse();

								DisplayItem smallSpacer = SpaceItem.create(10f);
								DisplayItem spacer = SpaceItem.create(1f);

								List<DisplayItem> data = new ArrayList<>();

								{
									// 产品信息
									title = loanInfo.title;
									EventTracker.track("1003814", title);
									maxAmount = LoanApplyInfo.Detail.parseAmount(loanInfo.maxAmount);
									minAmount = LoanApplyInfo.Detail.parseAmount(loanInfo.minAmount);
									String amount = loanInfo.amount;
									String term = loanInfo.term;
									List<Pair<String, String>> values = loanInfo.getProductDetails();

									data.add(smallSpacer);
									ProductInfo productInfo = new ProductInfo();
									productInfo.amount = amount;
									productInfo.term = term;
									productInfo.details = values;
									data.add(ProductInfoItem.create(productInfo));
								}

								// 借多久
								data.add(smallSpacer);
								data.add(SpaceItem.sectionStart());
								// The default period's name fills both the picker selection and
								// the "借多久" row, so the two start out in agreement.
								LoanApplyInfo.Period period = loanInfo.getDefaultPeriod();
								periods = loanInfo.periods;
								String periodName = period.name;
								periodState.selected = periodName;
								data.add(TitleContentItem.create(TitleContent.create(
										"period", "借多久",
										periodName))
								);
								data.add(spacer);

								// 还款计划
								repaymentPlan = loanInfo.getRepaymentPlan();
								data.add(TitleContentItem.create(
										TitleContent.create(
												"first", "首期应还",
												repaymentPlan.first.amount)));
								data.add(spacer);

								// 收款银行
								bankInfo = loanInfo.bank;
								TitleContent bankInfoItem = TitleContent.create("bank", "收款银行", bankInfo.name);
								bankInfoItem.link = Link.from(bankInfo.link);
								data.add(TitleContentItem.create(bankInfoItem));

								data.add(SpaceItem.sectionEnd());

								agreements = loanInfo.agreements;

								String agreeTxt = loanInfo.getAgreementText();

								// 底部
								LinearLayout layout = (LinearLayout) listFragment.views.find(R.id.bottom_container);
								// Clearing first keeps repeated loads from stacking extra privacy
								// and button views in the bottom container.
								layout.removeAllViews();
								{
									PrivacyInfo info = new PrivacyInfo();
									info.text = agreeTxt;
									info.state = agreeState;
									privacyItem = PrivacyItem.create(info);
									privacyHolder = HolderFactory.create(layout, ItemTypes.Privacy.type);
									layout.addView(privacyHolder.itemView);
									// The agreement box always starts unchecked after a load, and
									// this also binds the privacy holder for the first time.
									setAgreed(false);
								}

								// 申请借款
								String btnTxt = loanInfo.buttonText;
								// The mobile number is optional: it is null when the detail has no
								// extras, and it is passed to SubmitTask as given.
								mobile = loanInfo.extras != null ? loanInfo.extras.getString("mobile") : null;

								// The button holder and submitItem must exist before refreshButton
								// runs, or it would skip binding and the button would not show.
								buttonHolder = HolderFactory.create(layout, ItemTypes.Button.type);
								submitButton = ButtonModel.create(btnTxt, R.drawable.h5sdk_selector_blue);
								// This starting value is overwritten by refreshButton, which
								// derives disabled from checkSubmittable(false).
								submitButton.disabled = false;
								submitItem = ButtonItem.create(submitButton);

								// 按钮放底部
								View itemView = buttonHolder.itemView;
								LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();
								lp.rightMargin = lp.leftMargin = DisplayUtils.dp2px(15);
								lp.bottomMargin = DisplayUtils.dp2px(18);
								layout.addView(itemView);

								// This runs before callback.onLoaded fills the adapter, so at this
								// point the amount, period and bank lookups find nothing and the
								// button starts disabled.
								refreshButton();
								showContent();

								callback.onLoaded(
										position,
										data);
							}, error -> showHttpError(error));
				}
			}

			@Override public final int getPadding() {
				return DisplayUtils.dp2px(15);
			}

			@Override
			public final void onItemClick(DisplayItem item) {
				LoanApplyActivity.this.onItemClick(item);
			}
		});
		return listFragment;
	}

	@Override protected final void initViews() {
		super.initViews();

		final View root = findViewById(R.id.root);

		// 阈值为屏幕高度的1/3
		int threshold = ((Activity) root.getContext()).getWindowManager().getDefaultDisplay().getHeight() / 3;

		root.addOnLayoutChangeListener(new KeyboardLayoutListener(threshold, visible -> {
			if (adapter != null) {
				// When the keyboard state changes, the whole list is redrawn.
				adapter.recyclerAdapter.notifyDataSetChanged();
			}
		}));
	}

	/**
	 * 列表fragment
	 */
	private SimpleListFragment listFragment;

	private ButtonModel submitButton;
	DisplayItem submitItem;
	SubmitTask submitTask;

	ListController adapter;

	/**
	 * 上个页面带过来的orderNo
	 */
	String orderNo;

	/**
	 * 标题
	 */
	private String title;

	final PeriodPicker.State periodState = new PeriodPicker.State();
	private final AgreeState agreeState = new AgreeState();

	private BaseHolder privacyHolder;
	DisplayItem privacyItem;

	/**
	 * 按钮的View
	 */
	private BaseHolder buttonHolder;

	/**
	 * 可选的借款期数
	 */
	private List<LoanApplyInfo.Period> periods;

	/**
	 * 协议的item，用于跳转
	 */
	private List<LoanApplyInfo.AgreementGroup> agreements;

	/**
	 * 还款计划
	 */
	RepaymentPlan repaymentPlan;

	/**
	 * 收款银行
	 */
	LoanApplyInfo.Bank bankInfo;

	/**
	 * 最大/小金额的限制
	 */
	int maxAmount, minAmount;

	/**
	 * 是否等待刷新界面
	 */
	private boolean pendingRefresh;

	/**
	 * 存储手机号,准备跳转的时候用
	 */
	private String mobile;

	@Override protected void onResume() {
		super.onResume();

		// The bank page opened from the "bank" row sets this flag. On return, only bankInfo is
		// reloaded, and the displayed bank row and button state are left as they were.
		if (pendingRefresh) {
			Map<String, String> params = new HashMap<>();
			params.put("order_no", orderNo);
			AppContext.component.getHttpHelper().getLoanInfo(params).compose(RxUtils.schedulers()).compose(RxUtils.handleResponse())
					.subscribe(response -> {
						bankInfo = ((LoanApplyInfo.Detail) ((Response) response).getResponse()).bank;
					}, LoanApplyActivity::showHttpError);
		}

		// The flag is cleared on every resume, so at most one reload happens per trip to the bank
		// page.
		pendingRefresh = false;
	}

	final void onItemClick(DisplayItem item) {
		String type = item.type;

		if (TextUtils.equals(type, ItemTypes.LoanInput.type)) {
			switch ((String) item.getExtra("type")) {
				case "input" :
					EventTracker.track("1003816");
					refreshButton();
					break;

				case "product_detail" :
					EventTracker.track("1003815");

					// 产品详情
					ProductInfo productInfo = (ProductInfo) item.getExtra("info");
					List<Pair<String, String>> productDetail = productInfo.details;

					ListDialog productInfoDialog = new ListDialog(this, "产品详情", 0f);
					productInfoDialog.show();

					List<DisplayItem> productDetailList = ProductDetailItem.create(productDetail);
					productInfoDialog.setItems(productDetailList);
					break;

				default:
					break;
			}
		} else if (TextUtils.equals(type, ItemTypes.TitleContent.type)) {
			TitleContent info = (TitleContent) item.getExtra("info");
			switch (info.key) {
				case "period" :
					// 点击的借多久
					EventTracker.track("1003817");
					// The period picker and the repayment plan open only after the amount is
					// valid, so an invalid amount shows its toast instead.
					if (checkAmount(true)) {
						List<String> data = new ArrayList<>();
						for (LoanApplyInfo.Period d : periods) {
							data.add(d.name);
						}

						List<DisplayItem> list = new ArrayList<>();
						for (String datum : data) {
							PeriodOption info1 = new PeriodOption(datum, periodState);
							list.add(PeriodItem.create(info1));
						}

						// 弹框选择借款期数
						PeriodPicker.show(LoanApplyActivity.this, list, selected -> {
							refreshAdapter();
							refreshButton();
						});
					}
					break;

				case "first" :
					// 点击的 首期应还
					EventTracker.track("1003818");
					showRepaymentPlan();
					break;

				case "bank" :
					pendingRefresh = true;
					LinkRouter.open(this, bankInfo.link);
					break;

				default:
					break;
			}
		} else if (TextUtils.equals(type, ItemTypes.Privacy.type)) {
			switch ((String) item.getExtra("type")) {
				// 点击协议
				case "privacy" :
					try {
						showAgreement(this, Integer.parseInt((String) item.getExtra("pos")), agreements);
					} catch (Exception e) {
						ToastUtils.showDebug(e.getMessage());
					}
					// The privacy row is rebound after the dialog opens, and this happens even
					// when showing the agreement failed.
					refreshPrivacy();
					break;

				case "check" :
					// 同意协议
					EventTracker.track("1003819");
					setAgreed(!agreeState.agreed);
					break;

				default:
					break;
			}
		} else if (TextUtils.equals(type, ItemTypes.Button.type)) {
			// 提交申请
			if (checkSubmittable(true)) {
				EventTracker.track("1003820");
				// SubmitTask pulls its parameters through buildParams, so it sends the amount and
				// period read from the list items at that moment. The activity closes when the
				// result arrives.
				submitTask = new SubmitTask(this, mobile, this::buildParams, result -> finish());
			}
		} else {
			// Any item type not handled above ends up here.
			ToastUtils.show("点击有效!");
		}
	}

	static void runAction(Runnable runnable) throws Exception {
		runnable.run();
	}

	static void noOp() throws Exception {
	}

	/**
	 * 网络错误的通用提示
	 */
	static void showHttpError(Throwable error) throws Exception {
		ErrorHandler.create(e -> ToastUtils.show(e.getMessage())).handle(error);
	}

	static void showApiError(ApiException e) throws Exception {
		ToastUtils.showError(e.getMessage());
	}

	/**
	 * 按金额和期数刷新借款信息
	 */
	@SuppressLint("CheckResult")
	final void submitLoan() {
		// The server refresh is attempted only when the amount and period are both valid; on
		// success only the list is redrawn.
		if (checkAmount(true) && checkPeriod(true)) {
			HttpHelper httpHelper = AppContext.component.getHttpHelper();
			Map<String, String> params = buildParams();
			httpHelper.api.loanRefresh(params)
							.compose(RxUtils.schedulers())
							.compose(RxUtils.handleResponse())
							.subscribe(response -> refreshAdapter(), error -> showHttpError(error));
		}
	}

	final Map<String, String> buildParams() {
		Map<String, String> params = new HashMap<>();
		params.put("order_no", orderNo);
		params.put("amount", getAmount());
		params.put("period", getPeriod());
		return params;
	}

	/**
	 * 弹框显示还款计划
	 */
	private void showRepaymentPlan() {
		if (checkAmount(true)) {
			List<DisplayItem> data = new ArrayList<>();
			data.add(RepaymentHeaderItem.create(repaymentPlan.first));
			for (Repayment d : repaymentPlan.items) {
				data.add(RepaymentItem.create(d));
			}
			data.add(SpaceItem.create(20));

			// Despite its name, this holds the screen height. The dialog fraction is 452dp divided
			// by the screen height, so with a 2.0 density and 1920 px that is 904/1920, about
			// 0.47.
			int bottomWidth = DisplayUtils.getScreenHeight(AppContext.context);
			int bottomHeight = DisplayUtils.dp2px(452);
			final ListDialog itemsDialog = new ListDialog(this, "还款计划", bottomHeight * 1f / bottomWidth ) {
				@Override
				protected final int getBackgroundColor() {
					return Color.WHITE;
				}
			};
			itemsDialog.show();
			itemsDialog.setItems(data);
		}
	}

	/**
	 * 点击同意或者不同意协议的时候调用，用于刷新UI
	 *
	 * @param agreed 是否同意协议
	 */
	private void setAgreed(boolean agreed) {
		agreeState.agreed = agreed;
		refreshPrivacy();
		refreshButton();
	}

	/**
	 * 刷新协议的UI
	 */
	private void refreshPrivacy() {
		// Rebinding the holder refreshes the privacy view from the shared agreeState, and clicks
		// are routed back to onItemClick.
		privacyHolder.bind(privacyItem, item -> onItemClick(item));
	}

	/**
	 * 刷新提交按钮ui
	 */
	final void refreshButton() {
		// These null checks let refreshButton be called safely before the data has loaded.
		if (submitButton != null) {
			submitButton.disabled = !checkSubmittable(false);
		}

		if (buttonHolder != null) {
			buttonHolder.bind(submitItem, item -> onItemClick(item));
		}
	}

	/**
	 * 判断是否已可以提交，没必要的地方，不要把toast提示了。
	 *
	 * @param showToastWhenFailed 判断失败，是否使用toast提示用户
	 * @return true 可以提交, false 不可以提交
	 */
	private boolean checkSubmittable(boolean showToastWhenFailed) {
		// The checks run in a fixed order: amount, period, bank, then agreement. Only the first
		// failing rule shows a toast.
		if (!checkAmount(showToastWhenFailed)) {
			return false;
		}

		if (!checkPeriod(showToastWhenFailed)) {
			return false;
		}

		// The bank row counts as chosen only when its content text is non-empty. If the list has
		// not loaded yet, the row is null and submission is refused.
		DisplayItem b = findItemByTypeAndValue(ItemTypes.TitleContent.type, "bank");
		if (TextUtils.isEmpty(b != null ? ((TitleContent) b.getExtra("info")).content : null)) {
			if (showToastWhenFailed) {
				ToastUtils.show("请选择收款银行!");
			}
			return false;
		}

		if (!agreeState.agreed) {
			if (showToastWhenFailed) {
				ToastUtils.show("请同意协议");
			}
			return false;
		}

		return true;
	}

	/**
	 * 判断金额是否符合规则，没必要的地方，不要把toast提示了。
	 *
	 * @param showToastWhenFailed 判断失败，是否使用toast提示用户
	 * @return true 符合规则, false 不符合规则
	 */
	private boolean checkAmount(boolean showToastWhenFailed) {
		String amount = getAmount();
		if (!TextUtils.isEmpty(amount)) {
			assert amount != null;

			// A leading zero is rejected before parsing, so "0", "0500" and similar never reach
			// the range check; an empty string is caught earlier by isEmpty.
			if (amount.startsWith("0")) {
				if (showToastWhenFailed) {
					ToastUtils.show("请输入正确的金额!");
				}
				return false;
			}

			try {
				int amountInt = Integer.parseInt(amount);

				if (amountInt < minAmount) {
					if (showToastWhenFailed) {
						ToastUtils.show(String.format("输入金额小于最小金额%d", minAmount));
					}
					return false;
				} else if (maxAmount == 0 || amountInt <= maxAmount) {
					// The multiple-of-100 rule is checked on the text, not the number. "1200"
					// passes and "1250" fails; because of the leading-zero check, "00" alone can
					// never get here.
					if (amount.endsWith("00")) {
						return true;
					}
					if (showToastWhenFailed) {
						ToastUtils.show("请输入100的整数倍!");
					}
					return false;
				} else {
					if (showToastWhenFailed) {
						ToastUtils.show(String.format( "输入金额大于最大金额%d", maxAmount));
					}
					return false;
				}
			} catch (Exception e) {
				if (showToastWhenFailed) {
					ToastUtils.show("请输入正确的金额!");
				}
				return false;
			}
		} else {
			if (showToastWhenFailed) {
				ToastUtils.show("请输入借款金额!");
			}
			return false;
		}
	}

	/**
	 * 获取输入的金额
	 *
	 * @return 金额
	 */
	private String getAmount() {
		// The amount comes from the first LoanInput item in the list. It is null until the list
		// has loaded, which makes checkAmount fail with the "enter amount" message.
		DisplayItem b = findItemByType(ItemTypes.LoanInput.type);
		return b != null ? ((ProductInfo) b.getExtra("info")).amount : null;
	}

	/**
	 * 判断期数的规则
	 *
	 * @param showToastWhenFailed 是否显示toast
	 * @return true 合法 false 非法
	 */
	private boolean checkPeriod(boolean showToastWhenFailed) {
		if (TextUtils.isEmpty(getPeriod())) {
			if (showToastWhenFailed) {
				ToastUtils.show("请选择分期的期数!");
			}
			return false;
		}

		return true;
	}

	/**
	 * 获取期数
	 *
	 * @return 期数
	 */
	private String getPeriod() {
		DisplayItem b = findItemByTypeAndValue(ItemTypes.TitleContent.type, "period");
		String info = b != null ? ((TitleContent) b.getExtra("info")).content : null;

		if (!TextUtils.isEmpty(info)) {
			// Period names such as "12期" are turned into the bare count "12" before being sent. A
			// name without that character is returned unchanged.
			return info.replace("期", "");
		}
		return null;
	}

	/**
	 * 查找一个adapter里指定TYPE的item,一种类型只查最前面出现的一个！
	 *
	 * @param type item的type
	 */
	final DisplayItem findItemByType(String type) {
		if (adapter != null) {
			for (DisplayItem item: adapter.items) {
				if (TextUtils.equals(item.type, type)) {
					return item;
				}
			}
		}

		return null;
	}

	/**
	 * 查找一个adapter里指定TYPE且包含指定value的item,一种类型只查最前面出现的一个！
	 *
	 * @param type item的type
	 */
	final DisplayItem findItemByTypeAndValue(String type, String value) {
		if (adapter != null) {
			for (DisplayItem item: adapter.items) {
				// Every item of this type is assumed to carry a TitleContent under "info"; any
				// other payload would throw a ClassCastException here.
				if (TextUtils.equals(item.type, type)) {
					TitleContent info = (TitleContent) item.getExtra("info");
					if (TextUtils.equals(info.key, value)) {
						return item;
					}
				}
			}
		}

		return null;
	}

	/**
	 * 更新列表
	 */
	final void refreshAdapter() {
		if (adapter != null) {
			adapter.recyclerAdapter.notifyDataSetChanged();
		}
	}
}
