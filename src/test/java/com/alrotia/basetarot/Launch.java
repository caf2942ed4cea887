/*
 * Keeps a stack of opened activities whose last entry is the screen in front. After each tap it
 * idles the main looper, opens every activity the app started in the meantime, and drops those
 * that are finishing. Rendering draws the front window into a bitmap, overlays any showing dialog
 * centred on it, and walks both view trees for visible text. A tap is read as a dialog button
 * whenever a dialog is showing, so the same name can mean different views at different steps.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the Android host's part: starts the app by its launcher entry (or -Dstart=Activity),
 * taps the views named in -Dtaps (an id, "back", or a dialog's button1/button2), and after
 * each step prints the screen in front with its texts and saves it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Emptied when every activity has finished; the run loop and `show` treat that as the app
	 * having closed.
	 */
	private final List<Activity> screens = new ArrayList<>();

	@Test
	public void run() throws Exception {
		String start = System.getProperty("start", "");
		// An explicit class name is resolved inside this test's package, so "Paso2" becomes
		// com.alrotia.basetarot.Paso2.
		Intent intent = start.isEmpty()
				? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, Launch.class.getPackage().getName() + "." + start);
		// `resolveActivity` returns null for a class the manifest does not declare, so the run
		// fails here with the name instead of later.
		assertNotNull("no such activity: " + start, app.getPackageManager().resolveActivity(intent, 0));
		open(intent);
		show(0, "inicio");
		// An empty property splits to a single empty entry, which the loop skips. Steps keep their
		// list position, so "btnInicio,,back" prints steps 1 and 3.
		String[] taps = System.getProperty("taps", "").split(",");
		for (int i = 0; i < taps.length && !screens.isEmpty(); i++) {
			if (taps[i].isEmpty()) continue;
			tap(taps[i]);
			show(i + 1, taps[i]);
		}
	}

	private void open(Intent intent) throws ClassNotFoundException {
		// `asSubclass` throws if the started component is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// `setup` takes the activity through create, start and resume, and makes it visible before
		// it is recorded.
		screens.add(Robolectric.buildActivity(type, intent).setup().get());
	}

	private void tap(String name) throws ClassNotFoundException {
		Activity front = screens.get(screens.size() - 1);
		Dialog dialog = showingDialog();
		if (dialog != null) {
			// Dialog names are looked up among the framework's own ids, which is why button1 and
			// button2 work there but app ids do not.
			click(dialog.findViewById(app.getResources().getIdentifier(name, "id", "android")), name);
		} else if (name.equals("back")) {
			// Down and up are both sent, so back handling on either event is reached.
			front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else {
			// An unknown name resolves to id 0, `findViewById` then gives null, and `click` fails
			// naming the tap.
			click(front.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName())), name);
		}
		// Runs posted work first, so activities started from a posted callback are also collected.
		shadowOf(Looper.getMainLooper()).idle();
		// Each started intent is consumed once and pushed in start order, leaving the last one in
		// front.
		for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
			open(next);
		}
		// An activity that finished while starting the next, as Paso2 does when opening Paso3,
		// leaves the new one in front.
		screens.removeIf(Activity::isFinishing);
	}

	private static Dialog showingDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The latest dialog may already be dismissed, and a dismissed one must not catch taps or
		// be drawn.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private static void click(View view, String name) {
		assertNotNull("no view " + name + " on this screen", view);
		view.performClick();
	}

	private void show(int step, String what) throws IOException {
		if (screens.isEmpty()) {
			System.out.println("[" + step + "] " + what + ": la app se cerró");
			return;
		}
		Activity front = screens.get(screens.size() - 1);
		System.out.println("[" + step + "] " + what + ": " + front.getClass().getSimpleName());
		View decor = front.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		decor.draw(canvas);
		print(decor);
		Dialog dialog = showingDialog();
		if (dialog != null) {
			View box = dialog.getWindow().getDecorView();
			// The dialog window is smaller than the screen, so it is shifted by half the size
			// difference to sit centred.
			canvas.translate((bitmap.getWidth() - box.getWidth()) / 2f, (bitmap.getHeight() - box.getHeight()) / 2f);
			box.draw(canvas);
			print(box);
		}
		new File("target/screens").mkdirs();
		// Files are named by step and activity, so they sort in run order, and a rerun overwrites
		// the same names.
		try (OutputStream out = new FileOutputStream("target/screens/" + step + "-" + front.getClass().getSimpleName() + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View view) {
		// Hidden views and their whole subtrees are skipped, so only what is on screen gets
		// printed.
		if (!view.isShown()) return;
		if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
