// Stand-in for the image loader library's loading listener.
package com.alralix.export;

import android.graphics.Bitmap;
import android.view.View;

public class SimpleImageLoadingListener {

    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

    }
}
