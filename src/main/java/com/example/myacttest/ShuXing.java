/*
 * Shows the hero's level, maximum blood, attack and defence as four rows that slide in from the
 * left, with each number drawn from the digit bitmaps in tIm. reset puts the rows off screen,
 * upDate moves them right until they rest at x=0, and the back button calls reset so the slide
 * replays on the next visit.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ShuXing {
	
	Bitmap bgIm,backIm;
	Bitmap bt1Im,bt2Im,bt3Im,bt4Im;
	int alp;
	int[] rx;
	/**
	 * tIm[d] holds the bitmap for digit d, so the array must stay in order from 0 to 9.
	 */
	Bitmap[] tIm=new Bitmap[10];
	
	public ShuXing(){
		bgIm = Tools.createBitmapByJpg("logo/bg1");
		backIm = Tools.createBitmapByStream("setgame/back");
		bt1Im = Tools.createBitmapByStream("shuxing/lv");
		bt2Im = Tools.createBitmapByStream("shuxing/hp");
		bt3Im = Tools.createBitmapByStream("shuxing/att");
		bt4Im = Tools.createBitmapByStream("shuxing/def");
		tIm[0]=Tools.createBitmapByStream("beibao/num/0");
		tIm[1]=Tools.createBitmapByStream("beibao/num/1");
		tIm[2]=Tools.createBitmapByStream("beibao/num/2");
		tIm[3]=Tools.createBitmapByStream("beibao/num/3");
		tIm[4]=Tools.createBitmapByStream("beibao/num/4");
		tIm[5]=Tools.createBitmapByStream("beibao/num/5");
		tIm[6]=Tools.createBitmapByStream("beibao/num/6");
		tIm[7]=Tools.createBitmapByStream("beibao/num/7");
		tIm[8]=Tools.createBitmapByStream("beibao/num/8");
		tIm[9]=Tools.createBitmapByStream("beibao/num/9");
		rx = new int[4];
		reset();
	}
	
	public void render(Canvas g,Paint p){
		Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, p);
		Tools.paintImage(g, bt1Im, rx[0]+10, 100, 0, 0, 388, 60, 388, 60, p);
		Tools.paintImage(g, bt2Im, rx[1]+10, 200, 0, 0, 388, 60, 388, 60, p);
		Tools.paintImage(g, bt3Im, rx[2]+10, 300, 0, 0, 388, 60, 388, 60, p);
		Tools.paintImage(g, bt4Im, rx[3]+10, 400, 0, 0, 388, 60, 388, 60, p);
		Tools.paintImage(g, backIm, 710, 20, 0, 0, 71, 71, 71, 71, p);
		p.setColor(0xffffff00);
		p.setTextSize(40);
		Tools.huaShuzi(MC.get().users.level,7,rx[0]+330,118,1,tIm , g, p);
		Tools.huaShuzi(MC.get().users.bloodMax,7,rx[1]+330,218,1,tIm , g, p);
		// Attack adds the weapon's ac to att_base, and defence adds the fac of yifu and of xiezi,
		// each only when that item is not null.
		int att=MC.get().users.att_base;
		if(MC.get().users.wuqi!=null) {
			att=att+MC.get().users.wuqi.ac;
		}
		Tools.huaShuzi(att,7,rx[2]+330,318,1,tIm , g, p);
		int def=MC.get().users.def;
		if(MC.get().users.yifu!=null) {
			def=def+MC.get().users.yifu.fac;
		}
		if(MC.get().users.xiezi!=null) {
			def=def+MC.get().users.xiezi.fac;
		}
		Tools.huaShuzi(def,7,rx[3]+330,418,1,tIm , g, p);
		// Clears the yellow colour and the text size so that later drawing with the shared Paint
		// starts from its defaults.
		p.reset();
	}
	public void reset(){
		for(int i=0;i<4;i++){
			// Rows start at -400, -600, -800 and -1000, so they arrive one after another.
			rx[i] = -400-i*200;
		}
		alp = 255;
	}
	
	public void touchUp(float x,float y){
		if(x>700&&x<800&&y>0&&y<100){//返回
			MC.get().canvasIndex = 22;	
			reset();
		}
	}
	
	public void upDate(){
		alp-=20;
		if(alp<=150){
			alp = 150;
		}
		for(int i=0;i<4;i++){
			// At 150 a step, row 0 goes -400, -250, -100, then 50 clamped to 0 after 3 updates;
			// row 3 needs 7.
			rx[i]+=150;
			if(rx[i]>=0){
				rx[i] = 0;
			}
		}
	}
}
