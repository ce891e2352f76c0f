/*
 * Stacks a column of input views with gaps of 10 scale units below a toolbar 56 scale units tall.
 * Each label is vertically centered on its input, and two views share one row 40 scale units below
 * the last input. Only tops and heights change here, so lefts and widths stay as `scaleAll` left
 * them. Each top depends on the view placed before it, so the order of statements matters.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_adct_ly {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
    int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("addcitytoolbar").vw.setTop((int)(0d / 100 * height));
views.get("addcitytoolbar").vw.setHeight((int)(56d * scale));
views.get("addcitytoolbar").vw.setLeft((int)(0d / 100 * width));
views.get("addcitytoolbar").vw.setWidth((int)(100d / 100 * width));
// `label4` and `adctinfo` both match the toolbar height and sit at top 0, overlapping it.
views.get("label4").vw.setHeight((int)((views.get("addcitytoolbar").vw.getHeight())));
views.get("label4").vw.setTop((int)(0d / 100 * views.get("addcitytoolbar").vw.getHeight()));
views.get("adctinfo").vw.setTop((int)(0d / 100 * height));
views.get("adctinfo").vw.setHeight((int)((views.get("addcitytoolbar").vw.getHeight())));

// The first input starts 75 scale units down, which leaves room under the toolbar; with scale 2
// this is 150.
views.get("edostan").vw.setTop((int)(75d * scale));
// This centers `label1` on `edostan`. For example, with top 150, input height 90 and label height
// 40, the top is 150 + 45 − 20 = 175.
views.get("label1").vw.setTop((int)(views.get("edostan").vw.getTop() + views.get("edostan").vw.getHeight() / 2 - views.get("label1").vw.getHeight() / 2));
// Each following input starts 10 scale units below the bottom of the previous one, so the heights
// set by `scaleAll` drive the spacing.
views.get("edshahr").vw.setTop((int)((views.get("edostan").vw.getTop() + views.get("edostan").vw.getHeight()) + (10d * scale)));
views.get("label2").vw.setTop((int)(views.get("edshahr").vw.getTop() + views.get("edshahr").vw.getHeight() / 2 - views.get("label2").vw.getHeight() / 2));
views.get("edroosta").vw.setTop((int)((views.get("edshahr").vw.getTop() + views.get("edshahr").vw.getHeight()) + (10d * scale)));
views.get("label3").vw.setTop((int)(views.get("edroosta").vw.getTop() + views.get("edroosta").vw.getHeight() / 2 - views.get("label3").vw.getHeight() / 2));
views.get("edlon").vw.setTop((int)((views.get("edroosta").vw.getTop() + views.get("edroosta").vw.getHeight()) + (10d * scale)));
views.get("label5").vw.setTop((int)(views.get("edlon").vw.getTop() + views.get("edlon").vw.getHeight() / 2 - views.get("label5").vw.getHeight() / 2));
views.get("edlat").vw.setTop((int)((views.get("edlon").vw.getTop() + views.get("edlon").vw.getHeight()) + (10d * scale)));
views.get("label6").vw.setTop((int)(views.get("edlat").vw.getTop() + views.get("edlat").vw.getHeight() / 2 - views.get("label6").vw.getHeight() / 2));
// `addcity` and `cancelladdct` get the same top, so they form one row 40 scale units under
// `edlat`.
views.get("addcity").vw.setTop((int)((views.get("edlat").vw.getTop() + views.get("edlat").vw.getHeight()) + (40d * scale)));
views.get("cancelladdct").vw.setTop((int)((views.get("edlat").vw.getTop() + views.get("edlat").vw.getHeight()) + (40d * scale)));
}
}
