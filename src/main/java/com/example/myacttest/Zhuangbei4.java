package com.example.myacttest;

//金币：捡起后加到人物的金币
public class Zhuangbei4 extends Zhuangbei1 {

	public Zhuangbei4(int lv, float x, float y, float z, int pz, int br) {
		super(lv, x, y, z, pz, br);
		icoIm = MC.get().wm.wp4Im;
		name = "金币";
	}

	@Override
	public void jianqi() {
		state = 1;
	}

	@Override
	public void destroy() {
		if (!isOver)
			MC.get().users.gold += 100;
		isOver = true;
	}
}
