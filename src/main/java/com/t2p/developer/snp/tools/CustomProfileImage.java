/*
 * Crops the middle square of a bitmap and paints it through a BitmapShader as an anti-aliased
 * circle on a new ARGB_8888 bitmap of that size. The corners outside the circle stay transparent.
 */
package com.t2p.developer.snp.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Turns a picture into a round profile image: the centred square of the bitmap, cut to a circle.
 */
public class CustomProfileImage {

    private final Context context;

    public CustomProfileImage(Context context) {
        this.context = context;
    }

    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: a 400 by 300 source gives size 300, x 50 and y 0, dropping 50 pixels from each
        // side.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        // createBitmap may return the source itself when the crop covers all of it; only a
        // separate crop is recycled, and the caller's bitmap is left alone.
        if (squared != source) {
            squared.recycle();
        }
        return result;
    }
}
