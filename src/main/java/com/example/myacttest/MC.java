/*
 * The game's single View, which also acts as the global hub. The constructor builds the shared
 * screens and loads saved progress, then posts loop. Every 50 ms, loop calls upDate and
 * invalidate. canvasIndex selects which screen upDate, onDraw and the touch handlers forward to.
 * Gameplay objects such as hero, npcm and map are read through MC.get() by every other class. The
 * saved data lives in one SharedPreferences file through saveAll, saveGuan and load.
 */
package com.example.myacttest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import zhuangbei.WuQi;
import zhuangbei.XieZi;
import zhuangbei.Yifu;

/**
 * 游戏主体：每50毫秒更新当前界面并重画，按canvasIndex分发绘制与触屏
 */
public class MC extends View {
	/**
	 * Set in the constructor; get() returns the most recently constructed view.
	 */
	static MC mc;

	public static MC get() {
		return mc;
	}

	Handler handler = new Handler(Looper.getMainLooper());
	Paint paint = new Paint();
	PaintFlagsDrawFilter juchi = new PaintFlagsDrawFilter(0,
			Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	/**
	 * Screen codes: 0 logo, 1 menu, 2 settings, 3 level select, 4/5/6 loading, 20 play, 21 result,
	 * 22 pause, 23 revive, 31 skills, 32 bag, 33 attributes. The negative values and 34 are
	 * dialogs or transitions.
	 */
	int canvasIndex;
	/**
	 * cx_2 and cy are the camera offsets subtracted when drawing. miaoT counts ticks and miao
	 * counts seconds.
	 */
	int selectGuanCount, newGuanCount, nd, cx_2, cy, miao, miaoT, xuetiaoT,
			isOne, bzS;
	int[] lock = new int[25];
	/**
	 * Holds one grade per level, with -1 meaning no grade yet.
	 */
	int[] pingfen = new int[25];
	boolean isMusic = true, isSound = true, isJuchi = true,
			isSmallMap = true, isnewSkill, isnewZB, isBuyOn = true;

	Sound sound;
	Users users;
	Logo logo;
	Menu menu;
	SetGame sg;
	SelectMap sm;
	QueRen qr;
	PianTou pt;
	About about;
	ZanTing zt;
	ShuXing sx;
	LearnSkill ls;
	BeiBao bb;
	BangZhu bz;
	DuiHua dh;
	ShiWanTiShiSkill swtss;
	ShiZhuangLibao szlb;
	GouMaiChengGong gmcg;
	LoadingShiWan lsw;
	Loading1 l1;
	Loading2 l2;
	LoadingShiWanFanhui lswf;
	ShuaGuai shuaguai = new ShuaGuai();

	Hero hero;
	Kongzhi kz;
	NPCManager npcm;
	Map map;
	ZBuffer z;
	TXManager txm;
	UI ui;
	WupinManager wm;
	JieSuan js;
	Fuhuo fh;
	XueTiao xt;
	Comb comb;
	Cross cross;
	DiaoXueManager dxm;
	TiShi ts;

	Runnable loop = new Runnable() {
		public void run() {
			// If a newer MC has replaced this one, the old loop stops rescheduling itself.
			// Otherwise it repeats every 50 ms, about 20 ticks per second.
			if (mc != MC.this)
				return;
			upDate();
			invalidate();
			handler.postDelayed(this, 50);
		}
	};

	public MC(Context context) {
		super(context);
		mc = this;
		sound = new Sound(context);
		// users, ls and bb must exist before load(), which writes into users and the bag arrays.
		users = new Users();
		ls = new LearnSkill();
		bb = new BeiBao();
		load();
		bz = new BangZhu();
		zt = new ZanTing();
		sx = new ShuXing();
		dh = new DuiHua();
		swtss = new ShiWanTiShiSkill();
		szlb = new ShiZhuangLibao();
		gmcg = new GouMaiChengGong();
		lsw = new LoadingShiWan();
		l1 = new Loading1();
		l2 = new Loading2();
		lswf = new LoadingShiWanFanhui();
		logo = new Logo();
		menu = new Menu();
		sm = new SelectMap();
		qr = new QueRen();
		pt = new PianTou();
		about = new About();
		sg = new SetGame();
		canvasIndex = 0;
		handler.postDelayed(loop, 50);
	}

	/**
	 * Maps a request code to a screen: 0 to the menu, 1 to Loading1, 2 to Loading2. Other codes
	 * leave the screen unchanged.
	 */
	public void changeCanvas(int i) {
		switch (i) {
		case 0:
			canvasIndex = 1;
			break;
		case 1:
			canvasIndex = 5;
			break;
		case 2:
			canvasIndex = 6;
			break;
		}
	}

	/**
	 * The argument is ignored; each of these three helpers plays a fixed effect only while sound
	 * is enabled.
	 */
	public void touchButton(int i) {
		if (isSound)
			sound.playSound(0);
	}

	public void txSound(int i) {
		if (isSound)
			sound.playSound(1);
	}

	public void playerSound(int i) {
		if (isSound)
			sound.playSound(2);
	}

	SharedPreferences sp() {
		return getContext().getSharedPreferences("myacttest", Context.MODE_PRIVATE);
	}

	/** 存人物：等级、经验、金币、强化石、时装、技能栏、装备与背包(等级*10+品质) */
	public void saveAll() {
		SharedPreferences.Editor e = sp().edit();
		e.putInt("level", users.level).putInt("exp", users.exp)
				.putInt("gold", users.gold).putInt("qianghua", users.qianghua)
				.putInt("shizhuang", users.shizhuang);
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				e.putInt("skill" + i + j, users.skill_short[i][j]).putInt(
						"codeM" + i + j, users.skill_short_cdM[i][j]);
		e.putInt("wuqi", users.wuqi.lv * 10 + users.wuqi.pz)
				.putInt("yifu", users.yifu.lv * 10 + users.yifu.pz)
				.putInt("xiezi", users.xiezi.lv * 10 + users.xiezi.pz);
		for (int i = 0; i < bb.wuqiBao.length; i++) {
			e.putInt("wuqi" + i, bb.wuqiBao[i] == null ? -1 : bb.wuqiBao[i].lv * 10 + bb.wuqiBao[i].pz);
			e.putInt("yifu" + i, bb.yifuBao[i] == null ? -1 : bb.yifuBao[i].lv * 10 + bb.yifuBao[i].pz);
			e.putInt("xiezi" + i, bb.xieziBao[i] == null ? -1 : bb.xieziBao[i].lv * 10 + bb.xieziBao[i].pz);
		}
		e.apply();
	}

	/** 存关卡：开启、评分、最新关卡、是否玩过试玩 */
	public void saveGuan() {
		SharedPreferences.Editor e = sp().edit();
		for (int i = 0; i < lock.length; i++)
			e.putInt("lock" + i, lock[i]).putInt("pingfen" + i, pingfen[i]);
		e.putInt("newGuanCount", newGuanCount).putInt("isOne", isOne).apply();
	}

	/**
	 * Level progress is always read, with defaults where level 0 is unlocked and no grades are
	 * set. Character data is read only if a save containing "level" exists; otherwise the defaults
	 * from the Users constructor stay. A missing equipment value of 11 decodes to level 1, quality
	 * 1.
	 */
	void load() {
		SharedPreferences s = sp();
		for (int i = 0; i < lock.length; i++) {
			lock[i] = s.getInt("lock" + i, i == 0 ? 1 : 0);
			pingfen[i] = s.getInt("pingfen" + i, -1);
		}
		newGuanCount = s.getInt("newGuanCount", 0);
		isOne = s.getInt("isOne", 0);
		if (!s.contains("level"))
			return;
		users.level = s.getInt("level", 1);
		users.exp = s.getInt("exp", 0);
		users.gold = s.getInt("gold", users.gold);
		users.qianghua = s.getInt("qianghua", users.qianghua);
		users.shizhuang = s.getInt("shizhuang", 0);
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++) {
				users.skill_short[i][j] = s.getInt("skill" + i + j, -1);
				users.skill_short_cdM[i][j] = s.getInt("codeM" + i + j, 0);
			}
		int v = s.getInt("wuqi", 11);
		users.wuqi = new WuQi(v / 10, v % 10);
		v = s.getInt("yifu", 11);
		users.yifu = new Yifu(v / 10, v % 10);
		v = s.getInt("xiezi", 11);
		users.xiezi = new XieZi(v / 10, v % 10);
		for (int i = 0; i < bb.wuqiBao.length; i++) {
			v = s.getInt("wuqi" + i, -1);
			bb.wuqiBao[i] = v < 0 ? null : new WuQi(v / 10, v % 10);
			v = s.getInt("yifu" + i, -1);
			bb.yifuBao[i] = v < 0 ? null : new Yifu(v / 10, v % 10);
			v = s.getInt("xiezi" + i, -1);
			bb.xieziBao[i] = v < 0 ? null : new XieZi(v / 10, v % 10);
		}
		// Called after equipment is restored, so stats reflect what is worn.
		users.reset();
	}

