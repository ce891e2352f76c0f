/*
 * Lays out a panel that is 0.96 of the screen width, with a header row holding ofuq, titleoghat
 * and a small stng view near the right. Under the header runs a one-unit line, and below that a
 * row of eight equal columns. The columns are chained from left to right starting at nimeshab,
 * with each one's left taken from the previous column's right edge. So the statements from
 * nimeshab through sobh must run in this order, and every column after esha reads esha's current
 * size and top.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_oghat {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("oghatpnl").vw.setLeft((int)(0.02d*width));
views.get("oghatpnl").vw.setWidth((int)(0.96d*width));
views.get("oghatpnl").vw.setTop(0);
views.get("oghatpnl").vw.setHeight((int)(0.33d*width));
views.get("ofuq").vw.setLeft((int)(0d*width));
views.get("ofuq").vw.setWidth((int)(0.8d*width));
views.get("ofuq").vw.setTop((int)(0d*height));
views.get("ofuq").vw.setHeight((int)(0.09d*width));
views.get("titleoghat").vw.setLeft((int)(0d*width));
views.get("titleoghat").vw.setWidth((int)(0.96d*width));
views.get("titleoghat").vw.setTop(0);
views.get("titleoghat").vw.setHeight((int)(0.09d*width));
views.get("stng").vw.setLeft((int)(0.86d*width));
views.get("stng").vw.setWidth((int)(0.08d*width));
views.get("stng").vw.setTop((int)(0.01d*width));
views.get("stng").vw.setHeight((int)(0.08d*width));
views.get("line1").vw.setLeft((int)(0d*width));
views.get("line1").vw.setWidth(views.get("oghatpnl").vw.getWidth());
// The line sits just under stng; at width 1000, stng has top 10 and height 80, so the line's top
// is 90, which matches the 0.09 × width header height.
views.get("line1").vw.setTop((int)(views.get("stng").vw.getTop()+views.get("stng").vw.getHeight()));
views.get("line1").vw.setHeight((int)(1d*scale));
// The first column's left is half the difference between the panel width and 0.95 of the screen
// width; at width 1000 this is (960 − 950) / 2 = 5.
views.get("nimeshab").vw.setLeft((int)((views.get("oghatpnl").vw.getWidth()-0.95d*width)/2d));
views.get("nimeshab").vw.setWidth((int)(0.12d*width));
views.get("nimeshab").vw.setTop((int)(0.11d*width));
views.get("nimeshab").vw.setHeight((int)(0.185d*width));
// Starts the chain: each column's left is the previous column's left plus its width; at width
// 1000, with 120-wide columns, esha is at 125 and maqrab at 245.
views.get("esha").vw.setLeft((int)(views.get("nimeshab").vw.getLeft()+views.get("nimeshab").vw.getWidth()));
views.get("esha").vw.setWidth((int)(0.12d*width));
views.get("esha").vw.setTop((int)(0.11d*width));
views.get("esha").vw.setHeight((int)(0.185d*width));
views.get("maqrab").vw.setLeft((int)(views.get("esha").vw.getLeft()+views.get("esha").vw.getWidth()));
// From here on, maqrab, qorub, asr, zohr, tolo and sobh copy esha's width, height and top, so
// changing esha's values resizes all six. nimeshab is set separately with the same numbers and
// does not follow esha.
views.get("maqrab").vw.setWidth(views.get("esha").vw.getWidth());
views.get("maqrab").vw.setTop(views.get("esha").vw.getTop());
views.get("maqrab").vw.setHeight(views.get("esha").vw.getHeight());
views.get("qorub").vw.setLeft((int)(views.get("maqrab").vw.getLeft()+views.get("maqrab").vw.getWidth()));
views.get("qorub").vw.setWidth(views.get("esha").vw.getWidth());
views.get("qorub").vw.setTop(views.get("esha").vw.getTop());
views.get("qorub").vw.setHeight(views.get("esha").vw.getHeight());
views.get("asr").vw.setLeft((int)(views.get("qorub").vw.getLeft()+views.get("qorub").vw.getWidth()));
views.get("asr").vw.setWidth(views.get("esha").vw.getWidth());
views.get("asr").vw.setTop(views.get("esha").vw.getTop());
views.get("asr").vw.setHeight(views.get("esha").vw.getHeight());
views.get("zohr").vw.setLeft((int)(views.get("asr").vw.getLeft()+views.get("asr").vw.getWidth()));
views.get("zohr").vw.setWidth(views.get("esha").vw.getWidth());
views.get("zohr").vw.setTop(views.get("esha").vw.getTop());
views.get("zohr").vw.setHeight(views.get("esha").vw.getHeight());
views.get("tolo").vw.setLeft((int)(views.get("zohr").vw.getLeft()+views.get("zohr").vw.getWidth()));
views.get("tolo").vw.setWidth(views.get("esha").vw.getWidth());
views.get("tolo").vw.setTop(views.get("esha").vw.getTop());
views.get("tolo").vw.setHeight(views.get("esha").vw.getHeight());
views.get("sobh").vw.setLeft((int)(views.get("tolo").vw.getLeft()+views.get("tolo").vw.getWidth()));
views.get("sobh").vw.setWidth(views.get("esha").vw.getWidth());
views.get("sobh").vw.setTop(views.get("esha").vw.getTop());
views.get("sobh").vw.setHeight(views.get("esha").vw.getHeight());
}
}
