package com.example.myacttest;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zhuangbei.WuQi;

/** The skill screen (31) and the bag screen (32), opened from the role menu. */
@RunWith(RobolectricTestRunner.class)
public class SkillBagTest {

	static MC roleMenuButton(int i) {
		MC mc = Host.toMap();
		Host.tap(750, 40);
		Host.idle(800);
		Host.tap(100, 140 + i * 80);
		Host.idle(200);
		return mc;
	}

	@Test
	public void learnedSkillGoesIntoASlotCastsInGameAndIsSaved() {
		MC mc = roleMenuButton(1);
		assertEquals(31, mc.canvasIndex);
		Host.tap(420, 130);// row 0 column 5, not learned at level 1
		assertEquals(-1, mc.ls.selectId);
		Host.tap(450, 420);
		assertEquals(-1, mc.users.skill_short[0][0]);
		Host.tap(130, 220);// row 1 column 0
		assertEquals(10, mc.ls.selectId);
		assertEquals(1, mc.ls.msId);
		Host.tap(450, 420);
		assertEquals(10, mc.users.skill_short[1][0]);
		assertTrue(mc.users.skill_short_cdM[1][0] > 0);
		Host.draw();
		Host.tap(750, 50);
		assertEquals(22, mc.canvasIndex);
		Host.idle(800);
		Host.tap(745, 55);
		Host.idle(200);
		Host.tap(700, 450);
		Host.idle(5300);
		Host.draw();
		Host.tap(750, 300);
		assertEquals(mc.users.skill_short_cdM[1][0], mc.users.skill_short_cd[1][0]);
		mc.saveAll();
		Host.start();
		assertEquals(10, MC.get().users.skill_short[1][0]);
	}

	@Test
	public void wearingSwapsTheGearAndItsSkillIsLearnedOnlyWhileWorn() {
		MC mc = Host.toMap();
		mc.bb.wuqiBao[0] = new WuQi(5, 2);
		int skill = mc.bb.wuqiBao[0].skill1, att = mc.users.att_base;
		assertEquals(0, mc.users.allSkill[skill / 10][skill % 10]);
		Host.tap(750, 40);
		Host.idle(800);
		Host.tap(100, 300);
		Host.idle(200);
		assertEquals(32, mc.canvasIndex);
		Host.tap(160, 160);
		assertEquals(5, mc.users.wuqi.lv);
		assertEquals(1, mc.bb.wuqiBao[0].lv);
		assertEquals(att - 9 + 28, mc.users.att_base);
		assertEquals(1, mc.users.allSkill[skill / 10][skill % 10]);
		Host.draw();
		mc.saveAll();
		Host.start();
		mc = MC.get();
		assertEquals(5, mc.users.wuqi.lv);
		assertEquals(1, mc.users.allSkill[skill / 10][skill % 10]);
		mc.canvasIndex = 32;
		Host.tap(160, 160);
		assertEquals(1, mc.users.wuqi.lv);
		assertEquals(0, mc.users.allSkill[skill / 10][skill % 10]);
		Host.tap(160, 260);// an empty slot
		assertEquals(1, mc.users.yifu.lv);
		Host.tap(750, 50);
		assertEquals(22, mc.canvasIndex);
	}
}
