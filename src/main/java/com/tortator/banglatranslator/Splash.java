package com.tortator.banglatranslator;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Splash extends Activity implements View.OnClickListener {
	
	TextView check;
	Button go;
	Button exit;
	boolean constate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		check=(TextView)findViewById(R.id.checkTest);
		go=(Button)findViewById(R.id.gobutton);
		exit=(Button)findViewById(R.id.exit);
		
		go.setOnClickListener(this);
		exit.setOnClickListener(this);
		
		//check whether the device is connected.
		isInternetOn();
	}

	/**Method to check whether the network is connected or not.
	 * if not hide the go button..
	 * @return true when the device is considered connected
	 */
	public final boolean isInternetOn() {

	    // check connection manager service of our device.
	    ConnectivityManager conMgr =  (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

	    // Go is hidden only when neither the mobile nor the Wi-Fi network is connected, leaving
	    // only Exit usable.
	    if ( conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != NetworkInfo.State.CONNECTED &&
	    		conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() != NetworkInfo.State.CONNECTED     ) {
	    	check.setText("Internet Connection is Disabled\nPress Exit to Quit");
	    	go.setVisibility(View.INVISIBLE);
	      return false;
	    }

	    // when connected to the internet show the message and hide the exit button.
	    
	    check.setText("Welcome\nPress Go");
	    // Exactly one of Go and Exit ends up hidden, so the splash never shows both choices.
	    exit.setVisibility(View.INVISIBLE);
	    return true;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.exit:
			finish();
			break;
			
		case R.id.gobutton:
			// Splash stays on the back stack, so Back from Main returns here.
			Intent i = new Intent(this,Main.class);
			startActivity(i);
			break;
		}
		
	}
	
}
