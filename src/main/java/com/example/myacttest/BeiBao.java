/*
 * Shows the bag screen and swaps equipment in response to taps. render draws the three worn items
 * in the top row, then three rows of six bag slots: weapons, clothes and shoes. touchUp maps a tap
 * to a row and column. It exchanges the tapped bag item with the worn item of the same kind, so
 * the old item lands in the tapped slot. It then recalculates the character through Users.reset.
 * The bag arrays are also written and read by MC.saveAll and MC.load.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

import zhuangbei.WuQi;
import zhuangbei.XieZi;
import zhuangbei.Yifu;

/**
 * 背包界面：上面是穿着的武器、衣服、鞋子，下面三行是背包；点背包里的装备就换上，换下的放回那一格
 */
public class BeiBao {
	/**
	 * Six slots per kind; null marks an empty slot, drawn as a gray frame with no icon.
	 */
	WuQi[] wuqiBao = new WuQi[6];
	Yifu[] yifuBao = new Yifu[6];
	XieZi[] xieziBao = new XieZi[6];
	Bitmap bgIm = Tools.createBitmapByJpg("logo/bg1");
	Bitmap backIm = Tools.createBitmapByStream("setgame/back");
	Bitmap[] im = { Tools.createBitmapByStream("wupin/wupin1"),
			Tools.createBitmapByStream("wupin/wupin2"),
			Tools.createBitmapByStream("wupin/wupin3") };
	/**
	 * Border and text colors indexed by quality pz, so pz must stay between 0 and 2.
	 */
	int[] pzColor = { 0xffffffff, 0xff00a2ff, 0xffff00ff };

	/** 画一格：品质颜色的框、图标、攻击或防御；pz为-1是空格 */
	void huaGe(Canvas c, Paint p, int t, int pz, int val, float x, float y) {
		// The frame is an 80x80 square with a 4-pixel border left around a dark inner square.
		p.setColor(pz < 0 ? 0xff606060 : pzColor[pz]);
		c.drawRect(x, y, x + 80, y + 80, p);
		p.setColor(0xff202020);
		c.drawRect(x + 4, y + 4, x + 76, y + 76, p);
		p.reset();
		if (pz < 0)
			return;
		// t selects the icon and label: 0 is a weapon showing attack, while 1 and 2 are clothes
		// and shoes showing defense.
		Tools.paintImage(c, im[t], x + 15, y + 10, 0, 0, 50, 38, 50, 38, p);
		p.setColor(pzColor[pz]);
		p.setTextSize(18);
		c.drawText((t == 0 ? "攻" : "防") + val, x + 10, y + 70, p);
		p.reset();
	}

	public void render(Canvas c, Paint p) {
		Tools.paintImage(c, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, p);
		Tools.paintImage(c, backIm, 710, 20, 0, 0, 71, 71, 71, 71, p);
		Users u = MC.get().users;
		p.setColor(0xffffffff);
		p.setTextSize(22);
		c.drawText("穿着", 20, 65, p);
		c.drawText("武器", 20, 165, p);
		c.drawText("衣服", 20, 265, p);
		c.drawText("鞋子", 20, 365, p);
		c.drawText("金币：" + u.gold + "    洗炼石：" + u.qianghua, 120, 460, p);
		p.reset();
		huaGe(c, p, 0, u.wuqi.pz, u.wuqi.ac, 120, 20);
		huaGe(c, p, 1, u.yifu.pz, u.yifu.fac, 220, 20);
		huaGe(c, p, 2, u.xiezi.pz, u.xiezi.fac, 320, 20);
		for (int i = 0; i < 6; i++) {
			huaGe(c, p, 0, wuqiBao[i] == null ? -1 : wuqiBao[i].pz, wuqiBao[i] == null ? 0 : wuqiBao[i].ac, 120 + i * 100, 120);
			huaGe(c, p, 1, yifuBao[i] == null ? -1 : yifuBao[i].pz, yifuBao[i] == null ? 0 : yifuBao[i].fac, 120 + i * 100, 220);
			huaGe(c, p, 2, xieziBao[i] == null ? -1 : xieziBao[i].pz, xieziBao[i] == null ? 0 : xieziBao[i].fac, 120 + i * 100, 320);
		}
	}

	public void touchUp(float x, float y) {
		if (x > 700 && y < 100) {// 返回
			MC.get().touchButton(0);
			MC.get().canvasIndex = 22;
			return;
		}
		// The float is cast to int before dividing. For example, x=350, y=250 gives column 2 and
		// row 1, the clothes slot 2; its offset 30 is inside the 80-pixel cell. The x<120 and
		// y<120 checks are needed because a value such as x=50 would otherwise truncate to column
		// 0.
		int i = (int) (x - 120) / 100, t = (int) (y - 120) / 100;
		if (x < 120 || y < 120 || i > 5 || t > 2 || (x - 120) % 100 > 80)
			return;
		Users u = MC.get().users;
		// Taps on an empty slot swap nothing and fall through to the early return, so no sound
		// plays and nothing is recalculated.
		if (t == 0 && wuqiBao[i] != null) {
			WuQi old = u.wuqi;
			u.wuqi = wuqiBao[i];
			wuqiBao[i] = old;
		} else if (t == 1 && yifuBao[i] != null) {
			Yifu old = u.yifu;
			u.yifu = yifuBao[i];
			yifuBao[i] = old;
		} else if (t == 2 && xieziBao[i] != null) {
			XieZi old = u.xiezi;
			u.xiezi = xieziBao[i];
			xieziBao[i] = old;
		} else
			return;
		MC.get().touchButton(0);
		u.reset();
	}
}
