/*
 * Runs a weapon dropped on the ground. It is built already in the air (z=-10, speed -20), so
 * upDate makes it spin and bounce before it settles at z=0. jianqi starts pickup only when the
 * weapon bag has a free slot; the item then rises and fades. When the fade ends, destroy stores a
 * new WuQi in the first empty slot and sets isnewZB. If no slot is free, either step restarts the
 * bounce instead.
 */
package com.example.myacttest;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

import zhuangbei.WuQi;

public class Zhuangbei1 extends Wupin {
	 
	int verticalSpeed;
	int angle;
	int alpha;
	int slot;
	
	public Zhuangbei1(int lv,float x, float y, float z, int pz, int br) {
		super(lv,x, y, z, pz, br);
		icoIm=MC.get().wm.wpIm;
		verticalSpeed=0;
		angle=0;
		alpha=255;
		this.z=-10;
		verticalSpeed=-20;
		getName();
		setR();
	}

	@Override
	public void upDate() {
		setR();
		switch(state){
		case 0:
			// z is added to y when drawing, so negative z is height; from z=-10 it rises to -70
			// and falls back, overshoots to 14 and is clamped to 0 on the next frame.
			if(z<0){
				// Spins 30 degrees per frame, wrapped to stay below 360.
				angle+=30;
				if(angle>=360)
					angle-=360;
				z+=verticalSpeed;
				verticalSpeed+=4;
			}
			else{
				z=0;
				verticalSpeed=0;
				angle=0;
			}
			break;	
		case 1:		
			z-=10;
			// From 255 the alpha steps 195, 135, 75, 15, -45, so destroy runs on the fifth fade
			// frame.
			alpha-=60;
			if(alpha<=0){
				alpha=0;
				destroy();
			}
			break;
		}
		
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		// setColor also replaces alpha, so this fade only reaches the icon in state 1, where no
		// colour is set.
		paint.setAlpha(alpha);
		if(state==0){
		 
		paint.setColor(Color.BLACK);
		// The label box is 20 pixels per character, centred on x and shifted by the camera offsets
		// and by z.
		canvas.drawRect(x-name.length()*10-MC.get().cx_2, y-35-MC.get().cy+z, x+name.length()*10-MC.get().cx_2, y-18-MC.get().cy+z, paint);
		paint.setAlpha(alpha);
		paint.setTextSize(20);
		// Any other pz keeps the black set for the box.
		switch(pz){
			case 0:paint.setColor(Color.WHITE);break;
			case 1:paint.setColor(0xff00a2ff);break;
			case 2:paint.setColor(0xffff00ff);break;
		}
		
		canvas.drawText(name,x-name.length()*10-MC.get().cx_2,y-20-MC.get().cy+z, paint);
		}
		Tools.paintByAngel(canvas, icoIm, x-MC.get().cx_2, y-MC.get().cy, z, 25, 19, angle, paint);
	    paint.reset();
	}
	@Override
	public void destroy() {
		int flag=0;
		for(int i=0;i<MC.get().bb.wuqiBao.length;i++){
			if(MC.get().bb.wuqiBao[i]==null){
				flag++;
				// isOver keeps one dropped item from filling more than one bag slot.
				if(isOver==false){
					MC.get().bb.wuqiBao[i]=new WuQi(lv,pz);
					isOver=true;
					MC.get().isnewZB=true;
				}
				break;
				}
			}
		if(flag<=0){
			state=0;
			z=-10;
			verticalSpeed=-20;
			}
	}
	@Override
	public void jianqi() {
		//能否存放于背包
		for(int i=0;i<MC.get().bb.wuqiBao.length;i++){
			if(MC.get().bb.wuqiBao[i]==null){
				slot=i;
				state=1;
				return;
				}
		}
		state=0;
		z=-10;
		verticalSpeed=-20;
	}
	public void setR(){
		// A 50 by 30 hit box in screen coordinates, recomputed each update because the camera
		// moves; it ignores z.
		wpr.set((int)x-25-MC.get().cx_2, (int)y-20-MC.get().cy, (int)x+25-MC.get().cx_2, (int)y+10-MC.get().cy);
	}
	public void getName(){
		// lv picks a tier: below 6, 6 to 10, 11 to 15, 16 to 20, 21 to 25, 26 to 30, then 31 and
		// up. For example lv 12 with pz 1 gives the third name in that list.
		switch(pz){
			case 0:
				if(lv<6)
					name="长剑";
				else if(lv<11)
					name="流心剑";
				else if(lv<16)
					name="月刃";
				else if(lv<21)
					name="士兵腰刀";
				else if(lv<26)
					name="炎火剑";
				else if(lv<31)
					name="邪灵饮血剑";
				else
					name="传说之刃";
				break;
			case 1:
				if(lv<6)
					name="华丽的长剑";
				else if(lv<11)
					name="流心刺";
				else if(lv<16)
					name="影月";
				else if(lv<21)
					name="战士的右手刃";
				else if(lv<26)
					name="爆炎之刃";
				else if(lv<31)
					name="卡露亚的教导-裂风";
				else
					name="终极合成之刃";
				break;
			case 2:
				if(lv<6)
					name="汉娜之刃";
				else if(lv<11)
					name="影刺流心";
				else if(lv<16)
					name="月之光芒";
				else if(lv<21)
					name="骑士佩剑";
				else if(lv<26)
					name="天神怒炎剑";
				else if(lv<31)
					name="无影剑-艾雷诺";
				else
					name="暗月魔石之刃";
				break;
			}
		}
	}
