package com.sj33333.gridmemberassistant.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code pictures (zxing).
 */
public class QRCodeUtil {

    /**
     * Draws content as a width x height QR code.
     *
     * @param characterSet    text encoding, e.g. "UTF-8"
     * @param errorCorrection "L", "M", "Q" or "H"
     * @param margin          quiet zone in modules, e.g. "1"
     * @param logoBitmap      optional picture put in the centre, logoPercent (0..1) of the width
     * @param bitmapBlack     optional picture whose pixels replace the dark modules
     * @return the code, or null for empty content, a bad size or content that does not fit
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logoBitmap, float logoPercent, Bitmap bitmapBlack) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        if (!TextUtils.isEmpty(errorCorrection)) hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        if (!TextUtils.isEmpty(margin)) hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        if (bitmapBlack != null) bitmapBlack = Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = matrix.get(x, y);
                pixels[y * width + x] = !dark ? colorWhite : bitmapBlack != null ? bitmapBlack.getPixel(x, y) : colorBlack;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logoBitmap != null && logoPercent > 0 && logoPercent < 1) {
            int logoWidth = (int) (width * logoPercent);
            int logoHeight = logoWidth * logoBitmap.getHeight() / Math.max(1, logoBitmap.getWidth());
            int left = (width - logoWidth) / 2, top = (height - logoHeight) / 2;
            new Canvas(bitmap).drawBitmap(logoBitmap, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
