/*
 * Entry screen of the tarot flow: it lifts StrictMode's thread checks, loads the banner ad
 * declared in its layout, and opens Paso2 from the cBtnInicio button handler. Pressing back while
 * this screen is the task's root asks for confirmation before closing.
 */
package com.alrotia.basetarot;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import com.alrotia.TarotNegro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class MainActivityTarot extends Activity {

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity_tarot);
		
		// Relaxing the policy with permitAll lets the main thread do blocking disk or network work
		// without StrictMode penalties; StrictMode arrived in Gingerbread, hence the version
		// check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		
		// Look up the AdView as a resource and load a request.
	    AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	 
	    adView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public void cBtnInicio(View view) throws IOException{
			Variables.TieneInternet=true;
			Intent intent2 = new Intent (this, Paso2.class);
			startActivity(intent2);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	      boolean salir=false;
	      // The dialog appears only when this is the task root; the method then returns true so
	      // the key is consumed and the screen stays open until Yes calls finish(). No has a null
	      // listener and just dismisses the dialog.
	      if ((keyCode == KeyEvent.KEYCODE_BACK) && isTaskRoot() ) {
	    	salir=true;
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(R.string.alertT)
				.setMessage(R.string.alertD)
				.setPositiveButton(R.string.alertSi, new DialogInterface.OnClickListener()
			{
			    public void onClick(DialogInterface dialog, int which)
			    {
			    	finish();
			    }
			}).setNegativeButton(R.string.alertNo, null).show();
	    }
	    if (!salir) return super.onKeyDown(keyCode, event);
		else return salir;
	  }
}
