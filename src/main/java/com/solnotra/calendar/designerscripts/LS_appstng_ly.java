/*
 * Lays out a header band sized from the screen width, a button bar pinned to the screen bottom,
 * and a body that fills the space between them. Two square buttons sit at opposite ends of the
 * bar. The body height is computed from both the header and the bar, so those two must be placed
 * first.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_appstng_ly {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
    int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("actionbar").vw.setLeft((int)(0d / 100 * width));
views.get("actionbar").vw.setWidth((int)(100d / 100 * width));
views.get("actionbar").vw.setTop((int)(0d / 100 * height));
views.get("actionbar").vw.setHeight((int)(33d / 100 * width));
// This centers `ems` vertically in the header, whose height is 33% of the width (356 at width
// 1080).
views.get("ems").vw.setTop((int)((views.get("actionbar").vw.getHeight() / 2d - views.get("ems").vw.getHeight() / 2)));
views.get("ems").vw.setLeft((int)(3d / 100 * width));
views.get("ems").vw.setWidth((int)((45d / 100 * width - (3d / 100 * width))));

views.get("lblthisstep").vw.setWidth((int)(50d / 100 * width));
views.get("lblthisstep").vw.setHeight((int)((views.get("actionbar").vw.getHeight() - (2d / 100 * width))));
views.get("lblthisstep").vw.setTop((int)(1d / 100 * width));
// `lblthisstep` begins 2% of the width after `ems`. At width 1080: 32 + 453 + 21.6 = 506.6, which
// becomes 506, and its 50% width ends near 97% of the screen.
views.get("lblthisstep").vw.setLeft((int)((views.get("ems").vw.getLeft() + views.get("ems").vw.getWidth() + (2d / 100 * width))));


views.get("p_btns").vw.setHeight((int)(65d * scale));
// The button bar is pinned to the bottom: with scale 3 and height 1920, its top is 1920 − 195 =
// 1725.
views.get("p_btns").vw.setTop((int)(100d / 100 * height - views.get("p_btns").vw.getHeight()));
views.get("p_bg").vw.setTop((int)((views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight())));
// `p_bg` fills the gap between the header and the bar: 1725 − 356 = 1369 in that example.
views.get("p_bg").vw.setHeight((int)((views.get("p_btns").vw.getTop() - (views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()))));

views.get("btn_next").vw.setHeight((int)(60d * scale));
// The width copies the height just set, so the button is square.
views.get("btn_next").vw.setWidth((int)(views.get("btn_next").vw.getHeight()));
// Right-aligns `btn_next` inside `p_btns` with a margin of 10 scale units; this uses the `p_btns`
// width that `scaleAll` produced.
views.get("btn_next").vw.setLeft((int)((views.get("p_btns").vw.getWidth() - (10d * scale) - views.get("btn_next").vw.getWidth())));
views.get("btn_next").vw.setTop((int)(0d / 100 * width));

views.get("btn_prev").vw.setHeight((int)(60d * scale));
views.get("btn_prev").vw.setWidth((int)(views.get("btn_prev").vw.getHeight()));
views.get("btn_prev").vw.setLeft((int)(10d * scale));
// This centers `btn_prev` on `btn_next`. Since both are 60 scale units tall, the result equals the
// `btn_next` top of 0.
views.get("btn_prev").vw.setTop((int)(views.get("btn_next").vw.getTop() + views.get("btn_next").vw.getHeight() / 2 - views.get("btn_prev").vw.getHeight() / 2));
}
}
