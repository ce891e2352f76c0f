// Stand-in for B4A's Accessibility library: the user's accessibility settings, read from the Android configuration.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Accessibility {
    /** The object the callers create: reads the user's settings. */
    public static class Accessibility2 {
        /** The user's font scale (Settings > Display > Font size); 1 is the default size. */
        public float GetUserFontScale() {
            float s = BA.applicationContext.getResources().getConfiguration().fontScale;
            return s > 0 ? s : 1f;
        }
    }
}
