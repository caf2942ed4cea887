/*
 * Ad screen: builds a medium-rectangle AdView in code from the ad unit id in the idADS string,
 * stretches it over the lPubli layout and starts loading it; cBtnContinuar then opens Paso2 and
 * leaves this screen on the back stack.
 */
package com.alrotia.basetarot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alrotia.TarotNegro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Publicidad extends Activity {
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lpubli);

		// Create an ad.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(this.getResources().getString(R.string.idADS));
		mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);

		// Add the AdView to the view hierarchy.
		RelativeLayout layout = findViewById(R.id.lPubli);
		// Both dimensions fill the parent RelativeLayout, so the ad view takes the whole layout
		// area.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		layout.addView(mAdView, params);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
		this.setContentView(layout);

	}
	public void cBtnContinuar(View view){
		Intent intent = new Intent(this, Paso2.class);
		this.startActivity(intent);
		
	}
}
