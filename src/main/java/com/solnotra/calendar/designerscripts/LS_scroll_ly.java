/*
 * Stretches the single view "sc" to cover the full screen after applying uniform scaling.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_scroll_ly {

// Stretches the scroll view over the whole screen.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

views.get("sc").vw.setTop((int)(0d / 100 * height));
// (100 - 0) / 100 is integer division equal to 1, giving exactly the full height.
views.get("sc").vw.setHeight((int)((100 - 0) / 100 * height));
views.get("sc").vw.setLeft((int)(0d / 100 * width));
views.get("sc").vw.setWidth((int)((100 - 0) / 100 * width));
}
}
