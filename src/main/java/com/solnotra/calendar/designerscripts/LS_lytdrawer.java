/*
 * Sizes and positions the drawer layout's views from the screen width and height, stacking them
 * top to bottom. The order is a full-width header, a centred square image inside it, a strip under
 * that image, a one-unit line under the header, and a scroll view filling the rest. Later steps
 * read sizes set by earlier ones, so the statements must keep this order.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lytdrawer {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("slidehead").vw.setWidth((int)(1d*width));
views.get("slidehead").vw.setHeight((int)(0.63d*width));
// Centres the view by placing its left edge half its own width left of mid-screen; at width 720
// the header is 720 by 453 (0.63 × 720 = 453.6, cut to 453) with left 0.
views.get("slidehead").vw.setLeft((int)(0.5d*width-views.get("slidehead").vw.getWidth()/2));
views.get("pngbg").vw.setWidth((int)(1d*width));
views.get("pngbg").vw.setHeight((int)(0.63d*width));
views.get("pngbg").vw.setLeft((int)(0.5d*width-views.get("pngbg").vw.getWidth()/2));
views.get("image1").vw.setWidth((int)(0.35d*width));
views.get("image1").vw.setHeight((int)(0.35d*width));
views.get("image1").vw.setLeft((int)(0.5d*width-views.get("image1").vw.getWidth()/2));
// The top is half the leftover header height, measured without adding the header's own top; at
// width 720, image1 is 252 square and its top is (453 − 252) / 2 = 100.
views.get("image1").vw.setTop((int)((views.get("slidehead").vw.getHeight()-views.get("image1").vw.getHeight())/2d));
views.get("image3").vw.setWidth((int)(0.55d*width));
views.get("image3").vw.setHeight((int)(0.05d*width));
views.get("image3").vw.setLeft((int)(0.5d*width-views.get("image3").vw.getWidth()/2));
views.get("image3").vw.setTop((int)(views.get("image1").vw.getTop()+views.get("image1").vw.getHeight()));
views.get("lblline").vw.setWidth((int)(1d*width));
views.get("lblline").vw.setLeft((int)(0.5d*width-views.get("lblline").vw.getWidth()/2));
views.get("lblline").vw.setHeight((int)(scale*1d));
views.get("lblline").vw.setTop(views.get("slidehead").vw.getTop()+views.get("slidehead").vw.getHeight());
views.get("sc_drawer").vw.setTop((int)(views.get("lblline").vw.getTop()+views.get("lblline").vw.getHeight()));
// Height is the full screen height minus the line's bottom edge, so the scroll view ends exactly
// at the bottom.
views.get("sc_drawer").vw.setHeight((int)(1d*height-(views.get("lblline").vw.getTop()+views.get("lblline").vw.getHeight())));
views.get("sc_drawer").vw.setLeft((int)(0d*width));
views.get("sc_drawer").vw.setWidth((int)(1d*width-0d*width));
}
}
