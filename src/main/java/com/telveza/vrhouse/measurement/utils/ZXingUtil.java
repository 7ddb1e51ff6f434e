/*
 * Builds a square QR code bitmap for the given text and pastes a scaled logo over its centre. The
 * text is encoded as UTF-8 at error-correction level H. Each output pixel is then taken either
 * from the logo, inside a central box, or as opaque black or white from the code matrix. An
 * encoding failure is printed and yields null.
 */
package com.telveza.vrhouse.measurement.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class ZXingUtil {

    public static Bitmap createQRCodeWithLogo(String content,int widthAndHeight,Bitmap logoBm) {
        try {
            //配置参数
            int bmPicWidth = widthAndHeight ;
            // Half the side of the logo box; for a 500-pixel code this is 50, so the logo is
            // scaled to 100 pixels square.
            int bmLogoWidth = bmPicWidth / 10 ;
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //生成二维矩阵,编码时指定大小
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, bmPicWidth,bmPicWidth,hst);
            int width = matrix.getWidth();
            int height = matrix.getHeight();

            int halfW = width / 2;
            int halfH = height/ 2;

            //LOGO缩放
            Matrix m = new Matrix();
            // Stretches the logo to 2 * bmLogoWidth on each side whatever its aspect ratio; a
            // 400x200 logo with bmLogoWidth 50 gets sx 0.25 and sy 0.5.
            float sx = (float) 2 * bmLogoWidth / logoBm.getWidth();
            float sy = (float) 2 * bmLogoWidth / logoBm.getHeight();
            m.setScale(sx, sy);
            logoBm = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(), logoBm.getHeight(), m, false);

            int[] pixels = new int[bmPicWidth * bmPicWidth];
            for (int y = 0; y < bmPicWidth; y++) {
                for (int x = 0; x < bmPicWidth; x++) {
                    // The bounds are strict, so with halfW 250 and bmLogoWidth 50 the box covers x
                    // 201 to 299, and the logo offsets 1 to 99 stay inside the 100-pixel logo.
                    if (x > halfW - bmLogoWidth && x < halfW + bmLogoWidth
                            && y > halfH - bmLogoWidth && y < halfH + bmLogoWidth) {
                        pixels[y * bmPicWidth + x] = logoBm.getPixel(x - halfW + bmLogoWidth, y - halfH + bmLogoWidth);
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * bmPicWidth + x] = 0xff000000;
                        }else{
                            pixels[y * bmPicWidth + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(bmPicWidth, bmPicWidth, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bmPicWidth, 0, 0, bmPicWidth, bmPicWidth);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, so callers must handle a null bitmap.
        return null;
    }
}
