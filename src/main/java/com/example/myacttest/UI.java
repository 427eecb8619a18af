/*
 * Draws the in-game HUD and advances its small animations. The constructor loads every bitmap
 * once. Each frame, upDate counts skill cooldowns down, copies NPC and hero positions into the
 * minimap arrays, and steps the portrait-swap and pulsing-button counters. render reads those
 * arrays and counters together with the shared state behind MC.get(), such as users, kz and ls.
 * Until the first upDate runs, npcXY holds only nulls and wjXY sits at (0,0).
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import cx.tools.Tools;

public class UI 
{
	Bitmap yaogan,yaogan1,bloodDIm,bloodIm,bloodIm2,expIm,expIm2,cdIm,jinengIm1,smBgIm,lbButtonIm;
	Bitmap[] msIm;
    
	Bitmap gjIm,jinengIm;//攻击,技能
	/**
	 * Minimap snapshot with 20 slots, filled by loadSmallMap at the same indexes as
	 * MC.get().npcm.npc, so that array must not be longer than 20.
	 */
	Point[] npcXY;
	Point wjXY;
	
	/**
	 * msX is the extra portrait size, counted down by 4 in upDate. s picks whether px grows or
	 * shrinks, and px is the size offset of the pulsing button.
	 */
	int msX,s,px;
	public UI()
	{
		loadUI();
		
	}
	public void des()
	{
		
	}
	/**
	 * Each cooldown in all three sets is lowered by one per call and stops at 0. It is called once
	 * per upDate, so cooldowns are measured in update ticks.
	 */
	public void jianCD()// 减少技能cd
	{
		for(int i=0;i<3;i++)
		{
			if(MC.get().users.skill_short_cd[0][i]>0)
			{
				MC.get().users.skill_short_cd[0][i]--;
			}
			if(MC.get().users.skill_short_cd[1][i]>0)
			{
				MC.get().users.skill_short_cd[1][i]--;
			}
			if(MC.get().users.skill_short_cd[2][i]>0)
			{
				MC.get().users.skill_short_cd[2][i]--;
			}
		}
		
	}

	public void loadSmallMap()
	{
		
		
		
		// Every slot is rewritten, so an NPC slot that has become null also clears its minimap
		// dot.
		for(int i=0;i<MC.get().npcm.npc.length;i++)
		{
			if(MC.get().npcm.npc[i]!=null)
			{
				npcXY[i]=new Point((int)(MC.get().npcm.npc[i].x),(int)(MC.get().npcm.npc[i].y));
			}
			else
			{
				npcXY[i]=null;
				
			}
		}
		
		wjXY=new Point((int)MC.get().hero.x,(int)MC.get().hero.y);
	}



	public void loadUI()
	{
		yaogan=Tools.createBitmapByStream("ui/yaogan");
		yaogan1=Tools.createBitmapByStream("ui/yaogan2");
		bloodDIm=Tools.createBitmapByStream("ui/blooddi");
		msIm=new Bitmap[3];
		msIm[0]=Tools.createBitmapByStream("ui/ms1");
		msIm[1]=Tools.createBitmapByStream("ui/ms2");
		msIm[2]=Tools.createBitmapByStream("ui/ms3");
		
		gjIm=Tools.createBitmapByStream("ui/gongji");
		jinengIm=Tools.createBitmapByStream("ui/jinengdi2");
		jinengIm1=Tools.createBitmapByStream("ui/jinengdi1");
		bloodIm=Tools.createBitmapByStream("ui/blood");
		bloodIm2=Tools.createBitmapByStream("ui/blood2");
		expIm=Tools.createBitmapByStream("ui/exp");
		expIm2=Tools.createBitmapByStream("ui/exp2");
		cdIm=Tools.createBitmapByStream("ui/cd");
		
		smBgIm=Tools.createBitmapByStream("ui/smallmap/smallmap");
		lbButtonIm=Tools.createBitmapByStream("libaoanniu");
		
		
		npcXY=new Point[20];
		wjXY=new Point();
		
	}
	public void render(Canvas canvas,Paint paint)
	{
		
		Tools.paintImage(canvas, yaogan, 44, 305, 0, 0, 153, 151, 153, 151, paint);
		Tools.paintImage(canvas, yaogan1, MC.get().kz.x-35, MC.get().kz.y-33, 0, 0, 70, 66, 70, 66, paint);
		
		//血条底
		Tools.paintImage(canvas, bloodIm2, 94, 35, 0, 0, 209, 18, 209, 18, paint);
		// The drawn width is the blood ratio of the 209-pixel bar. Multiplying before dividing
		// keeps the integer result precise, so blood 900 of bloodMax 1800 gives 900*209/1800 = 104
		// px.
		Tools.paintImage(canvas, bloodIm, 94, 35, 0, 0, 209, 18, MC.get().users.blood*209/MC.get().users.bloodMax, 18, paint);
		//经验条
		Tools.paintImage(canvas, expIm2, 93, 62, 0, 0, 126, 20, 126, 20, paint);
		// Same scaling for the 126-pixel bar, so exp 400 of expMax 800 gives 63 px.
		Tools.paintImage(canvas, expIm, 93, 62, 0, 0, 126, 20, MC.get().users.exp*126/MC.get().users.expMax, 20, paint);
		
		//血条框
		Tools.paintImage(canvas, bloodDIm, 10, 10, 0, 0, 319, 88, 319, 88, paint);
		
		//等级
		paint.setColor(Color.YELLOW);
		paint.setTextSize(20);
		if(MC.get().users!=null)
		canvas.drawText("Lv: "+MC.get().users.level, 20,110, paint);
		
		
		// Clears the yellow colour and text size so they do not carry into the following draws.
		paint.reset();
		
		//人物头像
		Tools.paintImage(canvas, msIm[MC.get().ls.msId], 20-msX/2, 20-msX/2, 0, 0, 72, 72, 72+msX, 72+msX, paint);
		
		
		
		
		//攻击按钮
		Tools.paintImage(canvas, gjIm, 668, 358, 0, 0, 102, 102, 102, 102, paint);
		// Translucent black pie over the attack button, with kz.wuliT as the sweep angle in
		// degrees.
		paint.setColor(0x99000000);
		if(MC.get().kz!=null)
		canvas.drawArc(new RectF(668, 358, 770, 460), 0, MC.get().kz.wuliT, true, paint);
		paint.reset();
		
		
		//技能按钮
		
		if(MC.get().users.skill_short[MC.get().ls.msId][0]!=-1)
		{
			// A skill id holds its icon row and column as row*10+column, so id 23 draws
			// skill_icon[2][3].
			Tools.paintImage(canvas, MC.get().ls.skill_icon[MC.get().users.skill_short[MC.get().ls.msId][0]/10][MC.get().users.skill_short[MC.get().ls.msId][0]%10], 725, 265, 0, 0, 77, 80, 77, 80, paint);
			if(MC.get().users.skill_short_cd[MC.get().ls.msId][0]>-1)
			{
				paint.setColor(0x99000000);
				// Sweep = cd*360/cdM, so 30 ticks left of 60 covers half the button, and a
				// cooldown of 0 sweeps nothing.
				canvas.drawArc(new RectF(725, 265, 795, 340), 0, MC.get().users.skill_short_cd[MC.get().ls.msId][0]*360/MC.get().users.skill_short_cdM[MC.get().ls.msId][0], true, paint);
				paint.reset();
			}
		}
		else
		Tools.paintImage(canvas, jinengIm, 720, 260, 0, 0, 77, 80, 77, 80, paint);
		
		
		if(MC.get().users.skill_short[MC.get().ls.msId][1]!=-1)
		{
			Tools.paintImage(canvas, MC.get().ls.skill_icon[MC.get().users.skill_short[MC.get().ls.msId][1]/10][MC.get().users.skill_short[MC.get().ls.msId][1]%10], 625, 295, 0, 0, 77, 80, 77, 80, paint);
			if(MC.get().users.skill_short_cd[MC.get().ls.msId][1]>-1)
			{
				paint.setColor(0x99000000);
				canvas.drawArc(new RectF(625, 295, 695, 370), 0, MC.get().users.skill_short_cd[MC.get().ls.msId][1]*360/MC.get().users.skill_short_cdM[MC.get().ls.msId][1], true, paint);
				paint.reset();
			}
		}
		else
		Tools.paintImage(canvas, jinengIm, 620, 290, 0, 0, 77, 80, 77, 80, paint);
		
		
		if(MC.get().users.skill_short[MC.get().ls.msId][2]!=-1)
		{
			Tools.paintImage(canvas, MC.get().ls.skill_icon[MC.get().users.skill_short[MC.get().ls.msId][2]/10][MC.get().users.skill_short[MC.get().ls.msId][2]%10], 565, 385, 0, 0, 77, 80, 77, 80, paint);
			if(MC.get().users.skill_short_cd[MC.get().ls.msId][2]>-1)
			{
				paint.setColor(0x99000000);
				canvas.drawArc(new RectF(565, 385, 635, 460), 0, MC.get().users.skill_short_cd[MC.get().ls.msId][2]*360/MC.get().users.skill_short_cdM[MC.get().ls.msId][2], true, paint);
				paint.reset();
			}
		}
		else
		Tools.paintImage(canvas, jinengIm, 560, 380, 0, 0, 77, 80, 77, 80, paint);
		
		// The three slot frames are drawn after the icons so they lie on top.
		Tools.paintImage(canvas, jinengIm1, 710, 253, 0, 0, 95, 95, 95, 95, paint);
		Tools.paintImage(canvas, jinengIm1, 610, 283, 0, 0, 95, 95, 95, 95, paint);
		Tools.paintImage(canvas, jinengIm1, 550, 373, 0, 0, 95, 95, 95, 95, paint);
		
		Tools.paintImage(canvas, cdIm, 700, 20, 0, 0, 73, 76, 73, 75, paint);
		
		if(MC.get().isnewSkill||MC.get().isnewZB)
			Tools.paintImage(canvas, MC.get().zt.dianIm, 750, 70, 0, 0, 20, 20, 20, 20, paint);
			
		
		
		if(MC.get().isSmallMap)
		{

			Tools.paintImage(canvas, smBgIm, 380, 20, 0, 0, 134, 61, 134, 61, paint);
			if(MC.get().npcm.smallCount<2&&MC.get().npcm.shua==4)
			{
				paint.setColor(0xffAAAA00);
				canvas.drawRect(new RectF(510, 45, 514, 55), paint);
			}
			for( int i=0;i<npcXY.length;i++)
			{
				if(npcXY[i]!=null)
				{
					paint.setColor(Color.RED);
					// The 1200x600 world is scaled onto the 134x61 minimap at (380,20) as a
					// 4-pixel square. For example, (600,300) centres at (447,50).
					canvas.drawRect(new RectF(npcXY[i].x*134/1200-2+380, npcXY[i].y*61/600-2+20, npcXY[i].x*134/1200+2+380, npcXY[i].y*61/600+2+20), paint);
					paint.reset();
				}
			}
			paint.setColor(Color.GREEN);
			canvas.drawRect(new RectF(wjXY.x*134/1200-2+380, wjXY.y*61/600-2+20, wjXY.x*134/1200+2+380, wjXY.y*61/600+2+20), paint);
			paint.reset();
		}
		
		// The button grows by px and is shifted back by px/2, so it pulses around a fixed centre.
		if(MC.get().selectGuanCount>-100)
		{
			Tools.paintImage(canvas, lbButtonIm, 0-px/2,130-px/2, 0, 0, 139, 141, 139+px,141+px, paint);
			
			
		}
	}
	public void upDate()
	{
		jianCD();
		loadSmallMap();
		
		// When msX drops to 0, the portrait index cycles 0→1→2→0.
		if(msX>0)
		{
			msX-=4;
			if(msX<=0)
			{
				msX=0;
				MC.get().ls.msId++;
				if(MC.get().ls.msId>2)
					MC.get().ls.msId=0;
			}
			
		}
		
		// px climbs by 3 until it passes 9 and then falls by 3 until it passes -6. Starting from 0
		// it runs 3, 6, 9, 12, 9, … -9, so it swings between -9 and 12.
		switch(s)//big按钮
		{
		case 0:
			px+=3;
			if(px>9)
				s=1;
			break;
		case 1:
			px-=3;
			if(px<-6)
				s=0;
			break;
		}
	}
	public void touchDown(float x,float y)
	{
		
		
	}
	public void touchMove(float x,float y)
	{
		
	}
	public void touchUp(float x,float y)
	{
		
	}
}
