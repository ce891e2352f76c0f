// Stand-in for B4A's FirebaseNotifications: a message is the intent that starts the app's messaging service, its extras the data.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No Play services here: the service module hands its starting intent to HandleIntent; when the
 * intent carries data extras, event_messagearrived(RemoteMessageWrapper) is raised. Topic
 * subscriptions are only recorded.
 */
public class FirebaseNotificationsService {
    private static final List<String> topics = new ArrayList<String>();

    /** The topics subscribed to in this process, in order. */
    public static List<String> getSubscribedTopics() {
        synchronized (topics) {
            return Collections.unmodifiableList(new ArrayList<String>(topics));
        }
    }

    static boolean isDataKey(String key) {
        return !key.equals("from") && !key.equals("collapse_key") && !key.equals("b4a_internal_intent")
                && !key.startsWith("google.") && !key.startsWith("gcm.");
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** True (and event_messagearrived raised) when the intent carries a message. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null)
                return false;
            Bundle extras = intent.getExtras();
            if (extras == null)
                return false;
            boolean data = false;
            for (String k : extras.keySet())
                data |= isDataKey(k);
            if (!data)
                return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(new Bundle(extras));
            ba.raiseEvent(this, eventName + "_messagearrived", m);
            return true;
        }

        public void SubscribeToTopic(String topic) {
            synchronized (topics) {
                if (!topics.contains(topic))
                    topics.add(topic);
            }
        }
    }

    /** A received message: the extras of the intent that carried it. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
        /** The data as a Map of strings. */
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            Bundle b = getObject();
            for (String k : b.keySet()) {
                if (!isDataKey(k))
                    continue;
                Object v = b.get(k);
                m.Put(k, v == null ? "" : String.valueOf(v));
            }
            return m;
        }

    }
}
