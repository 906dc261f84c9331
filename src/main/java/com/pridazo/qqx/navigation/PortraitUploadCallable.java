/*
 * Supplier given to Observable.defer by uploadPortrait. The image is read and uploaded only when
 * something subscribes, and again on every new subscription.
 */
package com.pridazo.qqx.navigation;

import android.net.Uri;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

final class PortraitUploadCallable implements Callable<Observable<Boolean>> {

    private final UserManagerImpl userManager;
    private final Uri portraitUri;

    PortraitUploadCallable(UserManagerImpl userManager, Uri portraitUri) {

        this.userManager = userManager;
        this.portraitUri = portraitUri;
    }

    @Override
    public Observable<Boolean> call() {


        final MultipartBody.Part part = userManager.createPortraitPart(portraitUri);
        // createPortraitPart returns null when both the direct read and the compressed-file
        // fallback fail. The upload then completes without emitting anything.
        if (part == null)
            return Observable.empty();

        return userManager.apiService.changePortrait(part).flatMap(new PortraitRefreshFunction(userManager));
    }
}
