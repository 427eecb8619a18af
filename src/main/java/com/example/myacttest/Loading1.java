/*
 * Runs the inherited loading steps one tick at a time. It advances tick past two steps itself and
 * restores the chosen level after each inherited step.
 */
package com.example.myacttest;

/**
 * 载入选中的关卡(MC.selectGuanCount)：同试玩的载入，但不改关卡、属性和技能。
 * 试玩在第10步把关卡改成-100(这里改回来)，第63步预设技能(跳过)，第96步造主角后改属性(只造主角)。
 */
public class Loading1 extends LoadingShiWan {

	@Override
	public void upDate() {
		int guan = MC.get().selectGuanCount;
		if (tick + 1 == 63) {
			tick++;
			return;
		}
		if (tick + 1 == 96) {
			tick++;
			MC.get().hero = new Hero();
			return;
		}
		super.upDate();
		MC.get().selectGuanCount = guan;
	}
}
