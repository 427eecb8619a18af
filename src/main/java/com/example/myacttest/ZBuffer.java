/*
 * Draws the hero, enemies and items in order of their y, so lower figures overlap higher ones.
 */
package com.example.myacttest;

import java.util.ArrayList;
import java.util.Collections;

import android.graphics.Canvas;
import android.graphics.Paint;

//按y从远到近画主角、敌人和物品
public class ZBuffer {

	public void render(Canvas c, Paint p) {
		ArrayList<float[]> l = new ArrayList<float[]>();// {y, -1主角 / 0..19敌人 / 20..39物品}
		l.add(new float[] { MC.get().hero.y, -1 });
		for (int i = 0; i < 20; i++) {
			if (MC.get().npcm.npc[i] != null)
				l.add(new float[] { MC.get().npcm.npc[i].y, i });
			if (MC.get().wm.wupin[i] != null)
				l.add(new float[] { MC.get().wm.wupin[i].y, 20 + i });
		}
		// Ascending y draws farther figures first. The sort is stable, so on equal y the hero,
		// added first, goes underneath.
		Collections.sort(l, (a, b) -> Float.compare(a[0], b[0]));
		for (float[] e : l) {
			// The code picks the draw call: negative for the hero, 0..19 for an enemy slot, and 20
			// and above for an item slot offset by 20.
			int k = (int) e[1];
			if (k < 0)
				MC.get().hero.render(c, p);
			else if (k < 20)
				MC.get().npcm.npc[k].render(c, p);
			else
				MC.get().wm.render(c, p, k - 20);
		}
	}
}
