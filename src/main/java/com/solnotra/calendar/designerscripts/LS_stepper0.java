/*
 * Lays out a step screen with two equal labels side by side, each carrying a square marker. Below
 * them are a date panel and a time panel, each holding a status view, a value label and a trailing
 * label, and a status line sits near the bottom. Each size is a fraction of width or height or
 * comes from a view positioned earlier, so the order of statements matters.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_stepper0 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale){
// The rate 0.3 goes to LayoutBuilder before scaleAll. Views that are not resized below, such as
// label3 and lbldatestatus, keep the size that scaling gives them. A name missing from views makes
// get return null, and the .vw access then throws.
LayoutBuilder.setScaleRate(0.3d / 100 * 100);
LayoutBuilder.scaleAll(views);
//lblcheckagain
views.get("lblcheckagain").vw.setWidth((int)((420d / 1000) * width));
views.get("lblcheckagain").vw.setHeight((int)((120d / 1000) * width));
// The right edge lands at 47% of width and lblsetdatetime starts at 53%, leaving a centred gap of
// 6% between the pair.
views.get("lblcheckagain").vw.setLeft((int)((470d / 1000) * width - views.get("lblcheckagain").vw.getWidth()));
views.get("lblcheckagain").vw.setTop((int)((100d / 1000) * height));
//label4
views.get("label4").vw.setWidth((int)((90d / 1000) * width));
views.get("label4").vw.setHeight(views.get("label4").vw.getWidth());
// The square marker is pinned inside lblcheckagain's right edge and centred vertically on it.
views.get("label4").vw.setLeft(views.get("lblcheckagain").vw.getLeft() + views.get("lblcheckagain").vw.getWidth() - views.get("label4").vw.getWidth());
views.get("label4").vw.setTop(views.get("lblcheckagain").vw.getTop() + views.get("lblcheckagain").vw.getHeight()/2 - views.get("label4").vw.getHeight()/2);
//lblsetdatetime
views.get("lblsetdatetime").vw.setWidth(views.get("lblcheckagain").vw.getWidth());
views.get("lblsetdatetime").vw.setHeight(views.get("lblcheckagain").vw.getHeight());
views.get("lblsetdatetime").vw.setLeft((int)((530d / 1000) * width));
views.get("lblsetdatetime").vw.setTop(views.get("lblcheckagain").vw.getTop());
//label3
views.get("label3").vw.setLeft(views.get("lblsetdatetime").vw.getLeft() + views.get("lblsetdatetime").vw.getWidth() - views.get("label3").vw.getWidth());
views.get("label3").vw.setTop(views.get("lblsetdatetime").vw.getTop() + views.get("lblsetdatetime").vw.getHeight()/2 - views.get("label3").vw.getHeight()/2);
//pnldate
views.get("pnldate").vw.setTop((int)(views.get("lblsetdatetime").vw.getTop() + views.get("lblsetdatetime").vw.getHeight() + 180d / 1000 * height ));
// The top terms cancel, so the height is just 170/1000 of width. With width 1000 it is 170, and
// the width of 700 gives left 500 - 350 = 150, centring the panel.
views.get("pnldate").vw.setHeight((int)(views.get("lblsetdatetime").vw.getTop() + views.get("lblsetdatetime").vw.getHeight() + 180d / 1000 * height + 170d / 1000 * width - (views.get("lblsetdatetime").vw.getTop() + views.get("lblsetdatetime").vw.getHeight() + 180d / 1000 * height)));
views.get("pnldate").vw.setWidth((int)((700d / 1000) * width));
views.get("pnldate").vw.setLeft((int)((500d / 1000) * width - views.get("pnldate").vw.getWidth()/2));
//lbldate
views.get("lbldate").vw.setLeft(views.get("lbldatestatus").vw.getLeft() + views.get("lbldatestatus").vw.getWidth());
// The width fills the panel minus the status view's right edge and a 100/1000-width slot for
// label1. With width 1000, a 700 panel and the status view ending at 100, lbldate is 500 wide and
// label1 spans 600 to 700.
views.get("lbldate").vw.setWidth((int)(views.get("pnldate").vw.getWidth() - 100d / 1000 * width - (views.get("lbldatestatus").vw.getLeft() + views.get("lbldatestatus").vw.getWidth())));
views.get("lbldate").vw.setHeight(views.get("pnldate").vw.getHeight());
views.get("lbldate").vw.setTop(0);
//lbldatestatus
views.get("lbldatestatus").vw.setTop(views.get("lbldate").vw.getTop() + views.get("lbldate").vw.getHeight()/2 - views.get("lbldatestatus").vw.getHeight()/2);
//label1
views.get("label1").vw.setHeight(views.get("pnldate").vw.getHeight());
views.get("label1").vw.setWidth((int)((100d / 1000) * width));
views.get("label1").vw.setLeft(views.get("lbldate").vw.getLeft() + views.get("lbldate").vw.getWidth());
// label1 is as tall as lbldate, so this centring gives 0.
views.get("label1").vw.setTop(views.get("lbldate").vw.getTop() + views.get("lbldate").vw.getHeight()/2 - views.get("label1").vw.getHeight()/2);
//pnltime
views.get("pnltime").vw.setTop((int)(views.get("pnldate").vw.getTop() + views.get("pnldate").vw.getHeight() + 50d / 1000 * height ));
// This follows the pnldate pattern: 5% of height below its bottom edge and 170/1000 of width tall.
views.get("pnltime").vw.setHeight((int)(views.get("pnldate").vw.getTop() + views.get("pnldate").vw.getHeight() + 50d / 1000 * height + 170d / 1000 * width - (views.get("pnldate").vw.getTop() + views.get("pnldate").vw.getHeight() + 50d / 1000 * height)));
views.get("pnltime").vw.setWidth((int)((700d / 1000) * width));
views.get("pnltime").vw.setLeft((int)(500d / 1000 * width - views.get("pnltime").vw.getWidth()/2));
//lbltime
views.get("lbltime").vw.setLeft(views.get("lbltimestatus").vw.getLeft() + views.get("lbltimestatus").vw.getWidth());
// This mirrors lbldate. lbltimestatus keeps its scaled left and width, which fix where lbltime
// starts and how much width remains.
views.get("lbltime").vw.setWidth((int)(views.get("pnltime").vw.getWidth() - 100d / 1000 * width - (views.get("lbltimestatus").vw.getLeft() + views.get("lbltimestatus").vw.getWidth())));
views.get("lbltime").vw.setHeight(views.get("pnltime").vw.getHeight());
views.get("lbltime").vw.setTop(0);
//lbltimestatus
views.get("lbltimestatus").vw.setTop(views.get("lbltime").vw.getTop() + views.get("lbltime").vw.getHeight()/2 - views.get("lbltimestatus").vw.getHeight()/2);
//label2
views.get("label2").vw.setHeight(views.get("pnltime").vw.getHeight());
views.get("label2").vw.setWidth((int)((100d / 1000) * width));
views.get("label2").vw.setLeft(views.get("lbltime").vw.getLeft() + views.get("lbltime").vw.getWidth());
views.get("label2").vw.setTop(views.get("lbltime").vw.getTop() + views.get("lbltime").vw.getHeight()/2 - views.get("label2").vw.getHeight()/2);
//lblbdatetimestatus
views.get("lblbdatetimestatus").vw.setTop((int)((840d / 1000) * height));
views.get("lblbdatetimestatus").vw.setWidth((int)((700d / 1000) * width));
views.get("lblbdatetimestatus").vw.setLeft((int)((500d / 1000) * width - views.get("lblbdatetimestatus").vw.getWidth()/2));
}
}
