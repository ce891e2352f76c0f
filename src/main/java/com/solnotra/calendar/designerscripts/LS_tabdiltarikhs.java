/*
 * Positions the named views of one screen from the screen size. Each coordinate is a fraction of
 * width or height, except the action bar height, which is 56 times scale, and each result is cast
 * to int. LS_general first sets the library's scale rate and runs scaleAll. It then overwrites
 * left, width, top and height of each view it names, so those values end up as computed here. back
 * and title read the action bar's height back, so that height must be set before them. A layout
 * lacking any key makes get return null, and the call then throws NullPointerException.
 */
package com.solnotra.calendar.designerscripts;

public class LS_tabdiltarikhs {

/**
 * Width and height are the sizes every fraction below is taken of, and scale multiplies only the
 * 56-unit action bar height. The int cast truncates, so 0.07 of a 1920 height gives 134.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
			views.get("actionbar").vw.setLeft((int)(0d / 100 * width));
			views.get("actionbar").vw.setWidth((int)((100d - 0) / 100 * width));
			views.get("actionbar").vw.setTop((int)(0d / 100 * height));
			// The bar has a fixed size rather than a fraction: with scale 3 it is 168 high
			// whatever the screen height, and back and title read this height back, so it has to
			// be set first.
			views.get("actionbar").vw.setHeight((int)(56d * scale));
			// back fills from 88% of width to the right edge and title from 60% to 88%, so the two
			// meet without overlap; on a 1080 width back starts at 950 and is 129 wide.
			views.get("back").vw.setLeft((int)(88d / 100 * width));
			views.get("back").vw.setWidth((int)((100d - 88) / 100 * width));
			views.get("back").vw.setTop((int)(0d / 100 * height));
			views.get("back").vw.setHeight((int)((views.get("actionbar").vw.getHeight()) - ((0.0d) / 100 * height)));
			views.get("title").vw.setLeft((int)(60d / 100 * width));
			views.get("title").vw.setWidth((int)((88d - 60) / 100 * width));
			views.get("title").vw.setTop((int)(0d / 100 * height));
			views.get("title").vw.setHeight((int)((views.get("actionbar").vw.getHeight()) - ((0.0d) / 100 * height)));
			// pnltarikh covers 14% to 54% of height, ending just above longdate at 55%; with a
			// 1920 height it starts at 268 and is 768 tall.
			views.get("pnltarikh").vw.setLeft((int)(2d / 100 * width));
			views.get("pnltarikh").vw.setWidth((int)((98d - 2) / 100 * width));
			views.get("pnltarikh").vw.setTop((int)(0.14d * height));
			views.get("pnltarikh").vw.setHeight((int)(0.4d * height));
			// line1 sits at 7% of height, right at the bottom edge of titlepnltrikh, which spans 0
			// to 7%.
			views.get("line1").vw.setLeft((int)(2d / 100 * width));
			views.get("line1").vw.setWidth((int)((94d - 2) / 100 * width));
			views.get("line1").vw.setTop((int)(0.07d * height));
			// 0.1% of height truncates to 1 pixel at 1920 and to 0 on any height below 1000.
			views.get("line1").vw.setHeight((int)(0.001d * height));
			views.get("titlepnltrikh").vw.setLeft((int)(2d / 100 * width));
			views.get("titlepnltrikh").vw.setWidth((int)((94d - 2) / 100 * width));
			views.get("titlepnltrikh").vw.setTop((int)(0.0d / 100 * height));
			views.get("titlepnltrikh").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			// Labels in the right column (72% to 92% of width) and panels in the left (2% to 67%)
			// form rows at 8%, 16%, 24% and 32% of height. Each row is 7% tall, leaving a 1% gap,
			// and at 1920 the tops are 153, 307, 460 and 614.
			views.get("noedate").vw.setLeft((int)(0.72d * width));
			views.get("noedate").vw.setWidth((int)(0.2d * width));
			views.get("noedate").vw.setTop((int)(0.08d * height));
			views.get("noedate").vw.setHeight((int)(0.07d * height));
			views.get("taghvimpnl").vw.setLeft((int)(2d / 100 * width));
			views.get("taghvimpnl").vw.setWidth((int)(0.65d * width));
			views.get("taghvimpnl").vw.setTop((int)(0.08d * height));
			views.get("taghvimpnl").vw.setHeight((int)(0.07d * height));
			// icon1 at 0 to 10% and noetaghvimspnr at 10% to 65% of width add up to the 65% given
			// to taghvimpnl. Both use top 0 with the same 7% height as that panel.
			views.get("icon1").vw.setLeft((int)(0d / 100 * width));
			views.get("icon1").vw.setWidth((int)((0.1d * width) - ((0.0d) / 100 * width)));
			views.get("icon1").vw.setTop((int)(0.0d / 100 * height));
			views.get("icon1").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("noetaghvimspnr").vw.setLeft((int)(0.1d * width));
			views.get("noetaghvimspnr").vw.setWidth((int)(0.55d * width));
			views.get("noetaghvimspnr").vw.setTop((int)(0.0d / 100 * height));
			views.get("noetaghvimspnr").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("longdate").vw.setLeft((int)(0d / 100 * width));
			views.get("longdate").vw.setWidth((int)((100d - 0) / 100 * width));
			// longdate spans the full width between pnltarikh, which ends at 54% of height, and
			// pnltabdil, which starts at 63%.
			views.get("longdate").vw.setTop((int)(0.55d * height));
			views.get("longdate").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("years").vw.setLeft((int)(0.72d * width));
			views.get("years").vw.setWidth((int)(0.2d * width));
			views.get("years").vw.setTop((int)(0.16d * height));
			views.get("years").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("yearpnl").vw.setLeft((int)(2d / 100 * width));
			views.get("yearpnl").vw.setWidth((int)(0.65d * width));
			views.get("yearpnl").vw.setTop((int)(0.16d * height));
			views.get("yearpnl").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			// yearstxt alone takes the whole 65% width with top 0, where the other rows split that
			// width into an icon and a spinner.
			views.get("yearstxt").vw.setLeft((int)(0d / 100 * width));
			views.get("yearstxt").vw.setWidth((int)((0.65d * width) - ((0.0d) / 100 * width)));
			views.get("yearstxt").vw.setTop((int)(0.0d / 100 * height));
			views.get("yearstxt").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("months").vw.setLeft((int)(0.72d * width));
			views.get("months").vw.setWidth((int)(0.2d * width));
			views.get("months").vw.setTop((int)(0.24d * height));
			views.get("months").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("yearspnl").vw.setLeft((int)(2d / 100 * width));
			views.get("yearspnl").vw.setWidth((int)(0.65d * width));
			views.get("yearspnl").vw.setTop((int)(0.24d * height));
			views.get("yearspnl").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("icon2").vw.setLeft((int)(0d / 100 * width));
			views.get("icon2").vw.setWidth((int)((0.1d * width) - ((0.0d) / 100 * width)));
			views.get("icon2").vw.setTop((int)(0.0d / 100 * height));
			views.get("icon2").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("monthspnr").vw.setLeft((int)(0.1d * width));
			views.get("monthspnr").vw.setWidth((int)(0.55d * width));
			views.get("monthspnr").vw.setTop((int)(0.0d / 100 * height));
			views.get("monthspnr").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			// pnltabdil covers 63% to 88% of height; at 1920 that is top 1209 and height 480.
			views.get("pnltabdil").vw.setLeft((int)(2d / 100 * width));
			views.get("pnltabdil").vw.setWidth((int)((98d - 2) / 100 * width));
			views.get("pnltabdil").vw.setTop((int)(0.63d * height));
			views.get("pnltabdil").vw.setHeight((int)(0.25d * height));
			views.get("days").vw.setLeft((int)(0.72d * width));
			views.get("days").vw.setWidth((int)(0.2d * width));
			views.get("days").vw.setTop((int)(0.32d * height));
			views.get("days").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("dayspnl").vw.setLeft((int)(2d / 100 * width));
			views.get("dayspnl").vw.setWidth((int)(0.65d * width));
			views.get("dayspnl").vw.setTop((int)(0.32d * height));
			views.get("dayspnl").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("icon3").vw.setLeft((int)(0d / 100 * width));
			views.get("icon3").vw.setWidth((int)((0.1d * width) - ((0.0d) / 100 * width)));
			views.get("icon3").vw.setTop((int)(0.0d / 100 * height));
			views.get("icon3").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("daysspnr").vw.setLeft((int)(0.1d * width));
			views.get("daysspnr").vw.setWidth((int)(0.55d * width));
			views.get("daysspnr").vw.setTop((int)(0.0d / 100 * height));
			views.get("daysspnr").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("pnltabdil").vw.setLeft((int)(2d / 100 * width));
			views.get("pnltabdil").vw.setWidth((int)((98d - 2) / 100 * width));
			views.get("pnltabdil").vw.setTop((int)(0.63d * height));
			views.get("pnltabdil").vw.setHeight((int)(0.25d * height));
			views.get("days").vw.setLeft((int)(0.72d * width));
			views.get("days").vw.setWidth((int)(0.2d * width));
			views.get("days").vw.setTop((int)(0.32d * height));
			views.get("days").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("dayspnl").vw.setLeft((int)(2d / 100 * width));
			views.get("dayspnl").vw.setWidth((int)(0.65d * width));
			views.get("dayspnl").vw.setTop((int)(0.32d * height));
			views.get("dayspnl").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("icon3").vw.setLeft((int)(0d / 100 * width));
			views.get("icon3").vw.setWidth((int)((0.1d * width) - ((0.0d) / 100 * width)));
			views.get("icon3").vw.setTop((int)(0.0d / 100 * height));
			views.get("icon3").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("daysspnr").vw.setLeft((int)(0.1d * width));
			views.get("daysspnr").vw.setWidth((int)(0.55d * width));
			views.get("daysspnr").vw.setTop((int)(0.0d / 100 * height));
			views.get("daysspnr").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			// titletabdil and line2 follow the header pattern of titlepnltrikh and line1: a 7%
			// tall title with a 1-pixel-or-less rule at 7%. titletabdil starts at 0 rather than 2%
			// and is 94% wide.
			views.get("titletabdil").vw.setLeft((int)(0d / 100 * width));
			views.get("titletabdil").vw.setWidth((int)((94d - 0) / 100 * width));
			views.get("titletabdil").vw.setTop((int)(0.0d / 100 * height));
			views.get("titletabdil").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("line2").vw.setLeft((int)(2d / 100 * width));
			views.get("line2").vw.setWidth((int)((94d - 2) / 100 * width));
			views.get("line2").vw.setTop((int)(0.07d * height));
			views.get("line2").vw.setHeight((int)(0.001d * height));
			// tabdil1 and tabdil2 span 9.5% to 86.5% of width, 831 wide on 1080, in rows at 8% and
			// 16% of height below line2.
			views.get("tabdil1").vw.setLeft((int)(9.5d / 100 * width));
			views.get("tabdil1").vw.setWidth((int)((86.5d - 9.5) / 100 * width));
			views.get("tabdil1").vw.setTop((int)(0.08d * height));
			views.get("tabdil1").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));
			views.get("tabdil2").vw.setLeft((int)(9.5d / 100 * width));
			views.get("tabdil2").vw.setWidth((int)((86.5d - 9.5) / 100 * width));
			views.get("tabdil2").vw.setTop((int)(0.16d * height));
			views.get("tabdil2").vw.setHeight((int)((0.07d * height) - ((0.0d) / 100 * height)));

}
//Scale Factor for : 0.3
}
