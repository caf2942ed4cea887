/*
 * Checks fFnd's card-drawing helpers and its connectivity checks under Robolectric. The random
 * tests repeat draws, or sort the result, so that a pass does not hang on one lucky order. The
 * connectivity tests first set the Wi-Fi and mobile network states through the shadowed
 * ConnectivityManager. The page test then also routes HTTP through a throwaway local server that
 * answers with a chosen status. The `network` helper must run before each check, because the
 * checks read whatever state it last installed.
 */
package com.alrotia.basetarot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class FFndTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void getRndGivesDistinctIndexesInRange() {
		// Draws are random, so fifty rounds give an occasional duplicate or out-of-range index
		// many chances to show up.
		for (int draw = 0; draw < 50; draw++) {
			int[] picked = fFnd.getRnd(3, 22);
			// Three indexes collapse to a set of size 3 only if all differ; a draw like {4, 4, 9}
			// gives size 2 and fails.
			assertEquals(3, new HashSet<>(Arrays.asList(picked[0], picked[1], picked[2])).size());
			for (int index : picked) assertTrue(index >= 0 && index < 22);
		}
		// Drawing 22 of 22 must cover every index. After sorting, position i must hold i, so {0,
		// 1, …, 21} passes and any repeat shifts a later slot and fails.
		int[] all = fFnd.getRnd2(22, 22);
		Arrays.sort(all);
		for (int index = 0; index < 22; index++) assertEquals(index, all[index]);
	}

	@Test
	public void shuffleArrayKeepsTheElements() {
		// Clones keep the sort from reordering the shared static title array, which other tests
		// index by card number.
		String[] cards = Variables.TextosTitulos.clone();
		fFnd.shuffleArray(cards);
		Arrays.sort(cards);
		String[] expected = Variables.TextosTitulos.clone();
		Arrays.sort(expected);
		assertArrayEquals(expected, cards);
	}

	@Test
	public void onlyConnectedWifiOrMobileCounts() {
		// Each case sets both networks, so the outcome depends only on these two flags: Wi-Fi
		// alone or mobile alone is enough, and neither is not.
		network(true, false);
		assertTrue(fFnd.haveNetworkConnection(app));
		network(false, true);
		assertTrue(fFnd.haveNetworkConnection(app));
		network(false, false);
		assertFalse(fFnd.haveNetworkConnection(app));
		// With no network connected, the page check must fail before any request matters.
		assertFalse(fFnd.HayInternet(app));
		assertFalse(fFnd.HI(app));
	}

	@Test
	public void pageMustAnswerOk() throws Exception {
		// Wi-Fi is connected, so only the page's status decides the result.
		network(true, false);
		for (int status : new int[] {200, 500}) {
			try (ServerSocket page = answer(status)) {
				// The standard java.net HTTP proxy properties send plain-HTTP URL connections to
				// the local page, whatever host is requested.
				System.setProperty("http.proxyHost", page.getInetAddress().getHostAddress());
				System.setProperty("http.proxyPort", String.valueOf(page.getLocalPort()));
				assertEquals(status == 200, fFnd.HayInternet(app));
				assertEquals(status == 200, fFnd.HI(app));
			} finally {
				// Cleared in finally so a failed assertion cannot leave later tests proxied to a
				// closed port.
				System.clearProperty("http.proxyHost");
				System.clearProperty("http.proxyPort");
			}
		}
	}

	private void network(boolean wifi, boolean mobile) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both types are written on every call, so no state from an earlier call survives.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, "WIFI", wifi));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile));
	}

	private static NetworkInfo info(int type, String name, boolean connected) {
		// Both the detailed and the coarse state follow the flag. The subtype is 0 and the info is
		// marked available either way.
		NetworkInfo info = ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		// `newInstance` leaves the type name unset, so it is written by reflection for
		// `getTypeName` to return "WIFI" or "MOBILE".
		ReflectionHelpers.setField(info, "mTypeName", name);
		return info;
	}

	/** A page on the loopback address that answers every request with the given status. */
	private static ServerSocket answer(int status) throws Exception {
		// Port 0 lets the system pick a free port, and binding to loopback keeps the page off
		// external interfaces.
		ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(() -> {
			while (!server.isClosed()) {
				try (Socket client = server.accept()) {
					// A client that never ends its headers is dropped after one second instead of
					// blocking the accept loop.
					client.setSoTimeout(1000);
					BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
					// Reads request headers up to the blank line before answering, so the reply
					// does not race an unread request.
					for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) { }
					OutputStream out = client.getOutputStream();
					// An empty body with Connection: close lets the client finish as soon as the
					// status line and headers arrive.
					out.write(("HTTP/1.1 " + status + " X\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes());
					out.flush();
				} catch (Exception dropped) {
					// a silent or closed connection; the loop ends once the page is closed
				}
			}
		});
		// As a daemon the thread cannot keep the JVM alive. Closing the socket makes `accept`
		// throw, and the loop then sees it closed and ends.
		thread.setDaemon(true);
		thread.start();
		return server;
	}
}
