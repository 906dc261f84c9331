// Stand-in for the loan SDK's gateway (com.quabevo.h5sdk: BaseApis, PlatformApis, StringApis) and
// the app's loan market (lqqx/index-v2, lqqx/get-visit-confirm), which cannot be had. The SDK's
// routes answer in its {status, message, response} envelope (StandInServer.serveSdk) from
// LoanState; field names are those of the SDK's loan/model classes (Gson, no SerializedName) and
// of the app's model.IndexData / LoanMarket. Platform calls come signed as the SDK's
// RequestSignInterceptor writes them: "args" AES-encrypted with the plain api_id header as key,
// "sign" an MD5 over the salted path and args; they are opened and checked here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class LoanEndpoints {
    /** ApiErrorHandler turns this status into LOGIN_FAILURE (the SDK logs out). */
    static final String LOGIN_EXPIRED = "400009";
    static final String MALFORMED = "400000";
    static final String BAD_SIGN = "400002";
    static final String WRONG_CODE = "400300";
    static final String NO_SUCH = "400404";
    /** SignatureUtils.signParams' salt. */
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    interface Endpoint {
        /** The envelope's response (a JsonElement or null), or a File served as it is. */
        Object answer(SdkCall call, String serverUrl) throws Refusal;
    }

    /** A body served as it is rather than in the envelope (the agreement PDF). */
    static final class File {
        final String type;
        final byte[] bytes;

        File(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private LoanEndpoints() {
    }

    /** The SDK's routes, under any of the sdk/ bases (the H5 bridge names full URLs of them). */
    static Map<String, Endpoint> sdk() {
        Map<String, Endpoint> endpoints = new HashMap<>();
        IdentityEndpoints.registerSdk(endpoints);
        endpoints.put("app/config", LoanEndpoints::config);
        endpoints.put("app/error-report", LoanEndpoints::errorReport);
        endpoints.put("user/logout", (call, url) -> null);
        endpoints.put("maidian/report", LoanEndpoints::tracking);
        endpoints.put("agreement.pdf", LoanEndpoints::agreementPdf);
        endpoints.put("loan/base-data", LoanEndpoints::baseData);
        endpoints.put("loan/trial", LoanEndpoints::trial);
        endpoints.put("loan/send-verify-code", (call, url) -> sendCode(call, "loan"));
        endpoints.put("loan/confirm", LoanEndpoints::loanConfirm);
        endpoints.put("loan/detail", LoanEndpoints::loanDetail);
        endpoints.put("loan-market/visit-confirm", LoanEndpoints::sdkVisitConfirm);
        endpoints.put("order/applying", (call, url) -> orderList(call, LoanState.APPLYING));
        endpoints.put("order/repaying", (call, url) -> orderList(call, LoanState.REPAYING));
        endpoints.put("order/failed", (call, url) -> orderList(call, LoanState.FAILED));
        endpoints.put("repay/records", LoanEndpoints::repayRecords);
        endpoints.put("repay/detail", LoanEndpoints::repayDetail);
        endpoints.put("repay/base-data", LoanEndpoints::repayBaseData);
        endpoints.put("repay/send-verify-code", (call, url) -> sendCode(call, "repay"));
        endpoints.put("repay/confirm", LoanEndpoints::repayConfirm);
        endpoints.put("repay/progress", LoanEndpoints::repayProgress);
        return endpoints;
    }

    /** The app's loan-market routes. */
    static void register(Map<String, AppEndpoints.Endpoint> endpoints) {
        endpoints.put("lqqx/index-v2", LoanEndpoints::indexV2);
        endpoints.put("lqqx/get-visit-confirm", LoanEndpoints::appVisitConfirm);
    }

    // ---------------------------------------------------------------- SDK: reports and config

    /**
     * model.bean.ConfigBean. Encryption stays off: RequestEncryptInterceptor would encrypt with an
     * RSA public key whose private half this server does not have.
     */
    static Object config(SdkCall call, String serverUrl) {
        JsonObject data = new JsonObject();
        data.addProperty("enable_encrypt", false);
        return data;
    }

    /** ErrorUploadHelper's report (the text ApiErrorHandler built); the request log keeps it. */
    static Object errorReport(SdkCall call, String serverUrl) throws Refusal {
        required(call, "data");
        return null;
    }

    /** MessageSender's signed SignedRequest{args:{data:Message}}; the request log keeps it. */
    static Object tracking(SdkCall call, String serverUrl) throws Refusal {
        JsonElement data = call.params.get("data");
        if (!call.signed || data == null || !data.isJsonObject() || !data.getAsJsonObject().has("type")) {
            throw new Refusal(MALFORMED, "data.type is required");
        }
        return null;
    }

    // ---------------------------------------------------------------- SDK: applying for a loan

    /** ContractInfo.ContractDetail of an offer. */
    static Object baseData(SdkCall call, String serverUrl) throws Refusal {
        LoanState.Order order = offer(call);
        return contract(order, order.amount, order.periods, serverUrl);
    }

    /** ContractInfo.ContractDetail for the amount and period asked; the offer keeps them. */
    static Object trial(SdkCall call, String serverUrl) throws Refusal {
        LoanState.Order order = offer(call);
        int amount = amount(call, order);
        int periods = periods(call, order);
        LoanState.get().choose(order, amount, periods, false);
        return contract(order, amount, periods, serverUrl);
    }

    /** Sends a code for the order (loan) or bill (repay) asked; ActionHolder with no action. */
    static Object sendCode(SdkCall call, String purpose) throws Refusal {
        loggedIn(call);
        String number;
        if ("loan".equals(purpose)) {
            number = offer(call).orderNo;
        } else {
            number = bill(call).billNo;
        }
        LoanState.get().sendCode(purpose, number);
        return new JsonObject();
    }

    /** Checks the code, then the offer is applied for; ActionHolder leading to the order detail. */
    static Object loanConfirm(SdkCall call, String serverUrl) throws Refusal {
        LoanState.Order order = offer(call);
        int amount = amount(call, order);
        int periods = periods(call, order);
        if (!LoanState.get().useCode("loan", order.orderNo, call.param("code"))) {
            throw new Refusal(WRONG_CODE, "验证码错误");
        }
        LoanState.get().choose(order, amount, periods, true);
        JsonObject holder = new JsonObject();
        holder.add("action", nativeAction("loan-detail", "orderNo", order.orderNo));
        return holder;
    }

    /**
     * RepayInfo.RepayDetail: orderNo carries the status ("pending" while applying, which the page
     * polls), amount/term the status title and tip, rate/purpose the card's logo and name, pairs
     * its rows, footer/action the button, records the market's picks (offered when refused).
     */
    static Object loanDetail(SdkCall call, String serverUrl) throws Refusal {
        loggedIn(call);
        LoanState.Order order = LoanState.get().order(required(call, "order_no"));
        if (order == null || LoanState.OFFERED.equals(order.status)) {
            throw new Refusal(NO_SUCH, "订单不存在");
        }
        JsonObject detail = new JsonObject();
        JsonArray pairs = new JsonArray();
        pairs.add(pair("借款金额", "¥" + yuan(order.amount * 100L)));
        pairs.add(pair("借款期限", order.periods + "期"));
        pairs.add(pair("申请日期", String.valueOf(order.appliedOn)));
        detail.addProperty("rate", "");
        detail.addProperty("purpose", order.title);
        detail.add("pairs", pairs);
        switch (order.status) {
            case LoanState.APPLYING:
                detail.addProperty("orderNo", "pending");
                detail.addProperty("amount", "审核中");
                detail.addProperty("term", "您的借款申请正在审核，请耐心等待");
                detail.addProperty("footer", "查看借款账单");
                detail.add("action", nativeAction("bill", null, null));
                break;
            case LoanState.REPAYING:
                detail.addProperty("orderNo", "repaying");
                detail.addProperty("amount", "放款成功");
                detail.addProperty("term", "首期还款日 " + order.installments.get(0).dueDate);
                detail.addProperty("footer", "查看还款计划");
                detail.add("action", nativeAction("repay-detail", "orderNo", order.orderNo));
                break;
            case LoanState.REPAID:
                detail.addProperty("orderNo", "repaid");
                detail.addProperty("amount", "已结清");
                detail.addProperty("term", "感谢您按时还款");
                detail.addProperty("footer", "查看还款记录");
                detail.add("action", nativeAction("repay-log", null, null));
                break;
            default:
                detail.addProperty("orderNo", "failed");
                detail.addProperty("amount", "审核未通过");
                detail.addProperty("term", "很遗憾，您的借款申请未通过审核");
                JsonArray records = new JsonArray();
                for (LoanState.Product product : LoanState.get().products()) {
                    JsonObject record = new JsonObject();
                    record.addProperty("number", product.number);
                    record.addProperty("title", product.name);
                    record.addProperty("amount", "最高" + product.maxAmount + "元");
                    record.addProperty("detailA", "额度" + product.minAmount + "-" + product.maxAmount + "元");
                    record.addProperty("limit", product.limited ? "人数已满" : "额度范围");
                    record.addProperty("link", productPage(serverUrl, product));
                    records.add(record);
                }
                detail.add("records", records);
                break;
        }
        return detail;
    }

    /** A recommended product's visit, from the SDK's order detail page (number). */
    static Object sdkVisitConfirm(SdkCall call, String serverUrl) throws Refusal {
        loggedIn(call);
        return visit(required(call, "number"), serverUrl);
    }

    // ---------------------------------------------------------------- SDK: bills and records

    /** LoanDetails.LoanDetailList of the orders in a status; a tap leads on from each. */
    static Object orderList(SdkCall call, String status) throws Refusal {
        loggedIn(call);
        JsonArray details = new JsonArray();
        for (LoanState.Order order : LoanState.get().orders(status)) {
            JsonObject draft = new JsonObject();
            draft.addProperty("title", order.title + " ¥" + yuan(order.amount * 100L) + " " + order.periods + "期");
            draft.addProperty("amount", String.valueOf(order.amount));
            draft.addProperty("term", order.periods + "期");
            draft.addProperty("purpose", status);
            draft.addProperty("rate", String.valueOf(order.appliedOn));
            if (LoanState.REPAYING.equals(status)) {
                draft.add("action", nativeAction("repay", "billNo", order.billNo));
            } else {
                draft.add("action", nativeAction("loan-detail", "orderNo", order.orderNo));
            }
            details.add(draft);
        }
        JsonObject list = new JsonObject();
        list.add("details", details);
        return list;
    }

    /** LoanDetails.LoanDetailList of the repayments made, newest first. */
    static Object repayRecords(SdkCall call, String serverUrl) throws Refusal {
        loggedIn(call);
        List<LoanState.Payment> payments = LoanState.get().payments();
        JsonArray details = new JsonArray();
        for (int i = payments.size() - 1; i >= 0; i--) {
            LoanState.Payment payment = payments.get(i);
            LoanState.Order order = LoanState.get().orderOfBill(payment.billNo);
            JsonObject draft = new JsonObject();
            String result = LoanState.PAY_SUCCESS.equals(payment.status) ? "还款成功" : "还款处理中";
            draft.addProperty("title", order.title + " 第" + payment.term + "期 ¥" + yuan(payment.amount) + " " + result);
            draft.addProperty("amount", yuan(payment.amount));
            draft.addProperty("term", String.valueOf(payment.term));
            draft.addProperty("purpose", payment.status);
            draft.addProperty("rate", String.valueOf(payment.paidOn));
            JsonObject action = nativeAction("repay-result", "billNo", payment.billNo);
            action.getAsJsonObject("extras").addProperty("payBillNo", payment.payBillNo);
            draft.add("action", action);
            details.add(draft);
        }
        JsonObject list = new JsonObject();
        list.add("details", details);
        return list;
    }

    /**
     * PlanDetails.PlanBundle of a lent order: header (name/type the title, text the amount,
     * amount/date paid and total periods, remark what remains), one item per period and the
     * agreement.
     */
    static Object repayDetail(SdkCall call, String serverUrl) throws Refusal {
        loggedIn(call);
        LoanState.Order order = LoanState.get().order(required(call, "order_no"));
        if (order == null || order.billNo == null) {
            throw new Refusal(NO_SUCH, "账单不存在");
        }
        int paid = 0;
        long remaining = 0;
        JsonArray items = new JsonArray();
        for (LoanState.Installment installment : order.installments) {
            if (installment.paid) {
                paid++;
            } else {
                remaining += installment.due();
            }
            JsonObject item = new JsonObject();
            item.addProperty("period", "第" + installment.term + "期");
            item.addProperty("dateText", String.valueOf(installment.dueDate));
            item.addProperty("amountText", yuan(installment.due()));
            item.addProperty("name", installment.paid ? "已还" : "待还");
            item.addProperty("note", "");
            JsonArray details = new JsonArray();
            details.add(pair("本金", "¥" + yuan(installment.principal)));
            details.add(pair("利息", "¥" + yuan(installment.interest)));
            item.add("details", details);
            items.add(item);
        }
        JsonObject header = new JsonObject();
        header.addProperty("name", String.valueOf(order.appliedOn));
        header.addProperty("type", order.title);
        header.addProperty("text", yuan(order.amount * 100L));
        header.addProperty("amount", String.valueOf(paid));
        header.addProperty("date", String.valueOf(order.installments.size()));
        header.addProperty("remark", yuan(remaining));
        JsonObject bundle = new JsonObject();
        bundle.add("header", header);
        bundle.add("items", items);
        bundle.add("contracts", contracts(order, serverUrl));
        return bundle;
    }

    /**
     * Repayments.RepayPlanDetail of a bill: periods with amount = due date, dueDate = label,
     * principal = amount due, interest = its note, status 1 = can be chosen for paying (the plan's
     * status is 1 once it is settled); note/autoRepay/cancelAction the confirm button, which asks
     * for a code (popup-repay-verify-code).
     */
    static Object repayBaseData(SdkCall call, String serverUrl) throws Refusal {
        loggedIn(call);
        LoanState.Order order = bill(call);
        JsonArray periods = new JsonArray();
        long due = 0;
        boolean payable = false;
        for (LoanState.Installment installment : order.installments) {
            JsonObject period = new JsonObject();
            period.addProperty("amount", String.valueOf(installment.dueDate));
            period.addProperty("term", String.valueOf(installment.term));
            period.addProperty("dueDate", "第" + installment.term + "期");
            period.addProperty("principal", yuan(installment.due()));
            period.addProperty("interest", installment.paid ? "已还" : "含利息¥" + yuan(installment.interest));
            period.addProperty("status", installment.paid ? 0 : 1);
            periods.add(period);
            if (!installment.paid) {
                due += installment.due();
                payable = true;
            }
        }
        JsonObject plan = new JsonObject();
        plan.add("periods", periods);
        plan.addProperty("status", payable ? 0 : 1);
        plan.addProperty("title", order.title);
        plan.addProperty("subtitle", order.billNo);
        plan.addProperty("note", payable ? "确认还款" : "已结清");
        plan.addProperty("amount", "待还总额 ¥" + yuan(due));
        JsonObject fee = new JsonObject();
        fee.addProperty("name", "储蓄卡");
        fee.addProperty("value", "示例银行(0001)");
        plan.add("fee", fee);
        plan.addProperty("autoRepay", payable);
        plan.add("action", nativeAction("repay-detail", "orderNo", order.orderNo));
        plan.add("cancelAction", nativeAction("popup-repay-verify-code", "billNo", order.billNo));
        return plan;
    }

    /**
     * Checks the code and that the period is unpaid and the amount its due; the repayment then
     * waits (repay/progress) and the ActionHolder leads to its result page.
     */
    static Object repayConfirm(SdkCall call, String serverUrl) throws Refusal {
        loggedIn(call);
        LoanState.Order order = bill(call);
        LoanState.Installment installment = null;
        for (LoanState.Installment candidate : order.installments) {
            if (String.valueOf(candidate.term).equals(call.param("period")) && !candidate.paid) {
                installment = candidate;
            }
        }
        if (installment == null || !yuan(installment.due()).equals(call.param("amount"))) {
            throw new Refusal(MALFORMED, "还款期数或金额有误");
        }
        if (!LoanState.get().useCode("repay", order.billNo, call.param("code"))) {
            throw new Refusal(WRONG_CODE, "验证码错误");
        }
        LoanState.Payment payment = LoanState.get().pay(order, installment);
        JsonObject action = nativeAction("repay-result", "billNo", order.billNo);
        action.getAsJsonObject("extras").addProperty("payBillNo", payment.payBillNo);
        JsonObject holder = new JsonObject();
        holder.add("action", action);
        return holder;
    }

    /**
     * RefundInfo.RefundDetail of a repayment: orderNo its status ("wait" until it settles), title
     * and amount the headline, date a note, details the two progress steps, paidDate/action the
     * button back to the bills.
     */
    static Object repayProgress(SdkCall call, String serverUrl) throws Refusal {
        loggedIn(call);
        LoanState.Order order = bill(call);
        LoanState.Payment payment = LoanState.get().payment(order.billNo, call.param("pay_bill_no"));
        if (payment == null) {
            throw new Refusal(NO_SUCH, "还款记录不存在");
        }
        LoanState.get().poll(payment);
        boolean done = LoanState.PAY_SUCCESS.equals(payment.status);
        JsonObject detail = new JsonObject();
        detail.addProperty("orderNo", payment.status);
        detail.addProperty("title", done ? "还款成功" : "还款处理中");
        detail.addProperty("amount", "¥" + yuan(payment.amount));
        detail.addProperty("date", "第" + payment.term + "期");
        JsonArray details = new JsonArray();
        details.add(step("提交还款", String.valueOf(LocalDate.now()), "已提交"));
        details.add(step(done ? "还款成功" : "银行处理中", done ? String.valueOf(payment.paidOn) : "", done ? "" : "请稍候"));
        detail.add("details", details);
        detail.addProperty("paidDate", "完成");
        detail.add("action", nativeAction("bill", null, null));
        return detail;
    }

    // ---------------------------------------------------------------- the agreement PDF

    /** The agreement of an order as a PDF, ten lines a page (downLoadFile, PdfViewActivity). */
    static Object agreementPdf(SdkCall call, String serverUrl) throws Refusal {
        LoanState.Order order = LoanState.get().order(required(call, "order_no"));
        if (order == null) {
            throw new Refusal(NO_SUCH, "协议不存在");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Loan agreement " + order.orderNo);
        lines.add("Amount: " + yuan(order.amount * 100L) + " CNY in " + order.periods + " monthly periods");
        List<LoanState.Installment> plan = order.installments.isEmpty()
                ? LoanState.plan(order, order.amount, order.periods) : order.installments;
        for (LoanState.Installment installment : plan) {
            lines.add("Period " + installment.term + ": " + yuan(installment.due()) + " due " + installment.dueDate);
        }
        return new File("application/pdf", pdf(lines, 10));
    }

    /** A plain PDF 1.4 of the lines in Helvetica, perPage lines on each A4 page. */
    static byte[] pdf(List<String> lines, int perPage) {
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        // objects: 1 catalog, 2 pages, 3 font, then page and content for each page
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 20 TL");
            for (int j = i * perPage; j < Math.min(lines.size(), (i + 1) * perPage); j++) {
                text.append(" (").append(lines.get(j).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                        .append(") Tj T*");
            }
            text.append(" ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- the app's loan market

    /** model.IndexData: the daily recommendation lists the market's products (model.LoanMarket). */
    static JsonElement indexV2(AppCall call, ServerState state, String serverUrl) {
        JsonArray list = new JsonArray();
        for (LoanState.Product product : LoanState.get().products()) {
            JsonObject market = new JsonObject();
            market.addProperty("number", product.number);
            market.addProperty("name", product.name);
            JsonArray tags = new JsonArray();
            tags.add("最快当天放款");
            market.add("tags", tags);
            market.addProperty("min_amount", String.valueOf(product.minAmount));
            market.addProperty("max_amount", String.valueOf(product.maxAmount));
            market.addProperty("min_period", "3");
            market.addProperty("max_period", "12");
            market.addProperty("limited", product.limited);
            market.addProperty("redirect_url", productPage(serverUrl, product));
            list.add(market);
        }
        JsonObject recommend = new JsonObject();
        recommend.addProperty("title", "每日推荐");
        recommend.addProperty("is_login", 1);
        recommend.add("list", list);
        JsonObject data = new JsonObject();
        data.add("banner", new JsonArray());
        data.add("icons", new JsonArray());
        data.add("daily_recommend", recommend);
        return data;
    }

    /** A logged-in user's visit to a product (body {number}); the app then opens its page. */
    static JsonElement appVisitConfirm(AppCall call, ServerState state, String serverUrl) throws Refusal {
        if (AccountState.get().loggedIn(call.header("token")) == null) {
            throw new Refusal(AccountEndpoints.RELOGIN, "登录已失效，请重新登录");
        }
        String number = call.param("number");
        if (number == null || number.isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, "number is required");
        }
        return (JsonElement) visit(number, serverUrl);
    }

    private static Object visit(String number, String serverUrl) throws Refusal {
        LoanState.Product product = LoanState.get().product(number);
        if (product == null) {
            throw new Refusal(NO_SUCH, "该产品已下架");
        }
        LoanState.get().visit(number);
        JsonObject data = new JsonObject();
        data.addProperty("number", number);
        data.addProperty("redirect_url", productPage(serverUrl, product));
        return data;
    }

    private static String productPage(String serverUrl, LoanState.Product product) {
        return serverUrl + StandInServer.PAGES_BASE + "market/product?number=" + product.number;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject contract(LoanState.Order order, int amount, int periods, String serverUrl) {
        List<LoanState.Installment> plan = LoanState.plan(order, amount, periods);
        JsonObject detail = new JsonObject();
        detail.addProperty("title", order.title);
        detail.addProperty("amount", String.valueOf(amount));
        detail.addProperty("term", "可借" + order.minAmount + "-" + order.maxAmount + "元");
        detail.addProperty("rate", String.valueOf(order.maxAmount));
        detail.addProperty("purpose", String.valueOf(order.minAmount));
        detail.addProperty("repayMethod", "申请借款");
        JsonObject ref = new JsonObject();
        ref.addProperty("name", "示例银行(0001)");
        ref.add("action", webAction(serverUrl + StandInServer.SDK_H5_BASE + "bank-card?order_no=" + order.orderNo));
        detail.add("ref", ref);
        JsonArray pairs = new JsonArray();
        pairs.add(pair("借款额度", order.minAmount + "-" + order.maxAmount + "元"));
        pairs.add(pair("每期利率", yuan(order.rateBasisPoints) + "%"));
        pairs.add(pair("还款方式", "等额本金，按月还款"));
        detail.add("pairs", pairs);
        JsonArray options = new JsonArray();
        for (int option : order.periodOptions) {
            JsonObject item = new JsonObject();
            item.addProperty("label", option + "期");
            item.addProperty("selected", option == periods);
            options.add(item);
        }
        detail.add("options", options);
        detail.add("groups", contracts(order, serverUrl));
        JsonArray installments = new JsonArray();
        for (LoanState.Installment installment : plan) {
            JsonObject item = new JsonObject();
            item.addProperty("period", String.valueOf(installment.term));
            item.addProperty("amount", yuan(installment.due()));
            item.addProperty("dueDate", String.valueOf(installment.dueDate));
            installments.add(item);
        }
        JsonObject schedule = new JsonObject();
        schedule.addProperty("title", String.valueOf(amount));
        schedule.addProperty("total", yuan(plan.get(0).due()));
        schedule.add("installments", installments);
        detail.add("schedule", schedule);
        return detail;
    }

    private static JsonArray contracts(LoanState.Order order, String serverUrl) {
        JsonObject link = new JsonObject();
        link.addProperty("name", "借款合同");
        link.addProperty("url", serverUrl + StandInServer.SDK_H5_BASE + "agreement.pdf?order_no=" + order.orderNo);
        JsonArray links = new JsonArray();
        links.add(link);
        JsonObject group = new JsonObject();
        group.addProperty("title", "借款协议");
        group.add("links", links);
        JsonArray groups = new JsonArray();
        groups.add(group);
        return groups;
    }

    /** loan.model.Action routing to a native page, with one of ActionExtras' fields. */
    private static JsonObject nativeAction(String page, String extra, String value) {
        JsonObject action = new JsonObject();
        action.addProperty("type", "inner_native");
        action.addProperty("value", page);
        JsonObject extras = new JsonObject();
        if (extra != null) {
            extras.addProperty(extra, value);
        }
        action.add("extras", extras);
        return action;
    }

    private static JsonObject webAction(String url) {
        JsonObject action = new JsonObject();
        action.addProperty("type", "inner_h5");
        action.addProperty("value", url);
        return action;
    }

    private static JsonObject pair(String key, String value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("key", key);
        pair.addProperty("value", value);
        return pair;
    }

    private static JsonObject step(String key, String value, String hint) {
        JsonObject step = pair(key, value);
        step.addProperty("hint", hint);
        return step;
    }

    /** Fen as yuan with two decimals, e.g. 44200 -> "442.00". */
    static String yuan(long fen) {
        return String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }

    private static String required(SdkCall call, String name) throws Refusal {
        String value = call.param(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(MALFORMED, name + " is required");
        }
        return value;
    }

    /**
     * The SDK sends its web token ("token", H5HeaderInterceptor / "Token", ApiHeaderInterceptor):
     * one the app's server issued with a session that is still open (AccountState).
     */
    static void loggedIn(SdkCall call) throws Refusal {
        String token = call.header("token");
        if (token == null || !AccountState.get().isLiveWebToken(token)) {
            throw new Refusal(LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
    }

    private static LoanState.Order offer(SdkCall call) throws Refusal {
        loggedIn(call);
        LoanState.Order order = LoanState.get().order(required(call, "order_no"));
        if (order == null || !LoanState.OFFERED.equals(order.status)) {
            throw new Refusal(NO_SUCH, "借款申请不存在或已提交");
        }
        return order;
    }

    private static LoanState.Order bill(SdkCall call) throws Refusal {
        LoanState.Order order = LoanState.get().orderOfBill(required(call, "bill_no"));
        if (order == null) {
            throw new Refusal(NO_SUCH, "账单不存在");
        }
        return order;
    }

    /** The amount asked: whole hundreds within the offer's range. */
    private static int amount(SdkCall call, LoanState.Order order) throws Refusal {
        try {
            int amount = Integer.parseInt(required(call, "amount"));
            if (amount >= order.minAmount && amount <= order.maxAmount && amount % 100 == 0) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal(MALFORMED, "借款金额须为" + order.minAmount + "-" + order.maxAmount + "元内100的整数倍");
    }

    private static int periods(SdkCall call, LoanState.Order order) throws Refusal {
        try {
            int periods = Integer.parseInt(required(call, "period"));
            if (order.periodOptions.contains(periods)) {
                return periods;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal(MALFORMED, "借款期数有误");
    }

    // ---------------------------------------------------------------- reading a request

    /**
     * One request to an sdk/ base: headers, then the parameters from the query, a form or a JSON
     * body. A signed form (ua, args, sign, timestamp) or signed JSON (SignedRequest) is opened with
     * the api_id header and its sign checked; the platform base takes signed requests only.
     */
    static final class SdkCall {
        final String base;
        final String route;
        final String method;
        final Map<String, String> headers = new LinkedHashMap<>();
        final JsonObject params = new JsonObject();
        private final HttpExchange exchange;
        final byte[] body;
        boolean signed;

        SdkCall(HttpExchange exchange, String base, String route) throws IOException {
            this.exchange = exchange;
            this.base = base;
            this.route = route;
            this.method = exchange.getRequestMethod();
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) {
                    headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
                }
            }
            body = AppCall.readAll(exchange.getRequestBody());
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String param(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        void read() throws Refusal {
            String type = header("content-type");
            type = type == null ? "" : type.toLowerCase(Locale.ROOT);
            Map<String, String> pairs = AppCall.parsePairs(exchange.getRequestURI().getRawQuery());
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonObject json = null;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                pairs.putAll(AppCall.parsePairs(text));
            } else if (text.startsWith("{")) {
                try {
                    json = JsonParser.parseString(text).getAsJsonObject();
                } catch (JsonParseException | IllegalStateException e) {
                    throw new Refusal(MALFORMED, "body is not JSON");
                }
            }
            if (pairs.containsKey("args") && pairs.containsKey("sign")) {
                // RequestSignInterceptor's form: the values were URL-encoded before encryption
                JsonObject args = open(pairs.get("args"), pairs.get("sign"));
                for (Map.Entry<String, JsonElement> e : args.entrySet()) {
                    params.addProperty(AppCall.decode(e.getKey()), AppCall.decode(e.getValue().getAsString()));
                }
            } else if (json != null && json.has("args") && json.get("args").isJsonPrimitive() && json.has("sign")) {
                JsonObject args = open(json.get("args").getAsString(), json.get("sign").getAsString());
                for (Map.Entry<String, JsonElement> e : args.entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } else {
                if (StandInServer.SDK_PLATFORM_BASE.equals(base)) {
                    throw new Refusal(BAD_SIGN, "request must be signed");
                }
                for (Map.Entry<String, String> e : pairs.entrySet()) {
                    params.addProperty(e.getKey(), e.getValue());
                }
                if (json != null) {
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                }
            }
        }

        /**
         * Decrypts args (AES/ECB/PKCS5, key = the api_id header) after checking sign: upper-case
         * MD5 of W + path + W + args + W, W = salt + api_id + salt, path being the request path
         * with "/platform-api/v1/" taken out, or a leading "/report/".
         */
        private JsonObject open(String args, String sign) throws Refusal {
            String apiId = header("api_id");
            if (apiId == null || apiId.isEmpty()) {
                throw new Refusal(BAD_SIGN, "api_id is required");
            }
            String path = exchange.getRequestURI().getPath();
            if (path.contains("/platform-api/v1/")) {
                path = path.replace("/platform-api/v1/", "");
            } else if (path.startsWith("/report/")) {
                path = path.replace("/report/", "");
            }
            String wrapped = SIGN_SALT + apiId + SIGN_SALT;
            if (!md5(wrapped + path + wrapped + args + wrapped).equals(sign)) {
                throw new Refusal(BAD_SIGN, "sign does not match");
            }
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(apiId.getBytes(StandardCharsets.UTF_8), "AES"));
                String plain = new String(cipher.doFinal(Base64.getDecoder().decode(args)), StandardCharsets.UTF_8);
                signed = true;
                return JsonParser.parseString(plain).getAsJsonObject();
            } catch (GeneralSecurityException | IllegalArgumentException | JsonParseException | IllegalStateException e) {
                throw new Refusal(MALFORMED, "args cannot be opened");
            }
        }

        private static String md5(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
                }
                return sb.toString();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
