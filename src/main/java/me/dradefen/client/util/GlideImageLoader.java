/*
 * Lets the banner library load each image through ImageUtil.showRoundedImage, passing the path's
 * string form.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {
    ImageUtil.showRoundedImage(context, imageView, path.toString());
  }
}
