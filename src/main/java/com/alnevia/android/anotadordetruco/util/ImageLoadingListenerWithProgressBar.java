/*
 * Acts as a Universal Image Loader listener that shows an optional progress view while an image
 * loads and hides it on failure or completion. On success it can round the bitmap's corners and
 * fade the image in. The AnimationTime decides the fade: ALWAYS animates every load,
 * ONLY_FIRST_TIME animates a URI only until it is recorded in a static list shared by all
 * instances, and NO_ANIMATION never animates. The view is cast to ImageView whenever a bitmap
 * arrives, so these listeners expect ImageViews.
 */
package com.alnevia.android.anotadordetruco.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.alnevia.utilities.GenericUtilities;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImageLoadingListenerWithProgressBar implements ImageLoadingListener {

    /**
     * Fade length in milliseconds, passed to FadeInBitmapDisplayer.animate.
     */
    private static final int ANIMATION_TIME = 2000;
    public enum AnimationTime {
        NO_ANIMATION,
        ONLY_FIRST_TIME,
        ALWAYS
    }

    private View progressBar; // If you don't set this it's OK don't worry
    private AnimationTime animationType;
    private boolean rounded;

    public ImageLoadingListenerWithProgressBar(AnimationTime animationType, boolean rounded) {
        this.animationType = animationType;
        this.rounded = rounded;
    }

    public ImageLoadingListenerWithProgressBar(ProgressBar progressBar, AnimationTime animationType, boolean rounded) {
        this.animationType = animationType;
        this.rounded = rounded;
        this.progressBar = progressBar;
    }

    public void setProgressBar(View progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Visibility only moves between VISIBLE and INVISIBLE, so a progress view set to GONE
        // stays GONE.
        if (progressBar != null && progressBar.getVisibility() == View.INVISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        // Rounding shows a new rounded copy in place of the loaded bitmap, before any fade runs.
        if (rounded && loadedImage != null){
            ((ImageView) view).setImageBitmap(getRoundedCornerBitmap(view.getContext(), loadedImage));

            // Check if the imageviews have the second background set
            if (view.getTag() != null && view.getTag() instanceof View) {
                // Make the second background invisible
                ((View)view.getTag()).setBackgroundColor(Color.TRANSPARENT);
            }
        }

        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.INVISIBLE);
        }

        // A null bitmap skips the animation but still hides the progress view above.
        if (loadedImage != null) {

            ImageView imageView = ((ImageView) view);
            switch (animationType) {
            case ALWAYS:
                animate(imageUri, imageView);
                break;
            case ONLY_FIRST_TIME:
                final boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    animate(imageUri, imageView);
                }
                break;
            case NO_ANIMATION:
                break;
            default:
                break;

            }

        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {}

    /**
     * Because the list is static and synchronized, every listener shares one record of animated
     * URIs and may add to it from several threads; this class only adds entries.
     */
    static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

    private void animate(String imageUri, ImageView imageView) {
        FadeInBitmapDisplayer.animate(imageView, ANIMATION_TIME);

        // With ALWAYS, each display adds the URI again, so the list can hold the same URI many
        // times.
        displayedImages.add(imageUri);
    }

    @SuppressWarnings("deprecation")
    public static Bitmap getRoundedCornerBitmap(final Context context, Bitmap bitmap) {

        // Draws an opaque rounded rectangle on a transparent ARGB_8888 bitmap the size of the
        // source, then draws the source over it with SRC_IN. Only pixels inside the rectangle keep
        // the image, so the corners stay transparent. The radius is 10, converted by
        // GenericUtilities.convertToPx.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // With SRC_IN, only this colour's alpha matters, because the source's colours replace it;
        // any opaque colour gives the same result.
        final int color = 0xff424242;

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = GenericUtilities.convertToPx(context, 10);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;

    }

}
