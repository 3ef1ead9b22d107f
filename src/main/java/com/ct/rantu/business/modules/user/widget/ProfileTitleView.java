/*
 * Shows a user's title as text with its style image drawn to the left, or hides itself when there
 * is no title. setTitle sets the visibility and text at once. It then loads the image through the
 * shared image loader and attaches it when loading completes.
 */
package com.ct.rantu.business.modules.user.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alralix.core.ImageLoaderManager;
import com.alralix.export.ImageLoader;
import com.alralix.export.ImageSize;
import com.alralix.export.SimpleImageLoadingListener;
import com.ct.rantu.business.modules.user.pojo.Equipment;

/**
 * 用户称号：称号图片和名称，没有称号时隐藏
 */
public class ProfileTitleView extends TextView {

    public ProfileTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawablePadding(int padding) {
        setCompoundDrawablePadding(padding);
    }

    public void setTitle(Equipment title) {
        setVisibility(title == null ? GONE : VISIBLE);
        setText(title == null ? null : title.getName());
        // Clears the previous image first, so a title without an image, or one still loading,
        // never shows an old icon.
        setCompoundDrawables(null, null, null, null);
        if (title != null && !TextUtils.isEmpty(title.getStyleImageUrl())) {
            // The icon is a square as tall as the text size in pixels; for example, 42.6f gives 42
            // by truncation.
            final int size = (int) getTextSize();
            ((ImageLoader) ImageLoaderManager.getImageLoader()).loadImage(title.getStyleImageUrl(),
                    new ImageSize(size, size), null, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                            // A failed or empty load leaves the title as text only.
                            if (bitmap == null) {
                                return;
                            }
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                            drawable.setBounds(0, 0, size, size);
                            setCompoundDrawables(drawable, null, null, null);
                        }
                    });
        }
    }
}
