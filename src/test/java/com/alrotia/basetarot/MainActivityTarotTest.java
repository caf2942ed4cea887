/*
 * Drives MainActivityTarot through Robolectric: the launcher entry and start button, and the back
 * key with and without the activity being task root. The back tests read the confirmation dialog
 * through the shadow's latest-dialog record and press its buttons. They idle the main looper after
 * each press so that a finish posted by the button is visible.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.alrotia.TarotNegro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTarotTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherOpensStartScreenAndStartGoesToPaso2() {
		// Starts the static flag at false, so the check after the click shows that the click is
		// what set it.
		Variables.TieneInternet = false;
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivityTarot.class.getName(), launch.getComponent().getClassName());
		MainActivityTarot main = Robolectric.buildActivity(MainActivityTarot.class, launch).setup().get();

		main.findViewById(R.id.btnInicio).performClick();

		assertTrue(Variables.TieneInternet);
		// `getNextStartedActivity` consumes the recorded intent, so it must be the first one the
		// click started.
		assertEquals(Paso2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOnRootAsksBeforeClosing() {
		MainActivityTarot main = Robolectric.buildActivity(MainActivityTarot.class).setup().get();

		AlertDialog dialog = pressBack(main);
		assertEquals(app.getString(R.string.alertT), shadowOf(dialog).getTitle());
		assertEquals(app.getString(R.string.alertD), shadowOf(dialog).getMessage());
		// The negative button must only dismiss; the activity stays open once the looper has run.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());

		// A second back press must raise a fresh dialog, and its positive button ends the
		// activity.
		pressBack(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void backOffRootAsksNothing() {
		MainActivityTarot main = Robolectric.buildActivity(MainActivityTarot.class).setup().get();
		// Only the task root asks for confirmation, so this makes the activity a non-root.
		shadowOf(main).setIsTaskRoot(false);

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		// No dialog was created at all in this test, so the latest record stays null.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	private static AlertDialog pressBack(MainActivityTarot main) {
		// A true return means the activity consumed the back key instead of passing it on.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
