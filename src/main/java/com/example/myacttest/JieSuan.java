/*
 * Shows the level result and records it when tapped. The grade is derived from the seconds counter
 * MC.miao.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//结算：按用时评分 s,a,b,c,d = 0..4
public class JieSuan {
	Bitmap bgIm = Tools.createBitmapByStream("jiesuan/bg");
	Bitmap[] pfIm = new Bitmap[5];

	public JieSuan() {
		String[] s = { "s", "a", "b", "c", "d" };
		for (int i = 0; i < 5; i++)
			pfIm[i] = Tools.createBitmapByStream("selectmap/pingfen/" + s[i]);
	}

	public int getPingfen() {
		int m = MC.get().miao;
		// Thresholds are 60, 90, 120 and 180 seconds. For example, 95 seconds fails the first two
		// and yields 2.
		return m < 60 ? 0 : m < 90 ? 1 : m < 120 ? 2 : m < 180 ? 3 : 4;
	}

	public void render(Canvas c, Paint p) {
		Tools.paintImage(c, bgIm, 200, 100, 0, 0, 400, 280, 400, 280, p);
		Tools.paintImage(c, pfIm[getPingfen()], 355, 180, 0, 0, 89, 87, 89, 87, p);
		p.setColor(0xffffffff);
		p.setTextSize(25);
		c.drawText("用时：" + MC.get().miao + "秒", 330, 320, p);
		p.reset();
	}

	public void touchUp(float x, float y) {
		int g = getPingfen(), s = MC.get().selectGuanCount;
		// Lower numbers are better grades, so a stored grade is replaced only if none exists (-1)
		// or the new one is better.
		if (MC.get().pingfen[s] == -1 || g < MC.get().pingfen[s])
			MC.get().pingfen[s] = g;
		// The next level unlocks only when the finished level is the newest one reached.
		if (s == MC.get().newGuanCount)
			MC.get().jiesuoNext();
		MC.get().sound.pauseMusic(4);
		MC.get().changeCanvas(2);
	}
}
