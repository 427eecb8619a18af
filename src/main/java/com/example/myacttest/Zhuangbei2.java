/*
 * Runs a piece of clothing dropped on the ground, built in the air and bouncing before it settles
 * at z=0. jianqi starts pickup only when the clothing bag has a free slot; the item then rises and
 * fades. When the fade ends, destroy puts a new Yifu in the first empty slot and raises isnewZB.
 * If no slot is free, either step restarts the bounce.
 */
package com.example.myacttest;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

import zhuangbei.Yifu;

public class Zhuangbei2 extends Wupin {
	int verticalSpeed;
	int angle;
	int alpha;
	int slot;
	public Zhuangbei2(int lv,float x, float y, float z, int pz, int br) {
		super(lv,x, y, z, pz, br);
		icoIm=MC.get().wm.wp2Im;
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
		for(int i=0;i<MC.get().bb.yifuBao.length;i++){
			if(MC.get().bb.yifuBao[i]==null){
				// flag stays 0 only when every slot is full; that case sends the item back into
				// its bounce.
				flag++;
				// isOver lets a single drop fill at most one slot.
				if(isOver==false){
					MC.get().bb.yifuBao[i]=new Yifu(lv,pz);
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
		// Records the first empty slot and starts the fade; a full bag makes the item hop again
		// instead.
		int flag=0;
		for(int i=0;i<MC.get().bb.yifuBao.length;i++){
			if(MC.get().bb.yifuBao[i]==null){
				flag++;
				slot=i;
				state=1;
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
	public void render(Canvas canvas, Paint paint) {
		// setColor replaces alpha as well, so this fade only affects the icon in state 1, where no
		// colour is set.
		paint.setAlpha(alpha);
		if(state==0){
		paint.setColor(Color.BLACK);
		// The label box is 20 pixels per character, centred on x and moved by camera offsets and
		// by z.
		canvas.drawRect(x-name.length()*10-MC.get().cx_2, y-36-MC.get().cy+z, x+name.length()*10-MC.get().cx_2, y-18-MC.get().cy+z, paint);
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
			// Negative z is height; from z=-10 and speed -20 it climbs to -70, falls to 14 and is
			// clamped to 0 on the next frame.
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
			// Alpha goes 255, 195, 135, 75, 15, -45, so destroy runs on the fifth frame of pickup.
			alpha-=60;
			if(alpha<=0){
				alpha=0;
				destroy();
			}
			break;
		}
	}
	public void setR(){
		// A 50 by 30 hit box in screen coordinates, refreshed each update as the camera moves; it
		// does not follow z.
		wpr.set((int)x-25-MC.get().cx_2, (int)y-20-MC.get().cy, (int)x+25-MC.get().cx_2, (int)y+10-MC.get().cy);
	}
	
	public void getName(){
		// lv chooses a band (below 6, 6 to 10, 11 to 15, 16 to 20, 21 to 25, 26 to 30, 31 and up)
		// within the list for pz; for example lv 26 with pz 0 gives the sixth name.
		switch(pz){
			case 0:
				if(lv<6)
					name="亚麻布甲";
				else if(lv<11)
					name="长布袍";
				else if(lv<16)
					name="月布衣";
				else if(lv<21)
					name="抉择长袍";
				else if(lv<26)
					name="古巴比伦布衣";
				else if(lv<31)
					name="怒炎长袍";
				else
					name="破旧的霓裳羽衣";
				break;
			case 1:
				if(lv<6)
					name="绸缎布衣";
				else if(lv<11)
					name="华丽的长袍";
				else if(lv<16)
					name="暗色月布衣";
				else if(lv<21)
					name="死亡抉择长袍";
				else if(lv<26)
					name="泣灵之纱";
				else if(lv<31)
					name="震荡长袍";
				else
					name="华丽的霓裳羽衣";
				break;
			case 2:
				if(lv<6)
					name="蚕丝衣";
				else if(lv<11)
					name="冥炎长袍";
				else if(lv<16)
					name="黑色瘟疫之青丝长袍";
				else if(lv<21)
					name="月神的抉择";
				else if(lv<26)
					name="灵韵";
				else if(lv<31)
					name="希望之光";
				else
					name="魔石之霓裳羽衣";
				break;
			}
		}
	
}
