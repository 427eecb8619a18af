/*
 * Draws the level background image, scrolled by the camera.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//关卡背景
public class Map {
	Bitmap im = Tools.createBitmapByJpg("map/bg");

	public void render(Canvas c, Paint p) {
		// Drawing at the negative camera offset makes the background scroll opposite to camera
		// movement.
		Tools.paintImage(c, im, -MC.get().cx_2, -MC.get().cy, 0, 0, im.getWidth(),
				im.getHeight(), im.getWidth(), im.getHeight(), p);
	}
}
