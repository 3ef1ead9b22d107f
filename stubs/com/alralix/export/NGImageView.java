// Stand-in for the image loader library's ImageView that shows an image loaded from a url.
package com.alralix.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.alralix.core.ImageLoaderManager;

public class NGImageView extends ImageView {

    /**
     * Bumped by every setImageURL, so a result for an older url is dropped.
     */
    private int request;

    public NGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageLoaderManager.init(context);
    }

    public void setImageURL(String url) {
        setImageURL(url, (ImageOptions) null);
    }

    /**
     * Resolves the resource ids (drawables or colours) and loads as with ImageOptions.
     */
    public void setImageURL(String url, DisplayOptions options) {
        ImageOptions imageOptions = null;
        if (options != null) {
            ImageOptions.Builder builder = new ImageOptions.Builder();
            builder.imageOnLoading = resolve(options.loadingImageRes);
            builder.imageOnFail = resolve(options.failImageRes);
            builder.imageForEmptyUri = resolve(options.emptyImageRes);
            imageOptions = builder.build();
        }
        setImageURL(url, imageOptions);
    }

    /**
     * Shows the empty image for a null or empty url; otherwise the loading image at once, then
     * the loaded bitmap or the fail image.
     */
    public void setImageURL(String url, ImageOptions options) {
        int current = ++request;
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(options != null ? options.imageForEmptyUri : null);
            return;
        }
        setImageDrawable(options != null ? options.imageOnLoading : null);

        ImageSize size;
        if (getWidth() > 0 && getHeight() > 0) {
            size = new ImageSize(getWidth(), getHeight());
        } else {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            size = new ImageSize(metrics.widthPixels, metrics.heightPixels);
        }
        ImageLoaderManager.getImageLoader().loadImage(url, size, options, new ResultListener(current, options));
    }

    private Drawable resolve(int resId) {
        return resId != 0 ? getResources().getDrawable(resId, getContext().getTheme()) : null;
    }

    private final class ResultListener extends SimpleImageLoadingListener {

        private final int request;

        private final ImageOptions options;

        ResultListener(int request, ImageOptions options) {
            this.request = request;
            this.options = options;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
            if (request != NGImageView.this.request) {
                return;
            }
            if (bitmap != null) {
                setImageBitmap(bitmap);
            } else {
                setImageDrawable(options != null ? options.imageOnFail : null);
            }
        }
    }
}
