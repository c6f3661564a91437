/*
 * Launcher screen with eight buttons, each of which starts one other screen. Every intent it
 * starts carries an esmaid extra of 0.
 */
package com.selrirex.ykuran;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Ana sayfa: her ekran için bir buton. Ayet ayet okuma ilk sayfadan (0) başlar.
 */
public class anasayfa extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anasayfa);
		ac(R.id.butonSureler, sureler.class);
		ac(R.id.butonCuzler, cuzler.class);
		ac(R.id.butonAyetayet, ayetayet.class);
		ac(R.id.butonKayitlar, kayitlar.class);
		ac(R.id.butonAyarlar, ayarlar.class);
		ac(R.id.butonDigerh, digerh.class);
		ac(R.id.butonDigers, digers.class);
		ac(R.id.butonPro, pro.class);
	}

	/**
	 * The listener captures ekran, so each button keeps its own target class even though one
	 * method wires all of them.
	 */
	private void ac(int id, final Class<?> ekran) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(anasayfa.this, ekran);
				intent.putExtra("esmaid", 0);
				startActivity(intent);
			}
		});
	}
}
