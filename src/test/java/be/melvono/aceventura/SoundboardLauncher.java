/*
 * Boots the soundboard activity under Robolectric from the package's launch intent, reports what
 * the ad layout holds, then clicks each button named in the comma-separated taps property. Audio
 * is stubbed first so players never load real media, and a create listener records the newest
 * player. After each click it prints the button's tag, the resource that player was given and its
 * state. stubAudio and start are also used by the test class.
 */
package be.melvono.aceventura;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the soundboard under Robolectric, as the launcher would, and taps the buttons named
 * in -Dtaps: mvn -q test -Dtest=SoundboardLauncher -Dtaps=button4,button26
 */
@RunWith(RobolectricTestRunner.class)
public class SoundboardLauncher {

	/**
	 * Set by the create listener, so after a click it refers to whichever player was created most
	 * recently.
	 */
	private ShadowMediaPlayer lastPlayer;

	static void stubAudio(ShadowMediaPlayer.CreateListener listener) {
		// Every data source reports a 500 ms duration and zero preparation delay, so preparing
		// completes at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener(listener);
	}

	static Activity start() {
		// Starting from the launch intent, not a bare one, mirrors how the home screen opens the
		// app.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("be.melvono.aceventura");
		// setup() drives the activity through creation to resumed, so its layout and banner exist
		// before any lookup.
		return Robolectric.buildActivity(Soundboard.class, intent).setup().get();
	}

	@Test
	public void run() {
		stubAudio((player, shadow) -> lastPlayer = shadow);
		Activity activity = start();
		ViewGroup adLayout = activity.findViewById(R.id.adLayout);
		System.out.println("open: " + activity.getClass().getSimpleName() + ", adLayout holds "
				+ adLayout.getChildCount() + " view(s)");
		// With no taps property the split yields a single empty name, which the check below skips.
		for (String name : System.getProperty("taps", "").split(",")) {
			if (name.isEmpty()) {
				continue;
			}
			View button = activity.findViewById(
					activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
			// Names that resolve to no view, or to a view that is not a Button, are reported and
			// skipped rather than clicked.
			if (!(button instanceof Button)) {
				System.out.println("no button " + name);
				continue;
			}
			button.performClick();
			System.out.println(name + " tag " + button.getTag() + " plays "
					+ activity.getResources().getResourceEntryName(lastPlayer.getSourceResId()) + " "
					+ lastPlayer.getState());
		}
	}
}
