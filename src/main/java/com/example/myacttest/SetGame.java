/*
 * Runs a settings screen of four on/off switches held in isKai, where 1 is on and 0 is off. load
 * fills isKai from the MC.get() flags, render picks each switch image from bIm by that value, and
 * touchUp flips one entry or leaves the screen. upDate copies every entry back into the flags, so
 * a tap takes effect only once upDate runs.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class SetGame {
	
	Bitmap bgIm;
	Bitmap titleIm;
	Bitmap[] kIm;
	Bitmap[] bIm;
	Bitmap bkIm;
	/**
	 * Indexes 0 to 3 are music, sound effects, small map and isJuchi, matching the switch rows and
	 * the cases in upDate.
	 */
	int[] isKai;
	
	public SetGame(){
		load();
	}
	
	public void load(){
		bgIm = Tools.createBitmapByJpg("logo/bg1");
		titleIm = Tools.createBitmapByStream("setgame/gameset");
		kIm = new Bitmap[4];
		kIm[0] = Tools.createBitmapByStream("setgame/k1");
		kIm[1] = Tools.createBitmapByStream("setgame/k2");
		kIm[2] = Tools.createBitmapByStream("setgame/k3");
		kIm[3] = Tools.createBitmapByStream("setgame/k4");
		bIm = new Bitmap[2];
		bIm[0] = Tools.createBitmapByStream("setgame/guan");
		bIm[1] = Tools.createBitmapByStream("setgame/kai");
		bkIm = Tools.createBitmapByStream("setgame/back");
		isKai = new int[4];
		// Every switch starts on, and only indexes 0, 1 and 3 are then cleared from their flags,
		// so index 2 begins at 1 each time load runs.
		for(int i=0;i<4;i++){
			isKai[i] = 1;
		}
		if(MC.get().isMusic==false){
			isKai[0] = 0;
			if(MC.get().sound.menuMusic.isPlaying()){
				MC.get().sound.menuMusic.pause();
			}
		}
		if(MC.get().isSound==false){
			isKai[1] = 0;
		}
		if(MC.get().isJuchi==false){
			isKai[3] = 0;
		}
	}
	
	public void render(Canvas g,Paint p){
		Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, p);
		Tools.paintImage(g, titleIm, 40, 30, 0, 0, 284, 83, 284, 83, p);
		for(int i=0;i<4;i++){
			// Row i lies 90 pixels below the one before, so its switch top is i*90+128, giving
			// 128, 218, 308 and 398: the bands that touchUp tests.
			Tools.paintImage(g, kIm[i], 10, i*90+120, 0, 0, 388, 60, 388, 60, p);
			Tools.paintImage(g, bIm[isKai[i]], 270, i*90+128, 0, 0, 106, 44, 106, 44, p);
		}
		Tools.paintImage(g, bkIm, 700, 20, 0, 0, 71, 71, 71, 71, p);
	}
	public void touchUp(float x,float y){
		// Each band is 106 wide and 44 high; for example, y=230 falls in 218 to 262 and toggles
		// index 1.
		if(x>270&&x<270+106&&y>128&&y<128+44){//toggle
			MC.get().touchButton(0);
			if(isKai[0]==0){
				isKai[0] = 1;
			}else{
				isKai[0] = 0;
			}
			return;
		}
		if(x>270&&x<270+106&&y>218&&y<218+44){//toggle
			MC.get().touchButton(0);
			if(isKai[1]==0){
				isKai[1] = 1;
			}else{
				isKai[1] = 0;
			}
			return;
		}
		if(x>270&&x<270+106&&y>308&&y<308+44){//toggle
			MC.get().touchButton(0);
			if(isKai[2]==0){
				isKai[2] = 1;
			}else{
				isKai[2] = 0;
			}
			return;
		}
		if(x>270&&x<270+106&&y>398&&y<398+44){//toggle
			MC.get().touchButton(0);
			if(isKai[3]==0){
				isKai[3] = 1;
			}else{
				isKai[3] = 0;
			}
			return;
		}
		if(x>700&&x<700+71&&y>20&&y<20+71){//back
			MC.get().touchButton(0);
			MC.get().canvasIndex = 1;
			return;
		}
	}
	
	/**
	 * All four flags are rewritten on each call, so while music is on, playMusic(0) is called
	 * again on every update.
	 */
	public void upDate(){
		for(int i=0;i<4;i++){
			if(isKai[i]==1){
				switch(i){
				case 0://music
					MC.get().isMusic = true;
					MC.get().sound.playMusic(0);
					break;
				case 1://sound effects
					MC.get().isSound = true;
					break;
				case 2://small map
					MC.get().isSmallMap = true;
					break;
				case 3://anti-aliasing
					MC.get().isJuchi = true;
					break;
				}
			}else{
				switch(i){
				case 0://music
					MC.get().isMusic = false;
					MC.get().sound.pauseMusic(0);
					break;
				case 1://sound effects
					MC.get().isSound = false;
					break;
				case 2://small map
					MC.get().isSmallMap = false;
					break;
				case 3://anti-aliasing
					MC.get().isJuchi = false;
					break;
				}
			}
		}
	}
}
