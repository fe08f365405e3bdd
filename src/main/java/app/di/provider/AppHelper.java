package app.di.provider;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import app.analytics.Analytics;
import app.blocking.Blocking;
import app.call.CallManager;
import app.call.CallService;
import app.call.InCallServiceImpl;
import app.contacts.Contacts;
import app.core.module.caller.shared.prefs.AppPreferences;
import app.core.shared.caller.common.animation.ViewAnimations;
import app.core.shared.caller.common.animation.ViewAnimationsImpl;
import app.data.AppCallLog;
import app.data.Regions;
import app.di.component.AppComponent;
import app.di.factory.PhoneFactory;
import app.di.factory.PhoneFactoryImpl;
import app.dialer.Dialer;
import app.global.Global;
import app.links.LinkHelper;
import app.notifications.Notifications;
import app.numbers.Numbers;
import app.permissions.Permissions;
import app.preferences.Preferences;
import app.ringtones.Ringtones;
import app.search.Search;
import app.telemetry.Telemetry;
import app.ui.binding.ViewManager;
import app.ui.strings.ContextStringProvider;
import app.ui.strings.StringProvider;
import app.ui.theme.ThemeResolver;

import com.prisazo.truename.App;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's one AppComponent, made by App at start: every service is built once for the
 * application context.
 */
public final class AppHelper implements AppComponent {
    public final App app;
    /**
     * The views registered app-wide (StatusTextView registers itself when activated).
     */
    public final Lazy<ViewManager> viewRegistry;
    public final Lazy<ThemeResolver> themeResolver;

    private final StringProvider settings;
    private final Regions regions = new Regions();
    private final LinkHelper linkHelper = new LinkHelper();
    private final Analytics analytics = new Analytics();
    private final Blocking blocking = new Blocking();
    private final Contacts contacts;
    private final Dialer dialer;
    private final Ringtones ringtones = new Ringtones();
    private final PhoneFactory phoneFactory;
    private final Numbers numbers;
    private final Permissions permissions = new Permissions();
    private final Search search = new Search();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final Global global = new Global();
    private final AppCallLog appCallLog;
    private final Notifications notifications;
    private final Telemetry telemetry = new Telemetry();
    private final Preferences preferences;
    private final ViewAnimations viewAnimations = new ViewAnimationsImpl();

    public AppHelper(App app) {
        this.app = app;
        this.viewRegistry = LazyKt.lazy(() -> new ViewManager(app));
        this.themeResolver = LazyKt.lazy(() -> new ThemeResolver(app));
        this.settings = new ContextStringProvider(app);
        this.contacts = new Contacts(app);
        this.dialer = new Dialer(app);
        this.phoneFactory = new PhoneFactoryImpl(app);
        this.numbers = new Numbers(app);
        this.appCallLog = new AppCallLog(app);
        this.notifications = new Notifications(app);
        this.preferences = new AppPreferences(app);
    }

    /**
     * The running in-call service, which controls the call audio; null while no call is bound.
     */
    public InCallServiceImpl getAudioController() {
        return InCallServiceImpl.instance;
    }

    @Override
    public ClipboardManager getClipboardManager() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public StringProvider getSettings() {
        return settings;
    }

    @Override
    public Regions getRegions() {
        return regions;
    }

    @Override
    public LinkHelper getLinkHelper() {
        return linkHelper;
    }

    @Override
    public Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public Blocking getBlocking() {
        return blocking;
    }

    @Override
    public CallService getAccounts() {
        return CallManager.instance.getValue();
    }

    @Override
    public Contacts getContacts() {
        return contacts;
    }

    @Override
    public Dialer getDialer() {
        return dialer;
    }

    @Override
    public Ringtones getRingtones() {
        return ringtones;
    }

    @Override
    public PhoneFactory getCallLog() {
        return phoneFactory;
    }

    @Override
    public Numbers getNumbers() {
        return numbers;
    }

    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    @Override
    public Search getSearch() {
        return search;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public Global getGlobal() {
        return global;
    }

    @Override
    public AppCallLog getAppCallLog() {
        return appCallLog;
    }

    @Override
    public Notifications getNotifications() {
        return notifications;
    }

    @Override
    public Telemetry getTelemetry() {
        return telemetry;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    @Override
    public Preferences getPreferences() {
        return preferences;
    }

    @Override
    public ViewAnimations viewAnimations() {
        return viewAnimations;
    }
}
