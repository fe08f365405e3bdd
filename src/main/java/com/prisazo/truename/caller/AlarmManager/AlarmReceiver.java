/*
 * Receives alarm broadcasts and passes the ALARM_AUTO_CHANGER action to AlarmActionHandler while
 * holding a partial wake lock, so the CPU stays awake during the handling. Broadcasts are handled
 * one at a time under AlarmManagement.LOCK, and any other action is only logged.
 */
package com.prisazo.truename.caller.AlarmManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import app.core.shared.caller.alarm.AlarmActionHandler;
import app.core.shared.caller.alarm.AlarmManagement;

public class AlarmReceiver extends BroadcastReceiver
{
        @Override
        public void onReceive (Context context, Intent intent) {
            // Always use the same instance of the management class
            if (AlarmManagement.instance == null)
                AlarmManagement.instance = new AlarmManagement(context);

            // Serializes handling across broadcasts, since they all share this one lock.
            synchronized (AlarmManagement.LOCK) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "4K Wallpapers:" +
                        "PARTIAL WAKE LOCK");
                wl.acquire();

                String action = intent.getAction();
                Log.e ("Action : ", String.valueOf(action));

                // An empty or null action skips the dispatch but still reaches the wake lock
                // release below.
                if (!TextUtils.isEmpty(action)) {
                    if (action.equals("ALARM_AUTO_CHANGER")) {
                        AlarmActionHandler.handle(context,"ALARM_AUTO_CHANGER");
                    }
                }

                Log.i("AppAlarmReceiver", "Alarm Received. Action: 9");
                wl.release();
            }
        }


}
