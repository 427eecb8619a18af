/*
 * Keeps a fixed pool of 20 dropped-item slots. getDiaoluo rolls whether a drop of a given type
 * happens and creates it in the first empty slot. upDate ticks each item and empties the slots of
 * finished ones, and render draws one slot chosen by the caller.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class WupinManager 
{
	Bitmap wpIm=Tools.createBitmapByStream("wupin/wupin1");
	Bitmap wp2Im=Tools.createBitmapByStream("wupin/wupin2");
	Bitmap wp3Im=Tools.createBitmapByStream("wupin/wupin3");
	Bitmap wp4Im=Tools.createBitmapByStream("wupin/wupin4");
	Bitmap wp5Im=Tools.createBitmapByStream("wupin/wupin5");
	Wupin[] wupin;
	
	public WupinManager()
	{
		wupin=new Wupin[20];
		
	}
	/**
	 * Fills only the first empty slot. With all 20 slots full, the item is dropped. An unknown
	 * type leaves the slot empty.
	 */
	public void createWupin(int type,int id,float x,float y,float z,int pz,int maigu)
	{
		for(int i=0;i<wupin.length;i++)
		{

			if(wupin[i]==null)
			{
				switch(type)
				{
				case 0:
					wupin[i]=new Zhuangbei1(id, x, y, z, pz, maigu);
					
					break;	
				case 1:
					wupin[i]=new Zhuangbei2(id, x, y, z, pz, maigu);
					break;	
				case 2:
					wupin[i]=new Zhuangbei3(id, x, y, z, pz, maigu);
					break;	
				case 3:
					wupin[i]=new Zhuangbei4(id, x, y, z, pz, maigu);
					break;	
				case 4:
					wupin[i]=new Zhuangbei5(id, x, y, z, pz, maigu);
					break;	
				}
				break;
			}
		}
			
	}
	public void getDiaoluo(int type,float x,float y,float z,int level,int maigu,int x0)
	{
		// A negative x0 skips the roll and always passes the type threshold. Otherwise a roll from
		// Tools.getRandom(0,x0) must fall below 11, 13, 15, 40 or 80, by type.
		if(x0>=0)
			x0=Tools.getRandom(0,x0);
		
		switch (type)
		{
		case 0:
			if(x0<11)
			{
				createWupin(0, 0, x,y, z, level+Tools.getRandom(0, 2), Tools.getRandom(0, maigu));
				
			}
			break;
		case 1:
			if(x0<13)
			{
				createWupin(1, 0, x,y, z, level+Tools.getRandom(0, 2), Tools.getRandom(0, maigu));
				
			}
			break;
		case 2:
			if(x0<15)
			{
				createWupin(2, 0, x,y, z, level+Tools.getRandom(0, 2), Tools.getRandom(0, maigu));
				
			}
			break;
		case 3:
			if(x0<40)
			{
				createWupin(3, 0, x, y, z, level, 0);
			}
			break;
		case 4:
			if(x0<80)
			{
				createWupin(4, 0, x, y, z, level, 0);
			}
			break;
		}
	}
	/**
	 * s is a slot index, so the caller loops over the pool.
	 */
	public void render(Canvas canvas,Paint paint,int s)
	{
		if(wupin[s]!=null)
			wupin[s].render(canvas, paint);
	}

	public void reset()
	{
		for(int i=0;i<wupin.length;i++)
		{
			if(wupin[i]!=null)
			{
				wupin[i]=null;
			}
		}
	}
	public void upDate()
	{
		for(int i=0;i<wupin.length;i++)
		{
			if(wupin[i]!=null)
			{
				wupin[i].upDate();
				// Finished items free their slot for later drops.
				if(wupin[i].isOver)
					wupin[i]=null;
			}
		}
	}
}
