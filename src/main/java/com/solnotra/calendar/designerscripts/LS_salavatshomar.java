/*
 * Lays out a counter screen: a top bar with a title, a back button and a reset button, a label and
 * an image below it, two overlapping images, a wide lower image and a bottom panel holding a
 * label. Uniform scaling runs first, and then each view gets explicit bounds. Horizontal centring
 * uses 50% of width minus half of the view's own width, so each view's width must be set before
 * its left. Later views read the action bar's, label1's and imageview4's bounds.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_salavatshomar {

// Positions and sizes the layout's views relative to the screen width, height and scale.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

views.get("actionbar").vw.setLeft((int)(0d / 100 * width));
views.get("actionbar").vw.setWidth((int)((100 - 0) / 100 * width));
views.get("actionbar").vw.setTop((int)(0d / 100 * height));
views.get("actionbar").vw.setHeight((int)(56d * scale));
views.get("title").vw.setLeft((int)(0d / 100 * width));
views.get("title").vw.setWidth((int)(88d / 100 * width));
views.get("title").vw.setTop((int)(0d / 100 * height));
views.get("title").vw.setHeight((int)((views.get("actionbar").vw.getHeight())));
views.get("back").vw.setLeft((int)(88d / 100 * width));
views.get("back").vw.setWidth((int)(11d / 100 * width));
views.get("back").vw.setTop((int)(0d / 100 * height));
// The back button takes the full bar height at the right edge. The reset button matches it at the
// left.
views.get("back").vw.setHeight((int)((views.get("actionbar").vw.getHeight())));
views.get("resetshomaresh").vw.setLeft((int)(2d / 100 * width));
views.get("resetshomaresh").vw.setWidth((int)(11d / 100 * width));
views.get("resetshomaresh").vw.setTop((int)(0));
views.get("resetshomaresh").vw.setHeight((int)((views.get("actionbar").vw.getHeight())));
views.get("imageview1").vw.setWidth((int)(60d / 100 * width));
// Centring reads the width set just above. With width 1000 the image is 600 px wide, so left = 500
// - 300 = 200.
views.get("imageview1").vw.setLeft((int)(50d / 100 * width - views.get("imageview1").vw.getWidth() / 2));
views.get("imageview1").vw.setTop((int)(55d / 100 * height));
views.get("imageview1").vw.setHeight((int)((18d) / 100 * width));
views.get("label1").vw.setWidth((int)(15d / 100 * width));
views.get("label1").vw.setLeft((int)(50d / 100 * width - views.get("label1").vw.getWidth() / 2d));
// Label1 starts 4% of screen height below the bottom of the action bar.
views.get("label1").vw.setTop((int)((views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()) + 4d / 100 * height));
views.get("label1").vw.setHeight((int)(10d / 100 * height));
views.get("panel1").vw.setWidth((int)(40d / 100 * width));
views.get("panel1").vw.setLeft((int)(50d / 100 * width - views.get("panel1").vw.getWidth() / 2));
views.get("panel1").vw.setHeight((int)(13d / 100 * width));
// The panel's bottom edge ends 60*scale minus 7% of width above the screen bottom, since its own
// height is 13% of width but 20% is subtracted.
views.get("panel1").vw.setTop((int)(100d / 100 * height - 20d / 100 * width - (60d * scale)));
views.get("label2").vw.setLeft((int)(0d / 100 * width));
views.get("label2").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("label2").vw.setTop((int)(0));
// Label2 fills panel1 exactly, so panel1 must be sized first.
views.get("label2").vw.setHeight((int)(views.get("panel1").vw.getHeight()));
views.get("imageview2").vw.setLeft((int)(22d / 100 * width));
views.get("imageview2").vw.setWidth((int)(57d / 100 * width));
views.get("imageview2").vw.setTop((int)((views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()) + 2d / 100 * height));
views.get("imageview2").vw.setHeight((int)(57d / 100 * width));
// Imageview3 gets the same bounds as imageview2, so the two are drawn stacked in the same square.
views.get("imageview3").vw.setLeft((int)(22d / 100 * width));
views.get("imageview3").vw.setWidth((int)(57d / 100 * width));
views.get("imageview3").vw.setTop((int)((views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()) + 2d / 100 * height));
views.get("imageview3").vw.setHeight((int)(57d / 100 * width));
views.get("imageview4").vw.setWidth((int)(34d / 100 * width));
views.get("imageview4").vw.setLeft((int)(50d / 100 * width - views.get("imageview4").vw.getWidth() / 2d));
views.get("imageview4").vw.setHeight((int)(30d / 100 * width));
// Imageview4 starts right at label1's bottom edge, which depends on label1's top and height being
// set already.
views.get("imageview4").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()));
views.get("label3").vw.setWidth((int)(15d / 100 * width));
views.get("label3").vw.setLeft((int)(50d / 100 * width - views.get("label3").vw.getWidth() / 2d));
views.get("label3").vw.setHeight((int)(15d / 100 * width));
// Label3 is centred on imageview4's middle and then shifted down by 5% of width. With width 1000
// and an imageview4 height of 300, its top is imageview4's top + 150 + 50 - 75.
views.get("label3").vw.setTop((int)((views.get("imageview4").vw.getTop() + views.get("imageview4").vw.getHeight() / 2) + 5d / 100 * width - views.get("label3").vw.getHeight() / 2));
}
}