	/** 新游戏：新人物，关卡进度回到第一次启动，清空背包 */
	public void setNewGame() {
		users = new Users();
		for (int i = 0; i < lock.length; i++) {
			lock[i] = i == 0 ? 1 : 0;
			pingfen[i] = -1;
		}
		newGuanCount = 0;
		selectGuanCount = 0;
		bb = new BeiBao();
	}

	/** 开启下一关 */
	public void jiesuoNext() {
		// The cap of 24 keeps the index inside the 25-entry lock array.
		if (newGuanCount < 24) {
			newGuanCount++;
			lock[newGuanCount] = 1;
		}
	}

	public void reset() {
		cx_2 = 0;
		cy = 0;
		miao = 0;
		miaoT = 0;
	}

	/**
	 * Case -21 lasts one tick; it starts the second segment by resetting npcm spawning, moving the
	 * hero to x=100 and switching from level to boss music before returning to 20. gmcg updates on
	 * every screen.
	 */
	void upDate() {
		switch (canvasIndex) {
		case 0:
			logo.upDate();
			break;
		case 2:
			sg.upDate();
			break;
		case 3:
			sm.upDate();
			break;
		case -3:
		case 34:
			szlb.upDate();
			break;
		case 4:
			lsw.upDate();
			break;
		case 5:
			l1.upDate();
			break;
		case 6:
			l2.upDate();
			break;
		case -231:
			lswf.upDate();
			break;
		case 20:
			upDateGame();
			break;
		case -21:
			npcm.smallCount = 2;
			npcm.shua = 0;
			hero.x = 100;
			sound.pauseMusic(2);
			sound.playMusic(3);
			canvasIndex = 20;
			break;
		case 22:
			zt.upDate();
			break;
		case 23:
			fh.upDate();
			break;
		case 33:
			sx.upDate();
			break;
		case -222:
			dh.upDate();
			break;
		case -223:
			swtss.upDate();
			break;
		}
		gmcg.upDate();
	}

