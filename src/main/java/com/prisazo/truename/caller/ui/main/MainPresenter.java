package com.prisazo.truename.caller.ui.main;

import app.ui.main.listeners.ContactView;

import com.prisazo.truename.caller.ui.base.BasePresenter;

/**
 * Presenter of the main screen; the screen reaches its view through it to show the dialpad, a
 * message or an error.
 */
public class MainPresenter<V extends ContactView> extends BasePresenter<V> {

    public MainPresenter(V view) {
        super(view);
    }
}
