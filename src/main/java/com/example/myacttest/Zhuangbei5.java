package com.example.myacttest;

//洗炼石：捡起后加到人物的强化石
public class Zhuangbei5 extends Zhuangbei1 {

	public Zhuangbei5(int lv, float x, float y, float z, int pz, int br) {
		super(lv, x, y, z, pz, br);
		icoIm = MC.get().wm.wp5Im;
		name = "洗炼石";
	}

	@Override
	public void jianqi() {
		state = 1;
	}

	@Override
	public void destroy() {
		if (!isOver)
			MC.get().users.qianghua += 1;
		isOver = true;
	}
}
