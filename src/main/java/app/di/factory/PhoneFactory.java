/*
 * Factory contract for telephony helper objects; createPhoneAccount takes a subscription id that
 * may be null.
 */
package app.di.factory;

import app.telephony.DeviceInfo;
import app.telephony.Handle;
import app.telephony.PhoneAccount;

public interface PhoneFactory {

  Handle createHandle();

  DeviceInfo createDeviceInfo();

  PhoneAccount createPhoneAccount(Long subId);
}
