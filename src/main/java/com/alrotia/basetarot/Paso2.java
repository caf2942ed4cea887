/*
 * Card-drawing screen: each tap on the deck fills the next of three empty slots with a card back,
 * counting taps in Variables.CantCartas, and after the third tap the results button appears.
 * cBtnResultados closes this screen and opens Paso3.
 */
package com.alrotia.basetarot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrotia.TarotNegro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Paso2 extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lpaso);
		// The slots start empty on every new screen, so the count starts again with them.
		Variables.CantCartas = 0;
		
		// Look up the AdView as a resource and load a request.
	    AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	 
	    adView.loadAd(adRequest);
	}
	public void cBtnResultados(View view){
		Variables.CantCartas = 0;
		// finish() takes this screen off the back stack, so going back from Paso3 does not return
		// to a filled deck.
		this.finish();
		Intent intent =new Intent(this, Paso3.class);
		this.startActivity(intent);
	}
	public void cBtnCartas(View view){
		ImageView imgCarta1 = findViewById(R.id.imgCarta1);
		ImageView imgCarta2 = findViewById(R.id.imgCarta2);
		ImageView imgCarta3 = findViewById(R.id.imgCarta3);
		
		// Trace: CantCartas 0, 1 and 2 fill slots 1, 2 and 3; the third tap also shows the results
		// button and hides the deck image and its prompt. Later taps match no slot and only raise
		// the count. If loading the drawable throws, the early return skips the increment, so the
		// next tap retries the same slot.
		try{
			Drawable carta = this.getResources().getDrawable(R.drawable.cartanegra);

			if (Variables.CantCartas==0) imgCarta1.setImageDrawable(carta);

			if (Variables.CantCartas==1) imgCarta2.setImageDrawable(carta);
			
			if (Variables.CantCartas==2) {
				imgCarta3.setImageDrawable(carta);
				Button btnR=findViewById(R.id.btnResultados);
				btnR.setVisibility(View.VISIBLE);
				ImageView Img = findViewById(R.id.imgCartas);
				Img.setVisibility(View.GONE);
				TextView txtSel3 = findViewById(R.id.txtSel3);
				txtSel3.setVisibility(View.GONE);
			}
		}
		catch(Exception e){return;}
		Variables.CantCartas++;
	}
}
