// Stand-in for the PNBroadcastReceiver B4A library: a receiver registered in code raising event_onreceive.
package PNBroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

public class PNBrodcastReceiver {
    private BA ba;
    private String event;
    private IntentFilter filter;
    private BroadcastReceiver receiver;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_onreceive";
        this.filter = new IntentFilter();
    }

    public void AddAction(String action) {
        filter.addAction(action);
    }

    public void SetPriority(int priority) {
        filter.setPriority(priority);
    }

    /**
     * Starts receiving the added actions. Each broadcast raises
     * event_onreceive(action, the extras' keys, the extras Bundle or null).
     */
    public void RegisterReceiver() {
        UnregisterReceiver();
        final PNBrodcastReceiver self = this;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                String[] keys = extras == null ? new String[0] : extras.keySet().toArray(new String[0]);
                ba.raiseEvent(self, event, intent.getAction(), keys, extras);
            }
        };
        if (Build.VERSION.SDK_INT >= 33)
            BA.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
            BA.applicationContext.registerReceiver(receiver, filter);
    }

    public void UnregisterReceiver() {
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
