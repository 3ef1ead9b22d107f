package com.ct.rantu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command: starts the API stand-in with its data file (setting api.data),
 * opens the page for the account the account.* settings give (the avatar and title images default
 * to the stand-in's), waits for it to load, writes a PNG
 * of the window (setting screenshot) and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = AppLauncher.startServer(System.getProperty("api.data", "stubs/api-data.json"));
        if (System.getProperty("account.avatar") == null) {
            System.setProperty("account.avatar", server.url() + "/img/avatar_1.png");
            System.setProperty("account.titleImage", server.url() + "/img/title_badge.png");
        }
        try {
            Activity activity = AppLauncher.launch().get();
            AppLauncher.settle(3000);

            View window = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("screenshot", "target/appreciate.png"));
            OutputStream out = new FileOutputStream(png);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }

            System.out.println("Screenshot: " + png.getAbsolutePath());
            for (String text : AppLauncher.texts(window)) {
                System.out.println(text);
            }
        } finally {
            server.stop();
        }
    }
}
