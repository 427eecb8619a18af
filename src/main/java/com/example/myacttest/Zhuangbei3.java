/*
 * Runs a pair of shoes dropped on the ground, built in the air and bouncing before settling at
 * z=0. jianqi begins pickup only when the shoe bag has a free slot, after which the item rises and
 * fades. At the end of the fade, destroy puts a new XieZi in the first empty slot and raises
 * isnewZB. If no slot is free, either step restarts the bounce instead.
 */
package com.example.myacttest;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

import zhuangbei.XieZi;

public class Zhuangbei3 extends Wupin {
	int verticalSpeed;
	int angle;
	int alpha;
	int slot;
	public Zhuangbei3(int lv,float x, float y, float z, int pz, int br) {
		super(lv,x, y, z, pz, br);
		icoIm=MC.get().wm.wp3Im;
		verticalSpeed=0;
		angle=0;
		alpha=255;
		this.z=-10;
		verticalSpeed=-20;
		getName();
		setR();
	}
	@Override
	public void destroy() {
		int flag=0;
		for(int i=0;i<MC.get().bb.xieziBao.length;i++){
			if(MC.get().bb.xieziBao[i]==null){
				// A zero flag after the loop means every slot is taken, which restarts the bounce.
				flag++;
				// isOver stops one drop from filling more than one slot.
				if(isOver==false){
					MC.get().bb.xieziBao[i]=new XieZi(lv,pz);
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
		int flag=0;
		for(int i=0;i<MC.get().bb.xieziBao.length;i++){
			if(MC.get().bb.xieziBao[i]==null){
				flag++;
				slot=i;
				break;
			}
		}
		// Pickup starts only when a free slot was found; otherwise the item hops again from z=-10.
		if(flag>0)
			state=1;
		else{
			state=0;
			z=-10;
			verticalSpeed=-20;
		}
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		// setColor also sets alpha, so this fade only reaches the icon in state 1, where no colour
		// is set.
		paint.setAlpha(alpha);
		if(state==0){
		paint.setColor(Color.BLACK);
		// The box spans 20 pixels per character around x and sits from 40 to 20 pixels above the
		// item, moved by the camera and by z.
		canvas.drawRect(x-name.length()*10-MC.get().cx_2, y-40-MC.get().cy+z, x+name.length()*10-MC.get().cx_2, y-20-MC.get().cy+z, paint);
		paint.setAlpha(alpha);
		paint.setTextSize(20);
		
		// Any other pz keeps the black used for the box.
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
	public void upDate() {
		setR();
		switch(state){
		case 0:
			// Negative z means height; from z=-10 and speed -20 it peaks at -70, drops to 14 and
			// is clamped to 0 the next frame, spinning 30 degrees per frame meanwhile.
			if(z<0){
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
			// Alpha steps 255, 195, 135, 75, 15, -45, so destroy runs on the fifth pickup frame.
			alpha-=60;
			if(alpha<=0){
				alpha=0;
				destroy();
			}
			break;
		}
	}
	public void setR(){
		// A 50 by 30 hit box in screen coordinates, refreshed every update because the camera
		// moves.
		wpr.set((int)x-25-MC.get().cx_2, (int)y-20-MC.get().cy, (int)x+25-MC.get().cx_2, (int)y+10-MC.get().cy);
	}
	
	public void getName(){
		// lv selects a band (below 6, 6 to 10, 11 to 15, 16 to 20, 21 to 25, 26 to 30, 31 and up)
		// in the list for pz; for example lv 5 with pz 2 gives the first name of the third list.
		switch(pz){
			case 0:
				if(lv<6)
					name="草鞋";
				else if(lv<11)
					name="羽毛靴";
				else if(lv<16)
					name="绸缎靴";
				else if(lv<21)
					name="女神短靴";
				else if(lv<26)
					name="魔法布靴";
				else if(lv<31)
					name="贵族长靴";
				else
					name="鳞甲长靴";
				break;
			case 1:
				if(lv<6)
					name="布靴";
				else if(lv<11)
					name="紫菱靴";
				else if(lv<16)
					name="七星靴";
				else if(lv<21)
					name="自然亲和短靴";
				else if(lv<26)
					name="魔法防御短靴";
				else if(lv<31)
					name="华丽的贵族长靴";
				else
					name="龙鳞长靴";
				break;
			case 2:
				if(lv<6)
					name="薄纱短鞋";
				else if(lv<11)
					name="玄羽短靴";
				else if(lv<16)
					name="冥想者短靴";
				else if(lv<21)
					name="紫羽定魂短靴";
				else if(lv<26)
					name="贤者的魔法长靴";
				else if(lv<31)
					name="赫顿玛尔的贵族长靴";
				else
					name="魔石之鳞片长靴";
				break;
			}
		}

}
