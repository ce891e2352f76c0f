/*
 * Stretches the single seek bar to fill its parent exactly, after the shared scaling step.
 */
package com.solnotra.calendar.designerscripts;

import java.util.LinkedHashMap;

public class LS_hseek_ly {

    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        //Set views sizes, positions, visibilities, etc here (after scaling)
        views.get("seekazanvolume").vw.setTop((int) ((0d)));
        views.get("seekazanvolume").vw.setHeight((int) (1d*(double)height-(double)((0d))));
        views.get("seekazanvolume").vw.setLeft((int) ((0d)));
        views.get("seekazanvolume").vw.setWidth((int) (1d*(double)width-(double)((0d))));
    }
}
