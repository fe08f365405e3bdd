package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import b.i.b.c.j.d;
import b.i.b.c.j.i_2;
import b.i.d.t.k_2;
import b.i.d.t.r.m_2;

/**
 * Runs when the remote-config task finishes. It copies the remote server values into AppConfig's
 * static fields and, when an update is required, notifies the callback.
 */
public class ForceUpdateListener implements d<Boolean> {

    public final AppConfig appConfig;
    public final k_2 remoteConfig;

    public ForceUpdateListener(AppConfig appConfig, k_2 remoteConfig) {
        this.appConfig = appConfig;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void a(i_2<Boolean> task) {
        // Everything below runs only when task.m() returns true. Otherwise the static fields keep
        // their earlier values.
        if (task.m()) {
            remoteConfig.a();

            // These overwrite the values AppConfig took from Constant, so any later reader sees
            // the remote settings.
            AppConfig.url = remoteConfig.b("app_url");
            AppConfig.version = remoteConfig.b("app_version");
            AppConfig.userAgent = remoteConfig.b("app_agent");
            AppConfig.auth = remoteConfig.b("app_auth");
            AppConfig.type = remoteConfig.b("app_type");

            // Read the flag from the active configs, falling back to the defaults
            final m_2 configs = remoteConfig.g;
            final boolean required;
            final String requiredValue = m_2.c(configs.e, "force_update_required");
            if (requiredValue != null && m_2.a.matcher(requiredValue).matches()) {
                configs.a("force_update_required", m_2.b(configs.e));
                required = true;
            } else if (requiredValue != null && m_2.b_4.matcher(requiredValue).matches()) {
                configs.a("force_update_required", m_2.b(configs.e));
                required = false;
            } else {
                final String defaultRequiredValue = m_2.c(configs.f, "force_update_required");
                if (defaultRequiredValue != null) {
                    required = m_2.a.matcher(defaultRequiredValue).matches();
                    if (!required && !m_2.b_4.matcher(defaultRequiredValue).matches()) {
                        m_2.d("force_update_required", "Boolean");
                    }
                } else {
                    // A missing default also counts as not required.
                    m_2.d("force_update_required", "Boolean");
                    required = false;
                }
            }

            // The version check runs only when the flag is set; the built-in default is "false".
            if (required) {
                //Get the latest version number from remote config
                String currentVersionRemoteConfig = remoteConfig.b("force_update_current_version");

                //Get the current version of the app
                String currentVersionInstalledApp = "";
                // If the package lookup fails, the installed version stays "". That differs from
                // any non-empty remote version, so the callback fires.
                try {
                    final Context context = appConfig.context;
                    currentVersionInstalledApp = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    // Letters and hyphens are stripped before comparing, e.g. "2.0-beta" becomes
                    // "2.0".
                    currentVersionInstalledApp = currentVersionInstalledApp.replaceAll("[a-zA-Z]|-", "");
                } catch (PackageManager.NameNotFoundException e) {
                }
                //Get the store url from remote config.
                String storeURL = remoteConfig.b("force_update_store_url");

                //If values of the two String variables don't match execute the code
                if (!TextUtils.equals(currentVersionRemoteConfig, currentVersionInstalledApp)) {
                    // Versions are compared as plain strings, so any difference, older or newer,
                    // triggers the callback.
                    final AppConfig.UpdateCallback listener = appConfig.listener;
                    // Builder leaves listener null unless its public field is assigned.
                    if (listener != null) {
                        listener.onUpdateRequired(storeURL);
                    }
                }
            }
        }
    }
}
