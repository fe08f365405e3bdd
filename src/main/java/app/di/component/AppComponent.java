/*
 * Dependency-injection component that adds app-wide objects, such as the view-model store,
 * lifecycle, preferences, notifications and telemetry, to the services AppServices provides.
 */
package app.di.component;

import app.core.shared.caller.common.animation.ViewAnimations;
import app.data.AppCallLog;
import app.di.provider.AppServices;
import app.global.Global;
import app.notifications.Notifications;
import app.preferences.Preferences;
import app.telemetry.Telemetry;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

public interface AppComponent extends AppServices {

  ViewModelStore getViewModelStore();

  Global getGlobal();

  AppCallLog getAppCallLog();

  Notifications getNotifications();

  Telemetry getTelemetry();

  /**
   * Returns the concrete LifecycleRegistry, so holders can also move the lifecycle state, not just
   * observe it.
   */
  LifecycleRegistry getLifecycle();

  Preferences getPreferences();

  ViewAnimations viewAnimations();
}
