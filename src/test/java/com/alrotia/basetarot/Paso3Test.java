/*
 * Checks a Paso3 reading: three distinct cards drawn into `tmpA`, and the Atras and Adelante
 * buttons stepping through them without going past either end. Each position is checked by the
 * card image's resource name and by three texts.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.alrotia.TarotNegro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paso3Test {
	@Test
	public void readingShowsThreeDistinctCardsInOrderAndStopsAtTheEnds() {
		Paso3 paso = Robolectric.buildActivity(Paso3.class).setup().get();
		// `tmpA` holds the card numbers for positions 0 to 2, each a title index below 22.
		int[] cards = paso.tmpA;
		assertEquals(3, cards.length);
		for (int card : cards) assertTrue(card >= 0 && card < 22);
		assertNotEquals(cards[0], cards[1]);
		assertNotEquals(cards[0], cards[2]);
		assertNotEquals(cards[1], cards[2]);

		// Pressing back on the first card must leave position 0 shown.
		paso.findViewById(R.id.btnAtras).performClick();
		assertShows(paso, 0);
		paso.findViewById(R.id.btnAdelante).performClick();
		assertShows(paso, 1);
		paso.findViewById(R.id.btnAdelante).performClick();
		assertShows(paso, 2);
		// A third forward press, past the last card, stays on position 2.
		paso.findViewById(R.id.btnAdelante).performClick();
		assertShows(paso, 2);
	}

	private static void assertShows(Paso3 paso, int position) {
		int card = paso.tmpA[position];
		ImageView img = paso.findViewById(R.id.imgMiCarta1);
		int drawable = shadowOf(img.getDrawable()).getCreatedFromResId();
		// The image must come from the entry named after the card number, so card 7 expects
		// img_carta_7.
		assertEquals("img_carta_" + card, paso.getResources().getResourceEntryName(drawable));
		assertEquals(Variables.TextosTitulos[card], ((TextView) paso.findViewById(R.id.txtTitulo)).getText().toString());
		// The position text is indexed by slot, while the title and card text are indexed by the
		// drawn card number.
		assertEquals(Variables.TextosCartas[position], ((TextView) paso.findViewById(R.id.txtDes0)).getText().toString());
		assertEquals(Variables.TextoCartas[card], ((TextView) paso.findViewById(R.id.txtCarta1)).getText().toString());
	}
}
