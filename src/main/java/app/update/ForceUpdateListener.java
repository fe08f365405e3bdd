/*
 * Handles completion of the Remote Config fetch started in AppConfig.Builder.build. On success it
 * copies the five app_* values into AppConfig's statics. It then works out force_update_required
 * from the activated config, falling back to the defaults. When an update is required and the
 * remote version differs from the installed one, it passes the store URL to the AppConfig's
 * callback.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class ForceUpdateListener implements OnCompleteListener<Boolean> {

    public final AppConfig appConfig;
    public final FirebaseRemoteConfig remoteConfig;

    public ForceUpdateListener(AppConfig appConfig, FirebaseRemoteConfig remoteConfig) {
        this.appConfig = appConfig;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Everything below runs only when task.isSuccessful() returns true. Otherwise the static fields keep
        // their earlier values.
        if (task.isSuccessful()) {
            // Starts a further fetch and activate that is not awaited. The reads below use
            // whatever config is active right now.
            remoteConfig.fetchAndActivate();

            // getString falls back to the defaults seeded in build, so an unset remote key leaves
            // the Constant value in place.
            AppConfig.url = remoteConfig.getString("app_url");
            AppConfig.version = remoteConfig.getString("app_version");
            AppConfig.userAgent = remoteConfig.getString("app_agent");
            AppConfig.auth = remoteConfig.getString("app_auth");
            AppConfig.type = remoteConfig.getString("app_type");

            // Read the flag from the active configs, falling back to the defaults
            final ConfigGetParameterHandler configs = remoteConfig.getHandler;
            final boolean required;
            // The activated value is tried first. The active cache may have no such key, and then
            // this is null.
            final String requiredValue = ConfigGetParameterHandler.getStringFromCache(configs.activatedConfigsCache, "force_update_required");
            if (requiredValue != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(requiredValue).matches()) {
                // A value matching the true or false pattern notifies the config's listeners with
                // the active configs before the result is used.
                configs.callListeners("force_update_required", ConfigGetParameterHandler.getConfigsFromCache(configs.activatedConfigsCache));
                required = true;
            } else if (requiredValue != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(requiredValue).matches()) {
                configs.callListeners("force_update_required", ConfigGetParameterHandler.getConfigsFromCache(configs.activatedConfigsCache));
                required = false;
            } else {
                // With no usable active value, the default seeded in build decides. Since that
                // default is "false", an unset remote key gives required = false without a log
                // entry.
                final String defaultRequiredValue = ConfigGetParameterHandler.getStringFromCache(configs.defaultConfigsCache, "force_update_required");
                if (defaultRequiredValue != null) {
                    required = ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultRequiredValue).matches();
                    // A default that matches neither pattern counts as false and is logged as
                    // missing.
                    if (!required && !ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultRequiredValue).matches()) {
                        ConfigGetParameterHandler.logParameterValueDoesNotExist("force_update_required", "Boolean");
                    }
                } else {
                    ConfigGetParameterHandler.logParameterValueDoesNotExist("force_update_required", "Boolean");
                    required = false;
                }
            }

            if (required) {
                //Get the latest version number from remote config
                String currentVersionRemoteConfig = remoteConfig.getString("force_update_current_version");

                //Get the current version of the app
                String currentVersionInstalledApp = "";
                try {
                    final Context context = appConfig.context;
                    currentVersionInstalledApp = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    // Letters and hyphens are stripped before comparing. For example, versionName
                    // "2.0-beta" becomes "2.0", which equals a remote "2.0", so no callback is
                    // made.
                    currentVersionInstalledApp = currentVersionInstalledApp.replaceAll("[a-zA-Z]|-", "");
                } catch (PackageManager.NameNotFoundException e) {
                }
                //Get the store url from remote config.
                String storeURL = remoteConfig.getString("force_update_store_url");

                //If values of the two String variables don't match execute the code
                if (!TextUtils.equals(currentVersionRemoteConfig, currentVersionInstalledApp)) {
                    final AppConfig.UpdateCallback listener = appConfig.listener;
                    if (listener != null) {
                        listener.onUpdateRequired(storeURL);
                    }
                }
            }
        }
    }
}
