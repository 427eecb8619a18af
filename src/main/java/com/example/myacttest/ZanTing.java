/*
 * Draws and runs the pause menu: a background, an optional shop icon at the top left, a back
 * button at the top right, and four stacked buttons. A dot appears on the second or third button
 * when MC flags new skills or new equipment. After reset the buttons slide in from the left (state
 * 0), and touchDown only takes button presses once the last one lands (state 1). A press enlarges
 * a button by 20 pixels and upDate shrinks it back. When it reaches zero the screen changes
 * MC.get().canvasIndex and calls reset, so the menu slides in again next time.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//游戏暂停页面
public class ZanTing {
	Bitmap bgIm=Tools.createBitmapByJpg("logo/bg1");
	Bitmap bkIm=Tools.createBitmapByStream("setgame/back");
	
	Bitmap[] btIm=new Bitmap[4];     //按钮图片
	Bitmap dianIm;                 //点
	/**
	 * Negative values place a button off-screen to the left; 0 is its resting spot at x=20.
	 */
	int[] btOffsetX;               //按钮出现时移动变量
	int[] pressScale;               //按钮的缩放变量
	/**
	 * 0 while buttons slide in, 1 once they accept presses.
	 */
	int state;
	int moveSpeed;                  //按钮移动速度
	/**
	 * Is 0 after construction; when 1, the shop icon is hidden and leaving goes to canvas 20 with
	 * music restarted, otherwise to canvas 3.
	 */
	int backId;	
	/**
	 * Countdown for the back button, set to 20 on press and lowered by 7 per frame in upDate.
	 */
	int backX;
	
	public ZanTing(){
		btIm[0]=Tools.createBitmapByStream("zanting/bt1");
		btIm[1]=Tools.createBitmapByStream("zanting/bt2");
		btIm[2]=Tools.createBitmapByStream("zanting/bt3");
		btIm[3]=Tools.createBitmapByStream("zanting/bt4");
		dianIm=Tools.createBitmapByStream("dian");
		btOffsetX=new int[4];
		pressScale=new int[4];
		backId=0;
		reset();
	}
	
	public void render(Canvas canvas,Paint paint){
		Tools.paintImage(canvas, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
		if(backId!=1)
			Tools.paintImage(canvas, MC.get().sm.shopIm, 10-MC.get().sm.spx/2, 10-MC.get().sm.spx, 0, 0, 69, 74, 69+MC.get().sm.spx, 74+MC.get().sm.spx, paint);
		Tools.paintImage(canvas, bkIm, 710, 20, 0, 0, 71, 71, 71, 71, paint);
		
		
		for(int i=0;i<4;i++){
			// pressScale widens the destination rectangle by that many pixels and shifts it up and
			// left by half, so a pressed button grows around its centre.
			Tools.paintImage(canvas, btIm[i], 20+btOffsetX[i]-pressScale[i]/2, 110+i*80-pressScale[i]/2, 0, 0, 217, 62, 217+pressScale[i], 62+pressScale[i], paint);	
			if(i==1&&MC.get().isnewSkill==true)
				Tools.paintImage(canvas, dianIm, 210+btOffsetX[i]-pressScale[i]/2, 110+i*80-pressScale[i]/2+10, 0, 0, 20, 20, 20, 20, paint);
			if(i==2&&MC.get().isnewZB==true)
				Tools.paintImage(canvas, dianIm, 210+btOffsetX[i]-pressScale[i]/2, 110+i*80-pressScale[i]/2+10, 0, 0, 20, 20, 20, 20, paint);
		}
	}
	
	public void reset(){
		for(int i=0;i<4;i++){
			// Starting offsets are -250, -300, -350 and -400, so each lower button arrives later.
			btOffsetX[i]=-250-i*50;
			pressScale[i]=0;
		}
		state=0;
		moveSpeed=10;
	}
	
	public void touchDown(float x,float y){
		switch(state){
		case 0:
			break;
		case 1:
			if(x>20&&x<240&&y>110&&y<167){
				pressScale[0]=20;
				MC.get().touchButton(0);
			}
			else if(x>20&&x<240&&y>190&&y<257){
				pressScale[1]=20;
				MC.get().touchButton(0);
			}
			else if(x>20&&x<240&&y>270&&y<340){
				pressScale[2]=20;
				MC.get().touchButton(0);
			}
			else if(x>20&&x<240&&y>350&&y<420){
				pressScale[3]=20;
				MC.get().touchButton(0);
			}	
			else if(x>710&&x<780&&y>20&&y<91){
				backX=20;
				MC.get().touchButton(0);
				}
			break;
		}
		
		// Sits outside the state switch, so the shop icon responds even while the buttons are
		// still sliding in.
		if(x>10&&x<81&&y>10&&y<81&&backId!=1){
			MC.get().canvasIndex=34;
		}
		
	}
	
	
	public void upDate(){
		switch(state){
		case 0:
			for(int i=0;i<4;i++){
				btOffsetX[i]+=moveSpeed;
				// Speeds go 10, 30, 50, ..., so offsets move a total of 10, 40, 90, 160, 250, 360,
				// 490: button 0 lands in frame 5 and button 3 in frame 7, and its landing ends the
				// slide.
				if(btOffsetX[i]>=0){
					btOffsetX[i]=0;
					if(i==3)
						state=1;
				}
			}
			moveSpeed+=20;
			break;
		case 1:
			// A countdown of 20 runs 20, 13, 6, -1 and is clamped, so the press shows for three
			// frames before the screen changes.
			if(backX>0){
				backX-=7;
				if(backX<=0){
					backX=0;
					if(backId==1){
						MC.get().sound.pauseMusic(0);
						if(MC.get().npcm.smallCount>1){
							MC.get().sound.playMusic(3);
							}
						else{
							MC.get().sound.playMusic(2);
							}	
						MC.get().canvasIndex=20;
						}
					else
						MC.get().canvasIndex=3;
					reset();
				}
			}
			
			// Each button has its own countdown; the one that reaches zero picks the next screen
			// and clears its matching new-item flag.
			for(int i=0;i<4;i++){
				switch (i) {
				case 0:
					if(pressScale[0]>0){
						pressScale[0]-=7;
						if(pressScale[0]<=0){
							pressScale[0]=0;
							MC.get().canvasIndex=33;
							reset();
						}
					}
					break;
				case 1: 
					if(pressScale[1]>0){
 						pressScale[1]-=7;
						if(pressScale[1]<=0){
							pressScale[1]=0;
							MC.get().canvasIndex=31;	
							MC.get().isnewSkill=false;
							reset();
						}
					}
					break;
				case 2: 
					if(pressScale[2]>0){
						pressScale[2]-=7;
						if(pressScale[2]<=0){
							pressScale[2]=0;
							MC.get().canvasIndex=32;
							MC.get().isnewZB=false;	
							reset();
						}
					}
					break;
				case 3:
					if(pressScale[3]>0){
						pressScale[3]-=7;
						if(pressScale[3]<=0){
							pressScale[3]=0;
							if(backId==1){
								MC.get().changeCanvas(2);	
								reset();
								}
							else{
								MC.get().canvasIndex=3;	
								reset();
									}
								}
							}
					break;
				}
			}
			break;
			}
		}

	}
