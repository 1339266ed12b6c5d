/*
 * Glide bitmap transformation that center-crops the loaded image to the requested size, then
 * paints it through a shader onto a bitmap of the same size, limited to a rounded rectangle. The
 * corner radius is fixed in pixels at construction and is part of the cache id.
 */
package me.dradefen.client.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide 圆角变换：居中裁剪后把四角切成 radius dp 的圆角
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "me.dradefen.client.ui.custom.GlideRoundTransform";
    private final float mRadius;

    public GlideRoundTransform(Context context, int radiusDp) {
        super(context);
        // The radius is stored in pixels. For example, 4 dp on a density of 3 gives 12 px.
        mRadius = context.getResources().getDisplayMetrics().density * radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(null, toTransform, outWidth, outHeight);
        // Takes a pooled ARGB_8888 bitmap of the cropped size when one is available, and allocates
        // a new one otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling is enough here because the shader bitmap and the rounded rectangle have the
        // same size.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rect = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Appending the pixel radius keeps transforms with different radii from sharing a cached
        // bitmap.
        return ID + mRadius;
    }
}
