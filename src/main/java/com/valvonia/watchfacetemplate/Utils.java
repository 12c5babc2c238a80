package com.valvonia.watchfacetemplate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Loads the strings, images and fonts of each model from the context given to the constructor.
 * Assets lie under assets/&lt;model&gt;/, images as .png and fonts as .ttf.
 */
public class Utils {

    static Context context;

    public Utils(Context context) {
        Utils.context = context;
    }

    public static String getString(int id) {
        return context.getString(id);
    }

    /**
     * Throws IOException when the model has no such image.
     */
    public static Bitmap getAssetBitmap(String model, String name) throws IOException {
        try (InputStream in = context.getAssets().open(model + "/" + name + ".png")) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public static Drawable getAssetDrawable(String model, String name) throws IOException {
        return new BitmapDrawable(context.getResources(), getAssetBitmap(model, name));
    }

    public static Typeface getTypeFace(String model, String name) {
        return Typeface.createFromAsset(context.getAssets(), model + "/" + name + ".ttf");
    }

    /**
     * Scales a text size given on the 640 by 640 design grid to the bounds.
     */
    public static float getTextSize(int width, int height, int size) {
        return size * Math.min(width, height) / 640f;
    }

    public static String getDateText(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
