/*
 * Lays out a flashlight screen: after scaling, the main image gets 10% horizontal margins, and its
 * top sits at 30% of the height. Its height follows the width, not the height. The light image and
 * the on/off label are centered horizontally on it, with vertical offsets proportional to the
 * width.
 */
package com.solnotra.calendar.designerscripts;

import java.util.LinkedHashMap;

public class LS_flash_ly {

    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        //Set views sizes, positions, visibilities, etc here (after scaling)
        views.get("imgflash").vw.setLeft((int) (0.1d*(double)width));
        // With width 400 and height 800, the image is at left 40 and top 240, 320 wide and 336
        // high. The light's top is then 240−88 = 152, and the label's top is 240+216 = 456.
        views.get("imgflash").vw.setWidth((int) (0.9d*(double)width - 0.1d*(double)width));
        views.get("imgflash").vw.setTop((int) (0.3d*(double)height));
        views.get("imgflash").vw.setHeight((int) (0.84d*(double)width));
        views.get("imglight").vw.setLeft((int) ((views.get("imgflash").vw.getLeft() + views.get("imgflash").vw.getWidth()/2)-(views.get("imglight").vw.getWidth()/2)));
        views.get("imglight").vw.setTop((int) (views.get("imgflash").vw.getTop()-0.22d*(double)width));
        views.get("lblonoff").vw.setTop((int) (views.get("imgflash").vw.getTop()+0.54d*(double)width));
        views.get("lblonoff").vw.setLeft((int) ((views.get("imgflash").vw.getLeft() + views.get("imgflash").vw.getWidth()/2)-(views.get("lblonoff").vw.getWidth()/2)));
    }
}
