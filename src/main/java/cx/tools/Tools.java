package cx.tools;

import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.example.myacttest.MID;

/**
 * 图片读取与绘制的工具方法
 */
public class Tools {

	static Bitmap createBitmap(String path) {
		try {
			InputStream in = MID.get().getAssets().open(path);
			Bitmap bmp = BitmapFactory.decodeStream(in);
			in.close();
			return bmp;
		} catch (Exception e) {
			throw new RuntimeException(path, e);
		}
	}

	public static Bitmap createBitmapByStream(String path) {
		return createBitmap(path + ".png");
	}

	public static Bitmap createBitmapByJpg(String path) {
		return createBitmap(path + ".jpg");
	}

	/** 把图片(srcX,srcY,srcW,srcH)的部分缩放画到(x,y,dstW,dstH) */
	public static void paintImage(Canvas canvas, Bitmap bmp, float x, float y,
			float srcX, float srcY, float srcW, float srcH, float dstW,
			float dstH, Paint paint) {
		if (srcW <= 0 || srcH <= 0 || dstW <= 0 || dstH <= 0)
			return;
		canvas.drawBitmap(bmp, new Rect((int) srcX, (int) srcY,
				(int) (srcX + srcW), (int) (srcY + srcH)), new RectF(x, y, x
				+ dstW, y + dstH), paint);
	}

	/** a到b之间的随机整数，包括a和b */
	public static int getRandom(int a, int b) {
		return a + (int) (Math.random() * (b - a + 1));
	}

	/** 把字符串每n个字切成一段 */
	public static String[] split(String s, int n) {
		String[] re = new String[(s.length() + n - 1) / n];
		for (int i = 0; i < re.length; i++)
			re[i] = s.substring(i * n, Math.min(s.length(), i * n + n));
		return re;
	}

	/** 用数字图片画数字，最多digits位 */
	public static void huaShuzi(int num, int digits, float x, float y,
			int gap, Bitmap[] im, Canvas canvas, Paint paint) {
		String s = String.valueOf(num);
		for (int i = 0; i < s.length() && i < digits; i++) {
			Bitmap b = im[s.charAt(i) - '0'];
			canvas.drawBitmap(b, x + i * (b.getWidth() + gap), y, paint);
		}
	}

	/** 以(x,y+z)为中心旋转angle度画图 */
	public static void paintByAngel(Canvas canvas, Bitmap bmp, float x,
			float y, float z, float halfW, float halfH, float angle,
			Paint paint) {
		canvas.save();
		canvas.rotate(angle, x, y + z);
		canvas.drawBitmap(bmp, null, new RectF(x - halfW, y + z - halfH, x
				+ halfW, y + z + halfH), paint);
		canvas.restore();
	}
}
