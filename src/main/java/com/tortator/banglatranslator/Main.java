/*
 * Runs a one-screen translator. Two spinners turn language names into codes stored in fromitem and
 * toitem. The speak button builds a translate request from the input field and hands it to an
 * AsyncTask, which saves the response to t.txt in internal storage. When the download ends, the UI
 * thread reads the last line of that file and strips brackets and quotes from its first field. It
 * shows that text in ttext and streams spoken audio of it through a MediaPlayer. A seek bar sets
 * the music volume, a share button sends fixed text, and the menu shows a help dialog.
 */
package com.tortator.banglatranslator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class Main extends Activity {

	ImageButton bt, sbt, vbt;
	EditText et;
	TextView tv, ttext;
	/**
	 * Language codes written by the spinner listeners and read when the translate and speech URLs
	 * are built; both stay null until a spinner reports a selection.
	 */
	String fromitem = null, toitem = null;
	SeekBar seek;
	ProgressBar probar;
	String url;
	/** Start of the translate and speech URLs; the system property translate.host points it elsewhere. */
	String host = System.getProperty("translate.host", "https://translate.google.com");
	/**
	 * The cleaned translation and its length, textLen; both are set in onPostExecute and then used
	 * to build the speech URL.
	 */
	String translation = "";
	int textLen;
	public Boolean isPlaying = true;
	/**
	 * Reassigned to a fresh MediaPlayer each time a translation finishes.
	 */
	MediaPlayer player;
	Spinner spinFrom, spinTo;
	String encode;
	/**
	 * Live Editable of the input field, so text.toString() in downloadContent gives the contents
	 * at click time rather than at onCreate time.
	 */
	Editable text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		spinFrom = (Spinner) findViewById(R.id.spinFrom);
		spinTo = (Spinner) findViewById(R.id.spinTo);
		bt = (ImageButton) findViewById(R.id.speakBt);
		sbt = (ImageButton) findViewById(R.id.imageButton2);
		et = (EditText) findViewById(R.id.editText1);
		tv = (TextView) findViewById(R.id.textView3);
		ttext = (TextView) findViewById(R.id.ttext);
		seek = (SeekBar) findViewById(R.id.seekBar1);
		probar = (ProgressBar) findViewById(R.id.progressBar1);

		text = et.getText();
		// Font loaded from the app assets and applied only to ttext, the view that shows the
		// translated result.
		Typeface customType = Typeface.createFromAsset(getAssets(),"SolaimanLipiNormal.ttf");
		ttext.setTypeface(customType);
		

		// Both spinners are filled from the same fromlang array, so the source and target lists
		// offer identical names.
		ArrayAdapter<CharSequence> fromAdapter = ArrayAdapter.createFromResource(this.getApplicationContext(), R.array.fromlang,
				android.R.layout.simple_spinner_item);
		fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinFrom.setAdapter(fromAdapter);

		ArrayAdapter<CharSequence> toAdapter = ArrayAdapter.createFromResource(this.getApplicationContext(), R.array.fromlang,
				android.R.layout.simple_spinner_item);
		toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinTo.setAdapter(toAdapter);

		spinFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// The shown name is matched case-insensitively down a fixed chain, e.g. "bengali"
				// gives "bn" and "Chinese" gives "zh-CN"; any name that matches no branch falls
				// through to "df".
				String lan = parent.getItemAtPosition(pos).toString();

				if (lan.equalsIgnoreCase("Afrikaans"))
					fromitem = "af";
				else if (lan.equalsIgnoreCase("Albanian"))
					fromitem = "sq";
				else if (lan.equalsIgnoreCase("Arabic"))
					fromitem = "ar";
				else if (lan.equalsIgnoreCase("Armenian"))
					fromitem = "hy";
				else if (lan.equalsIgnoreCase("Azerbaijani"))
					fromitem = "az";
				else if (lan.equalsIgnoreCase("Basque"))
					fromitem = "eu";
				else if (lan.equalsIgnoreCase("Belarusian"))
					fromitem = "be";
				else if (lan.equalsIgnoreCase("Bengali"))
					fromitem = "bn";
				else if (lan.equalsIgnoreCase("Bosnian"))
					fromitem = "bs";
				else if (lan.equalsIgnoreCase("Bulgarian"))
					fromitem = "bg";
				else if (lan.equalsIgnoreCase("Catalan"))
					fromitem = "ca";
				else if (lan.equalsIgnoreCase("Cebuano"))
					fromitem = "ceb";
				else if (lan.equalsIgnoreCase("Chinese"))
					fromitem = "zh-CN";
				else if (lan.equalsIgnoreCase("Croatian"))
					fromitem = "hr";
				else if (lan.equalsIgnoreCase("Czech"))
					fromitem = "cs";
				else if (lan.equalsIgnoreCase("Danish"))
					fromitem = "da";
				else if (lan.equalsIgnoreCase("Dutch"))
					fromitem = "nl";
				else if (lan.equalsIgnoreCase("English"))
					fromitem = "en";
				else if (lan.equalsIgnoreCase("Esperanto"))
					fromitem = "eo";
				else if (lan.equalsIgnoreCase("Estonian"))
					fromitem = "et";
				else if (lan.equalsIgnoreCase("Filipino"))
					fromitem = "tl";
				else if (lan.equalsIgnoreCase("Finnish"))
					fromitem = "fi";
				else if (lan.equalsIgnoreCase("French"))
					fromitem = "fr";
				else if (lan.equalsIgnoreCase("Galician"))
					fromitem = "gl";
				else if (lan.equalsIgnoreCase("Georgian"))
					fromitem = "ka";
				else if (lan.equalsIgnoreCase("German"))
					fromitem = "de";
				else if (lan.equalsIgnoreCase("Greek"))
					fromitem = "el";
				else if (lan.equalsIgnoreCase("Gujarati"))
					fromitem = "gu";
				else if (lan.equalsIgnoreCase("Haitian Creole"))
					fromitem = "ht";
				else if (lan.equalsIgnoreCase("Hebrew"))
					fromitem = "iw";
				else if (lan.equalsIgnoreCase("Hindi"))
					fromitem = "hi";
				else if (lan.equalsIgnoreCase("Hmong"))
					fromitem = "hmn";
				else if (lan.equalsIgnoreCase("Hungarian"))
					fromitem = "hu";
				else if (lan.equalsIgnoreCase("Icelandic"))
					fromitem = "is";
				else if (lan.equalsIgnoreCase("Indonesian"))
					fromitem = "id";
				else if (lan.equalsIgnoreCase("Irish"))
					fromitem = "ga";
				else if (lan.equalsIgnoreCase("Italian"))
					fromitem = "it";
				else if (lan.equalsIgnoreCase("Japanese"))
					fromitem = "ja";
				else if (lan.equalsIgnoreCase("Javanese"))
					fromitem = "jw";
				else if (lan.equalsIgnoreCase("Kannada"))
					fromitem = "kn";
				else if (lan.equalsIgnoreCase("Khmer"))
					fromitem = "km";
				else if (lan.equalsIgnoreCase(""))
					fromitem = "";
				else if (lan.equalsIgnoreCase("Korean"))
					fromitem = "ko";
				else if (lan.equalsIgnoreCase(""))
					fromitem = "";
				else if (lan.equalsIgnoreCase("Lao"))
					fromitem = "lo";
				else if (lan.equalsIgnoreCase("Latin"))
					fromitem = "la";
				else if (lan.equalsIgnoreCase("Latvian"))
					fromitem = "lv";
				else if (lan.equalsIgnoreCase("Lithuanian"))
					fromitem = "lt";
				else if (lan.equalsIgnoreCase("Macedonian"))
					fromitem = "mk";
				else if (lan.equalsIgnoreCase("Malay"))
					fromitem = "ms";
				else if (lan.equalsIgnoreCase("Maltese"))
					fromitem = "mt";
				else if (lan.equalsIgnoreCase("Marathi"))
					fromitem = "mr";
				else if (lan.equalsIgnoreCase("Norwegian"))
					fromitem = "no";
				else if (lan.equalsIgnoreCase("Persian"))
					fromitem = "fa";
				else if (lan.equalsIgnoreCase("Polish"))
					fromitem = "pl";
				else if (lan.equalsIgnoreCase("Portuguese"))
					fromitem = "pt";
				else if (lan.equalsIgnoreCase("Romanian"))
					fromitem = "ro";
				else if (lan.equalsIgnoreCase("Russian"))
					fromitem = "ru";
				else if (lan.equalsIgnoreCase("Serbian"))
					fromitem = "sr";
				else if (lan.equalsIgnoreCase("Slovak"))
					fromitem = "sk";
				else if (lan.equalsIgnoreCase("Slovenian"))
					fromitem = "sl";
				else if (lan.equalsIgnoreCase("Spanish"))
					fromitem = "es";
				else if (lan.equalsIgnoreCase("Swahili"))
					fromitem = "sw";
				else if (lan.equalsIgnoreCase("Swedish"))
					fromitem = "sv";
				else if (lan.equalsIgnoreCase("Tamil"))
					fromitem = "ta";
				else if (lan.equalsIgnoreCase("Telugu"))
					fromitem = "te";
				else if (lan.equalsIgnoreCase("Thai"))
					fromitem = "th";
				else if (lan.equalsIgnoreCase("Turkish"))
					fromitem = "tr";
				else if (lan.equalsIgnoreCase("Ukrainian"))
					fromitem = "uk";
				else if (lan.equalsIgnoreCase("Urdu"))
					fromitem = "ur";
				else if (lan.equalsIgnoreCase("Vietnamese"))
					fromitem = "vi";
				else if (lan.equalsIgnoreCase("Welsh"))
					fromitem = "cy";
				else if (lan.equalsIgnoreCase("Yiddish"))
					fromitem = "yi";
				else
					fromitem = "df";

			}

			// With no selection, fromitem keeps whatever value it last had.
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		spinTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Same name-to-code chain as the source spinner, written to toitem instead; both
				// chains feed one request, so an entry added to one list needs the matching branch
				// in both.
				String lang = parent.getItemAtPosition(pos).toString();

				if (lang.equalsIgnoreCase("Afrikaans"))
					toitem = "af";
				else if (lang.equalsIgnoreCase("Albanian"))
					toitem = "sq";
				else if (lang.equalsIgnoreCase("Arabic"))
					toitem = "ar";
				else if (lang.equalsIgnoreCase("Armenian"))
					toitem = "hy";
				else if (lang.equalsIgnoreCase("Azerbaijani"))
					toitem = "az";
				else if (lang.equalsIgnoreCase("Basque"))
					toitem = "eu";
				else if (lang.equalsIgnoreCase("Belarusian"))
					toitem = "be";
				else if (lang.equalsIgnoreCase("Bengali"))
					toitem = "bn";
				else if (lang.equalsIgnoreCase("Bosnian"))
					toitem = "bs";
				else if (lang.equalsIgnoreCase("Bulgarian"))
					toitem = "bg";
				else if (lang.equalsIgnoreCase("Catalan"))
					toitem = "ca";
				else if (lang.equalsIgnoreCase("Cebuano"))
					toitem = "ceb";
				else if (lang.equalsIgnoreCase("Chinese"))
					toitem = "zh-CN";
				else if (lang.equalsIgnoreCase("Croatian"))
					toitem = "hr";
				else if (lang.equalsIgnoreCase("Czech"))
					toitem = "cs";
				else if (lang.equalsIgnoreCase("Danish"))
					toitem = "da";
				else if (lang.equalsIgnoreCase("Dutch"))
					toitem = "nl";
				else if (lang.equalsIgnoreCase("English"))
					toitem = "en";
				else if (lang.equalsIgnoreCase("Esperanto"))
					toitem = "eo";
				else if (lang.equalsIgnoreCase("Estonian"))
					toitem = "et";
				else if (lang.equalsIgnoreCase("Filipino"))
					toitem = "tl";
				else if (lang.equalsIgnoreCase("Finnish"))
					toitem = "fi";
				else if (lang.equalsIgnoreCase("French"))
					toitem = "fr";
				else if (lang.equalsIgnoreCase("Galician"))
					toitem = "gl";
				else if (lang.equalsIgnoreCase("Georgian"))
					toitem = "ka";
				else if (lang.equalsIgnoreCase("German"))
					toitem = "de";
				else if (lang.equalsIgnoreCase("Greek"))
					toitem = "el";
				else if (lang.equalsIgnoreCase("Gujarati"))
					toitem = "gu";
				else if (lang.equalsIgnoreCase("Haitian Creole"))
					toitem = "ht";
				else if (lang.equalsIgnoreCase("Hebrew"))
					toitem = "iw";
				else if (lang.equalsIgnoreCase("Hindi"))
					toitem = "hi";
				else if (lang.equalsIgnoreCase("Hmong"))
					toitem = "hmn";
				else if (lang.equalsIgnoreCase("Hungarian"))
					toitem = "hu";
				else if (lang.equalsIgnoreCase("Icelandic"))
					toitem = "is";
				else if (lang.equalsIgnoreCase("Indonesian"))
					toitem = "id";
				else if (lang.equalsIgnoreCase("Irish"))
					toitem = "ga";
				else if (lang.equalsIgnoreCase("Italian"))
					toitem = "it";
				else if (lang.equalsIgnoreCase("Japanese"))
					toitem = "ja";
				else if (lang.equalsIgnoreCase("Javanese"))
					toitem = "jw";
				else if (lang.equalsIgnoreCase("Kannada"))
					toitem = "kn";
				else if (lang.equalsIgnoreCase("Khmer"))
					toitem = "km";
				else if (lang.equalsIgnoreCase(""))
					toitem = "";
				else if (lang.equalsIgnoreCase("Korean"))
					toitem = "ko";
				else if (lang.equalsIgnoreCase("Lao"))
					toitem = "lo";
				else if (lang.equalsIgnoreCase("Latin"))
					toitem = "la";
				else if (lang.equalsIgnoreCase("Latvian"))
					toitem = "lv";
				else if (lang.equalsIgnoreCase("Lithuanian"))
					toitem = "lt";
				else if (lang.equalsIgnoreCase("Macedonian"))
					toitem = "mk";
				else if (lang.equalsIgnoreCase("Malay"))
					toitem = "ms";
				else if (lang.equalsIgnoreCase("Maltese"))
					toitem = "mt";
				else if (lang.equalsIgnoreCase("Marathi"))
					toitem = "mr";
				else if (lang.equalsIgnoreCase("Norwegian"))
					toitem = "no";
				else if (lang.equalsIgnoreCase("Persian"))
					toitem = "fa";
				else if (lang.equalsIgnoreCase("Polish"))
					toitem = "pl";
				else if (lang.equalsIgnoreCase("Portuguese"))
					toitem = "pt";
				else if (lang.equalsIgnoreCase("Romanian"))
					toitem = "ro";
				else if (lang.equalsIgnoreCase("Russian"))
					toitem = "ru";
				else if (lang.equalsIgnoreCase("Serbian"))
					toitem = "sr";
				else if (lang.equalsIgnoreCase("Slovak"))
					toitem = "sk";
				else if (lang.equalsIgnoreCase("Slovenian"))
					toitem = "sl";
				else if (lang.equalsIgnoreCase("Spanish"))
					toitem = "es";
				else if (lang.equalsIgnoreCase("Swahili"))
					toitem = "sw";
				else if (lang.equalsIgnoreCase("Swedish"))
					toitem = "sv";
				else if (lang.equalsIgnoreCase("Tamil"))
					toitem = "ta";
				else if (lang.equalsIgnoreCase("Telugu"))
					toitem = "te";
				else if (lang.equalsIgnoreCase("Thai"))
					toitem = "th";
				else if (lang.equalsIgnoreCase("Turkish"))
					toitem = "tr";
				else if (lang.equalsIgnoreCase("Ukrainian"))
					toitem = "uk";
				else if (lang.equalsIgnoreCase("Urdu"))
					toitem = "ur";
				else if (lang.equalsIgnoreCase("Vietnamese"))
					toitem = "vi";
				else if (lang.equalsIgnoreCase("Welsh"))
					toitem = "cy";
				else if (lang.equalsIgnoreCase("Yiddish"))
					toitem = "yi";
				else
					toitem = "df";

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		bt.setOnClickListener(new View.OnClickListener() {

			// Empty input only shows a toast; any other text, including whitespace only, starts a
			// download.
			public void onClick(View arg0) {
				String te = et.getText().toString();
				if (te.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please Enter Words", 1000).show();

				} else {
					downloadContent();
				}

			}

			// Builds the query with fromitem as both hl and sl and toitem as tl, and URL-encodes
			// the live input as UTF-8. It runs a new DownloadFile on each click, because an
			// AsyncTask instance can execute only once.
			public void downloadContent() {
				DownloadFile df = new DownloadFile();
				try {
					df.execute(
							host + "/translate_a/t?client=t&hl=" + fromitem + "&sl=" + fromitem +
									"&tl=" + toitem + "&ie=UTF-8&oe=UTF-8&multires=1&oc=1&otf=1&ssel=0&tsel=0&sc=1&q="
									+ URLEncoder.encode(text.toString(), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is always supported on the platform, so this catch exists only to
					// satisfy the checked exception.
					e.printStackTrace();
				}

				// Logs the two codes and the input as the tag, with a fixed message.
				Log.d(fromitem + toitem + et.getText(), "this is that");

			}

			// Fetches the URL passed as the first parameter into t.txt on a worker thread, then
			// turns the saved response into shown text and speech on the UI thread.
			class DownloadFile extends AsyncTask<String, Integer, String> {
				@Override
				protected String doInBackground(String... sUrl) {
					try {
						URL url = new URL(sUrl[0]);
						URLConnection connection = url.openConnection();
						// This connection is used only for its Content-Length; the body is read
						// from a second stream opened by url.openStream().
						connection.connect();
						int fileLength = connection.getContentLength();

						// download the file
						InputStream input = new BufferedInputStream(
								url.openStream());

						// Overwrites t.txt in the app's internal files directory on every request.
						OutputStream output = new FileOutputStream(
								new File(getFilesDir(), "t.txt"));

						byte data[] = new byte[1024];
						long total = 0;
						int count;
						while ((count = input.read(data)) != -1) {
							total += count;
							// publishing the progress....
							publishProgress((int) ((total * 100) / fileLength));
							output.write(data, 0, count);
						}

						output.flush();
						output.close();
						input.close();
					} catch (Exception e) {
						// handed to onPostExecute, which reports it instead of reading t.txt
						return e.toString();
					}
					return null;
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					// Shows the progress bar and tv while the download runs, and onPostExecute hides
					// both again.
					probar.setVisibility(1);
					tv.setVisibility(View.VISIBLE);
				}

				@Override
				protected void onProgressUpdate(Integer... progress) {
					// Progress values arrive here, but no view is updated with them.
					super.onProgressUpdate(progress);
				}

				@Override
				public void onPostExecute(String result) {
					super.onPostExecute(result);

					// Hides both indicators before the response is parsed.
					probar.setVisibility(View.INVISIBLE);
					tv.setVisibility(View.INVISIBLE);
					if (result != null) {
						Toast.makeText(getApplicationContext(), "Translation failed, check the connection", Toast.LENGTH_LONG).show();
						return;
					}

					// Reads back the file written by doInBackground. This runs on the UI thread,
					// so the file read blocks it.
					File file = new File(getFilesDir(), "t.txt");
					BufferedReader bf = null;
					try {
						bf = new BufferedReader(new FileReader(file));
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					}
					// lastLine ends as the last line read, or null if the file is empty.
					String lastLine = null;
					String line = null;
					try {

						// keep only the last line of the response
						while ((line = bf.readLine()) != null) {
							lastLine = line;

						}
						bf.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					if (lastLine == null) {
						Toast.makeText(getApplicationContext(), "No translation received", Toast.LENGTH_LONG).show();
						return;
					}

					String delims = "\",\"";

					// Splits the last line where a quote, comma and quote part two fields, and only
					// the first field is used, commas inside the translation included. For a line
					// starting [[["Hola","Hello", fields[0] is [[["Hola and turning brackets into
					// spaces and dropping quotes gives "   Hola", with three leading spaces.
					String[] fields = lastLine.split(delims);

					// Each pass repeats the same work on fields[0], so translation and textLen end
					// as they would after a single pass; the loop runs lastLine.length()+1 times.
					for (int i = 0; i <= lastLine.length(); i++) {
						System.out.println(fields[0]);

						translation = fields[0].replaceAll("\\[", " ").replaceAll("\"", "");
						// textLen counts the leading spaces left by the bracket replacement, e.g.
						// 7 for "   Hola".
						textLen = translation.length();

						Log.d(translation, "encoder");
					}
					// The translation appears only after the download completes.
					ttext.setVisibility(View.VISIBLE);
					ttext.setText(translation);
					String encode = null;
					try {
						// URL-encodes the translation without its leading spaces. URLEncoder writes
						// the spaces between words as +, so "   Hola amigo" becomes "Hola+amigo",
						// while literal plus signs become %2B.
						encode = URLEncoder.encode(translation.trim(), "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					Log.d(encode, "this is cheap");

					// The speech request uses the cleaned text, toitem as language and textLen,
					// which was measured before the leading spaces were dropped, e.g. q=Hola with
					// textlen=7.
					String url = host + "/translate_tts?ie=UTF-8"
							+ "&q=" + encode + "&tl=" + toitem
							+ "&total=1&idx=0&textlen=" + textLen;
					// Failures in setDataSource and prepareAsync are only printed; start() runs only
					// once the stream is prepared. The previous player is released first.
					if (player != null) {
						player.release();
					}
					player = new MediaPlayer();

					try {
						player.setDataSource(url);

					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// try to prepare it
					player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						public void onPrepared(MediaPlayer mp) {
							mp.start();
						}
					});
					try {
						// prepareAsync() fetches enough of the remote stream to play off the UI
						// thread, then onPrepared starts it.
						player.prepareAsync();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}

				}
			}

		});

		seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar arg0) {}

			public void onStartTrackingTouch(SeekBar arg0) {
			}

			// On each change, it re-reads the music stream's maximum into the bar, sets the stream
			// to the new progress with flag 0, so no system volume UI appears, and shows the
			// stream's volume that results. Until the first change, the bar keeps the range from
			// its layout.
			public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {

				AudioManager au = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				seek.setMax(au.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
				au.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
				seek.setProgress(au.getStreamVolume(AudioManager.STREAM_MUSIC));

			}
		});

		sbt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Opens a chooser with a fixed plain-text message and subject; nothing from the
				// translation is included.
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "This is a awesome English To Bangla Translation App.Install from here-"
						+ "https://play.google.com/store/apps/details?id=com.tortator.banglatranslator";
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share Via"));

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates R.menu.main; returning true makes the menu show.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only R.id.menu is handled, yet every item returns true, marking it as consumed.
		switch (item.getItemId()) {
		case R.id.menu:
			// Help dialog whose body comes from the R.string.dialog resource; its single neutral
			// button just dismisses it.
			AlertDialog alertDialog = new AlertDialog.Builder(this)
					.setTitle("Help")
					.setMessage(R.string.dialog)
					.setNeutralButton("ok", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
			alertDialog.show();
			break;

		default:
		}
		return true;

	}
}
