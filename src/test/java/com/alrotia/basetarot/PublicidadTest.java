/*
 * Opens Publicidad and checks that the ad is the last child of the lPubli layout and fills it in
 * both directions. It also checks that Continuar starts Paso2 while leaving this screen open.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.alrotia.TarotNegro.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicidadTest {
	@Test
	public void adFillsTheScreenAndContinuarOpensPaso2() {
		Publicidad publi = Robolectric.buildActivity(Publicidad.class).setup().get();

		ViewGroup content = publi.findViewById(android.R.id.content);
		// The first child of the content frame is the root inflated from the activity's layout.
		ViewGroup layout = (ViewGroup) content.getChildAt(0);
		assertEquals(R.id.lPubli, layout.getId());
		// The ad must be the layout's last child and fill it in both directions.
		View ad = layout.getChildAt(layout.getChildCount() - 1);
		assertTrue(ad instanceof AdView);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().height);

		publi.findViewById(R.id.btnContinuar).performClick();
		assertEquals(Paso2.class.getName(), shadowOf(publi).getNextStartedActivity().getComponent().getClassName());
		// Unlike Paso2's results button, Continuar leaves this screen open beneath Paso2.
		assertFalse(publi.isFinishing());
	}
}
