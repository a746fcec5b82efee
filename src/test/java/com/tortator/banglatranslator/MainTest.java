/*
 * Checks the Main activity's visible behaviour under Robolectric: the spinners map language names
 * to codes, the volume bar drives the music stream, sharing opens a chooser and the help menu
 * shows a dialog that can be dismissed. Each test drives a widget directly, then reads the
 * activity's fields, a system service or the shadow's record of started activities and dialogs.
 * The static pick helper lets other test classes select languages the same way.
 */
package com.tortator.banglatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * JUnit builds a fresh test instance per test method, so each test gets its own activity,
	 * already brought through create, start and resume.
	 */
	private final Main main = Robolectric.setupActivity(Main.class);

	/**
	 * Both spinners are looked up in the same fromlang array, whose length the first test shows
	 * equals each spinner's entry count. Idling the main looper afterwards runs queued work, such
	 * as the selection callback, before fromitem or toitem is read.
	 */
	static void pick(Main main, int spinner, String name) {
		List<String> names = Arrays.asList(main.getResources().getStringArray(R.array.fromlang));
		((Spinner) main.findViewById(spinner)).setSelection(names.indexOf(name));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWithFontAndSpinnerNamesThatSetTheCodes() {
		assertNotNull(((TextView) main.findViewById(R.id.ttext)).getTypeface());
		String[] names = main.getResources().getStringArray(R.array.fromlang);
		assertEquals(names.length, ((Spinner) main.findViewById(R.id.spinFrom)).getAdapter().getCount());
		assertEquals(names.length, ((Spinner) main.findViewById(R.id.spinTo)).getAdapter().getCount());
		pick(main, R.id.spinFrom, "English");
		pick(main, R.id.spinTo, "Bengali");
		assertEquals("en", main.fromitem);
		assertEquals("bn", main.toitem);
		// A second pair of choices shows that codes are not all two letters: Chinese gives zh-CN.
		pick(main, R.id.spinFrom, "Chinese");
		pick(main, R.id.spinTo, "Haitian Creole");
		assertEquals("zh-CN", main.fromitem);
		assertEquals("ht", main.toitem);
	}

	@Test
	public void volumeBarSetsMusicVolume() {
		AudioManager au = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		SeekBar seek = (SeekBar) main.findViewById(R.id.seekBar1);
		// Progress 3 must leave the music stream at exactly 3, so the bar's progress is used as
		// the volume level unchanged.
		seek.setProgress(3);
		assertEquals(3, au.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(3, seek.getProgress());
	}

	@Test
	public void shareOpensChooserWithFixedText() {
		main.findViewById(R.id.imageButton2).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Subject", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("This is a awesome English To Bangla"));
	}

	@Test
	public void helpMenuShowsDialog() {
		assertTrue(shadowOf(main).clickMenuItem(R.id.menu));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Help", shadowOf(dialog).getTitle().toString());
		assertEquals(main.getString(R.string.dialog), shadowOf(dialog).getMessage().toString());
		// The dialog's button click is delivered through a main-looper message, so the looper is
		// idled before isShowing is checked.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
