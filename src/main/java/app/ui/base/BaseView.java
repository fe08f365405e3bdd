package app.ui.base;

import app.di.component.AppComponent;

import androidx.lifecycle.LifecycleOwner;

/**
 * What every screen (activity, fragment, sheet) gives its presenter: a lifecycle to follow and the
 * app's services. The defaults let a screen override only what it shows.
 */
public interface BaseView extends LifecycleOwner {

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
