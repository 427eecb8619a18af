/*
 * Makes text rise and fade. State 0 rises 1 px per frame for 6 frames (until t = 6), then state 1
 * keeps rising while alpha drops by 30 per frame. On the ninth frame, 255 - 270 is clamped to 0
 * and state becomes 2. The constructor sets state 3 so nothing moves until goumaiChenggong is
 * called.
 */
package com.example.myacttest;

import android.graphics.Canvas;
import android.graphics.Paint;

public class GouMaiChengGong {
	int state;
	int vy;
	int alp;
	int t;

	public GouMaiChengGong() {
		reset();
		state = 3;
	}

	public void upDate() {
		switch (state) {
		case 0:
			vy++;
			t++;
			if (t > 5) {
				state = 1;
			}
			break;
		case 1:
			vy++;
			alp -= 30;
			if (alp <= 0) {
				alp = 0;
				state = 2;
			}
			break;
		}
	}

	public void render(Canvas canvas, Paint paint) {
		paint.setAlpha(alp);
		paint.setTextSize(30);
		paint.setColor(0xffffffff);
		// vy lifts the text from a baseline at y 440.
		canvas.drawText("", 340, 440 - vy, paint);
		paint.reset();
	}

	public void goumaiChenggong() {
		alp = 255;
		state = 0;
		vy = 0;
		t = 0;
	}

	public void reset() {
		alp = 255;
		state = 0;
		vy = 0;
		t = 0;
	}
}
