/*
 * Base presenter that holds its view and observes the view's lifecycle, with empty onStart and
 * onStop hooks for subclasses to override.
 */
package com.prisazo.truename.caller.ui.base;

import app.di.component.AppComponent;
import app.ui.base.BaseView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BasePresenter<V extends BaseView> implements LifecycleObserver {
    public V view;

    public BasePresenter(V view) {
        this.view = view;
        // Follow the lifecycle of the view
        view.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    /**
     * Gives subclasses the view's dependency component.
     */
    public final AppComponent getBinding() {
        return view.getAppComponent();
    }
}
