/*
 * Task that opens identity authentication for a logged-in user and otherwise shows the fragment's
 * login dialog; login state is checked on every run.
 */
package com.pridazo.qqx.view.fragment;

final class IndexLoginCheckTask implements Runnable {
	private final IndexFragment.IndexAdapter holder;

	IndexLoginCheckTask(IndexFragment.IndexAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		boolean isLogin = holder.fragment.userManager.isLoggedIn();
		if (isLogin) {
			holder.fragment.navigator.openIdentityAuthentication(holder.fragment.getContext());
		} else {
			holder.fragment.showLoginDialog();
		}
	}
}
