/*
 * Spawns enemy waves through MC.get().npcm.createNPC and moves a stage through its phases by
 * stepping the shared counter MC.get().npcm.shua. shua is meant to be called over and over; each
 * call acts on the current phase and may advance it. Some phases spawn a wave with mShua. Others
 * wait until panduan reports that every npc slot is empty. MC.get().selectGuanCount picks the
 * script: -100 runs a fixed six-phase sequence, while 0 to 22 runs a five-phase one. The final
 * phase of that second script sets MC.get().canvasIndex to 21 or -21. Its timing comes from
 * isJiesuan or from a position test on MC.get().hero.
 */
package com.example.myacttest;

import cx.tools.Tools;

public class ShuaGuai {
	
	/**
	 * Call counter for isJiesuan. It persists between calls and is only reset when isJiesuan
	 * returns true.
	 */
	int k = 0;
	/**
	 * Call counter for the -100 script in shua. It is set to 50 after the one-time screen change
	 * so that change cannot fire again, and reset to 0 when a phase ends.
	 */
	int q = 0;
	
	/**
	 * Returns true once every 141 calls. k rises by one per call, and at the 141st call 141 > 140
	 * holds, so k drops back to 0 and the count starts again.
	 */
	public boolean isJiesuan(){
		boolean b = false;
		k += 1;
		int counter = 0;
		for(int i = 0; i < MC.get().wm.wupin.length; i++){
			if(MC.get().wm.wupin[counter] != null){
				counter += 1;
			}
		}
		if(counter == 0){
			// Both branches apply the same k > 140 test, so the result depends only on k.
			if(k > 140){
				b = true;
				k = 0;
			}
		}else{
			if(k > 140){
				b = true;
				k = 0;
			}
		}
		return b;
	}
	
