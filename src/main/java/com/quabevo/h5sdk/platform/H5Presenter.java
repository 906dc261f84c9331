package com.quabevo.h5sdk.platform;

import com.quabevo.h5sdk.base.BasePresenter;
import com.quabevo.h5sdk.base.contract.ContractView;
import com.quabevo.h5sdk.model.HttpClient;

import javax.inject.Inject;

/**
 * Presenter of AuthFaceLiveResultFailActivity (the liveness-failed page). It holds the SDK's client for the page; the page itself asks nothing of
 * it yet.
 */
public final class H5Presenter extends BasePresenter<ContractView> {

  /**
   * Set once, from the constructor.
   */
  final HttpClient model;

  /**
   * Built by PresenterFactory, which runs member injection after this constructor returns.
   */
  @Inject
  public H5Presenter(HttpClient model) {
    this.model = model;
  }
}
