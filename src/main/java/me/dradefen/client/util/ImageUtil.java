/*
 * Static helpers that load an image URL or resource id into an ImageView with Glide. Each helper
 * fixes one mix of scaling, disk caching, circle, rounded or blur transformation, placeholder and
 * fade. Every request starts from the application context rather than the view's screen, so loads
 * follow the application lifecycle, not the activity showing the view. The methods keep no state;
 * each call builds and starts one request, and Glide replaces any earlier request aimed at the
 * same ImageView.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.ui.custom.GlideRoundTransform;

public class ImageUtil {

    /**
     * 图片居中聚焦
     */
    public static void show(ImageView mImageView, String imageUrl) {
        // No disk cache strategy is set, so Glide's default applies. crossFade(0) gives a
        // zero-length fade, so the image appears at once.
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .centerCrop()
                .crossFade(0)
                .into(mImageView);
    }

    /**
     * 图片不裁剪
     */
    public static void showNotCrop(ImageView mImageView, String imageUrl) {
        // ALL keeps both the original download and the transformed result on disk, so a repeat
        // load of the same URL can skip the network.
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade(0)
                .into(mImageView);
    }

    /**
     * 显示图片，以centerCrop的方式铺满
     */
    public static void showSquare(ImageView mImageView, String imageUrl) {
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mImageView);
    }

    /**
     * Works like showSquare but takes drawable resource ids from the caller: place is shown while
     * loading and error is shown if the load fails.
     */
    public static void showSquareTwo(ImageView mImageView, String imageUrl, int place, int error) {
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(place)
                .error(error)
                .into(mImageView);
    }

    /**
     * 以fitCenter的方式显示圆形图片
     */
    public static void showCircle(ImageView mImageView, String imageUrl) {
        // A CropCircleTransformation built on the application context does the circle crop, and
        // the fade is turned off as in show.
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .bitmapTransform(new CropCircleTransformation(AppApplication.getContext()))
                .crossFade(0)
                .into(mImageView);
    }

    /**
     * 以fitCenter的方式显示圆形图片，与默认头像
     */
    public static void showCirclePlace(ImageView mImageView, String imageUrl) {
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .bitmapTransform(new CropCircleTransformation(AppApplication.getContext()))
                .placeholder(R.mipmap.icon_default_head)
                .into(mImageView);
    }

    /**
     * 显示圆形图片与默认头像，不使用磁盘缓存
     */
    public static void showCirclePlaceNoneCache(ImageView mImageView, String imageUrl) {
        // NONE keeps nothing from this load on disk, so any load not served from memory goes back
        // to the URL while the default head image covers the wait.
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .bitmapTransform(new CropCircleTransformation(AppApplication.getContext()))
                .placeholder(R.mipmap.icon_default_head)
                .into(mImageView);
    }

    /**
     * 以fitCenter的方式显示圆形图片
     */
    public static void showCircle(ImageView mImageView, int imgId) {
        // Resource-id version of showCircle with the same caching, circle crop and zero fade.
        Glide.with(AppApplication.getContext())
                .load(imgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .bitmapTransform(new CropCircleTransformation(AppApplication.getContext()))
                .crossFade(0)
                .placeholder(R.mipmap.icon_default_head)//默认图
                .into(mImageView);
    }

    /**
     * Rounds the corners through GlideRoundTransform with the argument 8, on a centerCrop request
     * with full disk caching.
     */
    public static void showRoundedImage(ImageView imageView, String imageUrl) {
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(AppApplication.getContext(), 8))
                .centerCrop()
                .into(imageView);
    }

    /**
     * The context argument only reaches GlideRoundTransform, built here with 4; the request itself
     * still starts from the application context.
     */
    public static void showRoundedImage(Context context, ImageView imageView, String imageUrl) {
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context, 4))
                .centerCrop()
                .into(imageView);
    }

    /**
     * 显示模糊效果的图片
     */
    public static void show2(ImageView mImageView, String imageUrl) {
        // Blurs the image with BlurTransformation at radius 25 and uses Glide's default disk
        // caching.
        Glide.with(AppApplication.getContext())
                .load(imageUrl)
                .bitmapTransform(new BlurTransformation(AppApplication.getContext(), 25))
                .crossFade(0)
                .into(mImageView);
    }


    /**
     * asGif forces animated-GIF decoding, so a resource that is not a GIF fails to load. SOURCE
     * caches only the original bytes on disk.
     */
    public static void showGIF(ImageView imageView, int img) {
        Glide.with(AppApplication.getContext()).load(img).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void showGIF(ImageView imageView, String img) {
        Glide.with(AppApplication.getContext()).load(img).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

}
