/*
 * Runs a loan application page for one order number: it fetches the order's detail, builds list
 * rows for the amount input, the period, the first repayment and the receiving bank, and places a
 * privacy row and a submit button in a bottom container outside the list. Validation never keeps
 * its own copy of the values; checkAmount, checkPeriod and checkSubmittable read them back from
 * the adapter's items through the find* helpers, so they only see data after loadPage has handed
 * rows to the list. Clicks from the list and from the bottom holders all go to onItemClick, which
 * opens dialogs, toggles agreement or starts the code dialog for submission. onResume re-fetches
 * the detail after the bank page has been opened, to update the bank row and the button.
 */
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

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.item.HolderFactory;
import com.valbevex.configor.holder.base.ItemHolder;
import com.evvera.common.utils.android.ScreenUtils;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.KeyboardLayoutListener;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.model.BankCard;
import com.quabevo.h5sdk.loan.model.ContractInfo;
import com.quabevo.h5sdk.loan.model.Flag;
import com.quabevo.h5sdk.loan.model.OptionGroup;
import com.quabevo.h5sdk.loan.model.PlanItemRow;
import com.quabevo.h5sdk.loan.model.RepayPlan;
import com.quabevo.h5sdk.loan.model.Result;
import com.quabevo.h5sdk.loan.model.SelectableText;
import com.quabevo.h5sdk.loan.model.SelectorItem;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.loan.route.VerifyCodeDialog;
import com.quabevo.h5sdk.loan.ui.holder.ButtonHolder;
import com.quabevo.h5sdk.loan.ui.holder.ContractHolder;
import com.quabevo.h5sdk.loan.ui.holder.LoanInputHolder;
import com.quabevo.h5sdk.loan.ui.holder.PrivacyHolder;
import com.quabevo.h5sdk.loan.ui.holder.ProductDetailHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundPeriodHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundPlanHeaderHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundPlanItemHolder;
import com.quabevo.h5sdk.loan.ui.holder.Spacers;
import com.quabevo.h5sdk.loan.ui.holder.TitleContentHolder;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;
import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.loan.ui.widget.SelectDialog;
import com.quabevo.h5sdk.loan.ui.widget.TitledListDialog;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.error.ApiException;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;
import com.quabevo.h5sdk.model.http.response.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single-fragment host whose fields hold the state shared by the list callbacks, click handling
 * and validation; most of them are null until the first detail response arrives.
 */
