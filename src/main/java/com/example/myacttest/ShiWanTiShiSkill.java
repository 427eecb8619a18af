/*
 * Draws a bobbing hand hint and acts on taps in a three-state sequence: states 0 and 2 point at a
 * lower-right button, and state 1 points near the top left.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ShiWanTiShiSkill {
	int y,vy;
	Bitmap shouIm;
	
	int state;
	public ShiWanTiShiSkill(){
		shouIm = Tools.createBitmapByStream("bangzhu/shou");
	}
	
	public void render(Canvas c,Paint p){
		switch(state){
		case 0:
			Tools.paintImage(c, shouIm, 590, y+410, 0, 0, 63, 69, 63, 69, p);
			break;
		case 1:
			Tools.paintImage(c, shouIm, 65, y+65, 0, 0, 63, 69, 63, 69, p);
			break;
		case 2:
			Tools.paintImage(c, shouIm, 590, y+410, 0, 0, 63, 69, 63, 69, p);
			break;
		}
	}
	public void reset(){
		state=0;
	}
	public void touchUp(float x,float y){
		switch(state){
		case 0:
			if(x>560&&x<560+77&&y>380&&y<380+80){//手指位置
				MC.get().playerSound(1);
				// Casts the skill in slot 2 of the current msId row and sets that slot's cooldown
				// to its maximum.
				MC.get().hero.skillm.createSkill(MC.get().users.skill_short[MC.get().ls.msId][2]);
				MC.get().users.skill_short_cd[MC.get().ls.msId][2]=MC.get().users.skill_short_cdM[MC.get().ls.msId][2];
				MC.get().canvasIndex = 20;
			}
			break;
		case 1:
			if(x>30&&x<102&&y>30&&y<102){//手指位置
				MC.get().ls.selectId = 0;
				// Sets msId to 2 so that the cast in state 2 uses that row.
				MC.get().ls.msId = 2;
				state=2;
			}
			break;
		case 2:
			if(x>560&&x<560+77&&y>380&&y<380+80){//手指位置
				MC.get().playerSound(1);
				MC.get().hero.skillm.createSkill(MC.get().users.skill_short[MC.get().ls.msId][2]);
				MC.get().users.skill_short_cd[MC.get().ls.msId][2]=MC.get().users.skill_short_cdM[MC.get().ls.msId][2];
				MC.get().canvasIndex = 20;
				reset();
			}
			break;
		}
	}
	public void upDate(){
		// Starting from y=0 and vy=0, y runs 0, -1, -3, -6; vy then becomes 5 and y climbs -1, 3,
		// 6, 8, 9 before falling back.
		y+=vy;
		vy--;
		if(y<-5){
			vy = 5;
		}
	}
}
