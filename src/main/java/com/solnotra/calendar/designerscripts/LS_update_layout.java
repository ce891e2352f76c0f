/*
 * Centres pnlupdatedialog on the screen using the sizes scaleAll leaves. It centres panel1
 * horizontally on the screen and label1 within the dialog's width, then raises panel1 so its
 * middle sits on the dialog's top edge.
 */
package com.solnotra.calendar.designerscripts;

public class LS_update_layout {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
			// centre the dialog on the screen
			views.get("pnlupdatedialog").vw.setLeft((int)((0.5d * width) - views.get("pnlupdatedialog").vw.getWidth() / 2));
views.get("pnlupdatedialog").vw.setTop((int)((0.5d * height) - views.get("pnlupdatedialog").vw.getHeight() / 2));
			views.get("panel1").vw.setLeft((int)((0.5d * width) - views.get("panel1").vw.getWidth() / 2));
			views.get("label1").vw.setLeft((int)((views.get("pnlupdatedialog").vw.getWidth() / 2d) - views.get("label1").vw.getWidth() / 2));
			// panel1 straddles the top edge of the dialog
			views.get("panel1").vw.setTop((int)((views.get("pnlupdatedialog").vw.getTop()) - (views.get("panel1").vw.getHeight() / 2d)));

}
//Scale Factor for : 0.3
}
