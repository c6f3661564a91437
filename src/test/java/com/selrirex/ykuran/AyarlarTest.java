/*
 * Tests the settings screen against the preferences file returned by ayarlar(). Stored values
 * appear on open, Kaydet writes the chosen values back, and Geri leaves without writing anything.
 * The saved theme, hidden sections and text sizes are then checked in oku, cuzler and kayitlar.
 * The last test checks that the link buttons on digerh, digers and pro each start a view intent.
 */
package com.selrirex.ykuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The settings screen and the screens that link to store pages. */
public class AyarlarTest extends EkranTesti {

    /**
     * getTextSize returns pixels, so an expected size in sp is multiplied by this factor; with a
     * factor of 1.5, 24 sp becomes 36 px.
     */
    private static float sp(Activity ekran) {
        return ekran.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void kayitliAyarlariGosterirVeBuyutKucultOrnekleriBoyutlar() {
        // The values are committed before the screen opens so that its onCreate can read them;
        // check4 has no stored value and is expected ticked.
        ayarlar().edit().putInt("checkedRadioButtonId", R.id.radioUcuncu).putInt("deneme", 2)
                .putInt("size", 24).putBoolean("isChecked5", false).commit();
        ayarlar ekran = ac(ayarlar.class, 0);
        assertEquals(R.id.radioUcuncu, ((RadioGroup) ekran.findViewById(R.id.radioGroupTercih)).getCheckedRadioButtonId());
        assertEquals(R.id.radioBesinci, ((RadioGroup) ekran.findViewById(R.id.radioGroupTercih2)).getCheckedRadioButtonId());
        assertFalse(((CheckBox) ekran.findViewById(R.id.check5)).isChecked());
        assertTrue(((CheckBox) ekran.findViewById(R.id.check4)).isChecked());
        assertEquals(Color.parseColor("#42210D"), renk(ekran.findViewById(R.id.rl1)));

        TextView turk = ekran.findViewById(R.id.textturk);
        TextView arap = ekran.findViewById(R.id.textarap);
        // The stored size of 24 sets the Turkish sample, while the Arabic sample starts at 34 sp
        // because no size_iki is stored.
        assertEquals(24 * sp(ekran), turk.getTextSize(), 0.01);
        assertEquals(34 * sp(ekran), arap.getTextSize(), 0.01);
        // Each zoom click moves one sample by 2 sp. One zoomButton1 click takes Arabic from 34 to
        // 36 and two zoomButton2 clicks take it to 32; one zoomButton3 click takes Turkish from 24
        // to 26 and two zoomButton4 clicks take it to 22.
        ekran.findViewById(R.id.zoomButton1).performClick();
        assertEquals(36 * sp(ekran), arap.getTextSize(), 0.01);
        ekran.findViewById(R.id.zoomButton2).performClick();
        ekran.findViewById(R.id.zoomButton2).performClick();
        assertEquals(32 * sp(ekran), arap.getTextSize(), 0.01);
        ekran.findViewById(R.id.zoomButton3).performClick();
        assertEquals(26 * sp(ekran), turk.getTextSize(), 0.01);
        ekran.findViewById(R.id.zoomButton4).performClick();
        ekran.findViewById(R.id.zoomButton4).performClick();
        assertEquals(22 * sp(ekran), turk.getTextSize(), 0.01);
    }

    @Test
    public void kaydetSaklarVeOkuSonraGosterir() {
        ayarlar ekran = ac(ayarlar.class, 0);
        ((RadioGroup) ekran.findViewById(R.id.radioGroupTercih)).check(R.id.radioBirinci);
        ((RadioGroup) ekran.findViewById(R.id.radioGroupTercih2)).check(R.id.radioYedinci);
        ((CheckBox) ekran.findViewById(R.id.check2)).setChecked(false);
        ((CheckBox) ekran.findViewById(R.id.check6)).setChecked(false);
        // From the defaults of 34 sp Arabic and 20 sp Turkish, one click on each button gives the
        // 36 and 18 that Kaydet stores as size_iki and size.
        ekran.findViewById(R.id.zoomButton1).performClick();
        ekran.findViewById(R.id.zoomButton4).performClick();
        ekran.findViewById(R.id.kaydet).performClick();
        assertEquals(ekran.getString(R.string.aciklama4), ShadowToast.getTextOfLatestToast());
        // A default of -5 makes a missing key fail the assertion instead of passing on a zero
        // default.
        assertEquals(0, ayarlar().getInt("deneme", -5));
        assertEquals(2, ayarlar().getInt("deneme2", -5));
        assertEquals(36, ayarlar().getInt("size_iki", -5));
        assertEquals(18, ayarlar().getInt("size", -5));
        assertFalse(ayarlar().getBoolean("isChecked2", true));
        assertFalse(ayarlar().getBoolean("isChecked6", true));
        // check1 is not touched, so its default of true is expected to be written as well.
        assertTrue(ayarlar().getBoolean("isChecked1", false));

        // oku, opened after saving, must show the saved theme colours, an empty lllatince and the
        // saved sizes of 36 and 18 sp.
        oku sayfa = ac(oku.class, 3);
        assertEquals(Color.parseColor("#375877"), renk(sayfa.findViewById(R.id.rl1)));
        assertEquals(Color.parseColor("#F9F5F3"), renk(sayfa.findViewById(R.id.lturkce)));
        assertEquals(0, ((LinearLayout) sayfa.findViewById(R.id.lllatince)).getChildCount());
        assertEquals(1, ((LinearLayout) sayfa.findViewById(R.id.llturkce)).getChildCount());
        assertEquals(36 * sp(sayfa), ((TextView) sayfa.findViewById(R.id.arap)).getTextSize(), 0.01);
        assertEquals(18 * sp(sayfa), ((TextView) sayfa.findViewById(R.id.meal)).getTextSize(), 0.01);
        assertEquals(Color.parseColor("#375877"), renk(ac(cuzler.class, 0).findViewById(R.id.rl1)));
        assertEquals(Color.parseColor("#F9F5F3"), renk(ac(kayitlar.class, 0).findViewById(R.id.alt)));
    }

    @Test
    public void geriKaydetmedenCikar() {
        ayarlar ekran = ac(ayarlar.class, 0);
        ((RadioGroup) ekran.findViewById(R.id.radioGroupTercih)).check(R.id.radioDorduncu);
        ekran.findViewById(R.id.geri).performClick();
        assertTrue(ekran.isFinishing());
        // Robolectric gives each test a fresh application, so an empty preferences file proves
        // that Geri wrote nothing.
        assertTrue(ayarlar().getAll().isEmpty());
    }

    @Test
    public void kartlarVeProButonuMagazaSayfasiniAcar() {
        digerh h = ac(digerh.class, 0);
        h.findViewById(R.id.bankcardId2).performClick();
        // Only part of each link's address is checked, together with the ACTION_VIEW action.
        Intent intent = org.robolectric.Shadows.shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().contains("C103461025"));

        digers s = ac(digers.class, 0);
        s.findViewById(R.id.bankcardId15).performClick();
        intent = org.robolectric.Shadows.shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("appId=com.selrirex.efendimizinciler"));

        pro p = ac(pro.class, 0);
        p.findViewById(R.id.pro).performClick();
        intent = org.robolectric.Shadows.shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().contains("id=com.selrirex.ykuranpro"));
    }
}
