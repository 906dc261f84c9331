/*
 * Base presenter that holds a context, a view and a lifecycle provider. It implements
 * LifecycleProvider by delegating to that provider. init supplies the context and provider,
 * attachView stores the view and registers a BaseView with App.bindView, and detachView and
 * releaseContext clear these in two stages. When no provider is set, every lifecycle method falls
 * back to a BehaviorSubject that never emits, so bound streams simply run until they end on their
 * own.
 */
package com.pridazo.qqx.presenter;

import android.content.Context;

import com.pridazo.qqx.App;
import com.pridazo.qqx.bus.LoadingTransformer;
import com.pridazo.qqx.view.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.ObservableTransformer;

import javax.annotation.Nonnull;

public class RxPresenter<V, E>
        implements LifecycleProvider<E>
{
    protected Context context;

    protected V view;

    /**
     * Set true by setView and attachView, and false by detachView.
     */
    boolean attached;

    private LifecycleProvider<E> lifecycleProvider;

    public final void init(Context context, LifecycleProvider<E> lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Unlike attachView, this never calls App.bindView, so it works without a context.
     */
    public void setView(V view) {
        this.view = view;
        this.attached = true;
    }

    public void attachView(V view) {
        this.view = view;
        this.attached = true;
        // A BaseView is bound to the current context, so init should run before attachView.
        if ((view instanceof BaseView)) {
            BaseView loadingView = (BaseView) view;
            App.bindView(this.context, (BaseView) loadingView);
        }
    }

    /**
     * Drops only the view and keeps the context and provider, so the presenter can be attached
     * again without calling init.
     */
    public final void detachView() {
        this.attached = false;
        this.view = null;
    }

    /**
     * After this, attachView would hand a null context to App.bindView, and lifecycle binding
     * falls back to the never-emitting subject.
     */
    public void releaseContext() {
        this.context = null;
        this.lifecycleProvider = null;
    }

    /**
     * Decides by the view's type at call time. A BaseView gets a LoadingTransformer carrying the
     * message; anything else, including a null view after detachView, gets EmptyTransformer.
     */
    public final <T> ObservableTransformer<T, T> bindLoading(String string) {
        if ((view instanceof BaseView)) {
            return new LoadingTransformer<>((BaseView) view, string);
        }
        return EmptyTransformer.instance;
    }

    @Override
    @Nonnull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull E event)
    {
        if (lifecycleProvider == null) {
            // A fresh BehaviorSubject with no value never emits, so the returned transformer never
            // cuts the stream short.
            return RxLifecycle.bind(io.reactivex.subjects.BehaviorSubject.create());
        }
        return lifecycleProvider.bindUntilEvent(event);
    }

    @Override
    @Nonnull
    public final io.reactivex.Observable<E> lifecycle() {
        // Same fallback as the bind methods: a subject that emits no lifecycle events.
        if (lifecycleProvider == null) {
            return io.reactivex.subjects.BehaviorSubject.create();
        }
        return lifecycleProvider.lifecycle();
    }

    @Override
    @Nonnull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        if (lifecycleProvider == null) {
            return RxLifecycle.bind(io.reactivex.subjects.BehaviorSubject.create());
        }
        return lifecycleProvider.bindToLifecycle();
    }
}
