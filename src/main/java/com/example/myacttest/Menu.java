/*
 * Draws the main menu and routes taps on its two 200x70 buttons.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//主菜单：开始游戏、游戏设置
public class Menu {
	Bitmap bgIm = Tools.createBitmapByJpg("menu/bg");
	Bitmap startIm = Tools.createBitmapByStream("menu/start");
	Bitmap setIm = Tools.createBitmapByStream("menu/set");

	public void render(Canvas canvas, Paint paint) {
		Tools.paintImage(canvas, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
		Tools.paintImage(canvas, startIm, 300, 250, 0, 0, 200, 70, 200, 70, paint);
		Tools.paintImage(canvas, setIm, 300, 350, 0, 0, 200, 70, 200, 70, paint);
	}

	public void touchUp(float x, float y) {
		if (x > 300 && x < 500 && y > 250 && y < 320) {// 开始：没玩过试玩先试玩
			MC.get().touchButton(0);
			// A player who has not played the trial (isOne 0) goes to trial loading (4); everyone
			// else goes to level select (3).
			MC.get().canvasIndex = MC.get().isOne == 0 ? 4 : 3;
		} else if (x > 300 && x < 500 && y > 350 && y < 420) {// 设置
			MC.get().touchButton(0);
			MC.get().canvasIndex = 2;
		}
	}
}
