package com.example.myacttest;

/**
 * 载入选中的关卡(MC.selectGuanCount)，同试玩的载入，但不改关卡、属性和技能
 */
public class Loading1 extends LoadingShiWan {

	@Override
	public void upDate() {
		tick++;
		switch (tick) {
		case 1:
			MC.get().sound.pauseMusic(0);
			break;
		case 10:
			MC.get().menu = null;
			MC.get().sg = null;
			MC.get().logo = null;
			MC.get().sm = null;
			MC.get().qr = null;
			MC.get().about = null;
			MC.get().pt = null;
			System.gc();
			break;
		case 30:
			MC.get().txm = new TXManager();
			MC.get().txm.loadTX1();
			break;
		case 35:
			MC.get().txm.loadTX2();
			break;
		case 40:
			MC.get().txm.loadTX3();
			break;
		case 45:
			MC.get().txm.loadTX4();
			break;
		case 50:
			MC.get().txm.loadTX5();
			break;
		case 55:
			MC.get().npcm = new NPCManager();
			MC.get().npcm.loadNPCIm(MC.get().selectGuanCount);
			break;
		case 59:
			MC.get().dxm = new DiaoXueManager();
			break;
		case 61:
			MC.get().ts = new TiShi();
			break;
		case 65:
			MC.get().fh = new Fuhuo();
			break;
		case 75:
			MC.get().sound.loadGoundMusic();
			break;
		case 88:
			MC.get().cross = new Cross();
			break;
		case 90:
			MC.get().kz = new Kongzhi();
			MC.get().js = new JieSuan();
			break;
		case 92:
			MC.get().ui = new UI();
			break;
		case 94:
			MC.get().xt = new XueTiao();
			MC.get().comb = new Comb();
			break;
		case 96:
			MC.get().hero = new Hero();
			break;
		case 98:
			MC.get().map = new Map();
			break;
		case 99:
			MC.get().wm = new WupinManager();
			MC.get().z = new ZBuffer();
			break;
		case 100:
			MC.get().sound.playMusic(2);
			MC.get().canvasIndex = 20;
			MC.get().miao = 0;
			reset();
			break;
		}
	}
}
