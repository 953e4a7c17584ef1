// Library replacement (stubs/lib, main class path): BarcodeView of com.bottlerocketstudios:barcode,
// which no registry serves. Only the members the app calls: an ImageView whose setBarcodeText draws
// the text as a real code with zxing core. The format is the view's tag (android:tag="QR_CODE" in a
// layout); without a tag it is CODE_128.
package com.bottlerocketstudios.barcode.generation.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class BarcodeView extends ImageView {
    private static final int SIZE = 400;

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setBarcodeText(String text) {
        if (text == null || text.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        BarcodeFormat format = getTag() == null ? BarcodeFormat.CODE_128 : BarcodeFormat.valueOf(getTag().toString());
        boolean square = format == BarcodeFormat.QR_CODE;
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, format, square ? SIZE : 2 * SIZE, square ? SIZE : SIZE / 2);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        setImageBitmap(bitmap);
    }
}
