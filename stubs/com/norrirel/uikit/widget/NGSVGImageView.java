// Stand-in for the UI kit's ImageView for vector icons.
package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NGSVGImageView extends ImageView {

    public NGSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
