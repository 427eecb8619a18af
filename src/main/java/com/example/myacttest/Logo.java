/*
 * Shows the title screen. upDate counts remainX down from 600 by 150 on every second tick. When it
 * reaches 0, it reads the platform music setting, starts music 0 and moves to state 1. From then
 * on, alpha pulses the tap prompt, and a touch switches to canvas 0.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.cmgame.billing.api.GameInterface;

import cx.tools.Tools;

public class Logo {

	public Logo() {
		load();
		loadT = 0;
		remainX = 600;
	}

	int loadT;
	int remainX;
	Bitmap logobgIm;
	Bitmap titleIm;
	Bitmap tipImage1;
	Bitmap tipImage2;
	int alpha;
	int frameIndex;
	int state;
	int tick;

	public void des() {

	}

	public void load() {
		logobgIm = Tools.createBitmapByJpg("logo/bg");
		titleIm = Tools.createBitmapByStream("logo/biaoti");
		tipImage1 = Tools.createBitmapByStream("logo/ts1");
		tipImage2 = Tools.createBitmapByStream("logo/ts2");
		alpha = 255;
		frameIndex = 0;

	}

	public void render(Canvas canvas, Paint paint) {
		Tools.paintImage(canvas, logobgIm, 0, 0, 0, 0, 800, 480, 800, 480,
				paint);
		Tools.paintImage(canvas, titleIm, 100, 130, 0, 0, 456, 159, 456, 159,
				paint);
		if (state > 0) {
			paint.setAlpha(alpha);
			Tools.paintImage(canvas, tipImage2, 292, 400, 0, 0, 216, 37, 216,
					37, paint);
			// Restores the shared Paint so the faded alpha does not carry into other drawing.
			paint.reset();
		}

	}

	public void touchUp(float x, float y) {

		switch (state) {
		case 1:
		case 2:

			MC.get().changeCanvas(0);
			break;
		}

	}

	public void upDate() {

		switch (state) {
		case 0:
			tick++;

			// 600 reaches 0 after four steps, which is eight ticks.
			if (tick % 2 == 0) {
				frameIndex++;
				remainX -= 150;

				if (remainX <= 0) {
					remainX = 0;
					MC.get().isMusic = GameInterface.isMusicEnabled();
					MC.get().isSound = MC.get().isMusic;
					MC.get().sound.playMusic(0);

					state = 1;
				}
			}
			break;
		case 1:
			// alpha starts at 255 from load, so the first step clamps it to 230. It then falls by
			// 20 to 80 and climbs by 50 back up, which makes the prompt pulse.
			alpha += 50;
			if(alpha>=230){
				alpha=230;
				state=2;
			}
			break;
		case 2:
			alpha -= 20;
			if(alpha<=80){
				alpha=80;
				state=1;
			}
			break;
		}

	}
}
