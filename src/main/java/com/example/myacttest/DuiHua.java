/*
 * Shows a dialogue box whose current line appears one character per frame. Each row of says holds
 * one line as single-character strings; upDate moves the reveal count k up to kMax, and render
 * draws the first k characters of the row chosen by state, over a box image also chosen by state.
 * touchUp acts only once the line is fully shown (k >= kMax): it either loads the next row with
 * setWenzi and advances state, or writes a new value to MC.get().canvasIndex. In states 6 and 7, a
 * white full-screen layer also fades in through alp. Because k starts at 0, no text shows until
 * upDate has run.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import cx.tools.Tools;

public class DuiHua {
	/**
	 * Taller box, drawn 800x238 at y 242; kuangIm1 is the shorter one, 800x127 at y 353.
	 */
	Bitmap kuangIm;
	Bitmap kuangIm1;
	/**
	 * Covers the whole 800x480 screen and is filled white at alpha alp in states 6 and 7.
	 */
	Rect r;
	/**
	 * Alpha of the white layer, kept in 0..255 by upDate.
	 */
	int alp;

	int state;
	int vy;
	int y;
	/**
	 * State n reads row n-1 for states 1 to 7, and state -3 reads row 7.
	 */
	String[][] says;

	/**
	 * Number of characters drawn so far; kMax is the length of the current row.
	 */
	int k;
	int kMax;

	public DuiHua() {
		kuangIm = Tools.createBitmapByStream("bangzhu/dikuang");
		kuangIm1 = Tools.createBitmapByStream("bangzhu/dikuang1");
		r = new Rect(0, 0, 800, 480);
		alp = 0;

		says = new String[][] {
				// 开场白
				new String[] { "到", "处", "都", "是", "敌", "人", "，", "只", "能", "尽",
						"力", "战", "斗", "了", "！" },
				new String[] { "必", "须", "要", "尽", "快", "解", "决", "他", "们", "！",
						"！", "接", "招", "吧", "~", "幻", "~", "~", "影", "~", "~",
						"剑", "~", "~", "舞", "~", "~" },
				new String[] { "冰", "霜", "女", "王", "！", "她", "为", "什", "么", "会",
						"出", "现", "在", "这", "里", "!" },
				new String[] { "弱", "小", "的", "凡", "人", "~", "去", "死", "吧", "~",
						"！" },
				new String[] { "为", "了", "族", "人", "，", "即", "使", "拼", "上", "性",
						"命", "也", "不", "足", "惜", "!" },
				new String[] { "够", "了", "，", "让", "这", "一", "切", "结", "束", "吧",
						"~", "寒", "冰", "世", "界", "！", "！", "！", "！", "！", "！" },
				new String[] { "身", "体", "动", "弹", "不", "了", "！", "难", "道", "就",
						"这", "样", "结", "束", "了", "吗", "!", "!" },
				new String[] { "敌", "人", "越", "来", "越", "多", "了", "~", "看", "我",
						"召", "唤", "术", "！", "~", "出", "来", "吧", "糖", "宝", "!" } };

		setWenzi(says[0]);
		state = 1;
	}

	/**
	 * Stores only the length and restarts the reveal, not the array itself. A caller must
	 * therefore also set state to the matching row, as touchUp does by pairing says[n] with state
	 * n+1.
	 */
	public void setWenzi(String[] ss) {
		kMax = ss.length;
		k = 0;
	}

	public void dongzuo() {
	}

	public void upDate() {
		dongzuo();
		// k stops at kMax, so k >= kMax stays true until the next setWenzi. For says[0], with 15
		// entries, k reaches 15 after 15 calls and then stays there.
		k++;
		if (k >= kMax) {
			k = kMax;
		}
		if (state == 6 || state == 7) {
			// The fade takes 26 frames: 25 frames give 250, and the 26th gives 260, which is
			// clamped to 255.
			alp += 10;
			if (alp > 255) {
				alp = 255;
			}
		}

	}

	public void render(Canvas canvas, Paint paint) {
		paint.setAntiAlias(true);
		switch (state) {
		case -3:
			Tools.paintImage(canvas, kuangIm, 0, 242, 0, 0, 800, 238, 800, 238,
					paint);
			paint.setTextSize(25);
			paint.setColor(0xffffffff);
			// Characters sit 25 px apart from x 60, in up to three rows: indices 0-20 at y 390
			// (the last at 560), 21-40 at y 420, and 41 on at y 450. For example, i = 21 goes to x
			// 60, y 420.
			for (int i = 0; i < k; i++) {
				if (i > 40) {
					canvas.drawText(says[7][i], 60 + (i - 41) * 25, 450, paint);
				} else {
					if (i > 20) {
						canvas.drawText(says[7][i], 60 + (i - 21) * 25, 420,
								paint);
					} else {
						canvas.drawText(says[7][i], 60 + i * 25, 390, paint);
					}
				}
			}
			break;
		case 1:

			Tools.paintImage(canvas, kuangIm, 0, 242, 0, 0, 800, 238, 800, 238,
					paint);
			paint.setTextSize(25);
			paint.setColor(0xffffffff);
			for (int i = 0; i < k; i++) {
				if (i > 40) {
					canvas.drawText(says[0][i], 60 + (i - 41) * 25, 450, paint);
				} else {
					if (i > 20) {
						canvas.drawText(says[0][i], 60 + (i - 21) * 25, 420,
								paint);
					} else {
						canvas.drawText(says[0][i], 60 + i * 25, 390, paint);
					}
				}
			}
			break;
		case 2:
			Tools.paintImage(canvas, kuangIm, 0, 242, 0, 0, 800, 238, 800, 238,
					paint);
			paint.setTextSize(25);
			paint.setColor(0xffffffff);
			for (int i = 0; i < k; i++) {
				if (i > 40) {
					canvas.drawText(says[1][i], 60 + (i - 41) * 25, 450, paint);
				} else {
					if (i > 20) {
						canvas.drawText(says[1][i], 60 + (i - 21) * 25, 420,
								paint);
					} else {
						canvas.drawText(says[1][i], 60 + i * 25, 390, paint);
					}
				}
			}
			break;
		case 3:
			Tools.paintImage(canvas, kuangIm, 0, 242, 0, 0, 800, 238, 800, 238,
					paint);
			paint.setTextSize(25);
			paint.setColor(0xffffffff);
			for (int i = 0; i < k; i++) {
				if (i > 40) {
					canvas.drawText(says[2][i], 60 + (i - 41) * 25, 450, paint);
				} else {
					if (i > 20) {
						canvas.drawText(says[2][i], 60 + (i - 21) * 25, 420,
								paint);
					} else {
						canvas.drawText(says[2][i], 60 + i * 25, 390, paint);
					}
				}
			}

			break;
		case 4:
			Tools.paintImage(canvas, kuangIm1, 0, 353, 0, 0, 800, 127, 800,
					127, paint);
			paint.setTextSize(25);
			paint.setColor(0xffffffff);
			for (int i = 0; i < k; i++) {
				if (i > 40) {
					canvas.drawText(says[3][i], 60 + (i - 41) * 25, 450, paint);
				} else {
					if (i > 20) {
						canvas.drawText(says[3][i], 60 + (i - 21) * 25, 420,
								paint);
					} else {
						canvas.drawText(says[3][i], 60 + i * 25, 390, paint);
					}
				}
			}
			break;
		case 5:
			Tools.paintImage(canvas, kuangIm, 0, 242, 0, 0, 800, 238, 800, 238,
					paint);
			paint.setTextSize(25);
			paint.setColor(0xffffffff);
			for (int i = 0; i < k; i++) {
				if (i > 40) {
					canvas.drawText(says[4][i], 60 + (i - 41) * 25, 450, paint);
				} else {
					if (i > 20) {
						canvas.drawText(says[4][i], 60 + (i - 21) * 25, 420,
								paint);
					} else {
						canvas.drawText(says[4][i], 60 + i * 25, 390, paint);
					}
				}
			}
			break;
		case 6:
			paint.setColor(0xffffffff);
			// setColor sets alpha to 0xff, so the fade alpha must be applied after it.
			paint.setAlpha(alp);
			canvas.drawRect(r, paint);
			// Clears the fade alpha so it does not carry into the box image and the text.
			paint.reset();
			Tools.paintImage(canvas, kuangIm1, 0, 353, 0, 0, 800, 127, 800,
					127, paint);
			paint.setTextSize(25);
			paint.setColor(0xffffffff);
			for (int i = 0; i < k; i++) {
				if (i > 40) {
					canvas.drawText(says[5][i], 60 + (i - 41) * 25, 450, paint);
				} else {
					if (i > 20) {
						canvas.drawText(says[5][i], 60 + (i - 21) * 25, 420,
								paint);
					} else {
						canvas.drawText(says[5][i], 60 + i * 25, 390, paint);
					}
				}
			}

			paint.reset();
			break;
		case 7:
			paint.setColor(0xffffffff);
			paint.setAlpha(alp);
			canvas.drawRect(r, paint);
			paint.reset();
			Tools.paintImage(canvas, kuangIm, 0, 242, 0, 0, 800, 238, 800, 238,
					paint);
			paint.setTextSize(25);
			paint.setColor(0xffffffff);
			for (int i = 0; i < k; i++) {
				if (i > 40) {
					canvas.drawText(says[6][i], 60 + (i - 41) * 25, 450, paint);
				} else {
					if (i > 20) {
						canvas.drawText(says[6][i], 60 + (i - 21) * 25, 420,
								paint);
					} else {
						canvas.drawText(says[6][i], 60 + i * 25, 390, paint);
					}
				}
			}
			paint.reset();
			break;
		}
	}

	public void touchUp(float x, float y) {
		switch (state) {
		case -3:
			if (k >= kMax) {
				// Unlike state 2, this branch also sets MC.get().swtss.state to 1.
				MC.get().canvasIndex = -223;
				MC.get().swtss.state = 1;
			}
			break;
		case 1:
			if (k >= kMax) {
				setWenzi(says[1]);
				state = 2;
			}
			break;
		case 2:
			if (k >= kMax) {
				MC.get().canvasIndex = -223;
			}
			break;
		case 3:
			if (k >= kMax) {
				setWenzi(says[3]);
				state = 4;
			}
			break;
		case 4:
			if (k >= kMax) {
				setWenzi(says[4]);
				state = 5;
			}

			break;
		case 5:
			if (k >= kMax) {
				MC.get().canvasIndex = 20;
			}
			break;
		case 6:
			if (k >= kMax) {
				setWenzi(says[6]);
				state = 7;
			}
			break;
		case 7:
			if (k >= kMax) {
				// Returns to state 1 with says[0] loaded, so the next showing starts from the
				// first line.
				MC.get().canvasIndex = -231;
				reset();
			}
		}

	}

	public void reset() {
		k = 0;
		state = 1;
		kMax = 0;
		alp = 0;
		setWenzi(says[0]);
	}
}
