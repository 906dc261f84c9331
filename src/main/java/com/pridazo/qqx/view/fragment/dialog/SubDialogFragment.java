package com.pridazo.qqx.view.fragment.dialog;

import android.support.annotation.Nullable;

import com.pridazo.qqx.presenter.RxPresenter;
import com.pridazo.qqx.view.PresenterHost;

/**
 * Dialog base whose presenter can come from the hosting fragment or activity.
 */
public class SubDialogFragment<P extends RxPresenter> extends BaseDialogFragment implements PresenterHost<P> {

    private P presenter;

    /**
     * Returns this dialog's own presenter if it has one; otherwise the presenter of the parent
     * fragment, or failing that of the activity, when they host one.
     */
    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public final P getPresenter() {
        // The cast is unchecked, so a host presenter that is not a P only fails where the result
        // is used. Returns null when no host provides one.
        return this.presenter != null ? this.presenter : (P) (
                this.getParentFragment() instanceof PresenterHost ? ((PresenterHost) this.getParentFragment()).getPresenter()
                        : this.getActivity() instanceof PresenterHost ? ((PresenterHost) this.getActivity()).getPresenter()
                        : null
        );
    }

    @Override
    protected final void injectDependencies() {

    }
}
