// Stand-in for the Adivery ad SDK's B4A Adivery class (no ad network here): initialization is only recorded.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    private static String appId;

    public static void Initialize(BA ba, String appId) {
        Adivery.appId = appId;
    }
}