public class LoanApplyActivity extends SingleFragmentActivity {
	/**
	 * 从外部跳入当前界面
	 *
	 * @param context 原始context
	 * @param no 订单编号
	 */
	public static void start(final Context context, String no) {
		// An empty or null number is rejected with an error toast and no activity is started, so
		// loadPage can rely on the order_no extra being set.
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
	public static void showAgreement(Context context, int pos, List<ContractInfo.ContractGroup> agreements) {
		// pos indexes the contract groups stored from the loaded detail; an index outside the list
		// throws, which the privacy click handler catches and reports as a debug toast.
		List<ContractInfo.ContractLink> list = agreements.get(pos).links;
		if (list == null || list.isEmpty()) {
			ToastUtils.show("无协议!");
			return;
		}

		final Context fContext = context;

		List<ItemData> data = new ArrayList<>();
		// Each link becomes one ContractHolder row, which keeps the link under its "info" extra
		// for the callback below.
		for (ContractInfo.ContractLink d : list) {
			data.add(ContractHolder.create(d));
		}

		final TitledListDialog itemsDialog = new TitledListDialog(context, "协议", 0.44f) {
			@Override
			public final int getBackgroundColor() {
				return Color.WHITE;
			}
		};
		itemsDialog.show();
		itemsDialog.setItems(data);
		// Selecting a row reads the link back from the item, closes the dialog, then opens the
		// link's url through LinkRouter as an inner_h5 action.
		itemsDialog.selectCallback = (ItemData item) -> {
			ContractInfo.ContractLink bean = (ContractInfo.ContractLink) item.getExtra("info");
			itemsDialog.dismiss();

			// 跳转链接
			Action linkBean = new Action();
			linkBean.type = "inner_h5";
			linkBean.value = bean.url;
			LinkRouter.route(fContext, linkBean);
		};
	}

	@Override protected final String getPageTitle() {
		// title is null until the detail has loaded, so a single space is returned instead.
		return TextUtils.isEmpty(title) ? " " : title;
	}

	@Override protected final Fragment createFragment() {
		// The adapter passed to bindAdapter is the one every find* lookup scans; pull-to-refresh
		// and load-more are both turned off for this list.
		listFragment = SimpleListFragment.newInstance(new ListSource() {

			@Override
			public final void bindAdapter(ItemListController adapter) {
				LoanApplyActivity.this.adapter = adapter;
			}

			@Override public final boolean isRefreshEnabled() {
				return false;
			}

			@Override public final boolean isLoadMoreEnabled() {
				return false;
			}

			@Override
			public final void loadPage(final int position, ApiServiceImpl httpUtils, final ListView callback) {
				// 获取意向单信息
				Intent intent = getIntent();
				// Without an intent or HTTP helper nothing is loaded and the list callback is
				// never called.
				if (intent == null || httpUtils == null) {
					return;
				}

				// Kept in a field because buildParams and the onResume reload send it again.
				orderNo = intent.getStringExtra("order_no");
				if (TextUtils.isEmpty(orderNo)) {
					ToastUtils.showError("订单号不能为空");
					finish();
				} else {
					Map<String, String> params = new HashMap<>();
					params.put("order_no", orderNo);

					// Responses are observed through ObserveOnTransformer and unwrapped by
					// FlowableResponseTransformer; a failure goes to showHttpError as a toast.
					httpUtils.platformApis.getLoanReplyBaseData(params).compose(new ObserveOnTransformer<>()).compose(new FlowableResponseTransformer())
							.subscribe(response -> {
								ContractInfo.ContractDetail loanInfo = (ContractInfo.ContractDetail) ((Response) response).getResponse();

								// The same two spacer items are reused at several places in the
								// list.
								ItemData smallSpacer = Spacers.createSpace(10f);
								ItemData spacer = Spacers.createSpace(1f);

								List<ItemData> data = new ArrayList<>();

								{
									// 产品信息
									title = loanInfo.title;
									MessageSender.send("1003814", title);
									// maxAmount is parsed from the detail's rate field and
									// minAmount from its purpose field; checkAmount treats a
									// maxAmount of 0 as no upper limit.
									maxAmount = ContractInfo.ContractDetail.parseIntSafe(loanInfo.rate);
									minAmount = ContractInfo.ContractDetail.parseIntSafe(loanInfo.purpose);
									String amount = loanInfo.amount;
									String term = loanInfo.term;
									List<Pair<String, String>> values = loanInfo.toPairs();

									data.add(smallSpacer);
									OptionGroup productInfo = new OptionGroup();
									// getAmount later reads title from this same item, so the
									// amount that is checked and sent is whatever this field holds
									// at that time.
									productInfo.title = amount;
									productInfo.subtitle = term;
									productInfo.options = values;
									data.add(LoanInputHolder.create(productInfo));
								}

								// 借多久
								data.add(smallSpacer);
								data.add(Spacers.createR5Top());
								// periodState starts with the detail's selected option label; the
								// period dialog shares this one object with every option.
								ContractInfo.Option period = loanInfo.selectedOption();
								periods = loanInfo.options;
								String periodName = period.label;
								periodState.label = periodName;
								// BankCard serves as a generic row payload: cardNo is the key
								// ("period", "first", "bank") matched by onItemClick and
								// findItemByTypeAndValue, and the shown value is read back as
								// holderName by getPeriod and checkSubmittable.
								data.add(TitleContentHolder.create(BankCard.create(
										"period", "借多久",
										periodName))
								);
								data.add(spacer);

								// 还款计划
								repaymentPlan = loanInfo.buildSchedule();
								data.add(TitleContentHolder.create(
										BankCard.create(
												"first", "首期应还",
												repaymentPlan.header.amount)));
								data.add(spacer);

								// 收款银行
								bankInfo = loanInfo.ref;
								BankCard bankInfoItem = BankCard.create("bank", "收款银行", bankInfo.name);
								// The same rule is applied again in onResume after the bank page
								// returns.
								bankInfoItem.isDefault = Action.isInvalid(bankInfo.action);
								data.add(TitleContentHolder.create(bankInfoItem));

								data.add(Spacers.createR5Bottom());

								agreements = loanInfo.groups;

								String agreeTxt = loanInfo.agreementText();

								// 底部
								LinearLayout layout = (LinearLayout) listFragment.views.find(R.id.bottom_container);
								layout.removeAllViews();
								{
									Result info = new Result();
									info.message = agreeTxt;
									// agreeState is handed over by reference, so setAgreed
									// changing agreeState.enabled alters what the privacy row
									// shows on its next bind.
									info.flag = agreeState;
									privacyItem = PrivacyHolder.create(info);
									privacyHolder = HolderFactory.create(layout, ViewType.Privacy.key);
									layout.addView(privacyHolder.itemView);
									// Agreement starts unchecked on each load, and this call also
									// performs the privacy row's first bind.
									setAgreed(false);
								}

								// 申请借款
								String btnTxt = loanInfo.repayMethod;
								// The mobile number is optional: it is null when the detail has no
								// action, and it is passed to the code dialog as given.
								mobile = loanInfo.action != null ? loanInfo.action.get("mobile") : null;

								buttonHolder = HolderFactory.create(layout, ViewType.Button.key);
								submitButton = SelectorItem.create(btnTxt, R.drawable.h5sdk_selector_blue);
								// This starting value is overwritten by refreshButton, which
								// derives selected (disabled) from checkSubmittable(false).
								submitButton.selected = false;
								submitItem = ButtonHolder.createButton(submitButton);

								// 按钮放底部
								View itemView = buttonHolder.itemView;
								LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();
								// Sets 15dp side margins and an 18dp bottom margin on the layout
								// params the holder view already has.
								lp.rightMargin = lp.leftMargin = ScreenUtils.dpToPx(15);
								lp.bottomMargin = ScreenUtils.dpToPx(18);
								layout.addView(itemView);

								// This runs before callback.showItems fills the adapter, so at this
								// point the amount, period and bank lookups find nothing and the
								// button starts disabled.
								refreshButton();
								refreshStatus();

								// Only from here on do the find* helpers see these rows.
								callback.showItems(
										position,
										data);
							}, error -> showHttpError(error));
				}
			}

			@Override public final int getLayoutId() {
				return ScreenUtils.dpToPx(15);
			}

			@Override
			public final void onItemClick(ItemData item) {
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

		// The threshold is one third of the display height, so a 1920-pixel-tall display gives
		// 640; on each reported change the list is redrawn.
		root.addOnLayoutChangeListener(new KeyboardLayoutListener(threshold, visible -> {
			if (adapter != null) {
				adapter.adapter.notifyDataSetChanged();
			}
			// Closing the keyboard confirms the amount typed: it is clamped and the trial re-runs.
			new AmountInputValidator(this).onReceiveValue(visible);
		}));
	}

	/**
	 * 列表fragment
	 */
	private SimpleListFragment listFragment;

	private SelectorItem submitButton;
	ItemData submitItem;
	VerifyCodeDialog submitTask;

	ItemListController adapter;

	/**
	 * 上个页面带过来的orderNo
	 */
	String orderNo;

	/**
	 * 标题
	 */
	private String title;

	final SelectDialog.SelectItem periodState = new SelectDialog.SelectItem();
	private final Flag agreeState = new Flag();

	private ItemHolder privacyHolder;
	ItemData privacyItem;

	/**
	 * 按钮的View
	 */
	private ItemHolder buttonHolder;

	/**
	 * 可选的借款期数
	 */
	private List<ContractInfo.Option> periods;

	/**
	 * 协议的item，用于跳转
	 */
	private List<ContractInfo.ContractGroup> agreements;

	/**
	 * 还款计划
	 */
	RepayPlan repaymentPlan;

	/**
	 * 收款银行
	 */
	ContractInfo.ContractRef bankInfo;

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

	@Override public void onResume() {
		super.onResume();

		// The bank page opened from the "bank" row sets this flag. On return, bankInfo is
		// reloaded, and the displayed bank row and button state are updated from it.
		if (pendingRefresh) {
			Map<String, String> params = new HashMap<>();
			params.put("order_no", orderNo);
			AppContext.component.getHttpService().platformApis.getLoanReplyBaseData(params).compose(new ObserveOnTransformer<>()).compose(new FlowableResponseTransformer())
					.subscribe(response -> {
						bankInfo = ((ContractInfo.ContractDetail) ((Response) response).getResponse()).ref;
						ItemData bankItem = findItemByTypeAndValue(ViewType.TitleContent.key, "bank");
						if (bankItem != null && bankInfo != null) {
							BankCard bankCard = (BankCard) bankItem.getExtra("info");
							bankCard.holderName = bankInfo.name;
							bankCard.isDefault = Action.isInvalid(bankInfo.action);
						}
						refreshAdapter();
						refreshButton();
					}, LoanApplyActivity::showHttpError);
		}

		// Cleared on every resume, so the reload runs once per trip to the bank page and a plain
		// resume makes no request.
		pendingRefresh = false;
	}

	final void onItemClick(ItemData item) {
		String type = item.type;

		if (TextUtils.equals(type, ViewType.LoanInput.key)) {
			switch ((String) item.getExtra("type")) {
				case "input" :
					MessageSender.send("1003816");
					// Typing an amount only re-evaluates the button, silently.
					refreshButton();
					break;

				case "product_detail" :
					MessageSender.send("1003815");

					// 产品详情
					OptionGroup productInfo = (OptionGroup) item.getExtra("info");
					List<Pair<String, String>> productDetail = productInfo.options;

					TitledListDialog productInfoDialog = new TitledListDialog(this, "产品详情", 0f);
					productInfoDialog.show();

					List<ItemData> productDetailList = ProductDetailHolder.createItems(productDetail);
					productInfoDialog.setItems(productDetailList);
					break;

				default:
					break;
			}
		} else if (TextUtils.equals(type, ViewType.TitleContent.key)) {
			BankCard info = (BankCard) item.getExtra("info");
			switch (info.cardNo) {
				case "period" :
					// 点击的借多久
					MessageSender.send("1003817");
					// The period picker opens only for a valid amount; otherwise checkAmount shows
					// the reason as a toast.
					if (checkAmount(true)) {
						List<String> data = new ArrayList<>();
						for (ContractInfo.Option d : periods) {
							data.add(d.label);
						}

						List<ItemData> list = new ArrayList<>();
						for (String datum : data) {
							// Every option is given the same periodState object.
							SelectableText info1 = new SelectableText(datum, periodState);
							list.add(RefundPeriodHolder.create(info1));
						}

						// 弹框选择借款期数
						SelectDialog.showSelectDialog(LoanApplyActivity.this, list, selected -> {
							new PeriodSelectCallback(LoanApplyActivity.this).onReceiveValue(selected);
							refreshButton();
						});
					}
					break;

				case "first" :
					// 点击的 首期应还
					MessageSender.send("1003818");
					showRepaymentPlan();
					break;

				case "bank" :
					// Set before routing so that onResume reloads the bank data when this page
					// comes back.
					pendingRefresh = true;
					LinkRouter.route(this, bankInfo.action);
					break;

				default:
					break;
			}
		} else if (TextUtils.equals(type, ViewType.Privacy.key)) {
			switch ((String) item.getExtra("type")) {
				// 点击协议
				case "privacy" :
					try {
						// The position arrives as a string extra; a bad number or an out-of-range
						// position throws and ends as a debug toast.
						showAgreement(this, Integer.parseInt((String) item.getExtra("pos")), agreements);
					} catch (Exception e) {
						ToastUtils.showDebug(e.getMessage());
					}
					refreshPrivacy();
					break;

				case "check" :
					// 同意协议
					MessageSender.send("1003819");
					// Flips the current state, then refreshes the privacy row and the button.
					setAgreed(!agreeState.enabled);
					break;

				default:
					break;
			}
		} else if (TextUtils.equals(type, ViewType.Button.key)) {
			// 提交申请
			if (checkSubmittable(true)) {
				MessageSender.send("1003820");
				// The code dialog's tasks pull their parameters through buildParams, so they send the
				// amount and period read from the list items at that moment. The activity closes
				// when the result arrives.
				submitTask = new VerifyCodeDialog(this, mobile, new LoanCodeRequestTask(this), new LoanConfirmCallback(this));
			}
		} else {
			ToastUtils.show("点击有效!");
		}
	}

	/**
	 * Runs the task on the calling thread; it and noOp declare Exception so they fit functional
	 * interfaces that may throw.
	 */
	static void runAction(Runnable runnable) throws Exception {
		runnable.run();
	}

	static void noOp() throws Exception {
	}

	/**
	 * 网络错误的通用提示
	 */
	static void showHttpError(Throwable error) throws Exception {
		// The error goes to ErrorHandlers with a handler that shows the resulting exception's
		// message as a toast.
		ErrorHandlers.create(e -> ToastUtils.show(e.getMessage())).handleError(error);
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
		// success the answer's schedule replaces the plan and the 首期应还 row.
		if (checkAmount(true) && checkPeriod(true)) {
			ApiServiceImpl httpHelper = AppContext.component.getHttpService();
			// Holds order_no, amount and period as they stand in the list when this runs.
			Map<String, String> params = buildParams();
			httpHelper.platformApis.loanRefresh(params)
							.compose(new ObserveOnTransformer<>())
							.compose(new FlowableResponseTransformer())
							.subscribe(response -> new FirstItemConsumer(this).accept(response), error -> showHttpError(error));
		}
	}

	/**
	 * Values are read from the list items at call time, so a missing row puts null into the map.
	 */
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
			List<ItemData> data = new ArrayList<>();
			// The dialog lists the plan header, then one row per plan item, then a 20 spacer.
			data.add(RefundPlanHeaderHolder.create(repaymentPlan.header));
			for (PlanItemRow d : repaymentPlan.items) {
				data.add(RefundPlanItemHolder.create(d));
			}
			data.add(Spacers.createSpace(20));

			// The ratio passed is 452dp over the screen height; at density 3 on a 1920-pixel
			// screen that is 1356 / 1920, about 0.71.
			int bottomWidth = ScreenUtils.getScreenHeight(AppContext.getInstance());
			int bottomHeight = ScreenUtils.dpToPx(452);
			final TitledListDialog itemsDialog = new TitledListDialog(this, "还款计划", bottomHeight * 1f / bottomWidth ) {
				@Override
				public final int getBackgroundColor() {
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
		agreeState.enabled = agreed;
		refreshPrivacy();
		refreshButton();
	}

	/**
	 * 刷新协议的UI
	 */
	private void refreshPrivacy() {
		privacyHolder.bind(privacyItem, item -> onItemClick(item));
	}

	/**
	 * 刷新提交按钮ui
	 */
	final void refreshButton() {
		// Both guards let this run before loadPage has created the button item and holder.
		if (submitButton != null) {
			submitButton.selected = !checkSubmittable(false);
		}

		if (buttonHolder != null) {
			// Rebinding is what pushes the new selected value to the button view.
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
		if (!checkAmount(showToastWhenFailed)) {
			return false;
		}

		if (!checkPeriod(showToastWhenFailed)) {
			return false;
		}

		ItemData b = findItemByTypeAndValue(ViewType.TitleContent.key, "bank");
		// A missing bank row and a row with an empty holderName both fail.
		if (TextUtils.isEmpty(b != null ? ((BankCard) b.getExtra("info")).holderName : null)) {
			if (showToastWhenFailed) {
				ToastUtils.show("请选择收款银行!");
			}
			return false;
		}

		if (!agreeState.enabled) {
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

			// A leading 0 is rejected before parsing, so both "0" and "0500" fail with the
			// correct-amount toast.
			if (amount.startsWith("0")) {
				if (showToastWhenFailed) {
					ToastUtils.show("请输入正确的金额!");
				}
				return false;
			}

			try {
				// Non-numeric text, or a number beyond int range, makes parseInt throw; the catch
				// below reports it as an invalid amount.
				int amountInt = Integer.parseInt(amount);

				// With minAmount 500 and maxAmount 20000: 300 fails as below minimum, 1250 is in
				// range but does not end in 00, 3000 passes, and 25000 fails as above maximum.
				if (amountInt < minAmount) {
					if (showToastWhenFailed) {
						ToastUtils.show(String.format("输入金额小于最小金额%d", minAmount));
					}
					return false;
				} else if (maxAmount == 0 || amountInt <= maxAmount) {
					// The multiple-of-100 rule is tested on the text, so any number ending in 00
					// passes it.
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
		ItemData b = findItemByType(ViewType.LoanInput.key);
		// Returns null when the adapter has no input row yet, which checkAmount treats as no
		// amount entered.
		return b != null ? ((OptionGroup) b.getExtra("info")).title : null;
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
		ItemData b = findItemByTypeAndValue(ViewType.TitleContent.key, "period");
		// The label shown on the period row, for example "12期".
		String info = b != null ? ((BankCard) b.getExtra("info")).holderName : null;

		if (!TextUtils.isEmpty(info)) {
			// Every 期 is removed, so a label of "12期" yields "12", the value sent as period.
			return info.replace("期", "");
		}
		return null;
	}

	/**
	 * 查找一个adapter里指定TYPE的item,一种类型只查最前面出现的一个！
	 *
	 * @param type item的type
	 */
	final ItemData findItemByType(String type) {
		if (adapter != null) {
			// Scans the adapter's items in order and returns the first whose type matches.
			for (ItemData item: adapter.items) {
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
	final ItemData findItemByTypeAndValue(String type, String value) {
		if (adapter != null) {
			for (ItemData item: adapter.items) {
				// Every item of this type is assumed to carry a BankCard under "info"; any
				// other payload would throw a ClassCastException here.
				if (TextUtils.equals(item.type, type)) {
					BankCard info = (BankCard) item.getExtra("info");
					// The value is matched against the BankCard's cardNo, the row key set when the
					// row was created.
					if (TextUtils.equals(info.cardNo, value)) {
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
			// Redraws the rows so changed payloads, such as the bank row updated in onResume,
			// become visible.
			adapter.adapter.notifyDataSetChanged();
		}
	}
}
