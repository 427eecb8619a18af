/*
 * Draws the skill grid and lets the player fill the three skill-bar slots. Tapping an avatar or a
 * learned skill sets msId and selectId. Tapping a bar slot then stores selectId into
 * Users.skill_short for that row, along with its maximum cooldown. Kongzhi later reads these slots
 * when skill buttons are pressed.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 技能界面：三个人物各一行十个技能(id = 行*10+列)。选一个已学会的技能，再点该行的三个技能栏之一放进去
 */
public class LearnSkill {
	Bitmap[][] skill_icon = new Bitmap[3][10];
	int[][] skill_id = new int[3][10];
	int msId;// 正在用的人物(行)
	int selectId = -1;// 选中的技能
	Bitmap bgIm = Tools.createBitmapByJpg("logo/bg1");
	Bitmap backIm = Tools.createBitmapByStream("setgame/back");
	Bitmap kongIm = Tools.createBitmapByStream("ui/jinengdi2");
	Bitmap kuangIm = Tools.createBitmapByStream("ui/jinengdi1");
	Bitmap[] msIm = new Bitmap[3];

	public LearnSkill() {
		for (int i = 0; i < 3; i++) {
			msIm[i] = Tools.createBitmapByStream("ui/ms" + (i + 1));
			for (int j = 0; j < 10; j++) {
				// An id encodes row and column, so render can recover the icon with id/10 and
				// id%10.
				skill_id[i][j] = i * 10 + j;
				skill_icon[i][j] = Tools.createBitmapByStream("skill/" + skill_id[i][j]);
			}
		}
	}

	public void render(Canvas c, Paint p) {
		Tools.paintImage(c, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, p);
		Tools.paintImage(c, backIm, 710, 20, 0, 0, 71, 71, 71, 71, p);
		for (int i = 0; i < 3; i++) {
			if (i == msId) {
				p.setColor(0xffffd700);
				c.drawRect(14, 96 + i * 90, 98, 180 + i * 90, p);
				p.reset();
			}
			Tools.paintImage(c, msIm[i], 20, 102 + i * 90, 0, 0, 72, 72, 72, 72, p);
			for (int j = 0; j < 10; j++) {
				float x = 110 + j * 58, y = 105 + i * 90;
				if (skill_id[i][j] == selectId) {
					p.setColor(0xffffd700);
					c.drawRect(x - 4, y - 4, x + 56, y + 62, p);
					p.reset();
				}
				// Icons are scaled from 77x80 down to 52x58 to fit the 58-pixel column step.
				Tools.paintImage(c, skill_icon[i][j], x, y, 0, 0, 77, 80, 52, 58, p);
				if (MC.get().users.allSkill[i][j] == 0) {// 没学会的变暗
					p.setColor(0xb0000000);
					c.drawRect(x, y, x + 52, y + 58, p);
					p.reset();
				}
			}
		}
		p.setColor(0xffffffff);
		p.setTextSize(25);
		c.drawText("技能栏", 320, 425, p);
		p.reset();
		for (int k = 0; k < 3; k++) {
			int id = MC.get().users.skill_short[msId][k];
			Bitmap b = id == -1 ? kongIm : skill_icon[id / 10][id % 10];
			Tools.paintImage(c, b, 420 + k * 100, 385, 0, 0, 77, 80, 77, 80, p);
			Tools.paintImage(c, kuangIm, 411 + k * 100, 378, 0, 0, 95, 95, 95, 95, p);
		}
	}

	public void touchUp(float x, float y) {
		if (x > 700 && y < 100) {// 返回
			MC.get().touchButton(0);
			MC.get().canvasIndex = 22;
			return;
		}
		for (int i = 0; i < 3; i++) {
			if (x > 20 && x < 92 && y > 102 + i * 90 && y < 174 + i * 90)
				msId = i;
			// Only learned skills (allSkill 1) can be selected. Selecting one also switches msId
			// to its row.
			for (int j = 0; j < 10; j++)
				if (x > 110 + j * 58 && x < 162 + j * 58 && y > 105 + i * 90
						&& y < 163 + i * 90 && MC.get().users.allSkill[i][j] == 1) {
					selectId = skill_id[i][j];
					msId = i;
				}
		}
		// A slot accepts the selection only if it belongs to the current row. Choosing another
		// avatar after selecting blocks the assignment.
		for (int k = 0; k < 3; k++)
			if (x > 420 + k * 100 && x < 497 + k * 100 && y > 385
					&& selectId >= 0 && selectId / 10 == msId
					&& MC.get().users.allSkill[msId][selectId % 10] == 1) {
				MC.get().users.skill_short[msId][k] = selectId;
				// The maximum cooldown grows with the column. Column 3 gives 60+30=90 ticks. The
				// current cooldown is set to 0, so the skill is ready at once.
				MC.get().users.skill_short_cdM[msId][k] = 60 + selectId % 10 * 10;
				MC.get().users.skill_short_cd[msId][k] = 0;
			}
	}
}
