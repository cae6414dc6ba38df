package com.fx.architecture.mvp;

/**
 * Marker for the view side of a presenter: the screen a {@link BasePresenter} drives.
 */
public interface MvpView {
}
