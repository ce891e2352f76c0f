package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Builds the message screen: a toolbar across the top, a square back button at its right end, a
 * label filling the toolbar to the left of that button, and a content scroll view underneath.
 */
public class LS_messageac {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Toolbar height is 64 × scale when the screen size exceeds 6.5, otherwise 56 × scale in portrait
// and 48 × scale in landscape.
if (LayoutBuilder.getScreenSize()>6.5) { 
views.get("toolbar").vw.setHeight((int)(64d*scale));
 }else 
{
if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) { 
views.get("toolbar").vw.setHeight((int)(56d*scale));
 }else {
views.get("toolbar").vw.setHeight((int)(48d*scale));
 }}
views.get("toolbar").vw.setLeft((int)(0d*width));
views.get("toolbar").vw.setWidth((int)(1d*width-0d*width));
// The back button is square, with both sides equal to the toolbar height, so it must follow the
// toolbar branch above.
views.get("backbtn").vw.setWidth(views.get("toolbar").vw.getHeight());
views.get("backbtn").vw.setHeight(views.get("toolbar").vw.getHeight());
views.get("backbtn").vw.setLeft((int)(1d*width-views.get("backbtn").vw.getWidth()));
views.get("backbtn").vw.setTop((int)(0d*scale));
views.get("lblmatn").vw.setLeft((int)(0d*width));
views.get("lblmatn").vw.setWidth((int)(views.get("backbtn").vw.getLeft()-0d*width));
views.get("lblmatn").vw.setHeight(views.get("toolbar").vw.getHeight());
views.get("lblmatn").vw.setTop((int)(0d*scale));
views.get("sv_content").vw.setLeft((int)(0d*width));
views.get("sv_content").vw.setWidth((int)(1d*width-0d*width));
views.get("sv_content").vw.setTop((int)(views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight()));
// Leaves 50 × scale free at the bottom; for example height 1280, scale 2 and a 112-high toolbar at
// top 0 give 1280 − 100 − 112 = 1068.
views.get("sv_content").vw.setHeight((int)(1d*height-0d*height-50d*scale-(views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight())));
}
}