	/**
	 * Spawns one batch of NPCs chosen by action: -111, -100, 6 or 7. Any other value spawns
	 * nothing. For 6 and 7 the batch also depends on MC.get().selectGuanCount.
	 */
	public void mShua(int action){
		switch (action) {
		// A single spawn of kind -119 with a fixed first coordinate of 800. The -100 script in
		// shua uses it as its last wave.
		case -111:
			MC.get().npcm.createNPC(-119, 800, Tools.getRandom(280, 330), 0, 180);
			break;
		// Seven spawns, each with coordinates drawn from Tools.getRandom(250, 1000) and a
		// 280-to-370 or 280-to-380 range. Only the kind and the last argument differ between them.
		case -100:
			MC.get().npcm.createNPC(0, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 73);
			MC.get().npcm.createNPC(2, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 74);
			MC.get().npcm.createNPC(3, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 74);
			MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 74);
			MC.get().npcm.createNPC(2, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 68);
			MC.get().npcm.createNPC(3, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 86);
			MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 74);
			break;
		// Band spawns keyed on selectGuanCount, with 3 + selectGuanCount as the last argument. The
		// bands are 0 to 5 (four spawns), 6 to 11, 12 to 17, 18 to 19 and 20 to 22. A negative
		// count, or one of 23 or above, spawns nothing.
		case 6:
			if(MC.get().selectGuanCount >= 0){
			  if(MC.get().selectGuanCount < 6){
				  MC.get().npcm.createNPC(0, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 3+MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(2, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3  + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(3, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3  + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3  + MC.get().selectGuanCount);
			  }else if(MC.get().selectGuanCount < 12){
					  // The first count of each band gets a second set of five. For example, count
					  // 6 creates ten NPCs, while counts 7 to 11 create five.
					  if(MC.get().selectGuanCount == 6){
						MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
						MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
						MC.get().npcm.createNPC(5, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
						MC.get().npcm.createNPC(6, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
						MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					}
					  MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(5, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(6, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
			  }else if(MC.get().selectGuanCount < 18){
				  // At count 12 this extra set is added before the five shared by counts 12 to 17,
				  // giving ten spawns.
				  if(MC.get().selectGuanCount == 12){
					  MC.get().npcm.createNPC(11, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(6, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(10, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  }
				  MC.get().npcm.createNPC(6, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(6, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(10, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(11, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
			  }else if(MC.get().selectGuanCount < 20){
				  // At count 18 five extra spawns precede the seven shared by 18 and 19, giving
				  // twelve.
				  if(MC.get().selectGuanCount == 18){
					  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(10, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(11, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
					  MC.get().npcm.createNPC(12, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  }
				  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(10, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(11, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(11, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(12, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(12, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
			  }else if(MC.get().selectGuanCount < 23){
				  // Counts 20 to 22 get only three spawns and no extra set.
				  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(10, Tools.getRandom(250, 1000), Tools.getRandom(280, 380), 0, 3 + MC.get().selectGuanCount);
			  }
		}
	    break;
		// First one or two special spawns keyed by the exact count, with 5 + count as the last
		// argument. Then a smaller band wave with 2 + count as the last argument. For example,
		// count 8 creates kind -108 with last argument 13, then four band spawns with last
		// argument 10.
		case 7:
			switch (MC.get().selectGuanCount) {
			// Counts 22 and 21 use fixed coordinates (600, 250) and (600, 280). Every other count
			// uses 800 and a random value from 280 to 330.
			case 22:
				MC.get().npcm.createNPC(-123, 600, 250, 0, 5 + MC.get().selectGuanCount);
				break;
			case 21:
				MC.get().npcm.createNPC(-122, 600, 280, 0, 5 + MC.get().selectGuanCount);
				break;
			case 20:
				MC.get().npcm.createNPC(-121, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 19:
				MC.get().npcm.createNPC(-120, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 18:
				MC.get().npcm.createNPC(-119, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 17:
				MC.get().npcm.createNPC(-118, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);				
				break;
			case 16:
				MC.get().npcm.createNPC(-117, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				
				break;
			case 15:
				MC.get().npcm.createNPC(-116, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				
				break;
			case 14:
				MC.get().npcm.createNPC(-115, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				
				break;
			// Counts 13 and 5 are the only ones that spawn two special kinds.
			case 13:
				MC.get().npcm.createNPC(-113, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				MC.get().npcm.createNPC(-114, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 12:
				MC.get().npcm.createNPC(-112, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 11:
				MC.get().npcm.createNPC(-111, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				
				break;
			case 10:
				MC.get().npcm.createNPC(-110, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				
				break;
			case 9:
				MC.get().npcm.createNPC(-109, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				
				break;
			case 8:
				MC.get().npcm.createNPC(-108, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				
				break;
			case 7:
				MC.get().npcm.createNPC(-107, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 6:
				MC.get().npcm.createNPC(-106, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				
				break;
			case 5:
				MC.get().npcm.createNPC(-104, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				MC.get().npcm.createNPC(-105, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 4:
				MC.get().npcm.createNPC(-103, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 3:
				MC.get().npcm.createNPC(-102, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 2:
				MC.get().npcm.createNPC(-101, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 1:
				MC.get().npcm.createNPC(-1, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;
			case 0:
				MC.get().npcm.createNPC(1, 800, Tools.getRandom(280, 330), 0, 5 + MC.get().selectGuanCount);
				break;

			}
			// The same count bands as action 6, but each band makes four spawns, or two for counts
			// 20 to 22, and no extra set is added.
			if(MC.get().selectGuanCount >= 0){
			  if(MC.get().selectGuanCount < 6){
				  // This first spawn draws its first coordinate from 500 to 1000 rather than 250
				  // to 1000.
				  MC.get().npcm.createNPC(0, Tools.getRandom(500, 1000), Tools.getRandom(280, 370), 0, 2+MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(2, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 2  + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(3, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 2  + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 2  + MC.get().selectGuanCount);
			  }else if(MC.get().selectGuanCount < 12){
				  MC.get().npcm.createNPC(4, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(5, Tools.getRandom(300, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(6, Tools.getRandom(300, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(9, Tools.getRandom(200, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
			  }else if(MC.get().selectGuanCount < 18){
				  MC.get().npcm.createNPC(6, Tools.getRandom(300, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(9, Tools.getRandom(300, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(10, Tools.getRandom(200, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(11, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
			  }else if(MC.get().selectGuanCount < 20){
				  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(10, Tools.getRandom(300, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(11, Tools.getRandom(300, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(12, Tools.getRandom(200, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
			  }else if(MC.get().selectGuanCount < 23){
				  MC.get().npcm.createNPC(9, Tools.getRandom(250, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
				  MC.get().npcm.createNPC(10, Tools.getRandom(300, 1000), Tools.getRandom(280, 370), 0, 2 + MC.get().selectGuanCount);
			  }
		}
		  break;
		default:
			break;
		}	
	}
	
	/**
	 * Counts the non-null entries in MC.get().npcm.npc. shua treats a result of 0 as a cleared
	 * wave before it moves to the next phase.
	 */
	public int panduan(){
		int count = 0;
		for(int i = 0; i < MC.get().npcm.npc.length; i ++){
			if(MC.get().npcm.npc[i] != null){
			   count += 1;
			}
		}
		return  count;
	}
	
	/**
	 * Advances the stage by one step, based on MC.get().npcm.shua and selectGuanCount. In the
	 * 0-to-22 script, action 2 selects the single-wave variant and its timed ending.
	 */
	public void shua(int action){
		// -100 script: wave, wait, wave, wait, last spawn, short delay, then shua is set to 6. No
		// case handles 6, so later calls do nothing here.
		if(MC.get().selectGuanCount == -100){
			switch (MC.get().npcm.shua){
			case 0:
				mShua(-100);
				MC.get().npcm.shua = 1;
				break;
			case 1:
				// q climbs from 1 to 30 over 30 calls. On the 31st call the else branch sets
				// canvasIndex to -222 and q to 50, which is neither below 30 nor below 40, so the
				// change happens once.
				if(q < 30)
					q += 1;
				else
				if(q < 40){
					MC.get().canvasIndex = -222;
					q = 50;
				}
				// The cleared-wave test runs on the same call as the timer. Once the wave is
				// cleared, the phase advances and q is reset, so the next wait starts fresh.
				if(panduan() == 0){
					MC.get().npcm.shua = 2;
					q = 0;
				}				
				break;
			case 2:
				mShua(-100);
				MC.get().npcm.shua = 3;
				break;
			case 3:
				if(q < 30)
					q += 1;
				else
				if(q < 40){
					MC.get().canvasIndex = -222;
					// The second wait also sets the text from says[7] on MC.get().dh and sets its
					// state to -3, alongside the same screen change.
					MC.get().dh.setWenzi(MC.get().dh.says[7]);
					MC.get().dh.state = -3;
					q = 50;
				}
				if(panduan() == 0){
					MC.get().npcm.shua = 4;
					q = 0;
				}
				break;
			case 4:
				// The final spawn is followed by an 11-call delay: q goes past 10 on the 11th
				// increment. After that, says[2] is shown with dh state 3.
				mShua(-111);
				MC.get().npcm.shua = 5;
				break;
			case 5:
				q += 1;
				if(q > 10){
					q = 0;
					MC.get().canvasIndex = -222;
					MC.get().dh.setWenzi(MC.get().dh.says[2]);
					MC.get().dh.state = 3;
					MC.get().npcm.shua = 6;
				}
				break;
			default:
				break;
			}
		}
		// Counts 0 to 22 use phases 0 to 4. Every other count, including -100, goes to the else
		// branch.
		if(MC.get().selectGuanCount < 23 && MC.get().selectGuanCount >= 0){
			switch (MC.get().npcm.shua){
			case 0:
				// With action 2, one mShua(7) wave is spawned and the script jumps straight to
				// phase 3. Otherwise two mShua(6) waves are used, each followed by a wait.
				if(action == 2){
					mShua(7);
					MC.get().npcm.shua = 3;					
				}else{
					mShua(6);
					MC.get().npcm.shua = 1;
				}
				break;
			case 1:
				// The script stays in phase 1 until every npc slot is empty.
				if(panduan() == 0){
					MC.get().npcm.shua = 2;
				}
				break;
			case 2:
				// The second mShua(6) wave.
				mShua(6);
				MC.get().npcm.shua = 3;
				break;
			case 3:
				if(panduan() == 0){
					MC.get().npcm.shua = 4;
				}
				break;
			case 4:
				// The final phase stays at 4 and keeps checking on every call.
				if(action == 2){
					// After 141 calls in this phase, music 3 is paused, music 4 is played and
					// canvasIndex is set to 21.
					if(isJiesuan()){
						MC.get().sound.pauseMusic(3);
						MC.get().sound.playMusic(4);
						MC.get().canvasIndex = 21;
					}
				}else{
					// Without action 2, the phase ends only when hero.x is beyond 1100 and hero.y
					// is strictly between 250 and 350. That sets canvasIndex to -21.
					if(MC.get().hero.x > 1100 && MC.get().hero.y > 250 && MC.get().hero.y < 350)
					    MC.get().canvasIndex = -21;
				}
				break;
			default:
				break;
			}
		}else{
			
			// Every listed case is empty, so counts outside 0 to 22 trigger nothing further here.
			switch (MC.get().selectGuanCount) {
			case 3:
				
				break;
			case 2:
				
				break;
			case 1:
				
				break;
			case 0:
				
				break;

			default:
				break;
			}
		}
	}
}
