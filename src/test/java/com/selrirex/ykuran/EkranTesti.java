/*
 * Base class for the screen tests. It runs each test under Robolectric with a Turkish default
 * locale and starts activities with an esmaid page extra. It also offers readers for a view's
 * text, its background colour, the latest dialog and the xmlFile preferences.
 */
package com.selrirex.ykuran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** Starts the screens as Android would and reads what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class EkranTesti {

    @Before
    public void turkce() {
        // Screens pick Turkish or English names from the default locale; tests that need English
        // set Locale.ENGLISH after this runs.
        Locale.setDefault(new Locale("tr", "TR"));
    }

    static <T extends Activity> T ac(Class<T> ekran, int sayfa) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ekran);
        // esmaid is the page number the screen opens on, for example 41 for the first page of the
        // third cüz.
        intent.putExtra("esmaid", sayfa);
        return ac(ekran, intent);
    }

    static <T extends Activity> T ac(Class<T> ekran, Intent intent) {
        T activity = Robolectric.buildActivity(ekran, intent).setup().get();
        // Idling the main looper runs work the screen posted during setup, such as dialogs or
        // spinner callbacks, before the test reads any state.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next screen that the activity started, asserted to be of the given class. */
    static Intent acilan(Activity activity, Class<?> ekran) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(ekran.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String metin(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int renk(View view) {
        // This works only for views whose background is a ColorDrawable; any other background
        // throws ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static Dialog sonDiyalog() {
        return ShadowDialog.getLatestDialog();
    }

    static SharedPreferences ayarlar() {
        // This is the same file name and mode the screens read, so tests write here before opening
        // a screen and read back what Kaydet saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("xmlFile", Activity.MODE_PRIVATE);
    }
}
