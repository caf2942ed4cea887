/*
 * Reading screen for the three drawn cards: on construction tmpA picks three indexes into the
 * 22-card tables, and PorCual, kept between 0 and 2 by the back and forward handlers, selects
 * which of them DameCartas shows.
 */
package com.alrotia.basetarot;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alrotia.TarotNegro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Paso3 extends Activity {
	final int[] tmpA = fFnd.getRnd(3,Variables.TextoCartas.length);
	int PorCual=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lpaso3);

		AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	
	    Log.v("Cant Cartas", ""+Variables.TextoCartas.length);
	    DameCartas();
	}
	public void cBtnAtras(View view){
		PorCual--;
		if (PorCual<0) PorCual=0;
		DameCartas();
	}
	public void cBtnAdelante(View view){
		PorCual++;
		if (PorCual>2) PorCual=2;
		DameCartas();
	}

	
	public void DameCartas(){
		ImageView imgCartas1 = findViewById(R.id.imgMiCarta1);
		

		      // The image is looked up by name, e.g. tmpA {7, 0, 15} with PorCual 0 gives
		      // "img_carta_7", which getIdentifier resolves among this app's drawables.
		      String imagen = "img_carta_"+tmpA[PorCual];
			  //convertir una cadena en un id de recurso
			  imgCartas1.setImageResource(getResources()
			    .getIdentifier(imagen, "drawable", getPackageName()));

	
		try{
				ScrollView sc=findViewById(R.id.scrollView1);
				// Scrolling back to the top makes each newly shown card start at its beginning.
				sc.scrollTo(0, 0);
				
				TextView txtTit = findViewById(R.id.txtTitulo);
				// Title and description use the card index tmpA[PorCual], while the heading uses
				// the position PorCual itself to pick one of the three TextosCartas phrases.
				txtTit.setText(Variables.TextosTitulos[tmpA[PorCual]]);
				TextView txtsTit = findViewById(R.id.txtDes0);
				txtsTit.setText(Variables.TextosCartas[PorCual]);
				TextView txt1 = findViewById(R.id.txtCarta1);
				txt1.setText(Variables.TextoCartas[tmpA[PorCual]]);
				txt1.scrollTo(0, 0);
				txt1.setMovementMethod(new ScrollingMovementMethod());
			}catch(Exception e){ Log.v("cBtnResultados","Paso algo con los textos");Log.v("cbtnResultados", e.getMessage());}
	}
	

}
