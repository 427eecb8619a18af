/*
 * Runs a loading screen that first drops in-game objects held by MC, then rebuilds the menu-side
 * screens, and at tick 100 switches screen, saves and restarts its own count. Each upDate call
 * advances tick by one, and the work is spread over distinct tick values so that each frame
 * handles one batch. render draws a background, a progress bar whose width follows tick, and one
 * randomly chosen tip, so the bar and the schedule move together.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

public class Loading2 {

	Bitmap loadingBg = Tools.createBitmapByJpg("loadding/loading");
	Bitmap progressBar = Tools.createBitmapByStream("loadding/loading2");
	Bitmap progressHead = Tools
			.createBitmapByStream("loadding/loading3");
	int modeFlag;
	int tick;
	
	// 不同提示
	int tipIndex;
	/**
	 * Tip lines drawn at the bottom of the screen; tipIndex picks one of them at each reset.
	 */
	String[] tips;

	/** 构造方法 */
	public Loading2() {
		reset();
		tips = new String[]{
				"温馨提示：强化装备可以提升人物属性的喔~",
					"温馨提示：越靠后的关卡爆出的装备会更好~",
					"温馨提示：同品质的装备也会有小极品的呦~",
					"温馨提示：所有紫装都会附带特殊技能的喔~",
					"温馨提示：酷炫暗红套装是非常强力的套装~",
					"温馨提示：在商城可以购买金币和洗炼石呦~",
					"温馨提示：酷炫暗红套装是非常强力的套装~",
				};
	}

	/** 绘制方法 */
	public void render(Canvas canvas, Paint paint) {
		// 背景
		Tools.paintImage(canvas, loadingBg, 0, 0, 0, 0, 800, 480, 800, 480,
				paint);
		// 进度条
		Tools.paintImage(canvas, progressBar, 145, 251, 0, 0, tick * 478 / 100,
				27, tick * 478 / 100, 27, paint);
		// 进度条头部
		Tools.paintImage(canvas, progressHead, 120 + tick * 478 / 100, 247, 0,
				0, 39, 31, 39, 31, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(25);
		// tipIndex is set by reset, which the constructor calls, so the same tip stays up while
		// this screen runs.
		canvas.drawText(tips[tipIndex], 130, 440, paint);

		// Clears the white colour and text size from the shared Paint before the next drawer uses
		// it.
		paint.reset();
	}

	/** 数据重置 */
	public void reset() {
		tick = 0;
		modeFlag = 0;
		tipIndex = Tools.getRandom(0, 5);
	}

	/** 数据更新 */
	public void upDate() {
		// tick drives both this schedule and the bar width in render, tick*478/100; at tick 50
		// that is 239 px, with the head at x = 120 + 239 = 359.
		tick++;
		switch (tick) {
		
		case 10:
			MC.get().kz = null;
			MC.get().js = null;
			break;

		case 11:
			MC.get().ui = null;
			MC.get().xt = null;
			MC.get().comb = null;
			MC.get().fh = null;
			break;


		case 12:
			MC.get().hero = null;
			MC.get().cross = null;
			MC.get().dxm = null;
			MC.get().ts = null;
			break;

		case 13:
			MC.get().map = null;
			MC.get().txm = null;
			MC.get().npcm = null;
			MC.get().z = null;
			MC.get().wm = null;
			// Garbage collection is asked for only after the last batch has been released.
			System.gc();
			break;

		// 游戏内资源释放完毕 开始准备下一次游戏---------------------------------------------------------------
		case 50:
			MC.get().menu = new Menu();
			MC.get().sm = new SelectMap();
			MC.get().qr = new QueRen();
			MC.get().sm.reset();
			MC.get().pt = new PianTou();
			break;

		case 60:
			MC.get().about = new About();
			MC.get().sg = new SetGame();
			MC.get().users.reset();
			MC.get().reset();
			break;

		case 100:
			MC.get().cx_2 = 0;
			if (MC.get().users.shizhuang == 1) {
				MC.get().canvasIndex = 3;
			} else {
				// Unless shizhuang is 1, isBuyOn chooses screen -3 instead of screen 3.
				if (MC.get().isBuyOn) {
					MC.get().canvasIndex = -3;
				} else {
					MC.get().canvasIndex = 3;
				}
			}
			MC.get().sound.playMusic(0);
			MC.get().saveAll();
			MC.get().saveGuan();
			// sm was recreated at tick 50, so it exists here to receive the newest level count.
			MC.get().selectGuanCount = MC.get().newGuanCount;
			MC.get().sm.selectGuanCount = MC.get().newGuanCount;
			// Sets tick back to 0 and draws a new tip, leaving the object ready for its next use.
			reset();
			break;
		}
		
		}

}
