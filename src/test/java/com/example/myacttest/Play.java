package com.example.myacttest;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.view.MotionEvent;

/**
 * The start command: mvn -q test -Dtest=Play -Dplay=FILE. Each line of FILE is one of
 * tap X Y, down X Y, move X Y, up X Y, wait MS, shot NAME (saved as target/play/NAME.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws Exception {
		Host.start();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] f = line.trim().split("\\s+");
			switch (f[0]) {
			case "tap":
				Host.tap(Float.parseFloat(f[1]), Float.parseFloat(f[2]));
				break;
			case "down":
				Host.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(f[1]), Float.parseFloat(f[2]));
				break;
			case "move":
				Host.touch(MotionEvent.ACTION_MOVE, Float.parseFloat(f[1]), Float.parseFloat(f[2]));
				break;
			case "up":
				Host.touch(MotionEvent.ACTION_UP, Float.parseFloat(f[1]), Float.parseFloat(f[2]));
				break;
			case "wait":
				Host.idle(Long.parseLong(f[1]));
				break;
			case "shot":
				Host.shot(f[1]);
				break;
			}
		}
	}
}
