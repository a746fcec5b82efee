package com.tortator.banglatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import translatestub.TranslateStub;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

	private HttpServer server;
	private String host;
	private Main main;

	@Before
	public void startStub() throws Exception {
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
		System.clearProperty("translate.host");
		server.stop(0);
	}

	private void translate(String words) throws InterruptedException {
		// typed into the field's own Editable, as the keyboard does
		((EditText) main.findViewById(R.id.editText1)).getText().append(words);
		main.findViewById(R.id.speakBt).performClick();
		long deadline = System.currentTimeMillis() + 10000;
		while (main.ttext.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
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

		translate("Good morning");
		assertEquals("   bn: Good morning", main.ttext.getText().toString());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.progressBar1).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.textView3).getVisibility());
	}

	@Test
	public void speaksTheTranslationWithItsWordsApart() throws Exception {
		translate("Good morning");
		assertEquals(DataSource.toDataSource(host + "/translate_tts?ie=UTF-8&q=bn%3A+Good+morning&tl=bn&total=1&idx=0&textlen=19"),
				shadowOf(main.player).getDataSource());
		assertTrue(main.player.isPlaying());
	}
}
