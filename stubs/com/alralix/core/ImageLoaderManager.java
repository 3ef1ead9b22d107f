// Stand-in for the image loader library's loader registry: holds the one shared loader, which
// reads http(s):// and drawable://<resource id> urls.
package com.alralix.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.alralix.export.ImageLoader;
import com.alralix.export.ImageOptions;
import com.alralix.export.ImageSize;
import com.alralix.export.SimpleImageLoadingListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class ImageLoaderManager {

    private static final DefaultImageLoader LOADER = new DefaultImageLoader();

    private ImageLoaderManager() {
    }

    public static ImageLoader getImageLoader() {
        return LOADER;
    }

    /**
     * Remembers the application context, which drawable:// urls and the disk cache need.
     * NGImageView calls it when it is created.
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        LOADER.context = app != null ? app : context;
    }

    /**
     * Loads on the io scheduler and delivers on the Android main thread; a failure delivers null.
     */
    private static final class DefaultImageLoader implements ImageLoader {

        volatile Context context;

        private final LruCache<String, Bitmap> memoryCache =
                new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                    @Override
                    protected int sizeOf(String key, Bitmap value) {
                        return value.getByteCount();
                    }
                };

        @Override
        public void loadImage(final String url, final ImageSize size, final ImageOptions options,
                              final SimpleImageLoadingListener listener) {
            final String key = url + "@" + (size != null ? size.width + "x" + size.height : "full");
            final boolean inMemory = options != null && options.cacheInMemory;
            Bitmap cached = inMemory ? memoryCache.get(key) : null;

            Observable<Bitmap> source;
            if (isValidBitmap(cached)) {
                source = Observable.just(cached);
            } else {
                source = Observable.fromCallable(new Callable<Bitmap>() {
                    @Override
                    public Bitmap call() throws Exception {
                        Bitmap bitmap = decode(read(url, options), size);
                        if (inMemory && bitmap != null) {
                            memoryCache.put(key, bitmap);
                        }
                        return bitmap;
                    }
                }).onErrorReturn(new Func1<Throwable, Bitmap>() {
                    @Override
                    public Bitmap call(Throwable e) {
                        return null;
                    }
                }).subscribeOn(Schedulers.io());
            }
            source.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                    listener.onLoadingComplete(url, null, bitmap);
                }
            });
        }

        @Override
        public boolean isValidBitmap(Bitmap bitmap) {
            return bitmap != null && !bitmap.isRecycled();
        }

        @Override
        public void recycleBitmap(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            for (Map.Entry<String, Bitmap> entry : memoryCache.snapshot().entrySet()) {
                if (entry.getValue() == bitmap) {
                    memoryCache.remove(entry.getKey());
                }
            }
            bitmap.recycle();
        }

        private byte[] read(String url, ImageOptions options) throws Exception {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                File file = null;
                if (options != null && options.cacheOnDisk && context != null) {
                    byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
                    file = new File(new File(context.getCacheDir(), "images"), new BigInteger(1, digest).toString(16));
                    if (file.exists()) {
                        return readAll(new FileInputStream(file));
                    }
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                byte[] data;
                try {
                    data = readAll(connection.getInputStream());
                } finally {
                    connection.disconnect();
                }
                if (file != null) {
                    file.getParentFile().mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                }
                return data;
            }
            if (url.startsWith("drawable://")) {
                int id = Integer.parseInt(url.substring("drawable://".length()));
                return readAll(context.getResources().openRawResource(id));
            }
            throw new IOException("Unsupported image url: " + url);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        }

        /**
         * Decodes with the largest power-of-two sample size that keeps the image at least as
         * large as the requested size.
         */
        private static Bitmap decode(byte[] data, ImageSize size) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            if (size != null && size.width > 0 && size.height > 0) {
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, opts);
                int sample = 1;
                while (opts.outWidth / (sample * 2) >= size.width && opts.outHeight / (sample * 2) >= size.height) {
                    sample *= 2;
                }
                opts.inSampleSize = sample;
                opts.inJustDecodeBounds = false;
            }
            return BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, opts);
        }
    }
}
