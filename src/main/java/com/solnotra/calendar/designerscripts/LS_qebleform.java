/*
 * Stacks the screen's views vertically: an action bar 56 × scale high, then label4, spinner1 and
 * label3, each placed at the bottom of the one before. A square imageview1 fills the gap between
 * label3 and label1, which sits at 0.7 of the height. title and back split a row at the top, and
 * label2, imageview2 and compass1 fill out the rest.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_qebleform {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("actionbar").vw.setLeft((int)(0d*width));
views.get("actionbar").vw.setWidth((int)(1d*width));
views.get("actionbar").vw.setTop((int)(0d*height));
views.get("actionbar").vw.setHeight((int)(56d*scale));
views.get("label4").vw.setLeft((int)(0d*width));
views.get("label4").vw.setWidth((int)(0.98d*width));
views.get("label4").vw.setTop((int)(views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight()));
views.get("label4").vw.setHeight((int)(0.12d*width));
views.get("title").vw.setLeft((int)(0d*width));
views.get("title").vw.setWidth((int)(0.88d*width));
views.get("title").vw.setTop((int)(0d*height));
views.get("title").vw.setHeight((int)(0.08d*height));
// back begins where title ends (0.88 of the width), so the two share one row.
views.get("back").vw.setLeft((int)(0.88d*width));
views.get("back").vw.setWidth((int)(0.11d*width));
views.get("back").vw.setTop((int)(0d*height));
views.get("back").vw.setHeight((int)(0.08d*height));
views.get("label1").vw.setLeft((int)(0d*width));
views.get("label1").vw.setWidth((int)(1d*width-0d*width));
views.get("label1").vw.setTop((int)(0.7d*height));
views.get("label1").vw.setHeight((int)(0.06d*height));
views.get("label2").vw.setLeft((int)(0.02d*width));
views.get("label2").vw.setWidth((int)(0.96d*width));
views.get("label2").vw.setTop((int)(0.75d*height));
views.get("label2").vw.setHeight((int)(0.15d*height));
views.get("spinner1").vw.setLeft((int)(0d*width));
views.get("spinner1").vw.setWidth((int)(0.98d*width));
views.get("spinner1").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()));
views.get("spinner1").vw.setHeight((int)(0.1d*width));
views.get("label3").vw.setLeft((int)(0d*width));
views.get("label3").vw.setWidth((int)(1d*width));
views.get("label3").vw.setTop((int)(views.get("spinner1").vw.getTop()+views.get("spinner1").vw.getHeight()));
views.get("label3").vw.setHeight((int)(0.1d*width));
// The side length is the gap from label3's bottom to label1's top, converted to a string and
// parsed back as a double. At 720 by 1280 with scale 2, label3 ends at 342 and label1 starts at
// 896, so imageview1 is 554 square with left 360 − 277 = 83.
views.get("imageview1").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(views.get("label1").vw.getTop()-(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight())))));
views.get("imageview1").vw.setLeft((int)(0.5d*width-views.get("imageview1").vw.getWidth()/2));
views.get("imageview1").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()));
views.get("imageview1").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(views.get("label1").vw.getTop()-(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight())))));
views.get("imageview2").vw.setLeft((int)(0.35d*width));
views.get("imageview2").vw.setWidth((int)(0.3d*width));
views.get("imageview2").vw.setTop((int)(0.3d*height));
views.get("imageview2").vw.setHeight((int)(0.15d*height));
// Only compass1's top is set here; its other bounds stay as scaleAll left them.
views.get("compass1").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()));
}
}
