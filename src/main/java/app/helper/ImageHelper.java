/*
 * Prepares images: scales dimensions to fit within 1024 by 768 while keeping the aspect ratio,
 * rotates or mirrors a bitmap by an orientation code, writes bytes to a file, and resolves a
 * content Uri to a path through its "_data" column. No method calls another. Only scaleBitmap
 * reads the maxWidth and maxHeight limits.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.math.MathKt;

public final class ImageHelper {

    public Activity activity;
    public final float maxWidth = 1024.0f;
    public final float maxHeight = 768.0f;

    public ImageHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Closes the stream in finally even when write fails. Any exception is only printed, so
     * callers cannot tell a failed write from a good one.
     */
    public final void writeBytesToFile(File file, byte[] bytes) {
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(bytes);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("Duplicates")
    public final Bitmap scaleBitmap(int width, int height, Bitmap picture) {
        // The width and height arguments, not picture's own size, decide the target; picture only
        // supplies the pixels.
        int actualHeight = height;
        int actualWidth = width;
        float imgRatio = ((float) actualWidth) / ((float) actualHeight);
        float maxRatio = maxWidth / maxHeight;
        // Scales only when a side exceeds its limit, fitting by the relatively larger side.
        // Example: 2000x1000 has ratio 2.0, above 1024/768≈1.33, so factor 0.512 gives 1024x512.
        // 1000x2000 has ratio 0.5, so factor 0.384 gives 384x768. 800x600 is left as 800x600.
        if (((float) actualHeight) > maxHeight || ((float) actualWidth) > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / ((float) actualHeight);
                actualWidth = (int) MathKt.roundToInt(((float) actualWidth) * imgRatio);
                actualHeight = (int) MathKt.roundToInt(maxHeight);
            } else if (imgRatio > maxRatio) {
                imgRatio = maxWidth / ((float) actualWidth);
                actualHeight = (int) MathKt.roundToInt(((float) actualHeight) * imgRatio);
                actualWidth = (int) MathKt.roundToInt(maxWidth);
            } else {
                actualHeight = (int) MathKt.roundToInt(maxHeight);
                actualWidth = (int) MathKt.roundToInt(maxWidth);
            }
        }
        Bitmap newBitmap = Bitmap.createScaledBitmap(picture, actualWidth, actualHeight, true);
        return newBitmap;
    }

    public final Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        Bitmap bmpRotate=null;
        // Code 1 and any value outside 2 to 8 return the input untouched. 2 mirrors horizontally
        // and 3 turns 180 degrees. 4 turns 180 then mirrors. 5 and 7 turn 90 or -90 then mirror. 6
        // and 8 only turn 90 or -90.
        switch (orientation) {
            case 1:
                return bitmap;
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
             bmpRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The source is recycled once the rotated copy exists, so callers must use only the
            // returned bitmap. On OutOfMemoryError, null comes back and the source is left intact.
            bitmap.recycle();
            return bmpRotate;
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public final String getFilePathFromUri(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = new String[]{"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider has no _data column; the catch
                // below closes the cursor and rethrows. No row yields null.
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                cursor.close();
                return path;
            }
            if (cursor == null) {
                return null;
            }
            cursor.close();
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }
}
