/*
 * Robolectric tests with native graphics. The first resolves raw icon ids through DrawableUtil and
 * expects the module's icon classes, with the same instance returned for the same id. The others
 * draw an icon into a bitmap at given bounds and check pixels at the edges and in the middle.
 */
package com.ct.rantu.appreciate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.ct.rantu.R;
import com.ct.rantu.appreciate.icon.FlameIcon;
import com.ct.rantu.appreciate.icon.RoundedFrameIcon;
import com.ct.rantu.appreciate.icon.TipsBannerIcon;
import com.norrirel.uikit.util.DrawableUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start registers the module's icon provider, whose icons draw at any bounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleStartTest {

    @Test
    public void startRegistersTheIconProvider() {
        assertTrue(icon(R.raw.r2_appreciate_small_fire_icon) instanceof FlameIcon);
        assertTrue(icon(R.raw.r2_my_appraiser_list_comment_data_bg) instanceof RoundedFrameIcon);
        assertTrue(icon(R.raw.r2_my_appraiser_list_tips_bg) instanceof TipsBannerIcon);
        // assertSame expects lookups to be cached, so two lookups of one id return one object.
        assertSame(icon(R.raw.r2_appreciate_small_fire_icon), icon(R.raw.r2_appreciate_small_fire_icon));

        IconProvider provider = new IconProvider();
        assertNull(provider.bM(R.raw.appreciate_share));
    }

    @Test
    public void frameStretchesBothWaysKeepingItsBorder() {
        // At 300x200, row 100 is expected to hold the same value at x 1, 298 and 150 and zero at x
        // 8, so the edges stay in place as the frame stretches.
        Bitmap bitmap = draw(new RoundedFrameIcon(), 300, 200);
        assertEquals(0x99000000, bitmap.getPixel(1, 100));
        assertEquals(0x99000000, bitmap.getPixel(298, 100));
        assertEquals(0, bitmap.getPixel(8, 100));
        assertEquals(0x99000000, bitmap.getPixel(150, 100));
    }

    @Test
    public void bannerStretchesItsWidth() {
        // At 400x88, row 51 must match at both ends and differ in the middle, so only the width
        // stretches.
        Bitmap bitmap = draw(new TipsBannerIcon(), 400, 88);
        assertEquals(0xFF262626, bitmap.getPixel(1, 51));
        assertEquals(0xFF262626, bitmap.getPixel(398, 51));
        assertEquals(0xFFFFD400, bitmap.getPixel(200, 51));
    }

    private static Drawable icon(int rawId) {
        return DrawableUtil.fromRaw(RuntimeEnvironment.getApplication(), rawId);
    }

    /**
     * The bounds match the bitmap, so the icon fills it from the origin.
     */
    private static Bitmap draw(Drawable icon, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}
