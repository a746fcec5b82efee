/*
 * Runs Main's translate and speech flow against the local TranslateStub HTTP server, which answers
 * with the text prefixed by the target code. Before each test a fresh server on a free port and a
 * fresh activity set to English and Bengali are created, and the server is stopped after the test.
 * Tests type, press the button and wait for the progress bar to hide before checking text, toasts
 * and the player.
 */
package com.tortator.banglatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import translatestub.TranslateStub;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

	private HttpServer server;
	private String host;
	private Main main;

	@Before
	public void startStub() throws Exception {
		// Port 0 takes a free port. The property is set before the activity is built.
		// MediaInfo(1000, 0) gives every stream a one-second duration and no preparation delay.
		server = TranslateStub.start(0);
		host = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("translate.host", host);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		main = Robolectric.setupActivity(Main.class);
		MainTest.pick(main, R.id.spinFrom, "English");
		MainTest.pick(main, R.id.spinTo, "Bengali");
	}

	@After
	public void stopStub() {
		// Clearing the property keeps this host out of tests run later in the same JVM.
		System.clearProperty("translate.host");
		server.stop(0);
	}

	private void translate(String words) throws InterruptedException {
		// typed into the field's own Editable, as the keyboard does
		Editable field = ((EditText) main.findViewById(R.id.editText1)).getText();
		field.replace(0, field.length(), words);
		main.findViewById(R.id.speakBt).performClick();
		// The loop sleeps and idles the main looper until the progress bar hides, giving up after
		// ten seconds. When no request starts, the bar never shows and the loop ends at once.
		long deadline = System.currentTimeMillis() + 10000;
		while (main.probar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void translatesTypedWordsAndShowsTheCleanedResult() throws Exception {
		main.findViewById(R.id.speakBt).performClick();
		assertEquals("Please Enter Words", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(main.getFilesDir(), "t.txt").exists());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.textView3).getVisibility());

		translate("Good morning, friend");
		// The stub replies 'bn: Good morning, friend', which Main shows after three spaces.
		assertEquals("   bn: Good morning, friend", main.ttext.getText().toString());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.progressBar1).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.textView3).getVisibility());
	}

	@Test
	public void reportsANetworkFailureAndAnEmptyReply() throws Exception {
		server.createContext("/empty/translate_a/t", exchange -> {
			// A length of -1 sends headers with no body, so the reply is empty.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		main.host = host + "/empty";
		translate("Good morning");
		assertEquals("No translation received", ShadowToast.getTextOfLatestToast());
		server.stop(0);
		translate("Good morning");
		assertEquals("Translation failed, check the connection", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, main.ttext.getVisibility());
		assertNull(main.player);
	}

	@Test
	public void speaksTheTranslationWithItsWordsApartOnceTheStreamIsReady() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 3000));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
		translate("Good morning");
		// textlen 19 is the length of the shown '   bn: Good morning' (three spaces plus 16). q
		// carries the same text without the leading spaces, with its words joined by '+'.
		assertEquals(DataSource.toDataSource(host + "/translate_tts?ie=UTF-8&q=bn%3A+Good+morning&tl=bn&total=1&idx=0&textlen=19"),
				shadowOf(main.player).getDataSource());
		assertFalse(main.player.isPlaying());
		// A 3000 ms preparation delay means the player starts only once the looper has moved
		// forward that far.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(main.player.isPlaying());

		// a stream that cannot be loaded leaves the player silent, never started in a wrong state
		ShadowMediaPlayer.addException(DataSource.toDataSource(host
				+ "/translate_tts?ie=UTF-8&q=bn%3A+Good+night&tl=bn&total=1&idx=0&textlen=17"), new IOException("500"));
		translate("Good night");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(main.player).getState());
	}
}
