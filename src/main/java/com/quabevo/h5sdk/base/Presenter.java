package com.quabevo.h5sdk.base;

/**
 * mPresenter base class
 *
 */
public interface Presenter<T> {
  /**
   * attach UI
   * @param view UI
   */
  void attach(T view);

  /**
   * detach UI
   */
  void detach();
}
