/*
 * Lays out a content screen with a toolbar across the top, a square back button at its right end,
 * a label filling the rest of the toolbar, and a scroll area below. The scroll area runs from the
 * toolbar's bottom to 50 scale units above the screen bottom. Every later size is read from the
 * toolbar, so its height must be set first.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_contentac {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> layouts, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(layouts);
        // Screens over 6.5 get 64 scale units, otherwise portrait gets 56 and landscape 48, for
        // example 112 or 96 at scale 2.
        if (LayoutBuilder.getScreenSize() > 6.5d) {
            layouts.get("toolbar").vw.setHeight((int) (64.0d * ((double) scale)));
        } else if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
            layouts.get("toolbar").vw.setHeight((int) (56.0d * ((double) scale)));
        } else {
            layouts.get("toolbar").vw.setHeight((int) (48.0d * ((double) scale)));
        }
        layouts.get("toolbar").vw.setLeft((int) (0.0d * ((double) width)));
        layouts.get("toolbar").vw.setWidth((int) ((1.0d * ((double) width)) - (0.0d * ((double) width))));
        layouts.get("backbtn").vw.setWidth(layouts.get("toolbar").vw.getHeight());
        layouts.get("backbtn").vw.setHeight(layouts.get("toolbar").vw.getHeight());
        // The button is right-aligned: width 720 with a 112 button gives left 608, which label1
        // then takes as its width.
        layouts.get("backbtn").vw.setLeft((int) ((1.0d * ((double) width)) - ((double) layouts.get("backbtn").vw.getWidth())));
        layouts.get("backbtn").vw.setTop((int) (0.0d * ((double) height)));
        layouts.get("label1").vw.setLeft((int) (0.0d * ((double) width)));
        layouts.get("label1").vw.setWidth((int) (((double) layouts.get("backbtn").vw.getLeft()) - (0.0d * ((double) width))));
        layouts.get("label1").vw.setHeight(layouts.get("toolbar").vw.getHeight());
        layouts.get("label1").vw.setTop((int) (0.0d * ((double) width)));
        layouts.get("sv_content").vw.setLeft((int) (0.0d * ((double) width)));
        layouts.get("sv_content").vw.setWidth((int) (1.0d * ((double) width)));
        // The toolbar's top is not set here, so the scroll area starts at the toolbar's current
        // top plus its height.
        layouts.get("sv_content").vw.setTop(layouts.get("toolbar").vw.getTop() + layouts.get("toolbar").vw.getHeight());
        layouts.get("sv_content").vw.setHeight((int) ((1.0d * ((double) height)) - (50.0d * ((double) scale)) - ((double) (layouts.get("toolbar").vw.getTop() + layouts.get("toolbar").vw.getHeight()))));
    }
}
