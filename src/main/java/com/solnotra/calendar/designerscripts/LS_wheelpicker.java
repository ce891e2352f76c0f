/*
 * Scales the wheel picker layout, then makes pnlcolors a horizontally centered square and sizes
 * pnloverlay to cover it exactly.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_wheelpicker {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3D);
        LayoutBuilder.scaleAll(views);
        // Make pnlcolors square, center it horizontally and cover it with pnloverlay
        String min = BA.NumberToString(Math.min(views.get("pnlcolors").vw.getWidth(), views.get("pnlcolors").vw.getHeight()));
        // The smaller side is turned into text and parsed back, then truncated to int, so 300 by
        // 250 becomes 250 by 250.
        views.get("pnlcolors").vw.setWidth((int)Double.parseDouble(min));
        views.get("pnlcolors").vw.setHeight((int)Double.parseDouble(min));
        // Integer halving: a width of 400 and a side of 250 give left 200 - 125 = 75.
        views.get("pnlcolors").vw.setLeft((int)(width * 0.50D - (views.get("pnlcolors").vw.getWidth() / 2)));
        views.get("pnloverlay").vw.setLeft(views.get("pnlcolors").vw.getLeft());
        // The left terms cancel, so the overlay gets pnlcolors' final width, and likewise its
        // height; this must come after the squaring above.
        views.get("pnloverlay").vw.setWidth(views.get("pnlcolors").vw.getLeft() + views.get("pnlcolors").vw.getWidth() - views.get("pnlcolors").vw.getLeft());
        views.get("pnloverlay").vw.setTop(views.get("pnlcolors").vw.getTop());
        views.get("pnloverlay").vw.setHeight(views.get("pnlcolors").vw.getTop() + views.get("pnlcolors").vw.getHeight() - views.get("pnlcolors").vw.getTop());
    }
}
