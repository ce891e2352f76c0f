/*
 * Stretches the single view ac over the whole area, from left 0 to the width and from top 0 to the
 * height, after handing the map to the library scaling pass at rate 0.3.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clock_ly {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> layouts, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(layouts);
        layouts.get("ac").vw.setLeft((int) (0.0d * ((double) width)));
        layouts.get("ac").vw.setWidth((int) ((1.0d * ((double) width)) - (0.0d * ((double) width))));
        layouts.get("ac").vw.setTop((int) (0.0d * ((double) height)));
        layouts.get("ac").vw.setHeight((int) ((1.0d * ((double) height)) - (0.0d * ((double) height))));
    }
}
