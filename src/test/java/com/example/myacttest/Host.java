package com.example.myacttest;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** The host's part: starts MID as Android would and hands it touches, time and screenshots. */
public class Host {
	static View view;

	static void start() {
		// An hour long, so that no looping track ends within a run (the shadow restarts a looping track at once, over and over).
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		Robolectric.buildActivity(MID.class).setup();
		view = MC.get();
	}

	/** A later start finds the saves; a first start plays the trial, so tests that need the map say it was played. */
	static MC toMap() {
		start();
		MC.get().isOne = 1;
		idle(1000);
		tap(400, 240);
		tap(400, 285);
		return MC.get();
	}

	/** From the map, confirm the selected level and wait for it to load. */
	static MC toLevel() {
		MC mc = toMap();
		tap(700, 450);
		idle(5300);
		return mc;
	}

	static void draw() {
		view.draw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)));
	}

	static void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x * view.getWidth() / 800, y * view.getHeight() / 480, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void shot(String name) throws Exception {
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		new File("target/play").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/play/" + name + ".png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
