package zhuangbei;

//鞋子：防御力由等级和品质决定，紫色(品质2)附带一个技能
public class XieZi {
	public int lv, pz, fac, skill1;

	public XieZi(int lv, int pz) {
		this.lv = lv;
		this.pz = pz;
		fac = (lv + 1) * (pz + 1);
		skill1 = pz == 2 ? (lv * 7 + 5) % 30 : -1;
	}
}
