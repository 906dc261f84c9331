package com.pridazo.qqx.error;

import android.net.ParseException;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.pridazo.qqx.R;
import com.pridazo.qqx.event.EmptyEvent;
import com.pridazo.qqx.event.ReLoginEvent;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.utils.android.ToastUtils;

import io.reactivex.internal.util.ExceptionHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Unwraps to the root cause and shows one long toast for each kind of failure. API errors go to
 * the consumer instead, ToastConsumer by default.
 */
public final class ToastErrorHandler implements ErrorHandler {
    io.reactivex.functions.Consumer<ApiError> consumer;

    public ToastErrorHandler() {
        this(ToastConsumer.instance);
    }

    public ToastErrorHandler(@NonNull final io.reactivex.functions.Consumer<ApiError> onGotApiError) {
        this.consumer = onGotApiError;
    }

    @Override
    public final void handle(final Throwable throwable) {
        // Unwrap first; an HttpException or timeout wrapped by an outer exception is still matched
        // below.
        Throwable realCause = throwable;
        while (realCause.getCause() != null) {
            realCause = realCause.getCause();
        }

        if (realCause instanceof ApiError) {
            final ApiError apiError = (ApiError) realCause;

            // The bus events are posted before the consumer runs, so they still fire if the
            // consumer throws.
            if ("99997".equals(apiError.code)) {
                RxBus.post(new EmptyEvent());
            }
            if ("30016".equals(apiError.code)) {
                RxBus.post(new ReLoginEvent());
            }

            try {
                // accept may throw a checked Exception; it is caught and rethrown via
                // ExceptionHelper instead of being swallowed.
                consumer.accept(apiError);
            } catch (final Exception e) {
                throw ExceptionHelper.wrapOrThrow(e);
            }

        } else if (realCause instanceof HttpException) {
            HttpException e = (HttpException) realCause;
            String httpErrorMsg;
            // Falls back to error_net_fail when the HTTP exception carries no message.
            if (TextUtils.isEmpty(e.getMessage())) {
                ToastUtils.showFormatted(Toast.LENGTH_LONG, R.string.error_net_fail);
            } else {
                httpErrorMsg = e.getMessage();
                if (TextUtils.isEmpty(httpErrorMsg)) {
                    ToastUtils.showFormatted(Toast.LENGTH_LONG, R.string.error_net_fail);
                } else {
                    ToastUtils.show(Toast.LENGTH_LONG, httpErrorMsg);
                }
            }


        } else if (realCause instanceof JsonParseException
                || realCause instanceof JSONException
                || realCause instanceof ParseException) {
            // Gson, org.json and android.net parse failures share one toast, and the stack trace
            // is also printed.
            ToastUtils.showFormatted(Toast.LENGTH_LONG, R.string.error_net_parse);
            realCause.printStackTrace();
        } else if (realCause instanceof UnknownHostException) {//网络连接失败
            ToastUtils.showFormatted(Toast.LENGTH_LONG, R.string.error_network_is_not_available);
        } else if (realCause instanceof SocketTimeoutException) {//连接超时
            ToastUtils.showFormatted(Toast.LENGTH_LONG, R.string.error_net_timeout);
        } else {
            // Any other root cause, including a PermissionException, gets the generic
            // error_permission_and_net toast.
            realCause.printStackTrace();
            ToastUtils.showFormatted(Toast.LENGTH_LONG, R.string.error_permission_and_net);
        }

    }
}
