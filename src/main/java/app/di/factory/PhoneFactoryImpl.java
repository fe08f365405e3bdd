/*
 * Builds a new telephony helper on every call, giving each the Context passed at construction.
 * Nothing is cached, so two calls return two distinct objects.
 */
package app.di.factory;

import android.content.Context;

import app.telephony.DeviceInfo;
import app.telephony.Handle;
import app.telephony.PhoneAccount;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneFactoryImpl implements PhoneFactory {

  /**
   * Shared by every object this factory creates.
   */
  public final Context context;

  public PhoneFactoryImpl(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public Handle createHandle() {
    return new Handle(context);
  }

  @Override
  public DeviceInfo createDeviceInfo() {
    return new DeviceInfo(context);
  }

  @Override
  public PhoneAccount createPhoneAccount(Long subId) {
    // subId is passed through unchanged, null included.
    return new PhoneAccount(context, subId);
  }
}
