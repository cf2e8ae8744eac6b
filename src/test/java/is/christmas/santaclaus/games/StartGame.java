package is.christmas.santaclaus.games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game's start: runs SantaMainActivity until the main menu is up and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		// Asserts nothing; the printed screen is the only result to read.
		System.out.println(GameDriver.start().screen());
	}
}
