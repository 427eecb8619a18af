/*
 * Shows a gift panel with a pulsing button: a tap at the top right sets canvasIndex to 3, and a
 * tap on the button calls MID.get().jifei3().
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ShiZhuangLibao {

	Bitmap szIm;
	Bitmap lingquIm;
	int px,s;
	public ShiZhuangLibao() {
		szIm = Tools.createBitmapByStream("shizhuanglibao");
		lingquIm = Tools.createBitmapByStream("lq");
	}
	public void TouchUp(float x,float y){
		if(x>620&&x<732&&y>10&&y<138){// 放弃
			MC.get().canvasIndex=3;
		}else if(x>380&&x<380+237&&y>100&&y<100+130){// 确定
			MID.get().jifei3();
		}
	}
	public void render(Canvas c,Paint p){
		Tools.paintImage(c, szIm, 79, 18, 0, 0, 621, 432, 642, 444, p);
		// Shifting by px/2 while growing by px keeps the button near its centre as it pulses.
		Tools.paintImage(c, lingquIm, 420-px/2, 120-px/2, 0, 0, 164, 64, 186+px, 67+px, p);
	}
	public void upDate() {
		switch(s) {
		// px runs 0, 2, 4, 6, 8 and then falls to -4, so the size varies by -4 to 8 pixels.
		case 0:
			px+=2;
			if(px>6) {
				s=1;
			}
			break;
		case 1:
			px-=2;
			if(px<-3) {
				s=0;
			}
			break;
		}
	}
}
