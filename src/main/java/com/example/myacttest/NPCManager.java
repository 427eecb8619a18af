/*
 * Holds enemies in fixed slots, updates them each tick and removes the dead ones.
 */
package com.example.myacttest;

import android.graphics.Bitmap;

import cx.tools.Tools;

//敌人：20个位置，空位为null；shua是刷怪状态，smallCount是第几段(1普通，2boss)
public class NPCManager {
	NPC[] npc = new NPC[20];
	int shua;
	int smallCount = 1;
	Bitmap npcIm, bossIm;

	/**
	 * The gid argument is not used; the same two images load every time.
	 */
	public void loadNPCIm(int gid) {
		npcIm = Tools.createBitmapByStream("npc/npc");
		bossIm = Tools.createBitmapByStream("npc/boss");
	}

	public void createNPC(int type, float x, float y, float z, int level) {
		// The enemy goes into the first free slot; if all 20 are taken it is not created, and z is
		// ignored.
		for (int i = 0; i < npc.length; i++)
			if (npc[i] == null) {
				npc[i] = new NPC(type, x, y, level);
				return;
			}
	}

	public void upDate() {
		for (int i = 0; i < npc.length; i++)
			if (npc[i] != null) {
				npc[i].upDate();
				if (npc[i].blood <= 0) {
					// siwang runs before the slot is cleared, so rewards use the enemy's last
					// position and level.
					npc[i].siwang();
					npc[i] = null;
				}
			}
	}
}
