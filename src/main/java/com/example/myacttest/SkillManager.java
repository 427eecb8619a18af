/*
 * Applies a skill by id: it spawns the effect at the hero and damages every enemy in a box around
 * him.
 */
package com.example.myacttest;

//技能：打中主角周围的敌人，越靠后的技能(id%10)范围越大、伤害越高
public class SkillManager {

	public void createSkill(int id) {
		if (id < 0)
			return;
		Hero h = MC.get().hero;
		MC.get().txm.createTX(id, h.x, h.y - 60, 0, h.fx);
		// For example, id 13 is column 3: range 195 horizontally and 97 vertically, with damage
		// att_base*5.
		int r = 150 + id % 10 * 15;
		for (NPC n : MC.get().npcm.npc)
			if (n != null && Math.abs(n.x - h.x) < r && Math.abs(n.y - h.y) < r / 2)
				n.hurt(MC.get().users.att_base * (id % 10 + 2));
	}
}
