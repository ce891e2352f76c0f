// Stand-in for B4A's PhoneEvents: a registered receiver of the phone state broadcast raising event_phonestatechanged.
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    private BroadcastReceiver receiver;

    /**
     * Listens to android.intent.action.PHONE_STATE: each change raises
     * event_phonestatechanged(state "IDLE"/"RINGING"/"OFFHOOK", incoming number or "", intent).
     */
    public void InitializeWithPhoneState(final BA ba, String eventName, Phone.PhoneId phoneId) {
        StopListening();
        final String ev = eventName.toLowerCase(BA.cul) + "_phonestatechanged";
        final PhoneEvents self = this;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                @SuppressWarnings("deprecation")
                String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                IntentWrapper iw = AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent);
                ba.raiseEvent(self, ev, state == null ? "" : state, number == null ? "" : number, iw);
            }
        };
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= 33)
            BA.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
            BA.applicationContext.registerReceiver(receiver, filter);
    }

    public void StopListening() {
        if (receiver != null) {
            try {
                BA.applicationContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
                // already gone
            }
        }
        receiver = null;
    }
}
