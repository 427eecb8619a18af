package zhuangbei;

//武器：攻击力由等级和品质决定，紫色(品质2)附带一个技能
public class WuQi {
	public int lv, pz, ac, skill1;

	public WuQi(int lv, int pz) {
		this.lv = lv;
		this.pz = pz;
		ac = (lv + 2) * (pz + 2);
		skill1 = pz == 2 ? lv * 7 % 30 : -1;
	}
}
