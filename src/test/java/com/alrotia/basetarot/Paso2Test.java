/*
 * Tests Paso2's deck, where each tap on the pile fills the next card slot and three taps reveal
 * the results button. It also covers recreating the screen and the results button. The static
 * counter `Variables.CantCartas` carries state between taps and across activity instances, so it
 * is zeroed before each test.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.alrotia.TarotNegro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Paso2Test {
	@Before
	public void reset() {
		// The counter is static and survives from one test to the next, so without this reset a
		// test would start mid-deck.
		Variables.CantCartas = 0;
	}

	@Test
	public void eachTapRevealsTheNextSlotUntilThree() {
		Paso2 paso = Robolectric.buildActivity(Paso2.class).setup().get();
		int[] slots = {R.id.imgCarta1, R.id.imgCarta2, R.id.imgCarta3};
		assertEquals(View.GONE, paso.findViewById(R.id.btnResultados).getVisibility());

		// After tap index t, slots 0 to t show the card back and the rest stay empty; after the
		// first tap, only imgCarta1 is filled.
		for (int tap = 0; tap < 3; tap++) {
			paso.findViewById(R.id.imgCartas).performClick();
			for (int slot = 0; slot < 3; slot++) {
				ImageView img = paso.findViewById(slots[slot]);
				if (slot <= tap) assertEquals(R.drawable.cartanegra, shadowOf(img.getDrawable()).getCreatedFromResId());
				else assertNull(img.getDrawable());
			}
		}
		assertEquals(View.VISIBLE, paso.findViewById(R.id.btnResultados).getVisibility());
		// After three cards the pile and its prompt are hidden.
		assertEquals(View.GONE, paso.findViewById(R.id.imgCartas).getVisibility());
		assertEquals(View.GONE, paso.findViewById(R.id.txtSel3).getVisibility());

		// A hidden view still runs its click listener, so a fourth tap raises the count to 4 while
		// the results button stays shown.
		paso.findViewById(R.id.imgCartas).performClick();
		assertEquals(4, Variables.CantCartas);
		assertEquals(View.VISIBLE, paso.findViewById(R.id.btnResultados).getVisibility());
	}

	@Test
	public void aReopenedDeckStartsAtTheFirstSlot() {
		ActivityController<Paso2> controller = Robolectric.buildActivity(Paso2.class).setup();
		controller.get().findViewById(R.id.imgCartas).performClick();

		// The first instance filled one slot; the recreated screen must begin again at imgCarta1
		// rather than continue at imgCarta2.
		Paso2 paso = controller.recreate().get();
		paso.findViewById(R.id.imgCartas).performClick();

		assertNotNull(((ImageView) paso.findViewById(R.id.imgCarta1)).getDrawable());
		assertNull(((ImageView) paso.findViewById(R.id.imgCarta2)).getDrawable());
	}

	@Test
	public void resultsResetsCountAndReplacesItselfWithPaso3() {
		Paso2 paso = Robolectric.buildActivity(Paso2.class).setup().get();
		// Set directly to stand for three taps already made.
		Variables.CantCartas = 3;

		paso.findViewById(R.id.btnResultados).performClick();

		// Results zeroes the counter, finishes Paso2 and starts Paso3, so back from Paso3 does not
		// return to the filled deck.
		assertEquals(0, Variables.CantCartas);
		assertTrue(paso.isFinishing());
		assertEquals(Paso3.class.getName(), shadowOf(paso).getNextStartedActivity().getComponent().getClassName());
	}
}
