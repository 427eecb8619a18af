/*
 * Turns in-game touches into actions. touchDown tests the pause, avatar, gift and skill areas
 * first, then the attack button, then the joystick base; the first match wins. The knob position
 * x,y is read by Hero every tick, and touchUp recenters it.
 */
package com.example.myacttest;

//游戏中的操作：摇杆、攻击、三个技能、头像切换、暂停、礼包
public class Kongzhi {
	float x = 120, y = 380;// 摇杆位置，底座中心为120,380
	/**
	 * Cooldown drops by 40 per tick, so a fresh 360 lasts 9 ticks.
	 */
	int wuliT;// 攻击冷却，360到0
	boolean yao;

	public void upDate() {
		if (wuliT > 0)
			wuliT = Math.max(0, wuliT - 40);
	}

	public void touchDown(float tx, float ty) {
		if (tx > 700 && tx < 773 && ty > 20 && ty < 95) {// 暂停
			MC.get().touchButton(0);
			MC.get().zt.backId = 1;
			MC.get().sound.pauseMusic(2);
			MC.get().sound.pauseMusic(3);
			MC.get().sound.playMusic(0);
			MC.get().canvasIndex = 22;
		} else if (tx > 20 && tx < 92 && ty > 20 && ty < 92) {// 头像
			MC.get().ui.msX = 20;
		} else if (MC.get().selectGuanCount > -100 && tx < 139 && ty > 130
				&& ty < 271) {// 礼包
			MID.get().jifei3();
		} else if (skill(0, 720, 260, tx, ty) || skill(1, 620, 290, tx, ty)
				|| skill(2, 560, 380, tx, ty)) {
			return;// 技能按钮
		} else if (tx > 668 && tx < 770 && ty > 358 && ty < 460) {// 攻击
			if (wuliT <= 0) {
				MC.get().hero.gongji();
				wuliT = 360;
			}
		} else if (Math.hypot(tx - 120, ty - 380) < 100) {
			yao = true;
			touchMove(tx, ty);
		}
	}

	/** 技能按钮k：已设置且冷却完就放技能；点在按钮上返回true */
	boolean skill(int k, int bx, int by, float tx, float ty) {
		if (tx < bx || tx > bx + 77 || ty < by || ty > by + 80)
			return false;
		int ms = MC.get().ls.msId;
		// Skill slots are stored per character, using the character row chosen on the skill screen
		// (ls.msId). A value of -1 marks an empty slot.
		int id = MC.get().users.skill_short[ms][k];
		if (id != -1 && MC.get().users.skill_short_cd[ms][k] <= 0) {
			MC.get().playerSound(1);
			MC.get().hero.skillm.createSkill(id);
			MC.get().users.skill_short_cd[ms][k] = MC.get().users.skill_short_cdM[ms][k];
		}
		// Returns true even when the slot is empty or cooling down, so the tap is consumed and no
		// other button reacts.
		return true;
	}

	public void touchMove(float tx, float ty) {
		if (!yao)
			return;
		float dx = tx - 120, dy = ty - 380;
		double d = Math.hypot(dx, dy);
		// The knob is clamped to a 50 px radius. For example, a touch at 220,380 (distance 100)
		// becomes offset 50,0.
		if (d > 50) {
			dx *= 50 / d;
			dy *= 50 / d;
		}
		x = 120 + dx;
		y = 380 + dy;
	}

	public void touchUp(float tx, float ty) {
		yao = false;
		x = 120;
		y = 380;
	}
}
