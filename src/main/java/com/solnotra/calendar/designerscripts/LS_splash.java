/*
 * Positions the splash screen's views after LayoutBuilder scales them: a square image placed by
 * fractions of the screen, a full-width version label near the bottom, and an app-name label
 * joined to the image's left side. The name label reads the image's finished bounds, so the image
 * must be placed first.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3d / 100 * 100);
LayoutBuilder.scaleAll(views);
//imageview1
views.get("imageview1").vw.setLeft((int)((350d / 1000) * width));
views.get("imageview1").vw.setWidth((int)((250d / 1000) * width));
// The top sits 150/1000 of width above mid-height. With 1000x2000 it is 1000 - 150 = 850.
views.get("imageview1").vw.setTop((int)((500d / 1000) * height - 150d / 1000 * width));
views.get("imageview1").vw.setHeight((int)((250d / 1000) * width));
//lblversion
views.get("lblversion").vw.setLeft((int)((0d / 1000) * width));
views.get("lblversion").vw.setWidth((int)((1000d / 1000) * width));
views.get("lblversion").vw.setTop((int)((900d / 1000) * height));
views.get("lblversion").vw.setHeight((int)((70d / 1000) * height));
//lblsplashappname
views.get("lblsplashappname").vw.setWidth((int)((600d / 1000) * width));
// The width is set first because the left edge subtracts it. This puts the label's right edge
// exactly on the image's left edge.
views.get("lblsplashappname").vw.setLeft(views.get("imageview1").vw.getLeft() - views.get("lblsplashappname").vw.getWidth());
views.get("lblsplashappname").vw.setTop(views.get("imageview1").vw.getTop());
views.get("lblsplashappname").vw.setHeight(views.get("imageview1").vw.getHeight());
}
}
