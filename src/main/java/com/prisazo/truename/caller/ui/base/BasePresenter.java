package com.prisazo.truename.caller.ui.base;

import app.di.component.AppComponent;
import app.ui.base.BaseView;

import g.s.g_2;
import g.s.k_2;
import g.s.t;

/**
 * The presenter holds its view and observes the view's lifecycle. The ON_START and ON_STOP hooks
 * are empty, for subclasses to override.
 */
public class BasePresenter<V extends BaseView> implements k_2 {
    public V view;

    public BasePresenter(V view) {
        this.view = view;
        // Follow the lifecycle of the view
        view.b().a(this);
    }

    @t(g_2.a.ON_START)
    public void onStart() {
    }

    @t(g_2.a.ON_STOP)
    public void onStop() {
    }

    public final AppComponent getBinding() {
        return view.getAppComponent();
    }
}
