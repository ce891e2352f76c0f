/*
 * Lays out a screen with a top bar holding a title, a back button and two small icon buttons, a
 * square image panel with an overlay image and a refresh button, and a bottom row of five equal
 * buttons. LS_general first applies the library's uniform scaling, then overwrites each view's
 * bounds with values derived from width, height and scale. Several views read bounds already set
 * on other views, so the statement order matters: a view must be placed before anything that reads
 * its left, top, width or height.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_rokartshomar {

// Positions and sizes the layout's views relative to the screen width, height and scale.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

views.get("actionbar").vw.setLeft((int)(0d / 100 * width));
// (100 - 0) / 100 is integer arithmetic equal to exactly 1, so the bar spans the full width.
views.get("actionbar").vw.setWidth((int)((100 - 0) / 100 * width));
views.get("actionbar").vw.setTop((int)(0d / 100 * height));
views.get("actionbar").vw.setHeight((int)(56d * scale));
views.get("title").vw.setLeft((int)(0d / 100 * width));
views.get("title").vw.setWidth((int)(88d / 100 * width));
views.get("title").vw.setTop((int)(0d / 100 * height));
views.get("title").vw.setHeight((int)((views.get("actionbar").vw.getHeight())));
views.get("back").vw.setLeft((int)(88d / 100 * width));
views.get("back").vw.setWidth((int)(11d / 100 * width));
// The height is set before the top because the top reads it back. Together they centre the button
// vertically on the title: top = titleTop + titleHeight/2 - backHeight/2, with integer halves.
views.get("back").vw.setHeight((int)(8d / 100 * height));
views.get("back").vw.setTop((int)(views.get("title").vw.getTop() + views.get("title").vw.getHeight() / 2 - views.get("back").vw.getHeight() / 2));
views.get("pnlbgrokat").vw.setLeft((int)(5d / 100 * width));
views.get("pnlbgrokat").vw.setWidth((int)(90d / 100 * width));
views.get("pnlbgrokat").vw.setTop((int)(15d / 100 * height));
// The height is taken from width, not height, so the panel is a square of 90% of the screen width
// whatever the aspect ratio.
views.get("pnlbgrokat").vw.setHeight((int)(90d / 100 * width));
views.get("imageview1").vw.setLeft((int)(0));
views.get("imageview1").vw.setWidth((int)((views.get("pnlbgrokat").vw.getWidth())));
views.get("imageview1").vw.setTop((int)(0));
views.get("imageview1").vw.setHeight((int)((views.get("pnlbgrokat").vw.getHeight())));
views.get("imageview2").vw.setLeft((int)(34d / 100 * width));
views.get("imageview2").vw.setWidth((int)(22d / 100 * width));
// Top and height here are also fractions of width, so this image keeps its shape and its place
// within the square panel.
views.get("imageview2").vw.setTop((int)(2d / 100 * width));
views.get("imageview2").vw.setHeight((int)(30d / 100 * width));
views.get("help").vw.setLeft((int)(5d * scale));
views.get("help").vw.setWidth((int)(40d * scale));
views.get("help").vw.setHeight((int)(35d * scale));
// This vertically centres the icon in the action bar. With scale 2, the bar is 112 px high and the
// icon 70 px, so top = 56 - 35 = 21.
views.get("help").vw.setTop((int)((views.get("actionbar").vw.getHeight() / 2d - views.get("help").vw.getHeight() / 2)));
views.get("changetype").vw.setLeft((int)((views.get("help").vw.getLeft() + views.get("help").vw.getWidth()) + 2d / 100 * width));
views.get("changetype").vw.setWidth((int)(40d * scale));
views.get("changetype").vw.setHeight((int)(35d * scale));
views.get("changetype").vw.setTop((int)(views.get("actionbar").vw.getHeight() / 2d - views.get("changetype").vw.getHeight() / 2));
views.get("refresh").vw.setLeft((int)(39d / 100 * width));
views.get("refresh").vw.setWidth((int)(11d / 100 * width));
views.get("refresh").vw.setTop((int)(33d / 100 * width));
views.get("refresh").vw.setHeight((int)(11d / 100 * width));
views.get("pnlbtns").vw.setHeight((int)(10d / 100 * width));
views.get("pnlbtns").vw.setWidth((int)((100 - 0) / 100 * width));
// The row's bottom edge ends 60*scale above the screen bottom, because its own height (10% of
// width) is subtracted as well.
views.get("pnlbtns").vw.setTop((int)(100d / 100 * height - (60d * scale) - 10d / 100 * width));
views.get("pnlbtns").vw.setLeft((int)(0));
views.get("rokatesha").vw.setWidth((int)(17d / 100 * width));
views.get("rokatesha").vw.setHeight((int)(10d / 100 * width));
views.get("rokatesha").vw.setTop((int)(0));
// The five buttons are 17% wide with 2% gaps, starting at 3.5%. That adds up to 3.5 + 85 + 8 =
// 96.5%, which leaves a matching 3.5% margin on the right.
views.get("rokatesha").vw.setLeft((int)(3.5d / 100 * width));
views.get("rokatmaqreb").vw.setWidth((int)(17d / 100 * width));
views.get("rokatmaqreb").vw.setHeight((int)(10d / 100 * width));
views.get("rokatmaqreb").vw.setTop((int)(0));
// Each button's left is the previous button's right edge plus 2% of width, so the five must be
// placed in this order. With width 1080 this gives 37 + 183 + 21.6, truncated to 241.
views.get("rokatmaqreb").vw.setLeft((int)((views.get("rokatesha").vw.getLeft() + views.get("rokatesha").vw.getWidth()) + 2d / 100 * width));
views.get("rokatasr").vw.setWidth((int)(17d / 100 * width));
views.get("rokatasr").vw.setHeight((int)(10d / 100 * width));
views.get("rokatasr").vw.setTop((int)(0));
views.get("rokatasr").vw.setLeft((int)((views.get("rokatmaqreb").vw.getLeft() + views.get("rokatmaqreb").vw.getWidth()) + 2d / 100 * width));
views.get("rokatzohr").vw.setWidth((int)(17d / 100 * width));
views.get("rokatzohr").vw.setHeight((int)(10d / 100 * width));
views.get("rokatzohr").vw.setTop((int)(0));
views.get("rokatzohr").vw.setLeft((int)((views.get("rokatasr").vw.getLeft() + views.get("rokatasr").vw.getWidth()) + 2d / 100 * width));
views.get("rokatsobh").vw.setWidth((int)(17d / 100 * width));
views.get("rokatsobh").vw.setHeight((int)(10d / 100 * width));
views.get("rokatsobh").vw.setTop((int)(0));
views.get("rokatsobh").vw.setLeft((int)((views.get("rokatzohr").vw.getLeft() + views.get("rokatzohr").vw.getWidth()) + 2d / 100 * width));
}
}
