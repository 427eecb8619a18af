package zhuangbei;

//衣服：防御力由等级和品质决定，紫色(品质2)附带一个技能
public class Yifu {
	public int lv, pz, fac, skill1;

	public Yifu(int lv, int pz) {
		this.lv = lv;
		this.pz = pz;
		fac = (lv + 2) * (pz + 1);
		skill1 = pz == 2 ? (lv * 7 + 3) % 30 : -1;
	}
}
