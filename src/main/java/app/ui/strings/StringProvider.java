/*
 * Defines string lookup by resource id for anything that is also a Subscriber.
 */
package app.ui.strings;

import app.listener.Subscriber;

public interface StringProvider extends Subscriber {

    String getString(int stringRes);

}
