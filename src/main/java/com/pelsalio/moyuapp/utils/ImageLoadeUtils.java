package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images from URLs into ImageViews through Glide.
 */
public class ImageLoadeUtils {

    public static void loadImage(String url, ImageView view) {
        loadImage(view.getContext(), url, view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * Crops the image to the view and rounds its corners by radius dp.
     */
    public static void loadCornerImage(Context context, String url, int radius, ImageView view) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(context, radius)))
                .into(view);
    }
}
