/*
 * Fragment-lifecycle presenter base; firstLoad lets subclasses run one-time setup once.
 */
package com.pridazo.qqx.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;

public class BasePresenter<V> extends RxPresenter<V, FragmentEvent> {

  public boolean firstLoad = true;
}
