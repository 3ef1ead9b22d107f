// Stand-in for the UI kit's url image view that fills its box, cropping around the centre.
package com.norrirel.uikit.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.alralix.export.NGImageView;

public class AutoCropImageView extends NGImageView {

    public AutoCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
