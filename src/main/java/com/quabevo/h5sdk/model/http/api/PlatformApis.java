/*
 * Declares the Retrofit endpoints for the loan platform: loan base data, trial and confirm, order
 * lists by state, repayment data, progress, confirm, detail and records, verification codes and
 * event reporting. Every method except reportPlatformEvents is marked "baseurl: platform_api".
 * BaseUrlInterceptor treats every marker other than "none" and "report" alike, so both platform
 * markers resolve to the client's base URL. Form methods send a field map that
 * RequestSignInterceptor replaces with encrypted "args" plus "sign". @Body methods send a
 * SignedRequest whose args field that interceptor encrypts in place.
 */
package com.quabevo.h5sdk.model.http.api;

import com.quabevo.h5sdk.loan.model.ActionHolder;
import com.quabevo.h5sdk.loan.model.ContractInfo;
import com.quabevo.h5sdk.loan.model.LoanDetails;
import com.quabevo.h5sdk.loan.model.PlanDetails;
import com.quabevo.h5sdk.loan.model.RefundInfo;
import com.quabevo.h5sdk.loan.model.RepayInfo;
import com.quabevo.h5sdk.loan.model.Repayments;
import com.quabevo.h5sdk.loan.model.SignedRequest;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 平台接口
 */

public interface PlatformApis {
    /**
     * Response<Object> leaves the payload untyped, so Gson fills it with generic maps and lists
     * that the caller must inspect itself.
     */
    @FormUrlEncoded
    @Headers("baseurl: platform_api")
    @POST("loan-market/visit-confirm")
    Flowable<Response<Object>> loanDetailRecommend(@FieldMap Map<String, String> map);


  /**
   * 获取借款基础数据
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("loan/base-data")
  Flowable<Response<ContractInfo.ContractDetail>> getLoanReplyBaseData(@FieldMap Map<String, String> fields);

    /**
     * This overload uses the same path as the form version above but sends a SignedRequest as
     * JSON. Its Response is untyped, so the caller reads the payload without a bean.
     */
    @Headers("baseurl: platform_api") @POST("loan/base-data")
    Flowable<Response> getLoanReplyBaseData(@Body SignedRequest fields);

    /**
   * 确认借款
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("loan/confirm")
  Flowable<Response<ActionHolder>> loanConfirm(@FieldMap Map<String, String> fields);

  /**
   * 获取拒绝列表
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("order/failed")
  Flowable<Response<LoanDetails.LoanDetailList>> loanFailed(@FieldMap Map<String, String> fields);

  /**
   * 借款试算
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("loan/trial")
  Flowable<Response<ContractInfo.ContractDetail>> loanRefresh(@FieldMap Map<String, String> fields);

    /**
     * 获取申请中订单列表
     */
    @FormUrlEncoded
    @Headers("baseurl: platform_api") @POST("order/applying")
    Flowable<Response<LoanDetails.LoanDetailList>> loanApply(@FieldMap Map<String, String> fields);


  /**
   * This method has the same form-in, LoanDetailList-out shape as loanFailed and loanApply; only
   * the order-state path differs.
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("order/repaying")
  Flowable<Response<LoanDetails.LoanDetailList>> loanRepaying(@FieldMap Map<String, String> fields);

  /**
   * Repayment base data comes back as Repayments.RepayPlanDetail rather than the contract types
   * used by the loan calls.
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("repay/base-data")
  Flowable<Response<Repayments.RepayPlanDetail>> loanRepay(@FieldMap Map<String, String> fields);

  /**
   * Repayment progress is decoded into RefundInfo.RefundDetail.
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("repay/progress")
  Flowable<Response<RefundInfo.RefundDetail>> loanRepayResult(@FieldMap Map<String, String> fields);

  /**
   * This call returns ActionHolder, the same type as loanConfirm and both verification-code
   * requests.
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("repay/confirm")
  Flowable<Response<ActionHolder>> repayConfirm(@FieldMap Map<String, String> fields);

  /**
   * Repayment detail is decoded into PlanDetails.PlanBundle.
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("repay/detail")
  Flowable<Response<PlanDetails.PlanBundle>> loanRepayDetail(@FieldMap Map<String, String> fields);

  /**
   * Repayment records reuse LoanDetailList, the same type as the order-state lists.
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("repay/records")
  Flowable<Response<LoanDetails.LoanDetailList>> loanRepayLogs(@FieldMap Map<String, String> fields);

  /**
   * Loan detail is decoded into RepayInfo.RepayDetail.
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("loan/detail")
  Flowable<Response<RepayInfo.RepayDetail>> loanDetail(@FieldMap Map<String, String> fields);

  /**
   * 获取验证码 loan/send-verify-code
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("loan/send-verify-code")
  Flowable<Response<ActionHolder>> getCodeLoan(@FieldMap Map<String, String> fields);

  /**
   * 获取还款验证码 repay/send-verify-code
   */
  @FormUrlEncoded
  @Headers("baseurl: platform_api") @POST("repay/send-verify-code")
  Flowable<Response<ActionHolder>> getCodeRepay(@FieldMap Map<String, String> fields);

    /**
     * 事件上报
     * @param fields param
     * @return ok
     */
    @Headers("baseurl: platform_report")
    @POST("maidian/report") Flowable<Response> reportPlatformEvents(@Body
    SignedRequest fields);
}
