package app.ui.base;

import app.di.component.AppComponent;

/**
 * What every screen (activity, fragment, sheet) gives its presenter: a lifecycle to follow and the
 * app's services. The defaults let a screen override only what it shows.
 */
public interface BaseView {

    /**
     * The screen's lifecycle (getLifecycle under its minified name); the presenter observes it.
     */
    g.s.g_2 b();

    AppComponent getAppComponent();

    /**
     * Creates the screen's presenter once its view exists.
     */
    default void onCreatePresenter() {
    }

    /**
     * Runs once the screen's view exists; by default it creates the presenter.
     */
    default void showContent() {
        onCreatePresenter();
    }

    default void setTitle(int titleRes) {
    }

    default void setFooterRes(int footerRes) {
    }
}
