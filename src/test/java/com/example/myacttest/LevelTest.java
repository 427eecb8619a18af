package com.example.myacttest;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.cmgame.billing.api.GameInterface;

import android.view.MotionEvent;

/** Playing a level: loading, the hero and its controls, enemies, waves, drops, skills, settlement, death, pause. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

	@After
	public void unpaid() {
		GameInterface.setPaid(false);
	}

	/** Kills every enemy on the field; they die on the next tick. */
	static void killAll(MC mc) {
		for (NPC n : mc.npcm.npc)
			if (n != null)
				n.hurt(n.blood);
	}

	@Test
	public void levelLoadsAndShowsTheHud() {
		MC mc = Host.toMap();
		Host.tap(700, 450);
		Host.idle(2000);
		assertEquals(5, mc.canvasIndex);
		assertTrue(mc.l1.tick > 0);
		Host.draw();
		Host.idle(3300);
		assertEquals(20, mc.canvasIndex);
		assertEquals(0, mc.selectGuanCount);
		assertTrue(mc.sound.music[2].isPlaying());
		assertEquals(mc.users.bloodMax, mc.users.blood);
		assertEquals(1, mc.npcm.shua);
		Host.draw();
	}

	@Test
	public void joystickMovesAttackStrikesEnemiesStrikeBack() {
		MC mc = Host.toLevel();
		float x = mc.hero.x;
		Host.touch(MotionEvent.ACTION_DOWN, 120, 380);
		Host.touch(MotionEvent.ACTION_MOVE, 220, 380);
		assertEquals(170, mc.kz.x, 0);// kept within the base
		Host.idle(200);
		assertTrue(mc.hero.x > x);
		Host.touch(MotionEvent.ACTION_UP, 220, 380);
		assertEquals(120, mc.kz.x, 0);
		NPC n = mc.npcm.npc[0];
		n.x = mc.hero.x + 80;
		n.y = mc.hero.y;
		int blood = n.blood;
		Host.tap(719, 409);
		assertEquals(blood - mc.users.att_base, n.blood);
		assertEquals(360, mc.kz.wuliT);
		Host.tap(719, 409);// cooling down
		assertEquals(blood - mc.users.att_base, n.blood);
		mc.users.def = 100000;// a blow takes at least 1
		int hp = mc.users.blood;
		Host.idle(2000);
		assertTrue(mc.users.blood < hp);
		assertTrue(hp - mc.users.blood < 5);
		Host.draw();
	}

	@Test
	public void wavesExitAndBossSection() {
		MC mc = Host.toLevel();
		Host.idle(500);
		assertEquals(1, mc.npcm.shua);// waits while enemies stand
		killAll(mc);
		Host.idle(150);
		assertEquals(3, mc.npcm.shua);
		killAll(mc);
		Host.idle(100);
		assertEquals(4, mc.npcm.shua);
		Host.draw();// the exit mark on the small map
		mc.hero.x = 1150;
		mc.hero.y = 300;
		Host.idle(200);
		assertEquals(2, mc.npcm.smallCount);
		assertEquals(20, mc.canvasIndex);
		assertTrue(mc.hero.x < 400);
		assertTrue(mc.sound.music[3].isPlaying());
		assertFalse(mc.sound.music[2].isPlaying());
		assertEquals(3, mc.npcm.shua);
		assertEquals(5, mc.shuaguai.panduan());// the boss and four escorts
	}

	@Test
	public void killsGiveExpAndLevelUp() {
		MC mc = Host.toLevel();
		mc.users.exp = mc.users.expMax - 1;
		killAll(mc);
		Host.idle(100);
		assertEquals(2, mc.users.level);
		assertTrue(mc.isnewSkill);
		assertEquals(1, mc.users.allSkill[0][1]);
		assertEquals(-100, mc.txm.type[0]);
		assertTrue(mc.sound.effect[1].isPlaying());
		assertEquals(mc.users.bloodMax, mc.users.blood);
	}

	@Test
	public void dropsArePickedUpOnlyOnceLandedAndNotIntoAFullBag() {
		MC mc = Host.toLevel();
		mc.npcm.createNPC(-101, 600, 300, 0, 3);// a boss always drops all five
		for (NPC n : mc.npcm.npc)
			if (n != null && n.type == -101)
				n.hurt(n.blood);
		mc.hero.x = 600;
		mc.hero.y = 300;
		mc.kz.x = 120;
		int gold = mc.users.gold, stones = mc.users.qianghua;
		Host.idle(100);
		assertNotNull(mc.wm.wupin[0]);
		assertEquals(0, mc.wm.wupin[0].state);// still in the air
		for (int i = 0; i < 6; i++)
			mc.bb.xieziBao[i] = new zhuangbei.XieZi(1, 0);
		Host.idle(1500);
		assertNotNull(mc.bb.wuqiBao[0]);
		assertNotNull(mc.bb.yifuBao[0]);
		assertEquals(gold + 100, mc.users.gold);
		assertEquals(stones + 1, mc.users.qianghua);
		assertTrue(mc.isnewZB);
		Zhuangbei3 shoes = null;
		for (Wupin w : mc.wm.wupin)
			if (w instanceof Zhuangbei3)
				shoes = (Zhuangbei3) w;
		assertNotNull(shoes);// the full bag leaves it lying
		Host.draw();
	}

	@Test
	public void setSkillSlotCastsAndCoolsDown() {
		MC mc = Host.toLevel();
		int ms = mc.ls.msId;
		mc.users.skill_short[ms][0] = ms * 10 + 3;
		mc.users.skill_short_cdM[ms][0] = 60;
		NPC n = mc.npcm.npc[0];
		n.x = mc.hero.x + 100;
		n.y = mc.hero.y;
		int blood = n.blood;
		Host.tap(650, 330);// slot 1 is unset
		assertEquals(blood, n.blood);
		Host.tap(750, 300);
		assertEquals(blood - mc.users.att_base * 5, n.blood);
		assertEquals(60, mc.users.skill_short_cd[ms][0]);
		Host.tap(750, 300);
		assertEquals(blood - mc.users.att_base * 5, n.blood);
		Host.draw();
		Host.idle(3100);
		assertEquals(0, mc.users.skill_short_cd[ms][0]);
	}

	@Test
	public void settlementKeepsTheBetterGradeAndOpensTheNextLevel() {
		MC mc = Host.toLevel();
		mc.pingfen[0] = 0;
		killAll(mc);
		Host.idle(150);
		killAll(mc);
		Host.idle(100);
		mc.hero.x = 1150;
		mc.hero.y = 300;
		Host.idle(200);
		killAll(mc);
		Host.idle(7200);
		assertEquals(21, mc.canvasIndex);
		assertTrue(mc.sound.music[4].isPlaying());
		mc.miao = 100;
		assertEquals(2, mc.js.getPingfen());
		Host.draw();
		Host.tap(400, 240);
		assertEquals(0, mc.pingfen[0]);
		assertEquals(1, mc.newGuanCount);
		assertEquals(6, mc.canvasIndex);
		Host.idle(5100);
		assertEquals(-3, mc.canvasIndex);
		Host.tap(680, 60);
		assertEquals(3, mc.canvasIndex);
		assertEquals(1, mc.sm.selectGuanCount);
		assertEquals(1, mc.lock[1]);
	}

	@Test
	public void gradeRule() {
		MC mc = Host.toLevel();
		int[] miao = { 0, 59, 60, 89, 90, 119, 120, 179, 180 };
		int[] grade = { 0, 0, 1, 1, 2, 2, 3, 3, 4 };
		for (int i = 0; i < miao.length; i++) {
			mc.miao = miao[i];
			assertEquals(grade[i], mc.js.getPingfen());
		}
	}

	@Test
	public void deathReviveOnlyWhenPaidGiveUpToTheMap() {
		MC mc = Host.toLevel();
		mc.users.blood = 0;
		Host.idle(400);
		assertEquals(23, mc.canvasIndex);
		Host.draw();
		Host.tap(400, 275);
		assertEquals(23, mc.canvasIndex);
		assertEquals(0, mc.users.blood);
		GameInterface.setPaid(true);
		Host.tap(400, 275);
		assertEquals(20, mc.canvasIndex);
		assertEquals(mc.users.bloodMax, mc.users.blood);
		mc.users.blood = 0;
		Host.idle(400);
		Host.tap(550, 170);
		assertEquals(6, mc.canvasIndex);
		Host.idle(5100);
		assertNull(mc.hero);
	}

	@Test
	public void pauseOpensTheRoleMenuAndResumes() {
		MC mc = Host.toLevel();
		Host.tap(735, 55);
		assertEquals(22, mc.canvasIndex);
		assertEquals(1, mc.zt.backId);
		assertTrue(mc.sound.menuMusic.isPlaying());
		assertFalse(mc.sound.music[2].isPlaying());
		Host.idle(500);
		Host.draw();
		Host.tap(745, 55);
		Host.idle(200);
		assertEquals(20, mc.canvasIndex);
		assertTrue(mc.sound.music[2].isPlaying());
		Host.tap(735, 55);
		Host.idle(500);
		Host.tap(100, 380);// back to the map
		Host.idle(200);
		assertEquals(6, mc.canvasIndex);
	}

	@Test
	public void createNPCFillsOnlyFreeSlots() {
		MC mc = Host.toLevel();
		for (int i = 0; i < 25; i++)
			mc.npcm.createNPC(0, 500, 300, 0, 3);
		assertEquals(20, mc.shuaguai.panduan());
		NPC first = mc.npcm.npc[0];
		mc.npcm.npc[7] = null;
		mc.npcm.createNPC(-102, 500, 300, 0, 3);
		assertSame(first, mc.npcm.npc[0]);
		assertEquals(-102, mc.npcm.npc[7].type);
	}
}
