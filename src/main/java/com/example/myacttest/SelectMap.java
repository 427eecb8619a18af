/*
 * Implements a level-select screen: a 1024x656 map scrolls inside an 800x480 view and shows 23
 * numbered levels and 2 special ones at fixed map positions, along with shop, attribute, arena and
 * enter buttons. The touch handlers record taps and drag movement. upDate advances per-frame
 * timers and applies the drag, and render draws everything from the shared offset mx/my, the
 * selection and the animation counters. Lock flags, grades, the level ringed by the halo and the
 * stored choice live in the MC singleton. A button tap only starts a short animation, and upDate
 * switches screens when that animation ends.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 选关界面
 */
public class SelectMap {
	float mx, my;//地图位移量
	float oldx, oldy;//按下的坐标；
	Bitmap mapbgIm;//地图背景
	Bitmap uiIm;
	String[][] guanBewrite;// 关卡文字描述
	/**
	 * Top-left map coordinates of each level icon, indexed like guanBewrite; render draws there
	 * and getGuanID hit-tests a 60x72 box from each point, both shifted by mx and my.
	 */
	int[][] lockXy;
	int selectGuanCount;
	/**
	 * Frame counter for the shop button pulse; upDate starts the pulse once it passes 30 and
	 * zeroes it when the pulse has faded.
	 */
	int t;
	int nd;
	Bitmap qdIm;//进入
	Bitmap jjcIm;
	Bitmap jjcTSIm;//竞技场入口提示
	int jjt;//竞技场提示持续时间
	Bitmap unlockIm;
	Bitmap[] unlockIms;
	Bitmap[] lockIms;
	Bitmap lockIm;
	int qdx;//确定按钮放大的值
	/**
	 * True while a press that hit no level is dragging the map; upDate applies drag movement only
	 * while it holds.
	 */
	boolean isMove;
	Bitmap[] ndIm;//	难度
	Bitmap[] pfIm;// 等级
	Bitmap sxIm;// 属性按钮
	Bitmap shopIm, shopIm1;// 商店按钮
	Bitmap guangquanIm;
	/**
	 * gqT, gqAlp and gqAlp2 drive the two halo rings; spx and sxx are countdowns for the shop and
	 * attribute buttons; dalp is the fading alpha of the shop pulse.
	 */
	int gqT, gqAlp, gqAlp1, gqAlp2, spx, dalp, ndx, sxx;
	float gqX, gqX1, gqX2, ddx, mvx, mvy;// 商店按钮及光圈动画参数

	public SelectMap() {
		// reset runs first and leaves selectGuanCount at 0, so only the saved-selection check
		// below can change it.
		reset();
		dalp = 255;
		ddx = 0;
		t = 0;// 商店按钮闪烁计时
		if (MC.get().selectGuanCount != 0)
			selectGuanCount = MC.get().selectGuanCount;
		loadXY();
		loadBewrite();
		mapbgIm = Tools.createBitmapByJpg("selectmap/bg");
		uiIm = Tools.createBitmapByStream("selectmap/diui");
		qdIm = Tools.createBitmapByStream("selectmap/jinru");
		jjcIm = Tools.createBitmapByStream("jingji");
		jjcTSIm = Tools.createBitmapByStream("jjtishi");
		jjt = 0;
		sxIm = Tools.createBitmapByStream("selectmap/shuxing");
		shopIm = Tools.createBitmapByStream("selectmap/shop");
		shopIm1 = shopIm;
		guangquanIm = Tools.createBitmapByStream("selectmap/guangquan");
		unlockIm = Tools.createBitmapByStream("selectmap/kaiqi");
		unlockIms = new Bitmap[11];
		unlockIms[0] = Tools.createBitmapByStream("selectmap/1_1");
		unlockIms[1] = Tools.createBitmapByStream("selectmap/2_1");
		unlockIms[2] = Tools.createBitmapByStream("selectmap/3_1");
		unlockIms[3] = Tools.createBitmapByStream("selectmap/4_1");
		unlockIms[4] = Tools.createBitmapByStream("selectmap/5_1");
		unlockIms[5] = Tools.createBitmapByStream("selectmap/6_1");
		unlockIms[6] = Tools.createBitmapByStream("selectmap/7_1");
		unlockIms[7] = Tools.createBitmapByStream("selectmap/8_1");
		unlockIms[8] = Tools.createBitmapByStream("selectmap/9_1");
		unlockIms[9] = Tools.createBitmapByStream("selectmap/10_1");
		unlockIms[10] = Tools.createBitmapByStream("selectmap/11_1");
		lockIms = new Bitmap[11];
		lockIms[0] = Tools.createBitmapByStream("selectmap/1_2");
		lockIms[1] = Tools.createBitmapByStream("selectmap/2_2");
		lockIms[2] = Tools.createBitmapByStream("selectmap/3_2");
		lockIms[3] = Tools.createBitmapByStream("selectmap/4_2");
		lockIms[4] = Tools.createBitmapByStream("selectmap/5_2");
		lockIms[5] = Tools.createBitmapByStream("selectmap/6_2");
		lockIms[6] = Tools.createBitmapByStream("selectmap/7_2");
		lockIms[7] = Tools.createBitmapByStream("selectmap/8_2");
		lockIms[8] = Tools.createBitmapByStream("selectmap/9_2");
		lockIms[9] = Tools.createBitmapByStream("selectmap/10_2");
		lockIms[10] = Tools.createBitmapByStream("selectmap/11_2");
		lockIm = Tools.createBitmapByStream("selectmap/guanbi");
		ndIm = new Bitmap[3];
		ndIm[0] = Tools.createBitmapByStream("selectmap/pt");
		ndIm[1] = Tools.createBitmapByStream("selectmap/kn");
		ndIm[2] = Tools.createBitmapByStream("selectmap/sy");
		pfIm = new Bitmap[5];
		pfIm[0] = Tools.createBitmapByStream("selectmap/pingfen/s");
		pfIm[1] = Tools.createBitmapByStream("selectmap/pingfen/a");
		pfIm[2] = Tools.createBitmapByStream("selectmap/pingfen/b");
		pfIm[3] = Tools.createBitmapByStream("selectmap/pingfen/c");
		pfIm[4] = Tools.createBitmapByStream("selectmap/pingfen/d");
	}

