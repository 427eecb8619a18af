/*
 * Abstract base for ground items. It holds position, height z, level, quality and state flags, and
 * subclasses supply update, drawing, removal and pickup. Hero calls jianqi when it stands on an
 * item.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 掉落物品。state 0 在地上(z为0时落地)，state 1 被捡起后淡出；isOver 后从 WupinManager 中移除。
 * br 是掉落时随机加的等级。
 */
public abstract class Wupin {
	int lv, pz, state;
	float x, y, z;
	boolean isOver;
	Bitmap icoIm;
	String name;
	Rect wpr = new Rect();

	public Wupin(int lv, float x, float y, float z, int pz, int br) {
		// The stored level already includes the random bonus br.
		this.lv = lv + br;
		this.x = x;
		this.y = y;
		this.z = z;
		this.pz = pz;
	}

	public abstract void upDate();

	public abstract void render(Canvas canvas, Paint paint);

	public abstract void destroy();

	public abstract void jianqi();
}
