/*
 * Checks the Splash screen's network check. With the mobile or the wifi entry connected it offers
 * Go, which opens Main. With neither connected it offers only Exit, which finishes the screen.
 * Each test fakes both connectivity entries through the ConnectivityManager shadow before the
 * activity is built.
 */
package com.tortator.banglatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/**
	 * Types 0 and 1 are the mobile and wifi entries. They are set before setupActivity because the
	 * screen's text is checked straight after setup, so the state must already be in place.
	 */
	private Splash start(NetworkInfo.State mobile, NetworkInfo.State wifi) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(0, network(0, mobile));
		shadowOf(cm).setNetworkInfo(1, network(1, wifi));
		return Robolectric.setupActivity(Splash.class);
	}

	private static NetworkInfo network(int type, NetworkInfo.State state) {
		// Any state other than CONNECTED gets a DISCONNECTED detail, so the DISCONNECTING case
		// below is offered as offline.
		NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
				? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
		return ShadowNetworkInfo.newInstance(detailed, type, 0, true, state);
	}

	private static String text(Splash splash) {
		return ((TextView) splash.findViewById(R.id.checkTest)).getText().toString();
	}

	@Test
	public void withANetworkOffersGo() {
		// Wifi stays connected while mobile takes both states, so the result must not depend on
		// the mobile entry.
		for (NetworkInfo.State mobile : new NetworkInfo.State[] {NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED}) {
			Splash splash = start(mobile, NetworkInfo.State.CONNECTED);
			assertEquals("Welcome\nPress Go", text(splash));
			assertEquals(View.VISIBLE, splash.findViewById(R.id.gobutton).getVisibility());
			assertEquals(View.INVISIBLE, splash.findViewById(R.id.exit).getVisibility());
		}
	}

	@Test
	public void withoutANetworkOnlyExitRemainsAndFinishes() {
		// Wifi still DISCONNECTING, with mobile disconnected, must count as no network.
		Splash splash = start(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTING);
		assertEquals("Internet Connection is Disabled\nPress Exit to Quit", text(splash));
		assertEquals(View.INVISIBLE, splash.findViewById(R.id.gobutton).getVisibility());
		assertEquals(View.VISIBLE, splash.findViewById(R.id.exit).getVisibility());
		splash.findViewById(R.id.exit).performClick();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void goStartsMain() {
		// Only the mobile entry is connected here, which is enough to show Go.
		Splash splash = start(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED);
		splash.findViewById(R.id.gobutton).performClick();
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), started.getComponent().getClassName());
	}
}
