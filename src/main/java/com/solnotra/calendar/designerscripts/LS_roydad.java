/*
 * Lays out two stacked rows, each a panel 96% of the screen wide. Each row holds a title with a
 * narrow strip on its left, an icon on its right, a one-scale-unit divider line and a text view
 * set to zero height. Uniform scaling runs first, and then explicit bounds replace it. The second
 * panel's top is read from the first panel's bounds. Several children read their panel's width, so
 * each panel is placed before its children.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_roydad {

// Positions and sizes the layout's views relative to the screen width, height and scale.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

views.get("pnluserev").vw.setWidth((int)(96d / 100 * width));
views.get("pnluserev").vw.setLeft((int)(2d / 100 * width));
views.get("pnluserev").vw.setTop((int)(2d / 100 * width));
views.get("pnluserev").vw.setHeight((int)(10d / 100 * width));
views.get("userevtitle").vw.setLeft((int)(0d / 100 * width));
// The title fills the panel except for the last 11% of screen width, which is kept for the icon.
views.get("userevtitle").vw.setWidth((int)((views.get("pnluserev").vw.getWidth()) - 11d / 100 * width));
views.get("userevtitle").vw.setTop((int)(0));
views.get("userevtitle").vw.setHeight((int)(10d / 100 * width));
views.get("lblgoev").vw.setLeft((int)(0));
views.get("lblgoev").vw.setWidth((int)(8d / 100 * width));
views.get("lblgoev").vw.setTop((int)(0));
views.get("lblgoev").vw.setHeight((int)(10d / 100 * width));
// The icon starts 1% of width past the title's right edge. Its top centres its 8%-high box within
// the 10%-high title, an offset of about 1% of width.
views.get("userevicon").vw.setLeft((int)((views.get("userevtitle").vw.getLeft() + views.get("userevtitle").vw.getWidth()) + 1d / 100 * width));
views.get("userevicon").vw.setWidth((int)(8d / 100 * width));
views.get("userevicon").vw.setHeight((int)(8d / 100 * width));
views.get("userevicon").vw.setTop((int)(views.get("userevtitle").vw.getTop() + views.get("userevtitle").vw.getHeight() / 2 - views.get("userevicon").vw.getHeight() / 2));
views.get("lblline").vw.setLeft((int)(0));
views.get("lblline").vw.setWidth((int)(views.get("pnluserev").vw.getWidth()));
views.get("lblline").vw.setTop((int)(10d / 100 * width));
// The line is scale pixels thick and sits just below the 10%-of-width row.
views.get("lblline").vw.setHeight((int)(scale * 1));
views.get("userevtxt").vw.setLeft((int)(0));
views.get("userevtxt").vw.setWidth((int)(views.get("pnluserev").vw.getWidth()));
// The text view starts right under the divider line. Its height of 0 leaves its size to be set
// elsewhere.
views.get("userevtxt").vw.setTop((int)(views.get("lblline").vw.getTop() + views.get("lblline").vw.getHeight()));
views.get("userevtxt").vw.setHeight((int)(0));
views.get("radyabpnl").vw.setLeft((int)(2d / 100 * width));
views.get("radyabpnl").vw.setWidth((int)(96d / 100 * width));
// With width 1000, the first panel has top 20 and height 100, so this panel's top is 20 + 100 + 50
// = 170.
views.get("radyabpnl").vw.setTop((int)((views.get("pnluserev").vw.getTop() + views.get("pnluserev").vw.getHeight()) + 5d / 100 * width));
views.get("radyabpnl").vw.setHeight((int)(10d / 100 * width));
// Within this panel, the go strip spans 0–8%, the event text spans 8–85% and the calendar icon
// spans 86–94% of screen width. All of these fit inside the panel's 96% width.
views.get("icon_taghvim").vw.setLeft((int)(86d / 100 * width));
views.get("icon_taghvim").vw.setWidth((int)(8d / 100 * width));
views.get("icon_taghvim").vw.setTop((int)(1d / 100 * width));
views.get("icon_taghvim").vw.setHeight((int)(8d / 100 * width));
views.get("lblgoroydad").vw.setLeft((int)(0));
views.get("lblgoroydad").vw.setWidth((int)(8d / 100 * width));
views.get("lblgoroydad").vw.setTop((int)(0));
views.get("lblgoroydad").vw.setHeight((int)(10d / 100 * width));
views.get("rooydad").vw.setLeft((int)(8d / 100 * width));
views.get("rooydad").vw.setWidth((int)(77d / 100 * width));
views.get("rooydad").vw.setTop((int)(0));
views.get("rooydad").vw.setHeight((int)(10d / 100 * width));
views.get("lineroydad").vw.setLeft((int)(0));
views.get("lineroydad").vw.setWidth((int)(views.get("radyabpnl").vw.getWidth()));
views.get("lineroydad").vw.setTop((int)(10d / 100 * width));
views.get("lineroydad").vw.setHeight((int)(scale * 1));
views.get("roydadtxt").vw.setLeft((int)(0));
views.get("roydadtxt").vw.setWidth((int)(96d / 100 * width));
views.get("roydadtxt").vw.setTop((int)(views.get("lineroydad").vw.getTop() + views.get("lineroydad").vw.getHeight()));
views.get("roydadtxt").vw.setHeight((int)(0));
}
}
