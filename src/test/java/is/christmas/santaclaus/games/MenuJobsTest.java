/*
 * Plays the menu screens through GameDriver: the shop, the settings toggles, help, the Santa
 * select carousel, the back key and quit dialog, the rate and more links, level select and the
 * score board's retry and next buttons. Each test starts a fresh game with GameDriver.start, seeds
 * the score database or shared preferences where it needs known totals or unlock states, then taps
 * touch areas by tag. It checks the current scene, the visible texts, database totals and the data
 * of started intents. Helpers open and close the database around each read or write.
 */
package is.christmas.santaclaus.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import is.christmas.santaclaus.games.Manager.SceneManager.SceneType;
import is.christmas.santaclaus.games.Manager.SpriteManager;
import is.christmas.santaclaus.games.Utility.DatabaseHelper;
import is.christmas.santaclaus.games.Utility.databaseObject;

import java.util.Collections;
import java.util.List;

import org.andengine.audio.music.Music;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs J9..J16 of JOBS.md, played through SantaMainActivity: touches on its view, the back key, the clock. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	/**
	 * The shop's refusal text; tests check that it appears and that the totals stay unchanged
	 * after it.
	 */
	private static final String REFUSED = "Need More Candies/Coins to Buy... :-(";
	private GameDriver g;

	/**
	 * JUnit runs this after every test, including failing ones, so the static reset still happens
	 * when a pick test breaks partway.
	 */
	@After
	public void restoreSanta() {
		SpriteManager.playerNumber = 3; // static, so a pick would outlive its test
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(g.activity);
	}

	/**
	 * Writes coins and candy with the middle argument fixed at 0, opening the helper before and
	 * closing it after, as totals() does.
	 */
	private void setTotals(final int coins, final int candy) {
		final DatabaseHelper db = g.sprites().getDb();
		db.open();
		db.updateTable(coins, 0, candy);
		db.close();
	}

	/** Coins and candy in the score database. */
	private String totals() {
		final DatabaseHelper db = g.sprites().getDb();
		db.open();
		final databaseObject o = db.fetchData();
		db.close();
		// Formats the two totals as coins/candy; 150 coins and 5 candy give "150/5", the form the
		// shop assertions compare against.
		return o.getCoins() + "/" + o.getCandy();
	}

	private void assertShows(final String text) {
		// The failure message carries the whole screen dump, so a missing text shows what was on
		// screen instead.
		assertTrue(text + " not in " + g.screen(), g.texts().contains(text));
	}

	private void assertScene(final SceneType scene) {
		assertEquals(g.screen(), scene, g.sceneManager().getCurrentScene());
	}

	private String intentSeen() {
		// Idles the main looper first so that an intent started from a posted tap handler is
		// recorded before it is read; getNextStartedActivity takes the intent off the queue, so
		// each call sees the next one.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(g.activity).getNextStartedActivity().getDataString();
	}

	/** Taps a score board button that reloads the run (its scene is PLAYGAME at once) and waits for the load. */
	private void reload(final int tag) {
		g.tap(tag);
		// The scene is PLAYGAME at once, so waitForRun alone could accept the old run; waiting for
		// isLoading to turn false first makes the later wait see the new run's load finish.
		g.waitUntil(() -> !g.sceneManager().isLoading(), 10);
		g.waitForRun();
	}

	private void playToScoreBoard() {
		g.waitForRun();
		// The score board is recognised by a text containing "Distance:", allowing up to 90 game
		// seconds for the run to end.
		g.runUntil(() -> g.texts().toString().contains("Distance:"), 90);
		assertTrue(g.screen(), g.texts().toString().contains("Coins:"));
	}

	@Test
	public void j9ShopBuysAndClosesOnCartOrBack() {
		g = GameDriver.start();
		// 150 coins and 30 candy; tag 8 opens the cart and the same tag closes it again later.
		setTotals(150, 30);
		g.tap(8);
		assertScene(SceneType.CART);
		assertTrue(g.sprites().getCart_board().isVisible());
		// Exactly two texts read "0" on opening; after one fly buy, reopening shows a "1".
		assertEquals(g.screen(), 2, Collections.frequency(g.texts(), "0"));
		// The fly buy takes 25 candy: 30 falls to 5 while the coins stay at 150.
		g.tap(-30);
		assertShows("You have 1 Fly Power Ups... ;-)");
		assertShows("Candy   5");
		assertEquals("150/5", totals());
		// Vanish needs 50 candy or 200 coins (see the next test); 5 candy and 150 coins cover
		// neither, so it is refused and the totals stay 150/5.
		g.tap(-31);
		assertShows(REFUSED);
		assertEquals("150/5", totals());
		g.tap(8);
		assertScene(SceneType.MAINGAME);
		// Closing the cart must remove the refusal text, the item touch areas and the board
		// together.
		assertFalse(g.texts().contains(REFUSED) || g.touchTags().contains(-30) || g.sprites().getCart_board().isVisible());
		g.tap(8);
		assertShows("1");
		// Back also closes the cart and returns to MAINGAME rather than leaving the activity.
		g.back();
		assertScene(SceneType.MAINGAME);
		assertFalse(g.touchTags().contains(-31) || g.sprites().getCart_board().isVisible());
	}

	@Test
	public void shopChargesCandyFirstElseCoinsAndRefusesWhenNeitherCovers() {
		g = GameDriver.start();
		// With no stored counts, the four successful buys below leave each count at 2.
		prefs().edit().remove("powerUp_fly").remove("powerUp_vanish").commit(); // counts never stored: the first buy makes 1
		g.tap(8);
		setTotals(200, 50);
		// Candy is spent first: 200/50 becomes 200/0; the second buy finds no candy and takes the
		// 200 coins, giving 0/0.
		g.tap(-31);
		assertEquals("200/0", totals());
		g.tap(-31);
		assertEquals("0/0", totals());
		setTotals(100, 25);
		// Fly costs 25 candy or 100 coins: 100/25 becomes 100/0, then 0/0.
		g.tap(-30);
		assertEquals("100/0", totals());
		g.tap(-30);
		assertEquals("0/0", totals());
		// One short of each price: 199/49 for vanish and 99/24 for fly are both refused, and the
		// totals stay as set.
		setTotals(199, 49);
		g.tap(-31);
		assertShows(REFUSED);
		setTotals(99, 24);
		g.tap(-30);
		assertShows(REFUSED);
		assertEquals("99/24", totals());
		assertEquals(2, prefs().getInt("powerUp_fly", 0));
		assertEquals(2, prefs().getInt("powerUp_vanish", 0));
	}

	@Test
	public void j10SettingsSlidesSoundAndMusicToggles() {
		g = GameDriver.start();
		final SpriteManager s = g.sprites();
		final float y = s.getSound_sprite().getY();
		// Tag 4 slides the sound and music buttons over about a second: roughly 50 px at 0.4 s,
		// then sound ends 100 px and music 200 px below the same starting y that music returns to
		// on closing.
		g.tap(4);
		g.run(0.4);
		assertEquals(y + 50, s.getSound_sprite().getY(), 5); // normal and pressed buttons slide together, at one pace
		assertEquals(y + 50, s.getSound_pressed_sprite().getY(), 5);
		g.run(0.6);
		assertEquals(y + 100, s.getSound_sprite().getY(), 0.1);
		assertEquals(y + 200, s.getMusic_sprite().getY(), 0.1);
		assertTrue(s.getSound_sprite().isVisible() && s.getMusic_sprite().isVisible());
		// Odd taps mute, showing the pressed sprite in place of the normal one; even taps turn
		// sound back on.
		for (int i = 1; i <= 3; i++) { // mute, on, mute
			g.tap(-33);
			assertEquals(i % 2 == 1, s.getSound_pressed_sprite().isVisible() && !s.getSound_sprite().isVisible());
		}
		g.tap(-32);
		assertTrue(s.getMusic_pressed_sprite().isVisible() && !s.getMusic_sprite().isVisible());
		// Closing slides the buttons back, hides both pressed sprites and removes the two toggle
		// touch areas; the mute states still apply in the run that follows.
		g.tap(4);
		g.run(1);
		assertEquals(y, s.getMusic_sprite().getY(), 0.1);
		assertFalse(s.getSound_pressed_sprite().isVisible() || s.getMusic_pressed_sprite().isVisible());
		assertFalse(g.touchTags().contains(-33) || g.touchTags().contains(-32));
		g.tap(1);
		g.waitForRun();
		assertFalse(g.sceneManager().soundManager.getBackgroundMusic().isPlaying());
		final float ground = s.getPlayer().CurrentPlayer().getY();
		// Tag 500 is the jump area; the player rises over 50 px within 0.2 s, yet the jump sound
		// does not play because sound ends muted.
		g.tap(500);
		g.run(0.2);
		assertTrue(s.getPlayer().CurrentPlayer().getY() < ground - 50); // jumped, silently
		assertFalse(g.textures().getJumpSound().isPlaying());
		// Tag 12 toggles pause, so two taps pause and resume the run.
		g.tap(12);
		g.tap(12);
		assertFalse(g.sceneManager().soundManager.getBackgroundMusic().isPlaying()); // resuming keeps the music off
	}

	@Test
	public void j11HelpShowsAndBackReturnsToMenu() {
		g = GameDriver.start();
		// Help registers no touch areas at all; after back, the cart opening proves the menu's
		// touch areas are back.
		g.tap(14);
		assertScene(SceneType.HELP);
		assertTrue(g.sprites().getHelpTutorialListenSprite().isVisible());
		assertTrue(g.touchTags().isEmpty());
		g.back();
		assertScene(SceneType.MAINGAME);
		assertFalse(g.sprites().getHelpTutorialListenSprite().isVisible());
		g.tap(8);
		assertScene(SceneType.CART);
	}

	/**
	 * Waits 1.5 s for the carousel to settle, reads the clip entity's current tag, then calls
	 * centreOf so that the test fails if no touch area has that tag.
	 */
	private int santaShown() {
		g.run(1.5);
		final int shown = g.sceneManager().getClipEntity().getCurrentTag();
		g.centreOf(shown);
		return shown;
	}

	@Test
	public void j12SelectSantaScrollsWithinEndsAndPicks() {
		g = GameDriver.start();
		g.tap(15);
		assertScene(SceneType.SELECTSANTA);
		assertShows("Select Santa");
		// The carousel opens on 9004, and 8008 leaves it there; each 8007 steps back one: 9003,
		// 9002, 9001, then stays at 9001 because max(-1, 0) is 0.
		assertEquals(9004, santaShown());
		g.tap(8008);
		assertEquals(9004, santaShown());
		for (int i = 3; i >= 0; i--) {
			g.tap(8007);
			assertEquals(9001 + Math.max(i - 1, 0), santaShown());
		}
		final float[] c = g.centreOf(9001);
		// Dragging 140 px to the left moves the carousel forward one, from 9001 to 9002.
		g.touchAt(c[0], c[1], MotionEvent.ACTION_DOWN);
		g.touchAt(c[0] - 40, c[1], MotionEvent.ACTION_MOVE);
		g.touchAt(c[0] - 140, c[1], MotionEvent.ACTION_MOVE);
		g.touchAt(c[0] - 140, c[1], MotionEvent.ACTION_UP);
		assertEquals(9002, santaShown());
		// Tapping the shown Santa picks it: 9002 sets playerNumber to 1, and the menu returns.
		g.tap(9002);
		assertScene(SceneType.MAINGAME);
		assertEquals(1, SpriteManager.playerNumber);
		g.tap(15);
		// Reopening the select screen shows the last pick rather than 9004.
		assertEquals(9002, santaShown());
		g.back();
		assertScene(SceneType.MAINGAME);
		g.tap(1);
		g.waitForRun();
		// The run attaches the picked entry of playerObjects, index 1 here.
		assertTrue(g.scene().getChildren().contains(g.sprites().playerObjects.get(1)));
	}

	@Test
	public void j15BackLeavesRunSavingItThenAsksToQuit() {
		g = GameDriver.start();
		prefs().edit().putInt("game_run_first_time", 5).commit(); // no tutorial
		g.tap(1);
		g.waitForRun();
		assertTrue(g.sceneManager().soundManager.getBackgroundMusic().isPlaying());
		// Five seconds of running give a positive distance; back leaves the run and the menu shows
		// the saved distance as "Run   N".
		g.run(5);
		g.back();
		g.run(0.5);
		assertScene(SceneType.MAINGAME);
		final int distance = g.sceneManager().getScoreTotal();
		assertTrue(g.screen(), distance > 0);
		assertShows("Run   " + distance);
		// Back on the menu asks to quit: the neutral button opens the game's store page, and the
		// negative one closes the dialog and stays on the menu.
		g.back();
		final AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit Game", shadowOf(quit).getTitle());
		assertEquals("Yes", quit.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		quit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		assertEquals("market://details?id=is.christmas.santaclaus.games", intentSeen());
		g.back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertScene(SceneType.MAINGAME);
	}

	private void runUntilObstacles() {
		// Waits up to 20 game seconds until an Obstacles entity is a direct child of the scene.
		g.runUntil(() -> g.scene().getChildren().stream().anyMatch(c -> c instanceof SpriteManager.Obstacles), 20);
	}

	/** Pause, resume and back while the first run's tutorial shows, before the obstacle timer exists. */
	@Test
	public void pauseAndBackDuringTheFirstRunsTutorial() {
		g = GameDriver.start();
		g.tap(1);
		g.waitForRun();
		assertTrue(g.sprites().getTutorialSprite().isVisible());
		final Music music = g.sceneManager().soundManager.getBackgroundMusic();
		// Pausing during the tutorial freezes the distance, stops the music and removes jump area
		// 500; resuming restores all three.
		g.tap(12);
		final int distance = g.sprites().getTotalScore();
		g.run(2);
		assertEquals(distance, g.sprites().getTotalScore());
		assertFalse(music.isPlaying() || g.touchTags().contains(500));
		g.tap(12);
		g.run(1);
		assertTrue(g.sprites().getTotalScore() > distance && music.isPlaying() && g.touchTags().contains(500));
		runUntilObstacles();
		assertFalse(g.sprites().getTutorialSprite().isVisible());
		prefs().edit().putInt("game_run_first_time", 0).commit(); // as installed, on a new start
		g = GameDriver.start();
		g.tap(1);
		g.waitForRun();
		assertTrue(g.sprites().getTutorialSprite().isVisible());
		// Back during the tutorial saves the run as in j15, and a fresh run afterwards still
		// reaches its obstacles.
		g.back();
		g.run(0.5);
		assertScene(SceneType.MAINGAME);
		assertShows("Run   " + g.sceneManager().getScoreTotal());
		g.tap(1);
		g.waitForRun();
		runUntilObstacles();
	}

	@Test
	public void j16RateAndMoreOpenTheirPages() {
		g = GameDriver.start();
		// Tag 13 opens the store page; tag 11 opens a web page checked only by its prefix.
		g.tap(13);
		assertEquals("market://details?id=is.christmas.santaclaus.games", intentSeen());
		g.tap(11);
		assertTrue(intentSeen().startsWith("http://ad2games.com/"));
	}

	private int level() {
		// currenttag is static, so passing the class reads it with a null owner.
		return GameDriver.field(SpriteManager.class, "currenttag");
	}

	/** Plays the first run to its end without the tutorial and the Rate prompt. */
	private void firstRunToScoreBoard(final int unlockedE4) {
		g = GameDriver.start();
		// Both values are committed before the play tap so the run and its board read them;
		// unlocked_E4_L sets how many tiles of episode 4 start.
		prefs().edit().putInt("game_run_first_time", 5).putInt("unlocked_E4_L", unlockedE4).commit();
		g.tap(1);
		playToScoreBoard();
	}

	@Test
	public void j13LevelSelectStartsUnlockedTilesOnly() {
		firstRunToScoreBoard(3);
		g.tap(502);
		assertScene(SceneType.LEVELMENU);
		// All nine tiles 7031 to 7039 are touch areas, but only unlocked ones show their number;
		// with 3 unlocked, 7033 shows "3" and 7034 shows none.
		for (int tag = 7031; tag <= 7039; tag++) {
			g.centreOf(tag);
			assertEquals(g.screen(), tag <= 7033, g.texts().contains(String.valueOf(tag - 7030)));
		}
		// A locked tile leaves the level menu in place; an unlocked one starts that level's run.
		g.tap(7034);
		assertScene(SceneType.LEVELMENU);
		g.tap(7033);
		playToScoreBoard();
		assertEquals(7033, level());
		g.tap(502);
		g.back();
		assertScene(SceneType.MAINGAME);
		// Back from the level menu brings back every main menu button: play, settings, cart, more,
		// rate, help and select.
		assertTrue(g.touchTags().containsAll(List.of(1, 4, 8, 11, 13, 14, 15)));
	}

	@Test
	public void nextFollowsUnlockRuleAndStepsEpisodeAfterTagEnding9() {
		firstRunToScoreBoard(1);
		// With one tile unlocked, the board shows 897698 in place of next (505).
		assertTrue(g.touchTags().contains(897698) && !g.touchTags().contains(505));
		prefs().edit().putInt("unlocked_E4_L", 9).putInt("unlocked_E5_L", 0).commit();
		g.tap(502);
		g.tap(7039);
		playToScoreBoard();
		// After 7039, next stays hidden while episode 5 has nothing unlocked.
		assertTrue(g.touchTags().contains(897698) && !g.touchTags().contains(505));
		prefs().edit().putInt("unlocked_E5_L", 1).commit();
		reload(503);
		playToScoreBoard();
		assertEquals(7039, level());
		// With one episode-5 tile open, next after 7039 goes to 7041 and sets currentEpisode to 5.
		reload(505);
		assertEquals(7041, level());
		assertEquals(5, (int) GameDriver.field(g.sprites(), "currentEpisode"));
	}

	/** J16's tutorial and Rate prompt, J14's retry and next: runs that end with the score board. */
	@Test
	public void j14j16RetryNextTutorialAndRatePrompt() {
		g = GameDriver.start();
		g.tap(1);
		g.waitForRun();
		assertTrue(g.sprites().getTutorialSprite().isVisible());
		playToScoreBoard();
		// The first run's board offers level menu 502, retry 503 and next 505, and no Rate prompt
		// comes yet.
		assertTrue(g.touchTags().containsAll(List.of(502, 503, 505)));
		assertFalse("Rate Us!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		reload(503);
		// Retry replays 7031 without the tutorial and clears the score board.
		assertEquals(7031, level());
		assertFalse(g.sprites().getTutorialSprite().isVisible() || g.texts().toString().contains("Distance:"));
		playToScoreBoard();
		// The second finished run brings the Rate prompt, whose positive button opens the store
		// page.
		final AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate Us!", shadowOf(rate).getTitle());
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("market://details?id=is.christmas.santaclaus.games", intentSeen());
		reload(505);
		// Next from 7031 goes to 7032.
		assertEquals(7032, level());
	}
}
