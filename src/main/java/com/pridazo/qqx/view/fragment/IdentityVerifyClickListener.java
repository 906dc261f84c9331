/*
 * Final confirm handler for identity authentication. Only when the front, back and third steps are
 * all done does it call confirmOcr on the presenter's API service; otherwise it shows the
 * step-order notice.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.FaceOcrPresenter;
import com.pridazo.qqx.presenter.LiveCameraConsumer;
import com.pridazo.qqx.presenter.LiveHideLoadingConsumer;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

final class IdentityVerifyClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityVerifyClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {

		if (fragment.frontDone && fragment.backDone && fragment.thirdStepDone) {
			FaceOcrPresenter presenter = (FaceOcrPresenter) fragment.resolvePresenter();
			// The call ends when the fragment's view is destroyed and shows a "验证中.." loading
			// state while running. Results arrive on the presenter's main scheduler: success goes
			// to LiveCameraConsumer, and errors pass through ErrorHandlers.toast wrapping
			// LiveHideLoadingConsumer.
			presenter.apiService.confirmOcr().compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
					.compose(presenter.bindLoading("验证中..")).observeOn(presenter.mainScheduler)
					.subscribe(new LiveCameraConsumer(presenter),
							ErrorHandlers.toast(new LiveHideLoadingConsumer(presenter))::handle);
		} else {
			ToastUtils.show(1, "请按照顺序完成认证");
		}
	}
}
