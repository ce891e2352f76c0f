/*
 * Lays out a step screen with two equal labels side by side, each carrying a square marker, above
 * a settings panel. The panel holds a top and a bottom divider line, a view at its right centre
 * with a label beside it, and a wide label filling the space to the left. Positions inside the
 * panel come from its height and from views placed before them.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_stepper1 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3d / 100 * 100);
LayoutBuilder.scaleAll(views);
//lblmanual
views.get("lblmanual").vw.setWidth((int)((360d / 1000) * width));
views.get("lblmanual").vw.setHeight((int)((120d / 1000) * width));
// The right edge sits at 47% of width and lblauto starts at 53%, leaving a centred 6% gap.
views.get("lblmanual").vw.setLeft((int)((470d / 1000) * width - views.get("lblmanual").vw.getWidth()));
views.get("lblmanual").vw.setTop((int)((150d / 1000) * height));
//label4
views.get("label4").vw.setWidth((int)((90d / 1000) * width));
views.get("label4").vw.setHeight(views.get("label4").vw.getWidth());
views.get("label4").vw.setLeft(views.get("lblmanual").vw.getLeft() + views.get("lblmanual").vw.getWidth() - views.get("label4").vw.getWidth());
views.get("label4").vw.setTop(views.get("lblmanual").vw.getTop() + views.get("lblmanual").vw.getHeight()/2 - views.get("label4").vw.getHeight()/2);
//lblauto
views.get("lblauto").vw.setWidth(views.get("lblmanual").vw.getWidth());
views.get("lblauto").vw.setHeight(views.get("lblmanual").vw.getHeight());
views.get("lblauto").vw.setLeft((int)((530d / 1000) * width));
views.get("lblauto").vw.setTop(views.get("lblmanual").vw.getTop());
//label2
views.get("label2").vw.setLeft(views.get("lblauto").vw.getLeft() + views.get("lblauto").vw.getWidth() - views.get("label2").vw.getWidth());
views.get("label2").vw.setTop(views.get("lblauto").vw.getTop() + views.get("lblauto").vw.getHeight()/2 - views.get("label2").vw.getHeight()/2);
//pnlstng
views.get("pnlstng").vw.setLeft((int)(20d / 1000 * width));
views.get("pnlstng").vw.setWidth((int)(960d / 1000 * width));
views.get("pnlstng").vw.setTop((int)(views.get("lblmanual").vw.getTop() + views.get("lblmanual").vw.getHeight() + 70d / 1000 * height ));
views.get("pnlstng").vw.setHeight((int)(300d / 1000 * width));
//line
views.get("line").vw.setLeft((int)((0d / 1000) * width));
views.get("line").vw.setWidth((int)((960d / 1000) * width));
views.get("line").vw.setTop((int)((30d / 1000) * height));
// The thickness is 2 multiplied by scale, so it follows scale rather than screen size.
views.get("line").vw.setHeight((int)((2d) * scale));
//rdb
views.get("rdb").vw.setLeft((int)(940d / 1000 * width - views.get("rdb").vw.getWidth()));
views.get("rdb").vw.setTop((int)((views.get("pnlstng").vw.getHeight())/2d - views.get("rdb").vw.getHeight()/2));
//lblofoq
views.get("lblofoq").vw.setLeft(views.get("rdb").vw.getLeft() - views.get("lblofoq").vw.getWidth());
views.get("lblofoq").vw.setTop(views.get("rdb").vw.getTop() + views.get("rdb").vw.getHeight()/2 - views.get("lblofoq").vw.getHeight()/2);
//lblchangeofoq
views.get("lblchangeofoq").vw.setTop(views.get("lblofoq").vw.getTop() + views.get("lblofoq").vw.getHeight()/2 - views.get("lblchangeofoq").vw.getHeight()/2);
views.get("lblchangeofoq").vw.setLeft((int)(20d / 1000 * width));
// The label spans from 20/1000 of width to 50/1000 of width before lblofoq. With width 1000 and
// lblofoq at left 700, the width is 700 - 50 - 20 = 630, ending at 650.
views.get("lblchangeofoq").vw.setWidth((int)(views.get("lblofoq").vw.getLeft() - 50d / 1000 * width - 20d / 1000 * width));
//line2
views.get("line2").vw.setLeft((int)((0d / 1000) * width));
views.get("line2").vw.setWidth((int)((960d / 1000) * width));
// line2 is placed 30/1000 of height above the panel's bottom, mirroring line's offset from the
// top.
views.get("line2").vw.setTop((int)(views.get("pnlstng").vw.getHeight() - 30d / 1000 * height ));
views.get("line2").vw.setHeight((int)((2d) * scale));
}
}
