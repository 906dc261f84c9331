/*
 * Turns a failed request into user feedback and reports. handleError unwraps the throwable to its
 * root cause, then picks a branch by type: it shows a toast, posts an EventHelper event, or passes
 * an ApiException to apiErrorConsumer. Server status codes, whether from an ApiException or from
 * an HTTP error body read by parseErrorBody, go through handleApiError, which singles out login
 * and route codes. For unknown-host errors, timeouts, and unclassified errors while a network is
 * up, it records the static path and times plus the error text in params and posts them as
 * UPLOAD_ERROR. After any branch, exceptionConsumer, when set, receives the root cause.
 */
package com.quabevo.h5sdk.model.http.error;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.JsonParseException;
import com.evvera.common.utils.android.ToastUtils;
import com.evvera.common.utils.misc.Clock;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.helper.util.EventHelper;
import com.quabevo.h5sdk.model.bean.EventEnum;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 网络请求异常
 */
public final class ApiErrorHandler
        implements ErrorHandler {

    Consumer<ApiException> apiErrorConsumer;
    /**
     * Null unless the two-argument constructor is used; while null, the last step of handleError
     * is skipped.
     */
    Consumer<Exception> exceptionConsumer = null;

    /**
     * An instance map reused across calls; every write uses the same four keys, so each report
     * overwrites the previous values and the map never exceeds four entries.
     */
    Map<String, String> params = new ArrayMap<>();
    /**
     * Static, so shared by every handler instance: whatever path, startTime and endTime hold when
     * a report is built is what it sends, and until set they hold these placeholder texts.
     */
    public static String path = "unknown";
    public static String startTime = "start";
    public static String endTime = "end";

    /**
     * @param apiErrorConsumer 接口数据错误处理
     */
    public ApiErrorHandler(@NonNull Consumer<ApiException> apiErrorConsumer) {
        this.apiErrorConsumer = apiErrorConsumer;
    }

    /**
     * @param apiErrorConsumer  接口数据错误处理
     * @param otherErrorConsumer 服务器错误处理,网络错误,运行时错误
     */
    public ApiErrorHandler(@NonNull Consumer<ApiException> apiErrorConsumer,
                           @NonNull Consumer<Exception> otherErrorConsumer) {
        this.apiErrorConsumer = apiErrorConsumer;
        this.exceptionConsumer = otherErrorConsumer;
    }

    /**
     * Server errors are shown as a toast of their message, and no exceptionConsumer is set.
     */
    public ApiErrorHandler() {
        this((ApiException ex) -> {
            ToastUtils.toast(1, ex.getMessage());
        });
    }

    @Override
    public final void handleError(Throwable throwable) {
        Throwable error = throwable;
        // endTime is stamped on every call, before the type checks, so a report sent afterwards
        // pairs the static startTime with this moment.
        endTime = Clock.now();
        // Walks to the innermost cause, so an ApiException or HttpException wrapped in other
        // exceptions is still matched below; the outer wrappers play no part in the choice.
        while (error.getCause() != null) {
            error = error.getCause();
        }
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            // Uses the exception's code field as the status, so an ApiException built with the
            // one-argument constructor passes a null status and falls to the final branch of
            // handleApiError.
            handleApiError(apiException.code, apiException.getMessage(), apiException.data);
        } else if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            int code = httpException.code();
            // 404 goes straight to apiErrorConsumer with a code-less ApiException and skips
            // handleApiError, so the login and route codes are never checked for it; 500 only
            // shows a toast.
            if (code == 404) {
                try {
                    if (apiErrorConsumer != null) {
                        apiErrorConsumer.accept(new ApiException("Not Found"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (code == 500) {
                ToastUtils.toast(1, R.string.error_net_fail4);
            } else {
                // Any other HTTP status parses the error body. For example, a 401 with body
                // {"status":"400009","message":"m"} yields a map that routes to LOGIN_FAILURE,
                // while a body that is not JSON, or lacks status or message, yields null.
                Map<String, String> resMap = parseErrorBody(httpException);
                if (resMap != null) {
                    handleApiError(resMap.get("status"),
                            resMap.get("message"),
                            resMap.get("response"));
                } else {
                    String message = httpException.getMessage();
                    if (TextUtils.isEmpty(message)) {
                        ToastUtils.toast(1, R.string.error_net_fail);
                    } else {
                        ToastUtils.toast(1, message);
                    }
                }
            }
        } else if (error instanceof JsonParseException || error instanceof JSONException || error instanceof ParseException) {
            // Covers Gson, org.json and Android parse failures alike, with one toast and a stack
            // trace but no report event.
            ToastUtils.toast(1, R.string.error_net_parse);
            error.printStackTrace();
        } else if (error instanceof UnknownHostException) {
            // Unknown host and timeout both toast and post UPLOAD_ERROR with the same four fields;
            // only the toast text differs.
            ToastUtils.toast(1, R.string.error_net_fail2);
            params.put("path_name", path);
            params.put("message", error.toString());
            params.put("start_time", startTime);
            params.put("end_time", endTime);
            EventHelper.postEvent(EventEnum.UPLOAD_ERROR, params.toString());
        } else if (error instanceof SocketTimeoutException) {
            ToastUtils.toast(1, R.string.error_net_timeout);
            params.put("path_name", path);
            params.put("message", error.toString());
            params.put("start_time", startTime);
            params.put("end_time", endTime);
            EventHelper.postEvent(EventEnum.UPLOAD_ERROR, params.toString());
        } else {
            // For the remaining errors, connectivity decides between a no-connection toast and a
            // report, checked through the Context that ToastUtils holds.
            ConnectivityManager connectivityManager = (ConnectivityManager) ToastUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isNetworkAvailable = false;
            if (connectivityManager != null) {
                // Below API 21 the single active NetworkInfo is used, and a connection still being
                // set up counts as available.
                if (android.os.Build.VERSION.SDK_INT < 21) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    isNetworkAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting();
                } else {
                    // From API 21 on, any network with internet capability marks the device
                    // online; the first match ends the scan, and an empty array leaves it false.
                    Network[] networks = connectivityManager.getAllNetworks();
                    if (networks.length > 0) {
                        for (Network network : networks) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                isNetworkAvailable = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Only with a network up is the error reported; with none, the user just sees the
            // no-connection toast and nothing is posted.
            if (isNetworkAvailable) {
                error.printStackTrace();
                if ("/reporting/event".equals(path) || "/reporting/encryption-event".equals(path)) {
                    ToastUtils.toast(1, R.string.error_inner_error);
                } else {
                    ToastUtils.toast(1, R.string.error_network_is_not_available);
                }
                params.put("path_name", path);
                params.put("message", error.toString());
                params.put("start_time", startTime);
                params.put("end_time", endTime);
                EventHelper.postEvent(EventEnum.UPLOAD_ERROR, params.toString());
            } else {
                ToastUtils.toast(1, R.string.error_net_fail3);
            }
        }
        // Runs after every branch, including those that already called apiErrorConsumer, so with
        // the two-argument constructor both consumers can fire for one error; anything it throws
        // is printed and swallowed.
        if (exceptionConsumer != null) {
            try {
                exceptionConsumer.accept((Exception) error);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 200000, 400009 and 400014 post LOGIN_FAILURE; 400001 and 400100 post PLATFORM_ROUTE with
     * data when present, else show their own toast. Any other status, null included, reaches
     * apiErrorConsumer as a new ApiException carrying status, message and data.
     */
    private void handleApiError(String status, String message, String data) {
        if (("200000".equals(status)
                || "400009".equals(status)
                || "400014".equals(status))) {
            EventHelper.postEvent(EventEnum.LOGIN_FAILURE);
        } else if ("400001".equals(status)) {
            // data is the response object's JSON text from parseErrorBody or the ApiException's
            // data; when it is empty or null, a toast is shown instead of the event.
            if (!TextUtils.isEmpty(data)) {
                EventHelper.postEvent(EventEnum.PLATFORM_ROUTE, data);
            } else {
                ToastUtils.toast(1, R.string.error_route);
            }
        } else if ("400100".equals(status)) {
            if (!TextUtils.isEmpty(data)) {
                EventHelper.postEvent(EventEnum.PLATFORM_ROUTE, data);
            } else {
                ToastUtils.toast(1, R.string.error_bind_card);
            }
        } else {
            try {
                if (apiErrorConsumer != null) {
                    apiErrorConsumer.accept(new ApiException(status, message, data));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a map only when the error body is JSON whose status and message are non-empty; any
     * read or parse failure is printed and returns null, so the caller falls back to the exception
     * message.
     */
    private static Map<String, String> parseErrorBody(Throwable error) {
        if (error instanceof HttpException) {
            try {
                retrofit2.Response response = ((HttpException) error).response();
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        // string() consumes the body, so it can be read only once; afterwards the
                        // error body is no longer available to other code.
                        String errorBodyStr = errorBody.string();
                        if (!TextUtils.isEmpty(errorBodyStr)) {
                            Map<String, String> resMap = new HashMap<>();
                            JSONObject resJson = new JSONObject(errorBodyStr);
                            // getString throws JSONException when a key is missing, which lands in
                            // the catch and yields null.
                            String status = resJson.getString("status");
                            String message = resJson.getString("message");
                            resMap.put("status", status);
                            resMap.put("message", message);
                            // Only an object under response is kept; a string, an array or an
                            // absent value leaves the key out, so handleApiError gets null data.
                            JSONObject data = resJson.optJSONObject("response");
                            if (data != null) {
                                resMap.put("response", data.toString());
                            }
                            // An empty status or message discards the filled map and returns null.
                            if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(message)) {
                                return resMap;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
