/*
 * Hero position is the feet point in world coordinates. Each tick, upDate moves it toward the
 * joystick offset, clamps it to the walkable band and picks up items it stands on. gongji starts a
 * short attack pose, spawns the attack effect and damages enemies in front. render draws the
 * standing or attacking image, shifted by the camera offsets from MC.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//主角：摇杆移动，攻击前方的敌人，走到物品上捡起
public class Hero {
	float x = 100, y = 320;
	int jiansuV;
	boolean fx;// 朝左
	int gjT;// 攻击动作剩余时间
	SkillManager skillm = new SkillManager();
	Bitmap zhanIm = Tools.createBitmapByStream("hero/zhan");
	Bitmap gongjiIm = Tools.createBitmapByStream("hero/gongji");

	// 每关开始时满血
	public Hero() {
		MC.get().users.blood = MC.get().users.bloodMax;
	}

	public void upDate() {
		if (gjT > 0)
			gjT--;
		// The offset is measured from the joystick base center 120,380 kept by Kongzhi. A dead
		// zone of 5 pixels stops drift when the stick is released.
		float dx = MC.get().kz.x - 120, dy = MC.get().kz.y - 380;
		double d = Math.hypot(dx, dy);
		if (d > 5) {
			x += dx / d * MC.get().users.speed;
			// Vertical movement runs at half speed to mimic depth.
			y += dy / d * MC.get().users.speed / 2;
			fx = dx < 0;
		}
		x = Math.max(30, Math.min(1170, x));
		y = Math.max(250, Math.min(400, y));
		// Only items lying on the ground (state 0, z 0) within 40 px horizontally and 30 px
		// vertically are picked up.
		for (Wupin w : MC.get().wm.wupin)
			if (w != null && w.state == 0 && w.z == 0 && Math.abs(w.x - x) < 40
					&& Math.abs(w.y - y) < 30)
				w.jianqi();
	}

	public void gongji() {
		gjT = 6;
		MC.get().txm.createTX(-1, x + (fx ? -60 : 60), y - 60, 0, fx);
		for (NPC n : MC.get().npcm.npc) {
			if (n == null)
				continue;
			// The distance is measured along the facing direction. Enemies from 20 px behind to
			// 130 px ahead, within 50 px vertically, take att_base damage.
			float qian = fx ? x - n.x : n.x - x;// 到前方敌人的距离
			if (qian > -20 && qian < 130 && Math.abs(n.y - y) < 50)
				n.hurt(MC.get().users.att_base);
		}
	}

	public void render(Canvas c, Paint p) {
		Bitmap b = gjT > 0 ? gongjiIm : zhanIm;
		Tools.paintImage(c, b, x - MC.get().cx_2 - b.getWidth() / 2, y
				- MC.get().cy - b.getHeight(), 0, 0, b.getWidth(),
				b.getHeight(), b.getWidth(), b.getHeight(), p);
	}
}
