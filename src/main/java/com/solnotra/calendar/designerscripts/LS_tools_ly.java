/*
 * Lays out pnlmaintools and a two-column grid of tiles, each tile a panel holding a text view and
 * an icon. After scaleAll, the left, top, width and height of each named view are overwritten with
 * values derived from width; height only gives pnlmaintools its zero top. Panels below the first
 * row take their top from the bottom of a panel placed earlier plus a gap of 3% of width. Each
 * icon's top is derived from its text view's top and height and from its own height, so the
 * statements must keep this order. A layout lacking any key makes get return null, and the call
 * then throws NullPointerException.
 */
package com.solnotra.calendar.designerscripts;

public class LS_tools_ly {

/**
 * Since heights come from width too, a tile keeps its shape when only the screen height changes.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
			views.get("pnlmaintools").vw.setTop((int)(0d / 100 * height));
			// pnlmaintools is 78% of width tall; on a 1080 width that is 842, enough for the four
			// 183-high rows below, the last of which ends at 828.
			views.get("pnlmaintools").vw.setHeight((int)((78d / 100 * width) - ((0.0d) / 100 * width)));
views.get("pnlmaintools").vw.setLeft((int)(0d));
views.get("pnlmaintools").vw.setWidth((int)((100d - (0d)) / 100 * width));
			// In the two columns, right panels span 53% to 98% of width and left ones 2% to 47%.
			// Every panel is 17% of width tall, 183 on a 1080 width, and later panels copy
			// yadpnl's height.
			views.get("yadpnl").vw.setLeft((int)(53d / 100 * width));
			views.get("yadpnl").vw.setWidth((int)((98d - 53) / 100 * width));
			views.get("yadpnl").vw.setTop((int)(0d));
			views.get("yadpnl").vw.setHeight((int)((17d / 100 * width) - ((0.0d) / 100 * width)));
			// Text views run from 3% to 33% of width and are inset 1.5% of width at the top and 3%
			// in total from the panel height. On a 1080 width the top is 16 and the height is 183
			// minus 32.4, truncated to 150.
			views.get("yadmtn").vw.setLeft((int)(3d / 100 * width));
			views.get("yadmtn").vw.setWidth((int)((33d - 3) / 100 * width));
			views.get("yadmtn").vw.setTop((int)(1.5d / 100 * width));
			views.get("yadmtn").vw.setHeight((int)((views.get("yadpnl").vw.getHeight()) - ((3d) / 100 * width)));
			// icons are vertically centred on their text
			views.get("iconwhatch").vw.setLeft((int)(33d / 100 * width));
			views.get("iconwhatch").vw.setWidth((int)((43d - 33) / 100 * width));
			// The height is set before top because top reads it back; with the numbers above the
			// top is 16 + 75 - 54 = 37, both halves using integer division.
			views.get("iconwhatch").vw.setHeight((int)(10d / 100 * width));
			views.get("iconwhatch").vw.setTop((int)(views.get("yadmtn").vw.getTop() + (views.get("yadmtn").vw.getHeight() / 2) - (views.get("iconwhatch").vw.getHeight() / 2)));
			// dateconvert shares row one with yadpnl, both at top 0, and takes yadpnl's height
			// directly.
			views.get("dateconvert").vw.setLeft((int)(2d / 100 * width));
			views.get("dateconvert").vw.setWidth((int)((47d - 2) / 100 * width));
			views.get("dateconvert").vw.setTop((int)(0d));
			views.get("dateconvert").vw.setHeight((int)(views.get("yadpnl").vw.getHeight()));
			views.get("convdatemtn").vw.setLeft((int)(3d / 100 * width));
			views.get("convdatemtn").vw.setWidth((int)((33d - 3) / 100 * width));
			views.get("convdatemtn").vw.setTop((int)(1.5d / 100 * width));
			views.get("convdatemtn").vw.setHeight((int)((views.get("dateconvert").vw.getHeight()) - ((3d) / 100 * width)));
			views.get("icondate").vw.setLeft((int)(33d / 100 * width));
			views.get("icondate").vw.setWidth((int)((43d - 33) / 100 * width));
			views.get("icondate").vw.setHeight((int)(10d / 100 * width));
			views.get("icondate").vw.setTop((int)(views.get("convdatemtn").vw.getTop() + (views.get("convdatemtn").vw.getHeight() / 2) - (views.get("icondate").vw.getHeight() / 2)));
			views.get("azanstingpnl").vw.setLeft((int)(53d / 100 * width));
			views.get("azanstingpnl").vw.setWidth((int)((98d - 53) / 100 * width));
			// Each lower row starts 3% of width below the bottom of a panel above: 0 + 183 + 32.4
			// truncates to 215 here, then 430 and 645 for the next rows.
			views.get("azanstingpnl").vw.setTop((int)((views.get("dateconvert").vw.getTop() + views.get("dateconvert").vw.getHeight()) + (3d / 100 * width)));
			views.get("azanstingpnl").vw.setHeight((int)(views.get("yadpnl").vw.getHeight()));
			views.get("azanmtnstng").vw.setLeft((int)(3d / 100 * width));
			views.get("azanmtnstng").vw.setWidth((int)((33d - 3) / 100 * width));
			views.get("azanmtnstng").vw.setTop((int)((1.5d / 100 * width)));
			views.get("azanmtnstng").vw.setHeight((int)((views.get("azanstingpnl").vw.getHeight()) - ((3d) / 100 * width)));
			views.get("iconstngazan").vw.setLeft((int)(33d / 100 * width));
			views.get("iconstngazan").vw.setWidth((int)((43d - 33) / 100 * width));
			views.get("iconstngazan").vw.setHeight((int)(10d / 100 * width));
			views.get("iconstngazan").vw.setTop((int)(views.get("azanmtnstng").vw.getTop() + (views.get("azanmtnstng").vw.getHeight() / 2) - (views.get("iconstngazan").vw.getHeight() / 2)));
			views.get("rokatpnl").vw.setLeft((int)(2d / 100 * width));
			views.get("rokatpnl").vw.setWidth((int)((47d - 2) / 100 * width));
			// rokatpnl is placed from yadpnl and azanstingpnl from dateconvert; both give 215, so
			// the second row lines up.
			views.get("rokatpnl").vw.setTop((int)((views.get("yadpnl").vw.getTop() + views.get("yadpnl").vw.getHeight()) + (3d / 100 * width)));
			views.get("rokatpnl").vw.setHeight((int)(views.get("yadpnl").vw.getHeight()));
			views.get("rokatmatn").vw.setLeft((int)(3d / 100 * width));
			views.get("rokatmatn").vw.setWidth((int)((33d - 3) / 100 * width));
			views.get("rokatmatn").vw.setTop((int)(1.5d / 100 * width));
			views.get("rokatmatn").vw.setHeight((int)((views.get("rokatpnl").vw.getHeight()) - ((3d) / 100 * width)));
			views.get("iconrokat").vw.setLeft((int)(33d / 100 * width));
			views.get("iconrokat").vw.setWidth((int)((43d - 33) / 100 * width));
			views.get("iconrokat").vw.setHeight((int)(10d / 100 * width));
			views.get("iconrokat").vw.setTop((int)(views.get("rokatmatn").vw.getTop() + (views.get("rokatmatn").vw.getHeight() / 2) - (views.get("iconrokat").vw.getHeight() / 2)));
			views.get("salavatpnl").vw.setLeft((int)(53d / 100 * width));
			views.get("salavatpnl").vw.setWidth((int)((98d - 53) / 100 * width));
			views.get("salavatpnl").vw.setHeight((int)(views.get("yadpnl").vw.getHeight()));
			views.get("salavatpnl").vw.setTop((int)((views.get("azanstingpnl").vw.getTop() + views.get("azanstingpnl").vw.getHeight()) + (3d / 100 * width)));
			views.get("salavatmtn").vw.setLeft((int)(3d / 100 * width));
			views.get("salavatmtn").vw.setWidth((int)((33d - 3) / 100 * width));
			views.get("salavatmtn").vw.setTop((int)(1.5d / 100 * width));
			views.get("salavatmtn").vw.setHeight((int)((views.get("salavatpnl").vw.getHeight()) - ((3d) / 100 * width)));
			views.get("iconsalavat").vw.setLeft((int)(33d / 100 * width));
			views.get("iconsalavat").vw.setWidth((int)((43d - 33) / 100 * width));
			views.get("iconsalavat").vw.setHeight((int)(10d / 100 * width));
			views.get("iconsalavat").vw.setTop((int)(views.get("salavatmtn").vw.getTop() + (views.get("salavatmtn").vw.getHeight() / 2) - (views.get("iconsalavat").vw.getHeight() / 2)));
			views.get("qeblepnl").vw.setLeft((int)(2d / 100 * width));
			views.get("qeblepnl").vw.setWidth((int)((47d - 2) / 100 * width));
			// qeblepnl and salavatpnl both hang from azanstingpnl, so the third row shares one
			// top.
			views.get("qeblepnl").vw.setTop((int)((views.get("azanstingpnl").vw.getTop() + views.get("azanstingpnl").vw.getHeight()) + (3d / 100 * width)));
			views.get("qeblepnl").vw.setHeight((int)(views.get("yadpnl").vw.getHeight()));
			views.get("qeblemtn").vw.setLeft((int)(3d / 100 * width));
			views.get("qeblemtn").vw.setWidth((int)((33d - 3) / 100 * width));
			views.get("qeblemtn").vw.setTop((int)(1.5d / 100 * width));
			views.get("qeblemtn").vw.setHeight((int)((views.get("qeblepnl").vw.getHeight()) - ((3d) / 100 * width)));
			views.get("qebleicon").vw.setLeft((int)(33d / 100 * width));
			views.get("qebleicon").vw.setWidth((int)((43d - 33) / 100 * width));
			views.get("qebleicon").vw.setHeight((int)(10d / 100 * width));
			views.get("qebleicon").vw.setTop((int)(views.get("qeblemtn").vw.getTop() + (views.get("qeblemtn").vw.getHeight() / 2) - (views.get("qebleicon").vw.getHeight() / 2)));
			// Subtracting the negated -0 leaves salavatpnl's left unchanged, so tavalodpnl sits in
			// the right column at 53% of width, below qeblepnl's row, with the usual 45% width.
			views.get("tavalodpnl").vw.setLeft((int)(views.get("salavatpnl").vw.getLeft() - - (-0d)));
			views.get("tavalodpnl").vw.setWidth((int)((47d - 2) / 100 * width));
			views.get("tavalodpnl").vw.setTop((int)((views.get("qeblepnl").vw.getTop() + views.get("qeblepnl").vw.getHeight()) + (3d / 100 * width)));
			views.get("tavalodpnl").vw.setHeight((int)(views.get("yadpnl").vw.getHeight()));
			views.get("tavalodtxt").vw.setLeft((int)(3d / 100 * width));
			views.get("tavalodtxt").vw.setWidth((int)((33d - 3) / 100 * width));
			views.get("tavalodtxt").vw.setTop((int)(1.5d / 100 * width));
			views.get("tavalodtxt").vw.setHeight((int)((views.get("tavalodpnl").vw.getHeight()) - ((3d) / 100 * width)));
			views.get("tavalodic").vw.setLeft((int)(33d / 100 * width));
			views.get("tavalodic").vw.setWidth((int)((43d - 33) / 100 * width));
			views.get("tavalodic").vw.setHeight((int)(10d / 100 * width));
			// tavalodic is centred on tavalodtxt like the other icons, so it must come after
			// tavalodtxt's top and height are set.
			views.get("tavalodic").vw.setTop((int)(views.get("tavalodtxt").vw.getTop() + (views.get("tavalodtxt").vw.getHeight() / 2) - (views.get("tavalodic").vw.getHeight() / 2)));

}
//Scale Factor for : 0.3
}
