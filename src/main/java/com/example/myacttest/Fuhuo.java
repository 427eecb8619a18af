/*
 * Shows a full-screen overlay in two phases. In state 0, upDate adds 50 to alp on each call while
 * render dims the screen. On the fifth call alp passes 200, is clamped, and state becomes 1. In
 * state 1 the image is drawn and touchUp checks two hit areas. reset returns to the fade phase.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Fuhuo {
	Bitmap kuangIm;

	int state;
	int alp;
	public Fuhuo() {
		kuangIm = Tools.createBitmapByStream("fuhuo/fuhuo");
		state = 0;
		alp=0;
	}
	public void upDate() {
		switch (state) {
		case 0:
			alp += 50;
			if (alp > 200) {
				alp = 200;
				state = 1;
			}
			break;
		}
	}
	
	public void render(Canvas canvas, Paint paint) {
		switch (state) {
		case 0:
			paint.setColor(0x99000000);
			// Replaces the alpha of 0x99 from the colour with the current fade value.
			paint.setAlpha(alp);
			canvas.drawRect(0, 0, 800, 480, paint);
			break;
		case 1:
			paint.setAlpha(alp);
			canvas.drawRect(0, 0, 800, 480, paint);
			Tools.paintImage(canvas, kuangIm, 201, 144, 0, 0, 390, 211, 390, 211,
					paint);
			paint.setColor(0xffffffff);
			break;
		}

	}

	public void touchDown(float x, float y) {

	}

	public void touchMove(float x, float y) {

	}

	public void touchUp(float x, float y) {
		switch (state) {
		case 1:
			// Only this 100x50 area calls jifei1. The second area pauses music and changes canvas,
			// and unlocks the next level on levels 23 and 24.
			if (x > 350 && x < 450 && y > 250 && y < 300) {
				MID.get().jifei1();
			} else if (x > 528 && x < 578 && y > 145 && y < 200) {
				MC.get().sound.pauseMusic(2);
				MC.get().sound.pauseMusic(3);
				MC.get().changeCanvas(2);
				if(MC.get().newGuanCount==23||MC.get().newGuanCount==24){
					MC.get().jiesuoNext();
				}
			}
			break;
		}
	}

	public void reset() {
		state = 0;
		alp = 0;
	}
}
