// Stand-in for the UI kit's TextView.
package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NGTextView extends TextView {

    public NGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
