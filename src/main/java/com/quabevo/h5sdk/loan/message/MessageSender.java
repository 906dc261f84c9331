/*
 * Wraps a type, and optionally a value, in a Message and hands it inside a SignedRequest to
 * SdkManager's upload error handler.
 */
package com.quabevo.h5sdk.loan.message;

import com.quabevo.h5sdk.core.SdkManager;
import com.quabevo.h5sdk.loan.model.SignedRequest;

public final class MessageSender {

    public static void send(String type) {
        Message message = new Message();
        message.type = type;
        dispatch(message);
    }

    public static void send(String type, String value) {
        Message message = new Message();
        message.type = type;
        message.value = value;
        dispatch(message);
    }

    private static void dispatch(Message message) {
        // The message goes into data.data, and that wrapper goes into request.args.
        SignedRequest.SignedRequestData data = new SignedRequest.SignedRequestData();
        data.data = message;

        SignedRequest request = new SignedRequest();
        request.args = data;
        SdkManager manager = SdkManager.getInstance();
        // If no handler is set on the SdkManager instance, the message is dropped without any
        // error.
        if (manager.uploadErrorHandler != null) {
            manager.uploadErrorHandler.handle(request);
        }
    }
}
