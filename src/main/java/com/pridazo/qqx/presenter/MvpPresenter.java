package com.pridazo.qqx.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Presenter for activity screens: lifecycle events are ActivityEvent, so subclasses bind streams
 * to activity events.
 */
public class MvpPresenter<V> extends RxPresenter<V, ActivityEvent> {
}
