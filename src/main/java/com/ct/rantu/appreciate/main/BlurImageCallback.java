/*
 * When the image loader finishes, a valid bitmap is used twice. It is shown as the game icon with
 * 10 dp rounded corners. It is also blurred to the holder's screen width and the game image's
 * layout height, and BitmapSubscriber puts the result on the main thread into the game image.
 */
package com.ct.rantu.appreciate.main;

import android.graphics.Bitmap;
import android.view.View;

import com.norrirel.uikit.util.DisplayUtil;
import com.ct.rantu.business.common.tracker.AnalyticsTracker;
import com.ct.rantu.libraries.uikit.displayer.RoundedDrawable;
import com.ct.rantu.libraries.uikit.util.BlurHelper;
import com.alralix.core.ImageLoaderProvider;
import com.alralix.export.SimpleImageLoadingListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 加载模糊图片
 */
final class BlurImageCallback extends SimpleImageLoadingListener {

    final AppreciateItemViewHolder viewHolder;

    BlurImageCallback(AppreciateItemViewHolder holder) {
        this.viewHolder = holder;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // An invalid bitmap leaves both the icon and the background untouched.
        if (ImageLoaderProvider.get().isValidBitmap(bitmap)) {
            RoundedDrawable drawable = new RoundedDrawable(bitmap, DisplayUtil.dpToPx(viewHolder.itemView.getContext(), 10f));
            viewHolder.gameIconImage.setImageDrawable(drawable);
            int imageHeight = viewHolder.gameImage.getLayoutParams().height;
            Observable blurObservable = BlurHelper.blur(viewHolder.itemView.getContext(), bitmap, viewHolder.screenWidth, imageHeight, 2);
            AnalyticsTracker.getInstance();
            // The subscription is stored on the holder, so the holder's own code can reach the
            // pending blur.
            viewHolder.loadSubscription = blurObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new BitmapSubscriber(this));
        }
    }
}
