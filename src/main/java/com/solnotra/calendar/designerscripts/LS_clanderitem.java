/*
 * Positions the calendar screen's views after the library scaling pass, mostly as fractions of the
 * screen width. The layout has a calendar panel 0.84 of the width tall, an overlay view matching
 * it, a centred legend square, small buttons near the top corners, a today button under the panel,
 * and two 50-scale-unit strips below. Several sizes are read back from views placed earlier, so
 * the statements must stay in this order.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_clanderitem {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> layouts, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(layouts);
        // clndpanel is placed first because pcv copies its size and pnlad is measured from its
        // bottom edge.
        layouts.get("clndpanel").vw.setLeft((int) (0.0d * ((double) width)));
        layouts.get("clndpanel").vw.setWidth((int) (1.0d * ((double) width)));
        layouts.get("clndpanel").vw.setTop(0);
        // The height follows the width, not the height, so with width 1000 the panel is 840 tall
        // on any screen height.
        layouts.get("clndpanel").vw.setHeight((int) (0.84d * ((double) width)));
        layouts.get("pcv").vw.setLeft((int) (0.0d * ((double) width)));
        layouts.get("pcv").vw.setWidth(layouts.get("clndpanel").vw.getWidth());
        layouts.get("pcv").vw.setTop((int) (0.0d * ((double) width)));
        layouts.get("pcv").vw.setHeight(layouts.get("clndpanel").vw.getHeight());
        layouts.get("callegend").vw.setWidth((int) (0.15d * ((double) width)));
        layouts.get("callegend").vw.setHeight((int) (0.15d * ((double) width)));
        // The height is set before the top because the top subtracts half of it: width 1000 gives
        // a 150 square at top 600 - 75 = 525 and left 425. The halves use integer division, so an
        // odd size of 151 subtracts 75.
        layouts.get("callegend").vw.setTop((int) ((0.6d * ((double) width)) - ((double) (layouts.get("callegend").vw.getHeight() / 2))));
        layouts.get("callegend").vw.setLeft((int) ((0.5d * ((double) width)) - ((double) (layouts.get("callegend").vw.getWidth() / 2))));
        layouts.get("today").vw.setLeft((int) (0.05d * ((double) width)));
        layouts.get("today").vw.setWidth((int) (0.13d * ((double) width)));
        // This top equals the panel's bottom edge, 0.84 of the width.
        layouts.get("today").vw.setTop((int) (0.84d * ((double) width)));
        layouts.get("today").vw.setHeight((int) (0.13d * ((double) width)));
        layouts.get("nexts").vw.setLeft((int) (0.03d * ((double) width)));
        layouts.get("nexts").vw.setWidth((int) (0.1d * ((double) width)));
        layouts.get("nexts").vw.setTop((int) (0.03d * ((double) width)));
        layouts.get("nexts").vw.setHeight((int) (0.1d * ((double) width)));
        layouts.get("backs").vw.setLeft((int) (0.89d * ((double) width)));
        layouts.get("backs").vw.setWidth((int) (0.1d * ((double) width)));
        // Unlike its neighbours, this top scales with the screen height, so height 1600 gives 32.
        layouts.get("backs").vw.setTop((int) (0.02d * ((double) height)));
        layouts.get("backs").vw.setHeight((int) (0.1d * ((double) width)));
        layouts.get("pnlad").vw.setLeft((int) (0.0d * ((double) width)));
        layouts.get("pnlad").vw.setWidth((int) (1.0d * ((double) width)));
        // pnlad sits 0.02 of the width below the panel's bottom: width 1000 gives 840 + 20 = 860,
        // and its height is 50 scale units, for example 100 at scale 2.
        layouts.get("pnlad").vw.setTop((int) (((double) (layouts.get("clndpanel").vw.getTop() + layouts.get("clndpanel").vw.getHeight())) + (0.02d * ((double) width))));
        layouts.get("pnlad").vw.setHeight((int) (50.0d * ((double) scale)));
        layouts.get("imgpersonalads").vw.setLeft((int) (0.0d * ((double) width)));
        layouts.get("imgpersonalads").vw.setWidth((int) (1.0d * ((double) width)));
        // This is measured from pcv, which holds the panel's top and height, so it lands at the
        // same top as pnlad.
        layouts.get("imgpersonalads").vw.setTop((int) (((double) (layouts.get("pcv").vw.getTop() + layouts.get("pcv").vw.getHeight())) + (0.02d * ((double) width))));
        layouts.get("imgpersonalads").vw.setHeight((int) (50.0d * ((double) scale)));
    }
}
