/*
 * Applies the shared 0.3-rate scaling to every view and makes no per-view adjustments.
 */
package com.solnotra.calendar.designerscripts;

import java.util.LinkedHashMap;

public class LS_l1 {

    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