	void upDateGame() {
		// At 50 ms per tick, 20 ticks make one second.
		if (++miaoT % 20 == 0)
			miao++;
		hero.upDate();
		kz.upDate();
		npcm.upDate();
		wm.upDate();
		txm.upDate();
		ui.upDate();
		shuaguai.shua(npcm.smallCount);
		// The camera centers the hero in the 800x480 view and stays within limits; for example,
		// hero.x 1000 gives 600, clamped to 400.
		cx_2 = Math.max(0, Math.min(400, (int) hero.x - 400));
		cy = Math.max(0, Math.min(map.im.getHeight() - 480, (int) hero.y - 240));
		// Switches to revive only from play, so a dialog set during this tick is not overwritten.
		if (users.blood <= 0 && canvasIndex == 20)
			canvasIndex = 23;
	}

	/**
	 * Drawing order is background, depth-sorted actors, then effects; the HUD is optional so
	 * overlays can hide it.
	 */
	void renderGame(Canvas c, boolean withUi) {
		map.render(c, paint);
		z.render(c, paint);
		txm.render(c, paint);
		if (withUi)
			ui.render(c, paint);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		// Everything is drawn in an 800x480 virtual space. onTouchEvent applies the inverse
		// mapping; on a 1600x960 view, a touch at 800,480 becomes 400,240.
		canvas.scale(getWidth() / 800f, getHeight() / 480f);
		canvas.setDrawFilter(isJuchi ? juchi : null);
		paint.reset();
		switch (canvasIndex) {
		case 0:
			logo.render(canvas, paint);
			break;
		case 1:
			menu.render(canvas, paint);
			break;
		case 2:
			sg.render(canvas, paint);
			break;
		case 3:
			sm.render(canvas, paint);
			break;
		case -3:
		case 34:
			sm.render(canvas, paint);
			szlb.render(canvas, paint);
			break;
		case 4:
			lsw.render(canvas, paint);
			break;
		case 5:
			l1.render(canvas, paint);
			break;
		case 6:
			l2.render(canvas, paint);
			break;
		case -231:
			lswf.render(canvas, paint);
			break;
		case 20:
		case -21:
			renderGame(canvas, true);
			break;
		case 21:
			renderGame(canvas, false);
			js.render(canvas, paint);
			break;
		case 22:
			zt.render(canvas, paint);
			break;
		case 23:
			renderGame(canvas, true);
			fh.render(canvas, paint);
			break;
		case 31:
			ls.render(canvas, paint);
			break;
		case 32:
			bb.render(canvas, paint);
			break;
		case 33:
			sx.render(canvas, paint);
			break;
		case -222:
			renderGame(canvas, false);
			dh.render(canvas, paint);
			break;
		case -223:
			renderGame(canvas, true);
			swtss.render(canvas, paint);
			break;
		}
		// The purchase overlay is drawn last, on top of every screen.
		paint.reset();
		gmcg.render(canvas, paint);
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() * 800 / getWidth();
		float y = event.getY() * 480 / getHeight();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDown(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			touchMove(x, y);
			break;
		case MotionEvent.ACTION_UP:
			touchUp(x, y);
			break;
		}
		// Returning true keeps move and up events coming after the down event.
		return true;
	}

