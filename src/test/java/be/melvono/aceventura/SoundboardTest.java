/*
 * Checks the soundboard through Robolectric, using the launcher's audio stub and start path. One
 * test checks the window has no title bar, is flagged fullscreen and carries exactly one AdView in
 * the ad layout. The other clicks three buttons in turn and records each media player as it is
 * created. It asserts the resource the player plays and the player's state, and that the previous
 * player is already released before the next one is made.
 */
package be.melvono.aceventura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

	@Test
	public void opensFullScreenWithoutTitleAndWithTheBanner() {
		Activity activity = SoundboardLauncher.start();
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		// FLAG_FULLSCREEN is one bit in the flags mask, so it is tested with a bitwise AND, not
		// equality.
		assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup adLayout = activity.findViewById(R.id.adLayout);
		assertEquals(1, adLayout.getChildCount());
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
	}

	@Test
	public void aTapPlaysItsTagsSoundAfterReleasingThePreviousPlayer() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Each time a player is created, the current states of all earlier players are appended
		// here, showing whether the previous player was released first.
		List<State> earlierStatesAtCreate = new ArrayList<>();
		SoundboardLauncher.stubAudio((player, shadow) -> {
			players.forEach(earlier -> earlierStatesAtCreate.add(earlier.getState()));
			players.add(shadow);
		});
		Activity activity = SoundboardLauncher.start();

		activity.findViewById(R.id.button26).performClick();
		// button26 is expected to play the raw resource whose entry name is a11.
		assertEquals("a11", activity.getResources().getResourceEntryName(players.get(0).getSourceResId()));
		assertEquals(State.STARTED, players.get(0).getState());

		activity.findViewById(R.id.button20).performClick();
		// Only one player existed when the second was created, so exactly one state is recorded,
		// and END means it had already been released.
		assertEquals(List.of(State.END), earlierStatesAtCreate);
		assertEquals(State.STARTED, players.get(1).getState());

		// From here on no data source has media info, so the third click's sound cannot be loaded
		// normally.
		ShadowMediaPlayer.setMediaInfoProvider(source -> null);
		activity.findViewById(R.id.button1).performClick();
		// Even so, the second player has been released by the time that click finishes.
		assertEquals(State.END, players.get(1).getState());
	}
}
