/*
 * An enemy whose stats scale with level, with bosses (negative type) getting more health and
 * attack. upDate is called each tick by NPCManager, which removes the enemy and calls siwang once
 * blood reaches 0. Damage comes in through hurt from Hero and SkillManager.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

//敌人：走向主角，够得着就攻击；type为负是boss
public class NPC {
	int type, level, blood, bloodMax, att, gjT;
	float x, y;
	boolean half;// 试玩boss半血对话已出现

	public NPC(int type, float x, float y, int level) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.level = level;
		// For example, level 2 gives a normal enemy 220 blood and 26 attack, and a boss 1760 blood
		// and 52 attack.
		bloodMax = (100 + level * 60) * (type < 0 ? 8 : 1);
		blood = bloodMax;
		att = (10 + level * 8) * (type < 0 ? 2 : 1);
	}

	public void upDate() {
		float dx = MC.get().hero.x - x, dy = MC.get().hero.y - y;
		// The enemy chases until within 70 px horizontally and 20 px vertically. The smaller 60
		// and 10 thresholds keep it from jittering around the target.
		if (Math.abs(dx) > 70 || Math.abs(dy) > 20) {
			if (Math.abs(dx) > 60)
				x += Math.signum(dx) * (type < 0 ? 3 : 4);
			if (Math.abs(dy) > 10)
				y += Math.signum(dy) * 2;
		} else if (++gjT >= 30) {// 攻击
			gjT = 0;
			MC.get().users.blood -= Math.max(1, att - MC.get().users.def);
		}
	}

	public void hurt(int d) {
		blood -= d;
		// Only the trial boss in the trial level triggers the mid-fight dialog, and the half flag
		// makes it happen once.
		if (type == -119 && MC.get().selectGuanCount == -100 && !half
				&& blood <= bloodMax / 2) {
			half = true;
			MC.get().canvasIndex = -222;
			MC.get().dh.setWenzi(MC.get().dh.says[5]);
			MC.get().dh.state = 6;
		}
	}

	/** 死亡：给经验，掉落物品(boss必掉) */
	public void siwang() {
		// For example, level 2 gives 50 experience, or 250 for a boss.
		MC.get().users.addEXP((30 + level * 10) * (type < 0 ? 5 : 1));
		for (int t = 0; t < 5; t++)
			MC.get().wm.getDiaoluo(t, x, y, 0, 0, level, type < 0 ? -1 : 100);
	}

	public void render(Canvas c, Paint p) {
		Bitmap b = type < 0 ? MC.get().npcm.bossIm : MC.get().npcm.npcIm;
		float left = x - MC.get().cx_2 - b.getWidth() / 2, top = y - MC.get().cy - b.getHeight();
		Tools.paintImage(c, b, left, top, 0, 0, b.getWidth(), b.getHeight(), b.getWidth(), b.getHeight(), p);
		p.setColor(0xff400000);
		c.drawRect(left, top - 10, left + b.getWidth(), top - 4, p);
		p.setColor(0xffff2020);
		// The bar width uses integer math: a 60 px image at 110/220 blood fills 30 px. Negative
		// blood is drawn as empty.
		c.drawRect(left, top - 10, left + b.getWidth() * Math.max(0, blood) / bloodMax, top - 4, p);
		p.reset();
	}
}