	void touchDown(float x, float y) {
		switch (canvasIndex) {
		case 3:
			sm.touchDown(x, y);
			break;
		case 20:
			kz.touchDown(x, y);
			break;
		case 22:
			zt.touchDown(x, y);
			break;
		case 23:
			fh.touchDown(x, y);
			break;
		}
	}

	void touchMove(float x, float y) {
		switch (canvasIndex) {
		case 3:
			sm.touchMove(x, y);
			break;
		case 20:
			kz.touchMove(x, y);
			break;
		case 23:
			fh.touchMove(x, y);
			break;
		}
	}

	void touchUp(float x, float y) {
		switch (canvasIndex) {
		case 0:
			logo.touchUp(x, y);
			break;
		case 1:
			menu.touchUp(x, y);
			break;
		case 2:
			sg.touchUp(x, y);
			break;
		case 3:
			sm.touchUp(x, y);
			break;
		case -3:
		case 34:
			szlb.TouchUp(x, y);
			break;
		case 4:
			lsw.touchUp(x, y);
			break;
		case 20:
			kz.touchUp(x, y);
			break;
		case 21:
			js.touchUp(x, y);
			break;
		case 23:
			fh.touchUp(x, y);
			break;
		case 31:
			ls.touchUp(x, y);
			break;
		case 32:
			bb.touchUp(x, y);
			break;
		case 33:
			sx.touchUp(x, y);
			break;
		case -222:
			dh.touchUp(x, y);
			break;
		case -223:
			swtss.touchUp(x, y);
			break;
		}
	}
}
