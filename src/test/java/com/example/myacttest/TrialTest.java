package com.example.myacttest;

import static org.junit.Assert.*;

import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trial on a first start: from the menu through the dialogues and skill hints to the map. */
@RunWith(RobolectricTestRunner.class)
public class TrialTest {

	@Test
	public void wholeTrialEndsOnTheMapOfANewGame() {
		Host.start();
		MC mc = MC.get();
		Host.idle(1000);
		Host.tap(400, 240);
		Host.tap(400, 285);
		LinkedHashSet<Integer> seen = new LinkedHashSet<Integer>();
		for (int i = 0; i < 400 && mc.canvasIndex != 3; i++) {
			Host.tap(719, 409);// attack, and on a dialogue the next line
			Host.tap(600, 420);// the third skill, where the hand points
			Host.tap(56, 56);// the portrait
			for (int t = 0; t < 6; t++) {
				Host.idle(50);
				seen.add(mc.canvasIndex);
			}
		}
		assertArrayEquals(new Object[] { 4, 20, -222, -223, -231, 3 }, seen.toArray());
		assertEquals(1, mc.isOne);
		assertEquals(1, mc.users.level);
		assertEquals(1, mc.lock[0]);
		assertEquals(0, mc.lock[1]);
		assertNull(mc.bb.wuqiBao[0]);
		Host.start();
		Host.idle(1000);
		Host.tap(400, 240);
		Host.tap(400, 285);
		assertEquals(3, MC.get().canvasIndex);
	}

	@Test
	public void aTapOnAnUnfinishedLineDoesNothing() {
		DuiHua dh = Host.toLevel().dh;
		MC.get().canvasIndex = -222;
		Host.idle(200);
		Host.tap(400, 400);
		assertEquals(1, dh.state);
		Host.idle(600);
		Host.tap(400, 400);
		assertEquals(2, dh.state);
	}

	@Test
	public void theIceQueenAtHalfBloodOpensTheLastDialogueOnce() {
		MC mc = Host.toLevel();
		mc.selectGuanCount = -100;
		mc.npcm.createNPC(-119, 800, 300, 0, 180);
		NPC queen = null;
		for (NPC n : mc.npcm.npc)
			if (n != null && n.type == -119)
				queen = n;
		queen.hurt(queen.bloodMax / 2 - 1);
		assertEquals(20, mc.canvasIndex);
		queen.hurt(1);
		assertEquals(-222, mc.canvasIndex);
		assertEquals(6, mc.dh.state);
		mc.canvasIndex = 20;
		mc.dh.state = 1;
		queen.hurt(1);
		assertEquals(20, mc.canvasIndex);
		assertEquals(1, mc.dh.state);
	}
}
