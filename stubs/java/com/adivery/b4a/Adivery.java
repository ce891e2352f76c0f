// Stand-in for the Adivery ad SDK's B4A Adivery class (no ad network here): initialization does nothing.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    public static void Initialize(BA ba, String appId) {
    }
}
