/*
 * Builds the three photo parts for FaceOcrPresenter.uploadIdCardPhotos when the chain is
 * subscribed. It writes them into the caller's array and emits true only when all three parts were
 * built.
 */
package com.pridazo.qqx.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

final class PhotoPartsCallable implements Callable<Observable<Boolean>> {
    private final FaceOcrPresenter presenter;
    private final MultipartBody.Part[] parts;
    private final byte[] frontBytes;
    private final byte[] backBytes;
    private final byte[] headBytes;

    @Override public Observable<Boolean> call() {
        final MultipartBody.Part[] parts = this.parts;
        byte[] frontPhoto = this.frontBytes;
        byte[] backPhoto = this.backBytes;
        byte[] headPhoto = this.headBytes;
        Observable<Boolean> result;
        // Parts are built in the order front, back, head, and building stops at the first null.
        // For example, a null back photo fills parts[0], leaves parts[1] null, never touches
        // parts[2] and emits false.
        if ((parts[0] = FaceOcrPresenter.createPhotoPart("frontPhoto", "front_photo.png", frontPhoto)) == null)
            result = Observable.just(false);
        else if ((parts[1] = FaceOcrPresenter.createPhotoPart("backPhoto", "back_photo.png", backPhoto)) == null)
            result = Observable.just(false);
        else if ((parts[2] = FaceOcrPresenter.createPhotoPart("headPhoto", "head_photo.png", headPhoto)) == null)
            result = Observable.just(false);
        else {
            result = Observable.just(true);
        }
        return result;
    }

    PhotoPartsCallable(FaceOcrPresenter presenter, MultipartBody.Part[] parts, byte[] frontBytes, byte[] backBytes, byte[] headBytes) {
        this.presenter = presenter;
        this.parts = parts;
        this.frontBytes = frontBytes;
        this.backBytes = backBytes;
        this.headBytes = headBytes;
    }
}
