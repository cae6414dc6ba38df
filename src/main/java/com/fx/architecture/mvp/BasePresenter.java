package com.fx.architecture.mvp;

/**
 * Base of the presenters: holds the view it drives between attachView and detachView.
 *
 * @param <V> the view type
 */
public class BasePresenter<V extends MvpView> {

    private V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getMvpView() {
        return mvpView;
    }
}
