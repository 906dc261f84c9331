// Stand-in for the app's HTTP API server and the loan SDK's gateway: the identity authentication
// endpoints. On the app's side (core/ApiService): crp/ocr/get-user-id-card-info, lqqx/ocr-view,
// lqqx/id-card-create, lqqx/face-create, lqqx/upload-challenge-file and lqqx/ocr-submit, for the
// user the session in the "token" header is logged in as (AccountState). On the SDK's side
// (h5sdk BaseApis, answered in its envelope): before/ocr/view, before/ocr/create-record,
// before/face/create-record, before/upload-challenge-file and before/credit/applyAndDecision, for
// the session in the SDK's "Token" header. Answers come from IdentityState; field names are the
// @SerializedName keys of IdentityInfo, FaceOcrViewInfo and OcrResult (app and SDK).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class IdentityEndpoints {

    /** The code the app takes as "log in again" (error/ToastErrorHandler). */
    static final String NOT_LOGGED_IN = "30016";
    /** An upload or submit that does not fit the steps done so far (no such order, a step missing). */
    static final String OUT_OF_ORDER = "40901";
    /** A liveness result, which nothing here can verify. */
    static final String FACE_REFUSED = "40902";

    private IdentityEndpoints() {
    }

    static void register(Map<String, AppEndpoints.Endpoint> endpoints) {
        endpoints.put("crp/ocr/get-user-id-card-info", IdentityEndpoints::idCardInfo);
        endpoints.put("lqqx/ocr-view", (call, state, url) -> view(appUser(call), url));
        endpoints.put("lqqx/id-card-create", (call, state, url) -> createOcrOrder(appUser(call)));
        endpoints.put("lqqx/face-create", (call, state, url) -> createFaceOrder(appUser(call)));
        endpoints.put("lqqx/upload-challenge-file", IdentityEndpoints::appUpload);
        endpoints.put("lqqx/ocr-submit", IdentityEndpoints::submit);
    }

    /** The SDK's routes (under sdk/api/), answered in the SDK's envelope. */
    static void registerSdk(Map<String, LoanEndpoints.Endpoint> endpoints) {
        endpoints.put("before/ocr/view", (call, url) -> view(sdkUser(call), url));
        endpoints.put("before/ocr/create-record", (call, url) -> createOcrOrder(sdkUser(call)));
        endpoints.put("before/face/create-record", (call, url) -> createFaceOrder(sdkUser(call)));
        endpoints.put("before/upload-challenge-file", IdentityEndpoints::sdkUpload);
        endpoints.put("before/credit/applyAndDecision", IdentityEndpoints::applyAndDecision);
    }

    /** The record of the app user the session is logged in as. */
    private static IdentityState.Record appUser(AppCall call) throws Refusal {
        String mobile = AccountState.get().loggedIn(call.header("token"));
        if (mobile == null) {
            throw new Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return IdentityState.get().app(mobile);
    }

    /** The record of the SDK session named by the SDK's Token header: a live web token, as the gateway takes. */
    private static IdentityState.Record sdkUser(LoanEndpoints.SdkCall call) throws Refusal {
        LoanEndpoints.loggedIn(call);
        return IdentityState.get().sdk(call.header("Token"));
    }

    /** model.IdentityInfo: the number the server holds for the user, or no data when it has none. */
    static JsonElement idCardInfo(AppCall call, ServerState state, String serverUrl) throws Refusal {
        IdentityState.Record record = appUser(call);
        synchronized (IdentityState.get()) {
            if (record.idCardNumber == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject data = new JsonObject();
            data.addProperty("id_card_number", record.idCardNumber);
            return data;
        }
    }

    /** FaceOcrViewInfo: the URLs of the pictures of the steps done, "" for a step not done. */
    static JsonElement view(IdentityState.Record record, String serverUrl) {
        synchronized (IdentityState.get()) {
            JsonObject data = new JsonObject();
            data.addProperty("id_card_front", url(record, IdentityState.FRONT, serverUrl));
            data.addProperty("id_card_back", url(record, IdentityState.BACK, serverUrl));
            data.addProperty("face_best", url(record, IdentityState.FACE, serverUrl));
            return data;
        }
    }

    /** OcrResult of a new ID card order; it replaces any order opened before. */
    static JsonElement createOcrOrder(IdentityState.Record record) {
        synchronized (IdentityState.get()) {
            record.ocrOrder = IdentityState.get().newOrder();
            return order(record.ocrOrder, record.grayTest);
        }
    }

    /** OcrResult of a new face order; it replaces any order opened before. */
    static JsonElement createFaceOrder(IdentityState.Record record) {
        synchronized (IdentityState.get()) {
            record.faceOrder = IdentityState.get().newOrder();
            return order(record.faceOrder, record.grayTest);
        }
    }

    /**
     * The app's upload (FaceOcrPresenter.uploadIdCardPhotos): fileType "ocr" with orderId and the
     * parts frontPhoto, backPhoto and headPhoto. A failed upload closes the order.
     */
    static JsonElement appUpload(AppCall call, ServerState state, String serverUrl) throws Refusal {
        IdentityState.Record record = appUser(call);
        Map<String, byte[]> parts = AppCall.namedParts(call.header("content-type"), call.body);
        if (!"ocr".equals(text(parts, "fileType"))) {
            throw new Refusal(Refusal.MALFORMED, "fileType must be ocr");
        }
        synchronized (IdentityState.get()) {
            uploadIdCard(record, text(parts, "orderId"), parts.get("frontPhoto"), parts.get("backPhoto"));
            return JsonNull.INSTANCE;
        }
    }

    /**
     * The SDK's upload (UploadSession): file_type "ocr" with front and back (challenge, the
     * portrait, when scanned), or "face" with delta and the liveness pictures, each under its
     * order_id; a face result is always refused. A failed upload closes the order.
     */
    static JsonElement sdkUpload(LoanEndpoints.SdkCall call, String serverUrl) throws Refusal {
        IdentityState.Record record = sdkUser(call);
        Map<String, byte[]> parts = AppCall.namedParts(call.header("content-type"), call.body);
        String type = text(parts, "file_type");
        String orderId = text(parts, "order_id");
        synchronized (IdentityState.get()) {
            if ("ocr".equals(type)) {
                uploadIdCard(record, orderId, parts.get("front"), parts.get("back"));
            } else if ("face".equals(type)) {
                // Nothing here can verify a liveness result (delta), so every one is refused.
                record.faceOrder = null;
                throw new Refusal(FACE_REFUSED, "人脸识别未通过，请重新认证");
            } else {
                throw new Refusal(Refusal.MALFORMED, "file_type must be ocr or face");
            }
            return JsonNull.INSTANCE;
        }
    }

    /** lqqx/ocr-submit: the check is submitted once the front, back and face are all accepted. */
    static JsonElement submit(AppCall call, ServerState state, String serverUrl) throws Refusal {
        IdentityState.Record record = appUser(call);
        synchronized (IdentityState.get()) {
            requireAllSteps(record);
            record.submitted = true;
            return JsonNull.INSTANCE;
        }
    }

    /** OcrReport (no fields) for the "report_ocr" scene: the decision needs all three steps. */
    static JsonElement applyAndDecision(LoanEndpoints.SdkCall call, String serverUrl) throws Refusal {
        IdentityState.Record record = sdkUser(call);
        synchronized (IdentityState.get()) {
            requireAllSteps(record);
            record.submitted = true;
            return new JsonObject();
        }
    }

    private static void uploadIdCard(IdentityState.Record record, String orderId, byte[] front, byte[] back)
            throws Refusal {
        if (orderId == null || !orderId.equals(record.ocrOrder)) {
            record.ocrOrder = null;
            throw new Refusal(OUT_OF_ORDER, "验证信息已失效，请重新认证");
        }
        if (!isJpegOrPng(front) || !isJpegOrPng(back)) {
            record.ocrOrder = null;
            throw new Refusal(Refusal.MALFORMED, "身份信息验证失败，请核对重新上传！");
        }
        IdentityState.accept(record, IdentityState.FRONT, front);
        IdentityState.accept(record, IdentityState.BACK, back);
    }

    private static void requireAllSteps(IdentityState.Record record) throws Refusal {
        for (String step : new String[]{IdentityState.FRONT, IdentityState.BACK, IdentityState.FACE}) {
            if (!record.photos.containsKey(step)) {
                throw new Refusal(OUT_OF_ORDER, "请按照顺序完成认证");
            }
        }
    }

    private static JsonObject order(String orderId, boolean grayTest) {
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        data.addProperty("gray_test_user", grayTest);
        return data;
    }

    private static String url(IdentityState.Record record, String step, String serverUrl) {
        String path = record.photos.get(step);
        return path == null ? "" : serverUrl + path;
    }

    private static boolean isJpeg(byte[] bytes) {
        return bytes != null && bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
    }

    private static boolean isJpegOrPng(byte[] bytes) {
        return isJpeg(bytes) || bytes != null && bytes.length > 4 && (bytes[0] & 0xFF) == 0x89
                && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] value = parts.get(name);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }
}
