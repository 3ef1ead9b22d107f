/*
 * Hosts the appreciate list fragment in the activity's content area.
 */
package com.ct.rantu.appreciate;

import android.app.Activity;
import android.os.Bundle;

import com.ct.rantu.appreciate.main.AppreciateFragment;

/**
 * 鉴赏列表页面的宿主
 */
public class AppreciateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; on recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AppreciateFragment())
                    .commit();
        }
    }
}
