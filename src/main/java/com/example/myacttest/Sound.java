/*
 * Wraps MediaPlayer instances for looping music and short effects. Each one is loaded from assets
 * and prepared synchronously.
 */
package com.example.myacttest;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * 音乐：0菜单 2关卡 3boss 4结算；音效：0按钮 1升级 2技能
 */
public class Sound {
	Context context;
	MediaPlayer menuMusic;
	MediaPlayer[] music = new MediaPlayer[5];
	MediaPlayer[] effect = new MediaPlayer[3];

	public Sound(Context context) {
		this.context = context;
		menuMusic = music[0] = create("menu");
		effect[0] = create("anniu");
		effect[1] = create("shengji");
		effect[2] = create("jineng");
	}

	MediaPlayer create(String name) {
		try {
			// Files are read from assets/sound/<name>.wav. Any failure is rethrown unchecked with
			// the file name, which aborts construction.
			AssetFileDescriptor fd = context.getAssets().openFd("sound/" + name + ".wav");
			MediaPlayer mp = new MediaPlayer();
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
			mp.prepare();
			return mp;
		} catch (Exception e) {
			throw new RuntimeException(name, e);
		}
	}

	public void loadGoundMusic() {
		// Level music loads once; music[2] serves as the loaded flag.
		if (music[2] != null)
			return;
		music[2] = create("guan");
		music[3] = create("boss");
		music[4] = create("jiesuan");
	}

	public void playMusic(int i) {
		// isMusic is checked only when starting; pausing always works. Slots never filled, such as
		// 1, do nothing.
		if (MC.get().isMusic && music[i] != null && !music[i].isPlaying()) {
			music[i].setLooping(true);
			music[i].start();
		}
	}

	public void pauseMusic(int i) {
		if (music[i] != null && music[i].isPlaying())
			music[i].pause();
	}

	public void playSound(int i) {
		// Rewinding first lets a rapidly repeated effect restart instead of being ignored while it
		// plays.
		effect[i].seekTo(0);
		effect[i].start();
	}
}
