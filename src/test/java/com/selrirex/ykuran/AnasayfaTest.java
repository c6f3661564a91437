/*
 * Starts the launcher under Robolectric and clicks its eight buttons in turn. After each click it
 * checks the started intent's class against the matching entry of a parallel array, then builds
 * that screen from the same intent so that any crash on start fails the test. Finally it draws the
 * launcher's decor view into a bitmap and writes it out as a PNG file.
 */
package com.selrirex.ykuran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: the launcher opens every screen; its screen is written to target/anasayfa.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnasayfaTest {

    @Test
    public void herButonEkraniniAcar() throws Exception {
        Activity anasayfa = Robolectric.buildActivity(anasayfa.class).setup().get();
        // butonlar and ekranlar are paired by index, so both arrays must keep the same order and
        // the same length.
        int[] butonlar = {R.id.butonSureler, R.id.butonCuzler, R.id.butonAyetayet, R.id.butonKayitlar,
                R.id.butonAyarlar, R.id.butonDigerh, R.id.butonDigers, R.id.butonPro};
        Class<?>[] ekranlar = {sureler.class, cuzler.class, ayetayet.class, kayitlar.class,
                ayarlar.class, digerh.class, digers.class, pro.class};
        for (int i = 0; i < butonlar.length; i++) {
            anasayfa.findViewById(butonlar[i]).performClick();
            // getNextStartedActivity removes the intent from the queue, so each pass of the loop
            // sees only the click it has just made.
            Intent intent = shadowOf(anasayfa).getNextStartedActivity();
            assertEquals(ekranlar[i].getName(), intent.getComponent().getClassName());
            // every screen opens from that intent
            Robolectric.buildActivity(ekranlar[i].asSubclass(Activity.class), intent).setup();
        }

        View ekran = anasayfa.getWindow().getDecorView();
        Bitmap resim = Bitmap.createBitmap(ekran.getWidth(), ekran.getHeight(), Bitmap.Config.ARGB_8888);
        ekran.draw(new Canvas(resim));
        // FileOutputStream throws if the target directory does not exist, and that exception fails
        // the test.
        try (FileOutputStream out = new FileOutputStream("target/anasayfa.png")) {
            resim.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
