/*
 * A full-screen soundboard that shows a banner ad, keeps a table of raw sound resources, and plays
 * the sound for a pressed button, looked up by the button's tag. All presses share one
 * MediaPlayer: each press releases the old player before creating the next, so only one sound
 * plays at a time, and onDestroy releases the last one.
 */
package be.melvono.aceventura;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Soundboard extends Activity {

	/**
	 * Holds the player for the sound now playing. It is null before the first press and whenever
	 * creating a player fails.
	 */
	private MediaPlayer mediaPlayer;
	private int[] contentArray;
	

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Android rejects requestWindowFeature once content has been set, so these window requests
		// must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
	
		LinearLayout layout = findViewById(R.id.adLayout);
		AdView adView = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID");
		layout.addView(adView);
		adView.loadAd(new AdRequest());
	
		// Sound resources, indexed by the numeric tag of each button
		contentArray = new int[50];
		// Sounds follow their resource names sorted as strings, so a10 comes before a2: tag 10
		// plays a2 and tag 21 plays a3.
		contentArray[0] = R.raw.a10;
		contentArray[1] = R.raw.a11;
		contentArray[2] = R.raw.a12;
		contentArray[3] = R.raw.a13;
		contentArray[4] = R.raw.a14;
		contentArray[5] = R.raw.a15;
		contentArray[6] = R.raw.a16;
		contentArray[7] = R.raw.a17;
		contentArray[8] = R.raw.a18;
		contentArray[9] = R.raw.a19;
		contentArray[10] = R.raw.a2;
		contentArray[11] = R.raw.a20;
		contentArray[12] = R.raw.a21;
		contentArray[13] = R.raw.a22;
		contentArray[14] = R.raw.a23;
		contentArray[15] = R.raw.a24;
		contentArray[16] = R.raw.a25;
		contentArray[17] = R.raw.a26;
		contentArray[18] = R.raw.a27;
		contentArray[19] = R.raw.a28;
		contentArray[20] = R.raw.a29;
		contentArray[21] = R.raw.a3;
		contentArray[22] = R.raw.a30;
		contentArray[23] = R.raw.a31;
		contentArray[24] = R.raw.a32;
		contentArray[25] = R.raw.a33;
		contentArray[26] = R.raw.a34;
		contentArray[27] = R.raw.a35;
		contentArray[28] = R.raw.a36;
		contentArray[29] = R.raw.a37;
		contentArray[30] = R.raw.a38;
		contentArray[31] = R.raw.a39;
		contentArray[32] = R.raw.a4;
		contentArray[33] = R.raw.a40;
		contentArray[34] = R.raw.a41;
		contentArray[35] = R.raw.a42;
		contentArray[36] = R.raw.a43;
		contentArray[37] = R.raw.a5;
		contentArray[38] = R.raw.a6;
		contentArray[39] = R.raw.a7;
		contentArray[40] = R.raw.a8;
		contentArray[41] = R.raw.a9;


	}
	
	/**
	 * The view's tag must parse as an int index into contentArray; otherwise parseInt or the array
	 * access throws. For example, tag "5" reads contentArray[5], which is a15.
	 */
	public void playSound(View view) {
		

		if (mediaPlayer != null) {
			
			try {
				mediaPlayer.stop();
				mediaPlayer.release();
			} catch (Exception ex) {
				// If stop throws on a player in a bad state, the player is still released here.
				mediaPlayer.release();
			}
			// The field is cleared so that, if create throws below, it never points at the
			// released player.
			mediaPlayer = null;
		}
		
		
		int theContentIndex = Integer.parseInt(view.getTag().toString());

		try {
			mediaPlayer = MediaPlayer.create(this, contentArray[theContentIndex]);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		// MediaPlayer.create returns null when the resource cannot be played; nothing starts then.
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the last player so its native resources do not outlive the activity.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

}
