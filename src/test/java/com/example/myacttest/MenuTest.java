package com.example.myacttest;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.cmgame.billing.api.GameInterface;

import android.view.MotionEvent;

/** The screens outside the game: logo, menu, settings, level map, role menu, shop, saves. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@After
	public void unpaid() {
		GameInterface.setPaid(false);
	}

	@Test
	public void logoThenMenuWithMusic() {
		Host.start();
		MC mc = MC.get();
		Host.tap(400, 240);// ignored while the logo slides in
		assertEquals(0, mc.canvasIndex);
		Host.idle(1000);
		assertTrue(mc.sound.menuMusic.isPlaying());
		int alpha = mc.logo.alpha;
		Host.idle(100);
		assertNotEquals(alpha, mc.logo.alpha);// the tip pulses
		Host.draw();
		Host.tap(400, 240);
		assertEquals(1, mc.canvasIndex);
		Host.draw();
	}

	@Test
	public void settingsFlipEachSwitch() {
		Host.start();
		MC mc = MC.get();
		Host.idle(1000);
		Host.tap(400, 240);
		Host.tap(400, 385);
		assertEquals(2, mc.canvasIndex);
		Host.tap(320, 150);
		Host.idle(100);
		assertFalse(mc.isMusic);
		assertFalse(mc.sound.menuMusic.isPlaying());
		Host.tap(320, 150);
		Host.idle(100);
		assertTrue(mc.sound.menuMusic.isPlaying());
		Host.tap(320, 240);
		Host.tap(320, 330);
		Host.tap(320, 420);
		Host.idle(100);
		assertFalse(mc.isSound || mc.isSmallMap || mc.isJuchi);
		Host.draw();
		Host.tap(735, 55);
		assertEquals(1, mc.canvasIndex);
	}

	@Test
	public void levelMapDragSelectAndConfirm() {
		MC mc = Host.toMap();
		assertEquals(3, mc.canvasIndex);
		mc.jiesuoNext();
		assertEquals(1, mc.newGuanCount);
		assertEquals(1, mc.lock[1]);
		Host.tap(235, 350);// level 1, now open
		assertEquals(1, mc.sm.selectGuanCount);
		Host.tap(90, 300);// level 2, closed
		assertEquals(1, mc.sm.selectGuanCount);
		Host.touch(MotionEvent.ACTION_DOWN, 600, 200);
		Host.touch(MotionEvent.ACTION_MOVE, 900, 400);
		Host.idle(300);
		Host.touch(MotionEvent.ACTION_UP, 900, 400);
		assertEquals(0, mc.sm.mx, 0);
		assertEquals(0, mc.sm.my, 0);
		Host.touch(MotionEvent.ACTION_DOWN, 600, 200);
		Host.touch(MotionEvent.ACTION_MOVE, 0, 0);
		Host.idle(300);
		Host.touch(MotionEvent.ACTION_UP, 0, 0);
		assertEquals(-224, mc.sm.mx, 0);
		assertEquals(-176, mc.sm.my, 0);
		Host.touch(MotionEvent.ACTION_DOWN, 400, 200);
		Host.touch(MotionEvent.ACTION_MOVE, 410, 205);
		Host.touch(MotionEvent.ACTION_MOVE, 420, 210);
		Host.idle(300);// the finger held still: the map moved with it, once
		assertEquals(-204, mc.sm.mx, 0);
		assertEquals(-166, mc.sm.my, 0);
		Host.touch(MotionEvent.ACTION_UP, 420, 210);
		Host.tap(50, 130);
		assertTrue(mc.sm.jjt > 0);// the arena tip
		Host.draw();
		Host.tap(700, 450);
		Host.idle(300);
		assertEquals(5, mc.canvasIndex);
		assertEquals(1, mc.selectGuanCount);
	}

	@Test
	public void roleMenuAttributesAndBack() {
		MC mc = Host.toMap();
		Host.tap(750, 40);
		Host.idle(300);
		assertEquals(22, mc.canvasIndex);
		assertEquals(0, mc.zt.backId);
		Host.idle(500);
		Host.draw();
		Host.tap(100, 140);
		Host.idle(300);
		assertEquals(33, mc.canvasIndex);
		Host.idle(500);
		Host.draw();
		Host.tap(750, 50);
		assertEquals(22, mc.canvasIndex);
		Host.idle(500);
		Host.tap(745, 55);
		Host.idle(300);
		assertEquals(3, mc.canvasIndex);
	}

	@Test
	public void shopUnpaidChangesNothingPaidGivesThePack() {
		MC mc = Host.toMap();
		Host.tap(40, 40);
		Host.idle(100);
		assertEquals(34, mc.canvasIndex);
		Host.draw();
		Host.tap(680, 60);
		assertEquals(3, mc.canvasIndex);
		Host.tap(40, 40);
		Host.idle(100);
		int att = mc.users.att_base;
		Host.tap(500, 165);
		assertEquals(34, mc.canvasIndex);
		assertEquals(0, mc.users.shizhuang);
		assertEquals(att, mc.users.att_base);
		GameInterface.setPaid(true);
		Host.tap(500, 165);
		assertEquals(3, mc.canvasIndex);
		assertEquals(1, mc.users.shizhuang);
		assertEquals(att + 400, mc.users.att_base);
		assertEquals(1, mc.users.allSkill[2][9]);
		assertEquals(0, mc.gmcg.state);
		Host.idle(200);
		assertTrue(mc.gmcg.vy > 0);
	}

	@Test
	public void afterAGameLoading2ReleasesSavesAndOffersThePack() {
		MC mc = Host.toLevel();
		mc.users.gold = 77;
		mc.changeCanvas(2);
		Host.idle(5100);
		assertNull(mc.hero);
		assertNull(mc.npcm);
		assertNotNull(mc.sm);
		assertEquals(-3, mc.canvasIndex);
		Host.draw();
		Host.start();
		assertEquals(77, MC.get().users.gold);
	}

	@Test
	public void savesSurviveARestart() {
		MC mc = Host.toMap();
		mc.users.level = 5;
		mc.users.skill_short[1][2] = 13;
		mc.bb.yifuBao[3] = new zhuangbei.Yifu(4, 2);
		mc.jiesuoNext();
		mc.pingfen[0] = 2;
		mc.saveAll();
		mc.saveGuan();
		Host.start();
		mc = MC.get();
		assertEquals(5, mc.users.level);
		assertEquals(13, mc.users.skill_short[1][2]);
		assertEquals(4, mc.bb.yifuBao[3].lv);
		assertEquals(2, mc.bb.yifuBao[3].pz);
		assertEquals(1, mc.lock[1]);
		assertEquals(0, mc.lock[2]);
		assertEquals(2, mc.pingfen[0]);
		assertEquals(1, mc.isOne);
	}
}
