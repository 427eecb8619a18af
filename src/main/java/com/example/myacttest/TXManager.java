/*
 * Runs short fading visual effects in 20 reusable slots.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//特效：-100升级(跟着主角)，-1普通攻击，0..29技能
public class TXManager {
	Bitmap lvIm, gjIm;
	Bitmap[] skillIm = new Bitmap[3];
	/**
	 * t holds the remaining ticks for each slot, and 0 marks a free slot.
	 */
	int[] type = new int[20], t = new int[20];
	float[] tx = new float[20], ty = new float[20];

	public void loadTX1() {
		lvIm = Tools.createBitmapByStream("tx/shengji");
	}

	public void loadTX2() {
		skillIm[0] = Tools.createBitmapByStream("tx/jineng1");
	}

	public void loadTX3() {
		skillIm[1] = Tools.createBitmapByStream("tx/jineng2");
	}

	public void loadTX4() {
		skillIm[2] = Tools.createBitmapByStream("tx/jineng3");
	}

	public void loadTX5() {
		gjIm = Tools.createBitmapByStream("tx/gongji");
	}

	public void createTX(int type, float x, float y, float z, boolean flip) {
		// Uses the first free slot. When all 20 are busy the effect is dropped; flip is ignored
		// and z is folded into y.
		for (int i = 0; i < t.length; i++)
			if (t[i] <= 0) {
				this.type[i] = type;
				tx[i] = x;
				ty[i] = y + z;
				t[i] = 10;
				return;
			}
	}

	public void upDate() {
		for (int i = 0; i < t.length; i++)
			if (t[i] > 0)
				t[i]--;
	}

	public void render(Canvas c, Paint p) {
		for (int i = 0; i < t.length; i++) {
			if (t[i] <= 0)
				continue;
			// Skill effects pick an image by id/10, the character row, so ids must be 0..29.
			Bitmap b = type[i] == -100 ? lvIm : type[i] == -1 ? gjIm : skillIm[type[i] / 10];
			// The level-up effect follows the hero instead of staying where it spawned.
			float x = type[i] == -100 ? MC.get().hero.x : tx[i];
			float y = type[i] == -100 ? MC.get().hero.y - 60 : ty[i];
			// Alpha fades from 250 at t=10 down to 25 at t=1.
			p.setAlpha(t[i] * 25);
			Tools.paintImage(c, b, x - MC.get().cx_2 - b.getWidth() / 2, y - MC.get().cy
					- b.getHeight() / 2, 0, 0, b.getWidth(), b.getHeight(), b.getWidth(), b.getHeight(), p);
			p.reset();
		}
	}
}