	/**
	 * @param gid
	 * @return 得到地图图片的标志
	 */
	public int getGID(int gid) {
		// The checks run in order and the last match wins: 6, 12 and 18 take a value from an
		// earlier group and are then overwritten with 7. Otherwise the value cycles every 7 levels
		// in reverse, e.g. 9 gives 4 and 17 gives 3; 21 gives 2, 22 gives 4, and anything else,
		// such as 23, stays 0.
		int re = 0;
		if (gid == 0 || gid == 7 || gid == 14) {
			re = 6;
		}
		if (gid == 1 || gid == 8 || gid == 15) {
			re = 5;
		}
		if (gid == 2 || gid == 9 || gid == 16) {
			re = 4;
		}
		if (gid == 3 || gid == 10 || gid == 17) {
			re = 3;
		}
		if (gid == 4 || gid == 11 || gid == 18) {
			re = 2;
		}
		if (gid == 5 || gid == 12 || gid == 19) {
			re = 1;
		}
		if (gid == 6 || gid == 13 || gid == 20) {
			re = 0;
		}
		if (gid == 21) {
			re = 2;
		}
		if (gid == 22) {
			re = 4;
		}
		if (gid == 6 || gid == 12 || gid == 18) {
			re = 7;
		}
		return re;
	}

	/**
	 * @param x
	 * @param y
	 * @return 得到选中guan的id，给出的是点击的坐标
	 */
	public int getGuanID(float x, float y) {
		// The box is open on every side, so a tap exactly on an edge misses, and where boxes
		// overlap the higher index wins because the loop never stops early. Example: with mx 0 and
		// my -176, level 0 at (370,490) is hit for x in 371..429 and y in 315..385.
		int re = -1;
		for (int i = 0; i < guanBewrite.length; i++) {
			if (x > lockXy[i][0] + mx && x < lockXy[i][0] + 60 + mx
					&& y > lockXy[i][1] + my && y < lockXy[i][1] + 72 + my) {
				re = i;
			}
		}

		return re;
	}

