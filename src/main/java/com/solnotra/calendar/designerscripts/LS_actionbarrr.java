/*
 * Positions a top toolbar and the header panel beneath it, then a scrollable area below the
 * header, for a screen whose views are passed in by name. Every placement is a fraction of the
 * screen width or height, or a multiple of scale, and many views are placed relative to a view set
 * earlier. Because of that, the statements must keep their order: each later `getLeft`, `getTop`,
 * `getWidth` or `getHeight` reads a value that an earlier line has already written.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_actionbarrr {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
    int height, float scale) {
// `scaleAll` runs first at rate 0.3. The explicit settings below then override the scaled bounds,
// and any property not set here keeps its scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// `views.get` returns null for a name that is not in the map, so each view named in this method
// must be present or `.vw` throws.
views.get("toolbar1").vw.setLeft((int)(0d / 100 * width));
views.get("toolbar1").vw.setWidth((int)(100d / 100 * width));
views.get("toolbar1").vw.setTop((int)(0d / 100 * height));
// The toolbar height is fixed in scale units rather than as a screen fraction: with scale 3 it is
// 168.
views.get("toolbar1").vw.setHeight((int)(56d * scale));
views.get("supportic").vw.setLeft((int)(15d / 100 * width));
views.get("supportic").vw.setWidth((int)(7d / 100 * width));
views.get("supportic").vw.setHeight((int)(7d / 100 * width));
// This centers `supportic` vertically in the toolbar. With width 1080 and scale 3 its size is 75,
// so top = 168/2d − 75/2 = 84.0 − 37 = 47, because the second division is integer division.
views.get("supportic").vw.setTop((int)(views.get("toolbar1").vw.getHeight() / 2d - views.get("supportic").vw.getHeight() / 2));

views.get("supportnote").vw.setWidth((int)(2d / 100 * width));
// `supportnote` overlaps the right edge of `supportic`. With width 1080 its left is 162 + 75 −
// 32.4 = 204.6, which becomes 204.
views.get("supportnote").vw.setLeft((int)(views.get("supportic").vw.getLeft() + views.get("supportic").vw.getWidth() - (3d / 100 * width)));
views.get("supportnote").vw.setHeight((int)(2d / 100 * width));
// With width 1080 the center of `supportnote` sits 2% of the width below the top of `supportic`:
// 47 + 21.6 − 10 = 58.6, which becomes 58.
views.get("supportnote").vw.setTop((int)(views.get("supportic").vw.getTop() + (2d / 100 * width) - views.get("supportnote").vw.getHeight() / 2));

views.get("messagesicon").vw.setWidth((int)(12d / 100 * width));
views.get("messagesicon").vw.setLeft((int)(1d / 100 * width));
views.get("messagesicon").vw.setHeight((int)(8d / 100 * width));
views.get("messagesicon").vw.setTop((int)(views.get("toolbar1").vw.getHeight() / 2d - views.get("messagesicon").vw.getHeight() / 2));

views.get("tnots").vw.setWidth((int)(4d / 100 * width));
// With width 1080, `tnots` overlaps `messagesicon` near its right edge: 10 + 129 − 64.8 = 74.2,
// which becomes 74.
views.get("tnots").vw.setLeft((int)(views.get("messagesicon").vw.getLeft() + views.get("messagesicon").vw.getWidth() - (6d / 100 * width)));
views.get("tnots").vw.setHeight((int)(4d / 100 * width));
views.get("tnots").vw.setTop((int)(views.get("messagesicon").vw.getTop() + (2d / 100 * width) - views.get("tnots").vw.getHeight() / 2));

// `rateic` follows `supportic` with a gap of 4% of the width: 162 + 75 + 43.2 = 280.2, which
// becomes 280.
views.get("rateic").vw.setLeft((int)(views.get("supportic").vw.getLeft() + views.get("supportic").vw.getWidth() + (4d / 100 * width)));
views.get("rateic").vw.setWidth((int)(7d / 100 * width));
views.get("rateic").vw.setHeight((int)(7d / 100 * width));
views.get("rateic").vw.setTop((int)(views.get("toolbar1").vw.getHeight() / 2d - views.get("rateic").vw.getHeight() / 2));

views.get("menu").vw.setLeft((int)(86d / 100 * width));
views.get("menu").vw.setWidth((int)(12d / 100 * width));
// `menu` takes the full toolbar height, so the centering on the next line gives top 0.
views.get("menu").vw.setHeight((int)(views.get("toolbar1").vw.getHeight()));
views.get("menu").vw.setTop((int)(views.get("toolbar1").vw.getHeight() / 2d - views.get("menu").vw.getHeight() / 2));

views.get("imgappname").vw.setHeight((int)(100d / 100 * views.get("toolbar1").vw.getHeight()));
views.get("imgappname").vw.setWidth((int)(12d / 100 * width));
// `imgappname` sits directly left of `menu`, ending where `menu` begins (928 − 129 = 799 at width
// 1080).
views.get("imgappname").vw.setLeft((int)(views.get("menu").vw.getLeft() - views.get("imgappname").vw.getWidth()));
views.get("imgappname").vw.setTop((int)(0d / 100 * height));
///////////////   F o r  m a i n  P a n e l


views.get("pnlactionbar").vw.setLeft((int)(0d / 100 * width));
views.get("pnlactionbar").vw.setWidth((int)(100d / 100 * width));
// The panel starts right below the toolbar's bottom edge.
views.get("pnlactionbar").vw.setTop((int)((views.get("toolbar1").vw.getTop() + views.get("toolbar1").vw.getHeight())));
// The height is 36% of the width plus one scale unit: 388.8 + 3 = 391.8, which becomes 391 at
// width 1080 and scale 3.
views.get("pnlactionbar").vw.setHeight((int)((36d / 100 * width + 1d * scale)));

views.get("daysname").vw.setLeft((int)(60d / 100 * width));
views.get("daysname").vw.setWidth((int)(40d / 100 * width));
views.get("daysname").vw.setTop((int)(1.5d / 100 * width));
views.get("daysname").vw.setHeight((int)(11d / 100 * width));
views.get("islamicdate").vw.setLeft((int)(60d / 100 * width));
views.get("islamicdate").vw.setWidth((int)(40d / 100 * width));
// `islamicdate` stacks directly under `daysname`, in a column spanning 60% to 100% of the width.
views.get("islamicdate").vw.setTop((int)(views.get("daysname").vw.getTop() + views.get("daysname").vw.getHeight()));
views.get("islamicdate").vw.setHeight((int)(11d / 100 * width));

views.get("yearnumber").vw.setLeft((int)(0d / 100 * width));
views.get("yearnumber").vw.setWidth((int)(39d / 100 * width));
views.get("yearnumber").vw.setTop((int)(1.5d / 100 * width));
views.get("yearnumber").vw.setHeight((int)(12d / 100 * width));
views.get("miladidate").vw.setLeft((int)(0d / 100 * width));
views.get("miladidate").vw.setWidth((int)(39d / 100 * width));
// `miladidate` stacks under `yearnumber` in a left column spanning 0% to 39% of the width,
// mirroring the right column.
views.get("miladidate").vw.setTop((int)(views.get("yearnumber").vw.getTop() + views.get("yearnumber").vw.getHeight()));
views.get("miladidate").vw.setHeight((int)(12d / 100 * width));


views.get("imgicn").vw.setLeft((int)(38.5d / 100 * width));
views.get("imgicn").vw.setWidth((int)(22d / 100 * width));
views.get("imgicn").vw.setTop((int)(2.5d / 100 * width));
views.get("imgicn").vw.setHeight((int)(22d / 100 * width));

// `daytxt` copies all four bounds of `imgicn`, so the two overlap exactly; this block must stay
// after `imgicn` is placed.
views.get("daytxt").vw.setLeft((int)(views.get("imgicn").vw.getLeft()));
views.get("daytxt").vw.setWidth((int)(views.get("imgicn").vw.getWidth()));
views.get("daytxt").vw.setTop((int)(views.get("imgicn").vw.getTop()));
views.get("daytxt").vw.setHeight((int)(views.get("imgicn").vw.getHeight()));

views.get("daypanel").vw.setLeft((int)(0d / 100 * width));
views.get("daypanel").vw.setWidth((int)(100d / 100 * width));
// `daypanel` is bottom-aligned with `pnlactionbar`: 168 + 391 − 108 = 451 at width 1080.
views.get("daypanel").vw.setTop((int)((views.get("pnlactionbar").vw.getTop() + views.get("pnlactionbar").vw.getHeight() - (10d / 100 * width))));
views.get("daypanel").vw.setHeight((int)(10d / 100 * width));
// The seven views below run right to left, with lefts at 88, 75, 61, 46, 30, 15 and 1 percent of
// the width. Each is 0.5 scale units shorter than `daypanel`: 108 − 1.5 = 106.5, which becomes
// 106.
views.get("shanbe").vw.setLeft((int)(88d / 100 * width));
views.get("shanbe").vw.setWidth((int)(9d / 100 * width));
views.get("shanbe").vw.setTop((int)(0d / 100 * width));
views.get("shanbe").vw.setHeight((int)((views.get("daypanel").vw.getHeight() - (0.5d * scale))));
views.get("yekshanbe").vw.setLeft((int)(75d / 100 * width));
views.get("yekshanbe").vw.setWidth((int)(10d / 100 * width));
views.get("yekshanbe").vw.setTop((int)(0d / 100 * width));
views.get("yekshanbe").vw.setHeight((int)((views.get("daypanel").vw.getHeight() - (0.5d * scale))));
views.get("doshanbe").vw.setLeft((int)(61d / 100 * width));
views.get("doshanbe").vw.setWidth((int)(11d / 100 * width));
views.get("doshanbe").vw.setTop((int)(0d / 100 * width));
views.get("doshanbe").vw.setHeight((int)((views.get("daypanel").vw.getHeight() - (0.5d * scale))));
views.get("seshanbe").vw.setLeft((int)(46d / 100 * width));
views.get("seshanbe").vw.setWidth((int)(12d / 100 * width));
views.get("seshanbe").vw.setTop((int)(0d / 100 * width));
views.get("seshanbe").vw.setHeight((int)((views.get("daypanel").vw.getHeight() - (0.5d * scale))));
views.get("charshanbe").vw.setLeft((int)(30d / 100 * width));
views.get("charshanbe").vw.setWidth((int)(12d / 100 * width));
views.get("charshanbe").vw.setTop((int)(0d / 100 * width));
views.get("charshanbe").vw.setHeight((int)((views.get("daypanel").vw.getHeight() - (0.5d * scale))));
views.get("panjshanbe").vw.setLeft((int)(15d / 100 * width));
views.get("panjshanbe").vw.setWidth((int)(12d / 100 * width));
views.get("panjshanbe").vw.setTop((int)(0d / 100 * width));
views.get("panjshanbe").vw.setHeight((int)((views.get("daypanel").vw.getHeight() - (0.5d * scale))));
views.get("jomme").vw.setLeft((int)(1d / 100 * width));
views.get("jomme").vw.setWidth((int)(12d / 100 * width));
views.get("jomme").vw.setTop((int)(0d / 100 * width));
views.get("jomme").vw.setHeight((int)((views.get("daypanel").vw.getHeight() - (0.5d * scale))));


views.get("lblline").vw.setHeight((int)((1d * scale)));
// A line one scale unit thick is placed at the bottom of the `daypanel` height, spanning the
// `pnlactionbar` width.
views.get("lblline").vw.setTop((int)(views.get("daypanel").vw.getHeight() - (1d * scale)));
views.get("lblline").vw.setLeft((int)((0d / 100 * width)));
views.get("lblline").vw.setWidth((int)((views.get("pnlactionbar").vw.getWidth() - (0d / 100 * width))));

views.get("sc").vw.setWidth((int)((100d / 100 * width - (0d / 100 * width))));
// `sc` starts 6% of the width above the bottom of `pnlactionbar`, so the two overlap: 168 + 391 −
// 64.8 = 494.2, which becomes 494.
views.get("sc").vw.setTop((int)((views.get("pnlactionbar").vw.getTop() + views.get("pnlactionbar").vw.getHeight() - (6d / 100 * width))));
// The height runs from that top to the screen bottom. With height 1920 it is 1920 − 494.2 =
// 1425.8, which becomes 1425.
views.get("sc").vw.setHeight((int)((100d / 100 * height - (views.get("pnlactionbar").vw.getTop() + views.get("pnlactionbar").vw.getHeight() - (6d / 100 * width)))));
views.get("sc").vw.setLeft((int)(0d / 100 * width));
}
}
