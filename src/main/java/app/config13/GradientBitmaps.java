/*
 * Builds a 100×1 bitmap filled with a horizontal linear gradient from colour strings and optional
 * stop positions. The colour strings are parsed before the try block, so a malformed string makes
 * Color.parseColor throw IllegalArgumentException to the caller instead of producing a null
 * return.
 */
package app.config13;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

public final class GradientBitmaps {
    public static final GradientBitmaps instance =
            new GradientBitmaps();
    public static Bitmap
    createGradientBitmap(List colors,
                         float[] fraction) {

        Iterable iterable = (Iterable) colors;
        ArrayList<Integer> parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String input : (Iterable<String>) iterable) {
            //解析成实际颜色int
            parsed.add(Integer.valueOf(Color.parseColor(input)));
        }
        int[] array = CollectionsKt.toIntArray(parsed);
        Object result;
        try {
            // Any failure while creating or drawing the bitmap is wrapped as a Result.Failure,
            // which the final line turns into a null return.
            result = Bitmap.createBitmap(100, 1, Bitmap.Config.ARGB_8888);
            Bitmap bitmap = (Bitmap) result;
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            //梯度渐变  x0,y0,x1,y1
            LinearGradient linearGradient = new LinearGradient(
                    0F,
                    0F,
                    100F,
                    0F,
                    array, fraction, Shader.TileMode.CLAMP);

            paint.setShader(linearGradient);
            canvas.drawRect(0F,0F,100F,1F,paint);


        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }
        return (Bitmap) (result instanceof Result.Failure ? null : result);



    }
}
