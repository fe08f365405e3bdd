/*
 * Service-locator interface that AppComponent extends. Some getters return a type other than their
 * name suggests: getSettings gives a StringProvider, getAccounts the CallService and getCallLog
 * the PhoneFactory, so callers must go by the return type.
 */
package app.di.provider;

import android.content.ClipboardManager;

import app.analytics.Analytics;
import app.blocking.Blocking;
import app.call.CallService;
import app.contacts.Contacts;
import app.data.Regions;
import app.di.factory.PhoneFactory;
import app.dialer.Dialer;
import app.links.LinkHelper;
import app.numbers.Numbers;
import app.permissions.Permissions;
import app.ringtones.Ringtones;
import app.search.Search;
import app.ui.strings.StringProvider;

public interface AppServices {

  ClipboardManager getClipboardManager();

  StringProvider getSettings();

  Regions getRegions();

  LinkHelper getLinkHelper();

  Analytics getAnalytics();

  Blocking getBlocking();

  CallService getAccounts();

  Contacts getContacts();

  Dialer getDialer();

  Ringtones getRingtones();

  PhoneFactory getCallLog();

  Numbers getNumbers();

  Permissions getPermissions();

  Search getSearch();
}
