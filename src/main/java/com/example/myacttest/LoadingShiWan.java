/*
 * Runs a loading screen that tears down the menu objects held by MC and builds the in-game ones,
 * one batch per tick, before switching to screen 20 at tick 100. Each upDate call moves a sway
 * counter and then steps tick through a fixed schedule. Several steps rely on earlier ones; for
 * example, the effect loads at ticks 35 to 50 need the TXManager made at tick 30. render draws the
 * background and a progress bar 10 px higher than on the other loading screens, with no tip text.
 * When the hero is made, the user's stats are overwritten with fixed values.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

public class LoadingShiWan {

	public LoadingShiWan() {

	}

	Bitmap loadingBg = Tools.createBitmapByJpg("loadding/loading");
	Bitmap progressBar = Tools.createBitmapByStream("loadding/loading2");
	Bitmap progressHead = Tools.createBitmapByStream("loadding/loading3");
	int tick;
	int jiazai;

	/** 绘制方法 */
	public void render(Canvas canvas, Paint paint) {
		// 背景
		Tools.paintImage(canvas, loadingBg, 0, -10, 0, 0, 800, 480, 800, 480,
				paint);
		// 进度条
		Tools.paintImage(canvas, progressBar, 145, 251 - 10, 0, 0, tick * 478
				/ 100, 27, tick * 478 / 100, 27, paint);
		// 进度条头部
		Tools.paintImage(canvas, progressHead, 120 + tick * 478 / 100,
				247 - 10, 0, 0, 39, 31, 39, 31, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(25);

		paint.reset();
	}

	/** 数据重置 */
	public void reset() {
		tick = 0;

		tipIndex = Tools.getRandom(0, 1);
	}

	// 不同提示
	int tipIndex;

	/** 触屏事件方法 */
	public void touchUp(float x, float y) {

	}

	// 来回摆动
	int swayState;
	int offsetX;

	/** 数据更新 */
	public void upDate() {
		// offsetX climbs by 2 from 0 to 8, where passing 6 flips to state 1. It then falls to -6,
		// where passing -4 flips back, so it swings between -6 and 8.
		switch (swayState) {
		case 0:
			offsetX += 2;
			if (offsetX > 6)
				swayState = 1;
			break;
		case 1:
			offsetX -= 2;
			if (offsetX < -4)
				swayState = 0;
			break;
		}

		tick++;
		switch (tick) {

		case 1:
			// Pauses menu track 0 at the start; track 2 is started at tick 100.
			MC.get().sound.pauseMusic(0);
			break;

		// 清理掉不用的数据内存资源 ---------------------------------------------------------------

		case 10:
			MC.get().menu = null;
			MC.get().sg = null;
			MC.get().logo = null;
			MC.get().sm = null;
			MC.get().qr = null;
			MC.get().about = null;
			MC.get().pt = null;
			System.gc();
			// loadNPCIm at ticks 55 and 57 reads its argument from this field.
			MC.get().selectGuanCount = -100;
			break;
		// 开始载入图片资源
		case 30:
			// The TXManager must exist before loadTX2 to loadTX5 run at ticks 35 to 50. Loading is
			// split into five steps, five ticks apart, to spread the work.
			MC.get().txm = new TXManager();
			MC.get().txm.loadTX1();
			break;
		case 35:
			MC.get().txm.loadTX2();
			break;
		case 40:
			MC.get().txm.loadTX3();
			break;
		case 45:
			MC.get().txm.loadTX4();
			break;
		case 50:
			MC.get().txm.loadTX5();
			System.gc();
			break;

		case 55:
			// There is no break, so tick 55 falls through into case 57. NPC images are loaded
			// right after the manager is made and again at tick 57.
			MC.get().npcm = new NPCManager();
		case 57:
			MC.get().npcm.loadNPCIm(MC.get().selectGuanCount);
			break;

		case 59:
			MC.get().dxm = new DiaoXueManager();
			break;

		case 61:
			MC.get().ts = new TiShi();
			break;

		case 63:
			// Each of the three rows clears its three skill_short_cd entries. Its skill_short
			// slots are then filled from fixed skill_id columns, each with cdM 10.
			for (int i = 0; i < 3; i++) {
				MC.get().users.skill_short_cd[0][i] = 0;
				MC.get().users.skill_short_cd[1][i] = 0;
				MC.get().users.skill_short_cd[2][i] = 0;
			}
			MC.get().users.skill_short[0][0] = MC.get().ls.skill_id[0][7];
			MC.get().users.skill_short_cdM[0][0] = 10;
			MC.get().users.skill_short[0][1] = MC.get().ls.skill_id[0][8];
			MC.get().users.skill_short_cdM[0][1] = 10;
			MC.get().users.skill_short[0][2] = MC.get().ls.skill_id[0][9];
			MC.get().users.skill_short_cdM[0][2] = 10;
			MC.get().users.skill_short[1][0] = MC.get().ls.skill_id[1][7];
			MC.get().users.skill_short_cdM[1][0] = 10;
			MC.get().users.skill_short[1][1] = MC.get().ls.skill_id[1][8];
			MC.get().users.skill_short_cdM[1][1] = 10;
			MC.get().users.skill_short[1][2] = MC.get().ls.skill_id[1][9];
			MC.get().users.skill_short_cdM[1][2] = 10;
			MC.get().users.skill_short[2][0] = MC.get().ls.skill_id[2][5];
			MC.get().users.skill_short_cdM[2][0] = 10;
			MC.get().users.skill_short[2][1] = MC.get().ls.skill_id[2][8];
			MC.get().users.skill_short_cdM[2][1] = 10;
			MC.get().users.skill_short[2][2] = MC.get().ls.skill_id[2][9];
			MC.get().users.skill_short_cdM[2][2] = 10;
			break;

		case 65:
			MC.get().fh = new Fuhuo();
			break;

		case 75:

			MC.get().sound.loadGoundMusic();
			break;
 
		case 88:
			System.gc();
			MC.get().cross = new Cross();
			break;

		case 90:

			MC.get().kz = new Kongzhi();
			MC.get().js = new JieSuan();
			break;
			
		case 92:
			
			MC.get().ui = new UI();
			System.gc();
			break;
			
		case 94:
			MC.get().xt = new XueTiao();
			MC.get().comb = new Comb();
			break;
		
		case 96:
			System.gc();
			MC.get().hero = new Hero();
			// Fixed stats replace the user's values: level 1000, blood full at 4000000, base
			// attack 7000, and exp 0 against a very large maximum.
			MC.get().users.level = 1000;
			MC.get().users.expMax = 999999999;
			MC.get().users.exp = 0;
			MC.get().users.bloodMax = 4000000;
			MC.get().users.blood = 4000000;
			MC.get().users.att_base = 7000;
			break;
			
		case 98:
			
			MC.get().map = new Map();
			break;
			
		case 99:
			MC.get().wm = new WupinManager();
			MC.get().z = new ZBuffer();
			
			break;
			
			case 100:
				MC.get().sound.playMusic(2);
				// Screen 20 is shown next, and reset puts tick back to 0.
				MC.get().canvasIndex = 20;
				MC.get().miao = 0;
				reset();
				break;
		}
	}
}