	public void loadBewrite() {
		// render draws only the first column of each row. Rows 23 and 24 are the special levels,
		// which render draws with fixed artwork.
		String[] s = { "", "", "" };
		String[][] b = {
				{ "第1关     黄昏沙漠.哥布林王国", s[0], s[1] },
				{ "第2关     哥布林国王的召见", s[0], s[1] },
				{ "第3关     暴风侍女的侵袭", s[0], s[1] },
				{ "第4关     红衣魔法师来袭", s[0], s[1] },
				{ "第5关     死神的侍女", s[0], s[1] },
				{ "第6关     玩闹的双生子", s[0], s[1] },
				{ "第7关     法老的死亡护卫", s[0], s[1] },
				{ "第8关     初见冰霜侍女", s[0], s[1] },
				{ "第9关     魔法师的学徒", s[0], s[1] },
				{ "第10关     挑战法老的护卫", s[0], s[1] },
				{ "第11关     魅影侍女", s[0], s[1] },
				{ "第12关     高级魔法师的挑战", s[0], s[1] },
				{ "第13关     雷电的侍从", s[0], s[1] },
				{ "第14关     艾瑞达的重生", s[0], s[1] },
				{ "第15关     再现的国王",  s[0], s[1] },
				{ "第16关     死神的救赎",  s[0], s[1] },
				{ "第17关     终极召唤之争", s[0], s[1] },
				{ "第18关     狂风的侵蚀 ", s[0], s[1] },
				{ "第19关     冰霜寒气的消失",  s[0], s[1] },
				{ "第20关     暗影的终结",  s[0], s[1] },
				{ "第21关     雷电的审判",  s[0], s[1] },
				{ "第22关     初见恶龙",  s[0], s[1] },
				{ "第23关     恶龙的毁灭",  s[0], s[1] },
				{ "特别关--领主的挑战", "", "" },
				{ "特别关--训练场",  "", "" } };
		guanBewrite = b;

	}

	public void loadXY() {
		int[][] xy = { { 370, 490 }, { 205, 490 }, { 60, 451 }, { 158, 350 },
				{ 235, 250 }, { 158, 115 }, { 230, 23 }, { 303, 112 },
				{ 360, 250 }, { 425, 385 }, { 575, 400 }, { 605, 285 },
				{ 474, 195 }, { 422, 70 }, { 415, -15 }, { 553, -15 },
				{ 650, 85 }, { 735, 192 }, { 843, 85 }, { 870, 245 },
				{ 815, 363 }, { 715, 468 }, { 880, 483 }, { 50, 300 },
				{ 50, 130 } };
		lockXy = xy;
	}

	public void movePanduan() {
		// Keeps the background covering the view: mx stays within -224..0 and my within -176..0,
		// so a drag that would reach mx 30 is set back to 0.
		if (mx > 0)
			mx = 0;
		if (mx < -1024 + 800)
			mx = -1024 + 800;
		if (my > 0)
			my = 0;
		if (my < -656 + 480)
			my = -656 + 480;
	}

