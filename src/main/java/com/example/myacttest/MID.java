/*
 * Hosts the game as a full-screen landscape Activity whose only content is an MC view. It stores
 * itself in a static field, so game code can reach it through MID.get(). It also exposes two
 * purchase requests, whose success callbacks change the game state.
 */
package com.example.myacttest;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

public class MID extends Activity {
	static MID mid;

	public static MID get() {
		return mid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the view is created, because MC and its screens may call MID.get().
		mid = this;
		// The window feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(new MC(this));
	}

	/** 计费：复活 */
	public void jifei1() {
		GameInterface.doBilling("001", (code, index) -> {
			if (code != GameInterface.BILLING_RESULT_SUCCESS)
				return;
			// Only a successful purchase restores full health and resumes play. Boss music plays
			// if the second segment has started (smallCount above 1), otherwise level music.
			MC.get().users.blood = MC.get().users.bloodMax;
			MC.get().fh.reset();
			MC.get().sound.playMusic(MC.get().npcm.smallCount > 1 ? 3 : 2);
			MC.get().canvasIndex = 20;
		});
	}

	/** 计费：时装礼包 */
	public void jifei3() {
		GameInterface.doBilling("002", (code, index) -> {
			if (code != GameInterface.BILLING_RESULT_SUCCESS)
				return;
			// Grants the costume, recalculates and saves. If the player is on a gift screen (-3 or
			// 34), it returns to level select.
			MC.get().users.shizhuang = 1;
			MC.get().users.reset();
			MC.get().gmcg.goumaiChenggong();
			MC.get().saveAll();
			if (MC.get().canvasIndex == -3 || MC.get().canvasIndex == 34)
				MC.get().canvasIndex = 3;
		});
	}
}
