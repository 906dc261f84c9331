package com.quabevo.h5sdk.helper.error;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.event.UploadErrorHandler;
import com.quabevo.h5sdk.loan.model.SignedRequest;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends error reports (app/error-report), the logout (user/logout) and tracking messages
 * (maidian/report) through the SDK's client. A report that cannot be sent stays queued until the
 * next upload(). Failures of these calls are only logged, so a failed report never posts another
 * UPLOAD_ERROR.
 */
public final class ErrorUploadHelper implements UploadErrorHandler {

    /**
     * Messages the server has not yet accepted. They are guarded by this list's own monitor
     * because the success callbacks remove entries on io threads.
     */
    private final List<String> pending = new ArrayList<>();

    @Override
    public void onUploadError(String message) {
        // The message is queued before the upload, so a failed send or a missing client keeps it
        // for the next upload().
        synchronized (pending) {
            pending.add(message);
        }
        upload();
    }

    @Override
    public void onLogout() {
        HttpClient client = client();
        if (client != null) {
            client.logout().subscribeOn(Schedulers.io())
                    .subscribe(response -> { }, ErrorHandlers.getDefault()::handleError);
        }
    }

    /**
     * Each queued message leaves the queue only once the server has taken it.
     */
    @Override
    public void upload() {
        HttpClient client = client();
        // With no component, nothing is sent and the queue is left as it is.
        if (client == null) {
            return;
        }
        List<String> messages;
        synchronized (pending) {
            // Iterate over a copy, because success callbacks remove from pending while this loop
            // runs.
            messages = new ArrayList<>(pending);
        }
        // A message whose answer has not arrived yet is sent again by a later upload(). Each
        // success removes one equal entry.
        for (String message : messages) {
            client.reportErrorMessage(message).subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                        synchronized (pending) {
                            pending.remove(message);
                        }
                    }, ErrorHandlers.getDefault()::handleError);
        }
    }

    @Override
    public void handle(SignedRequest request) {
        HttpClient client = client();
        if (client != null) {
            client.reportPlatformEvents(request).subscribeOn(Schedulers.io())
                    .subscribe(response -> { }, ErrorHandlers.getDefault()::handleError);
        }
    }

    /**
     * Null while AppContext has no component; every caller then sends nothing.
     */
    private static HttpClient client() {
        return AppContext.getComponent() == null ? null : AppContext.getComponent().getDataManager();
    }
}