	public void render(Canvas canvas, Paint paint) {
		Tools.paintImage(canvas, mapbgIm, mx, my, 0, 0, 1024, 656, 1024, 656,
				paint);
		paint.setAlpha(gqAlp);
		// Halo rings around MC's newGuanCount level: each one is enlarged by gqX or gqX2, and
		// subtracting half the growth keeps it centred; paint.reset clears the alpha before the
		// next draw.
		Tools.paintImage(canvas, guangquanIm, lockXy[MC.get().newGuanCount][0]
				- 5 + mx - gqX / 2, lockXy[MC.get().newGuanCount][1] + 27 + my
				- gqX / 2, 0, 0, 88, 51, 88 + gqX, 51 + gqX, paint);
		paint.reset();
		paint.setAlpha(gqAlp2);
		Tools.paintImage(canvas, guangquanIm, lockXy[MC.get().newGuanCount][0]
				- 5 + mx - gqX2 / 2, lockXy[MC.get().newGuanCount][1] + 27 + my
				- gqX2 / 2, 0, 0, 88, 51, 88 + gqX2, 51 + gqX2, paint);
		paint.reset();
		// Covers only the 23 numbered levels. The selected unlocked level is drawn at 114x111 and
		// moved up and left by (20,10). A grade badge appears only when pingfen is 0..4.
		for (int i = 0; i < lockXy.length-2; i++) {
			if (MC.get().lock[i] == 1) {
				if (i == selectGuanCount) {
					Tools.paintImage(canvas, unlockIms[getGID(i)],
							lockXy[i][0] + mx - 20, lockXy[i][1] + my - 10, 0,
							0, 74, 91, 114, 111, paint);
					if (MC.get().pingfen[i] > -1 && MC.get().pingfen[i] < 5)
						Tools.paintImage(canvas, pfIm[MC.get().pingfen[i]],
								lockXy[i][0] + mx, lockXy[i][1] + my + 20, 0,
								0, 89, 87, 49, 48, paint);
				} else {
					Tools.paintImage(canvas, unlockIms[getGID(i)],
							lockXy[i][0] + mx, lockXy[i][1] + my, 0, 0, 74, 91,
							74, 91, paint);
					if (MC.get().pingfen[i] > -1 && MC.get().pingfen[i] < 5)
						Tools.paintImage(canvas, pfIm[MC.get().pingfen[i]],
								lockXy[i][0] + mx, lockXy[i][1] + my + 20, 0,
								0, 89, 87, 44, 43, paint);
				}
			} else {
				Tools.paintImage(canvas, lockIms[getGID(i)], lockXy[i][0] + mx,
						lockXy[i][1] + my, 0, 0, 74, 91, 74, 91, paint);
			}
		}
		// Selection is tested before the lock flag, so a selected special level is drawn enlarged
		// even while it is locked.
		if(selectGuanCount == 23){
			Tools.paintImage(canvas, unlockIms[8],
					lockXy[23][0] + mx - 20, lockXy[23][1] + my - 10,
					0, 0, 74, 91, 114, 111, paint);
		}else if(MC.get().lock[23]==1)
			Tools.paintImage(canvas, unlockIms[8], lockXy[23][0] + mx,
					lockXy[23][1] + my, 0, 0, 74, 91, 74, 91, paint);
		else Tools.paintImage(canvas, lockIms[8], lockXy[23][0]
				+ mx, lockXy[23][1] + my, 0, 0, 74, 91, 74, 91, paint);
		if(selectGuanCount == 24){
			Tools.paintImage(canvas, unlockIms[9],
					lockXy[24][0] + mx - 20, lockXy[24][1] + my - 10,
					0, 0, 74, 91, 114, 111, paint);
		}else if(MC.get().lock[24]==1)
			Tools.paintImage(canvas, unlockIms[9], lockXy[24][0] + mx,
					lockXy[24][1] + my, 0, 0, 74, 91, 74, 91, paint);
		else Tools.paintImage(canvas, lockIms[9], lockXy[24][0]
				+ mx, lockXy[24][1] + my, 0, 0, 74, 91, 74, 91, paint);
		// These sit at fixed screen positions and ignore mx/my. The shop image is drawn twice:
		// once grown by spx after a tap, and once as a pulse copy that grows by ddx while its
		// alpha dalp fades.
		Tools.paintImage(canvas, jjcIm, 2, 90, 0, 0, 83, 77, 83, 77, paint);
		Tools.paintImage(canvas, shopIm, 10 - spx / 2, 10 - spx, 0, 0, 69, 74,
				69 + spx, 74 + spx, paint);
		paint.setAlpha(dalp);
		Tools.paintImage(canvas, shopIm1, 10 - ddx / 2, 10 - ddx / 2, 0, 0, 69,
				74, 69 + ddx, 74 + ddx, paint);
		paint.reset();
		Tools.paintImage(canvas, sxIm, 719 - sxx / 2, 10 - sxx / 2, 0, 0, 73,
				75, 73 + sxx, 75 + sxx, paint);
		Tools.paintImage(canvas, uiIm, 0, 410, 0, 0, 792, 70, 800, 63, paint);
		Tools.paintImage(canvas, qdIm, 630 - qdx / 2, 410 - qdx / 2, 0, 0,
				149, 62, 149 + qdx, 62 + qdx, paint);
		if (selectGuanCount > -1 && selectGuanCount < guanBewrite.length
				&& MC.get().pingfen[selectGuanCount] > -1
				&& MC.get().pingfen[selectGuanCount] < 5)
			Tools.paintImage(canvas, pfIm[MC.get().pingfen[selectGuanCount]],
					20, 390, 0, 0, 89, 87, 89, 87, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(25);
		if (selectGuanCount >= 0 && selectGuanCount < guanBewrite.length)
		{
			// The title is broken up by Tools.split with 25, and each piece is drawn 25 pixels
			// below the previous one.
			String[] ss = Tools.split(guanBewrite[selectGuanCount][0], 25);
			for (int i = 0; i < ss.length; i++) {
				canvas.drawText(ss[i], 180, 445 + i * 25, paint);
			}
		}
		if (jjt > 0)
			Tools.paintImage(canvas, jjcTSIm, 205, 100, 0, 0, 390, 211, 390,
					211, paint);
		paint.reset();
	}

	public void reset() {
		mx = 0;
		// Starts at the bottom edge of the map, since -176 is the lowest value movePanduan allows.
		my = -176;
		selectGuanCount = -1;
		nd = -1;
		if (MC.get().selectGuanCount != 0)
			selectGuanCount = MC.get().selectGuanCount;
		// MC receives nd while it is still -1; after this, selectGuanCount and nd both end as 0.
		MC.get().nd = nd;
		selectGuanCount = 0;
		nd = 0;
	}

	public void runGuangquan() {
		// Ring two starts five frames after ring one. Each ring appears at alpha 255, grows by 8
		// per frame, and once its growth passes 24 loses 22 alpha per frame. Example: gqX2 reaches
		// 32 at gqT 19, and alpha then falls to -9 after 12 steps at gqT 30, which zeroes the ring
		// and restarts the cycle.
		gqT++;
		if (gqT < 10)
			gqAlp = 0;
		else if (gqT == 10)
			gqAlp = 255;
		if (gqT > 10) {
			gqX += 8;
			if (gqX > 24) {
				gqAlp -= 22;
				if (gqAlp <= 0) {
					gqX = 0;
					gqAlp = 0;
				}
			}
		}

		if (gqT < 15)
			gqAlp2 = 0;
		else if (gqT == 15)
			gqAlp2 = 255;
		if (gqT > 15) {
			gqX2 += 8;
			if (gqX2 > 24) {
				gqAlp2 -= 22;
				if (gqAlp2 <= 0) {
					gqX2 = 0;
					gqAlp2 = 0;
					gqT = 0;
				}
			}
		}
	}

	public void touchDown(float x, float y) {
		// Tapping an unlocked level selects it, a locked one is ignored, and a tap on no level
		// starts a drag. The top buttons lie inside this area, so tapping them off a level also
		// starts a drag.
		if (y < 410) {// 如果不点击到滑条，可以滑动地图重置刚按下的坐标
			oldx = x;
			oldy = y;
			int id = getGuanID(x, y);
			if (id > -1 && id <= guanBewrite.length) {
				if (MC.get().lock[id] == 1) {
					selectGuanCount = id;
				}
			} else
				isMove = true;
		}
		// Buttons only set a countdown here. Enter sets 15, which upDate lowers by 4 per frame
		// (11, 7, 3, then 0 on the fourth update); shop sets 1, so it fires on the next update.
		if (x > 650 && x < 760 && y > 420 && y < 480) {
			qdx = 15;
			MC.get().touchButton(0);
		} else if (x > 10 && x < 81 && y > 10 && y < 81) {
			spx = 1;
			MC.get().touchButton(0);
		} else if (x > 719 && x < 790 && y > 10 && y < 81) {
			sxx = 15;
			MC.get().touchButton(0);
		} else if (x > 10 && x < 100 && y > 420 && y < 460) {
			// 该区域点击不做处理
		} else if (x > 10 && x < 100 && y > 90 && y < 170) {
			jjt = 30;
		}
	}

	public void touchMove(float x, float y) {
		// Moves between updates add up in mvx/mvy, and upDate applies the total to mx/my.
		if (y < 420 && isMove) {
			mvx += x - oldx;
			oldx = x;
			mvy += y - oldy;
			oldy = y;
			movePanduan();
		}
	}

	public void touchUp(float x, float y) {
		// Clearing isMove here means movement gathered since the last update is dropped, because
		// upDate applies it only while dragging.
		oldx = 0;
		oldy = 0;
		isMove = false;
	}

	public void upDate() {
		if (jjt > 0) {
			jjt--;
		}
		t++;
		// After 30 frames the pulse grows ddx by 1 and lowers dalp by 10 per frame; 255 drops to
		// -5 after 26 frames, which resets all three values.
		if (t > 30) {
			ddx += 1;
			dalp -= 10;
			if (dalp <= 0) {
				ddx = 0;
				dalp = 255;
				t = 0;
			}
		}
		runGuangquan();
		if (qdx > 0) {
			qdx -= 4;
			if (qdx <= 0) {
				qdx = 0;
				// Once the enter countdown ends with a valid selection, the choice is stored in MC
				// with difficulty 0, music 0 is paused and changeCanvas(1) switches screens.
				if (selectGuanCount >= 0
						&& selectGuanCount < guanBewrite.length) {
					MC.get().selectGuanCount = selectGuanCount;
					MC.get().nd = 0;
					MC.get().sound.pauseMusic(0);
					MC.get().changeCanvas(1);
				}
			}
		}
		if (spx > 0) {
			spx -= 4;
			if (spx <= 0) {
				spx = 0;
				// The shop and attribute buttons switch screens by writing canvasIndex directly.
				MC.get().canvasIndex = 34;
			}
		}
		if (sxx > 0) {
			sxx -= 4;
			if (sxx <= 0) {
				sxx = 0;
				MC.get().canvasIndex = 22;
				MC.get().zt.backId = 0;
			}
		}
		if (ndx > 0) {
			ndx -= 4;
			if (ndx <= 0) {
				ndx = 0;
				nd = 0;
			}
		}
		// The drag's movement since the last update is applied once while dragging, then the
		// result is clamped again and the movement cleared.
		if (isMove) {
			mx += mvx;
			my += mvy;
			movePanduan();
		}
		mvx = mvy = 0;
	}
}
