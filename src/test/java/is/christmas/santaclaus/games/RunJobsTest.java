/*
 * Plays runs through GameDriver and checks what happens during them: the loading dialog and the
 * parallax background, the level file's speeds and obstacles, jump, hover and slide, hits ending
 * the run with the score board and an interstitial ad, coin and candy pickup, stage speed-ups and
 * the level's end. It also covers pause, the fly and vanish power-ups and an InputText dialog.
 * Most tests begin with play() and read private state through GameDriver.field. Time passes only
 * through the driver's run, runUntil and waitUntil.
 */
package is.christmas.santaclaus.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import is.christmas.santaclaus.games.Manager.SpriteManager;
import is.christmas.santaclaus.games.Utility.Advertise;
import is.christmas.santaclaus.games.Utility.EntityObject;
import is.christmas.santaclaus.games.Utility.InputText;
import is.christmas.santaclaus.games.Utility.LevelObject;
import is.christmas.santaclaus.games.Utility.Player;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of a run (J2 to J8, J20, J21), played through the game's view and clock. */
@RunWith(RobolectricTestRunner.class)
public class RunJobsTest {

	/** Starts the game and a later run of level 7031, so neither the tutorial nor the rating prompt comes. */
	private static GameDriver play() {
		final GameDriver game = GameDriver.start();
		// Committed before the play tap so the run reads it when it starts.
		PreferenceManager.getDefaultSharedPreferences(game.activity).edit().putInt("game_run_first_time", 5).commit();
		game.tap(1);
		game.waitForRun();
		return game;
	}

	private static Player player(final GameDriver game) {
		return game.sprites().getPlayer();
	}

	/**
	 * Looks only at direct children of the scene, not at entities nested below them.
	 */
	private static <T> List<T> children(final GameDriver game, final Class<T> type) {
		final List<T> found = new ArrayList<T>();
		for (final IEntity child : game.scene().getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
		}
		return found;
	}

	@Test
	public void playShowsLoadingThenRunsLevelWithParallaxObstaclesAndCoins() {
		final GameDriver game = GameDriver.start();
		game.tap(1);
		// Right after the play tap, the latest dialog is the progress dialog; waitForRun then
		// finds it dismissed.
		final Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog && loading.isShowing());
		game.waitForRun();
		assertFalse(loading.isShowing());
		final AutoParallaxBackground parallax = (AutoParallaxBackground) game.scene().getBackground();
		// Three parallax layers; a rising parallax value after a second shows the background
		// scrolls.
		assertEquals(3, parallax.getParallaxEntities().size());
		final float value = parallax.getParallaxValue();
		final int distance = game.sprites().getTotalScore();
		game.run(1);
		assertTrue(player(game).CurrentPlayer().isAnimationRunning());
		assertTrue(parallax.getParallaxValue() > value);
		// At least 3 distance units pass in the first second.
		assertTrue(game.sprites().getTotalScore() >= distance + 3);
		// The second visible text is the distance counter, which reads one below getTotalScore
		// here.
		assertEquals(String.valueOf(game.sprites().getTotalScore() - 1), game.texts().get(1));
		game.runUntil(() -> !children(game, SpriteManager.DynamicCoins.class).isEmpty(), 30);
		game.runUntil(() -> !children(game, SpriteManager.Obstacles.class).isEmpty(), 10);
		// The first obstacle the level spawns uses the lvl4_obs2 texture.
		assertEquals(game.textures().getLvl4_obs2_texture(), children(game, SpriteManager.Obstacles.class).get(0).getTextureRegion());
	}

	@Test
	public void levelFileGivesTheRunItsSpeedsAndObstacles() {
		final GameDriver game = play();
		final LevelObject level = GameDriver.field(game.sprites(), "levelObject");
		// Values loaded from the first level's file: speed -220, timer 2, distance 120 and four
		// obstacle entries.
		assertEquals(-220, level.getSpeed(), 0);
		assertEquals(2, level.getTimer(), 0);
		assertEquals(120, level.getDistance(), 0);
		final List<EntityObject> obstacles = GameDriver.field(game.sprites(), "dynamicObject");
		assertEquals(4, obstacles.size());
		assertEquals(game.textures().getLvl4_obs11_texture(), obstacles.get(2).getObj_Type());
		// The third entry is an animated lvl4_obs11 with a combined zoom, rotate and move
		// modifier; the fourth is not animated.
		assertTrue(obstacles.get(2).getAnimate() && !obstacles.get(3).getAnimate());
		assertEquals("zoom_rotate_move_xy_x", obstacles.get(2).getModifier());
		assertEquals(410, obstacles.get(0).getObj_Y());
	}

	@Test
	public void jumpRisesAndLandsHoldingHoversAndSlideShowsSlideFrames() {
		final GameDriver game = play();
		// Empties the obstacle list the level file filled before the jump heights are measured.
		GameDriver.<List<?>>field(game.sprites(), "dynamicObject").clear();
		final Player player = player(game);
		final float ground = player.CurrentPlayer().getY();
		final float[] jump = game.centreOf(500);
		// Each tap takes the player above ground minus 100 within 0.3 s and back to the ground
		// within 1.3 s; the second pass shows a later jump behaves the same.
		for (int i = 0; i < 2; i++) {
			game.touchAt(jump[0], jump[1], MotionEvent.ACTION_DOWN);
			game.touchAt(jump[0], jump[1], MotionEvent.ACTION_UP);
			game.run(0.3);
			assertTrue(player.CurrentPlayer().getY() < ground - 100);
			game.run(1);
			assertEquals(ground, player.CurrentPlayer().getY(), 1);
		}
		// Holding the jump area down for 0.8 s keeps the player above ground minus 100; after
		// release, it lands within 1.5 s.
		game.touchAt(jump[0], jump[1], MotionEvent.ACTION_DOWN);
		game.run(0.8);
		assertTrue(player.CurrentPlayer().getY() < ground - 100);
		game.touchAt(jump[0], jump[1], MotionEvent.ACTION_UP);
		game.run(1.5);
		assertEquals(ground, player.CurrentPlayer().getY(), 1);

		final float[] slide = game.centreOf(501);
		// Pressing the slide area selects type 1 and the slide texture, and moving 30 px off
		// returns type 0; a full tap then leaves the normal running texture.
		game.touchAt(slide[0], slide[1], MotionEvent.ACTION_DOWN);
		assertEquals(1, player.getSelectedType());
		assertEquals(game.textures().getPlayer_SlideTexture4(), player.CurrentPlayer().getTiledTextureRegion());
		game.touchAt(slide[0] + 30, slide[1], MotionEvent.ACTION_MOVE);
		assertEquals(0, player.getSelectedType());
		game.touchAt(slide[0], slide[1], MotionEvent.ACTION_DOWN);
		game.touchAt(slide[0], slide[1], MotionEvent.ACTION_UP);
		assertEquals(game.textures().getPlayer_Texture4(), player.CurrentPlayer().getTiledTextureRegion());
	}

	@Test
	public void threeHitsEndTheRunWithScoreBoardAndAdAndTheResetSavesIt() {
		final GameDriver game = play();
		// During a run the banner is invisible and Advertise's interstitial flag is set.
		assertEquals(View.INVISIBLE, SantaMainActivity.adView.getVisibility());
		assertTrue(GameDriver.<Boolean>field(Advertise.class, "interstitialadds"));
		final Text hearts = game.sprites().getHeart_count();
		assertEquals("3", hearts.getText().toString());
		// Hearts fall from 3 to 2 to 1, fallingState is set after the first hit, and the next hit
		// brings the board showing the final distance and coins.
		game.runUntil(() -> "2".equals(hearts.getText().toString()), 20);
		assertTrue(GameDriver.<Boolean>field(game.sprites(), "fallingState"));
		game.runUntil(() -> "1".equals(hearts.getText().toString()), 20);
		game.runUntil(() -> game.texts().contains("Distance:     " + game.sprites().getTotalScore()), 20);
		assertTrue(game.texts().contains("Coins:           " + game.sprites().getTotalCoins()));
		// The interstitial is shown exactly once when the run ends.
		assertEquals(1, GameDriver.<InterstitialAd>field(Advertise.class, "interstitial").getShowCount());
		final int distance = game.sprites().getTotalScore();
		// A stored notification makes back from the board show a dialog with its note; the banner
		// becomes visible again and the menu shows the saved distance.
		PreferenceManager.getDefaultSharedPreferences(game.activity).edit().putBoolean("isnotification", true)
				.putString("note", "News!").putString("link", "...").putString("icon_link", "...").commit();
		game.back();
		game.run(0.5);
		final AlertDialog news = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("News!", ((TextView) shadowOf(news).getView().findViewById(R.id.txt_notify)).getText().toString());
		assertEquals(View.VISIBLE, SantaMainActivity.adView.getVisibility());
		assertTrue(game.texts().contains("Run   " + distance));
	}

	@Test
	public void touchingCoinsAndCandyCountsThem() {
		final GameDriver game = play();
		GameDriver.<List<?>>field(game.sprites(), "dynamicObject").clear();
		// Waits for a tag 79 coin, then moves every coin onto the player; within 0.1 s the coins
		// rise, candy rises by exactly one, the coin sound plays and both counters match.
		game.runUntil(() -> children(game, SpriteManager.DynamicCoins.class).stream().anyMatch(c -> c.getTag() == 79), 30);
		final int coins = game.sprites().getTotalCoins();
		final int candy = game.sprites().getTotalCandy();
		final float[] at = player(game).CurrentPlayer().getSceneCenterCoordinates();
		for (final SpriteManager.DynamicCoins coin : children(game, SpriteManager.DynamicCoins.class)) {
			coin.setPosition(at[0], at[1]);
		}
		game.run(0.1);
		assertTrue(game.sprites().getTotalCoins() > coins);
		assertEquals(candy + 1, game.sprites().getTotalCandy());
		assertTrue(game.textures().getCoinSound().isPlaying());
		assertEquals(String.valueOf(game.sprites().getTotalCoins()), game.sprites().getCoinCount().getText().toString());
		assertEquals(String.valueOf(candy + 1), game.sprites().getCandyCount().getText().toString());
	}

	@Test
	public void passingStagesSpeedsUpAndPassingTheLevelDistanceEndsTheRun() {
		final GameDriver game = play();
		final Player player = player(game);
		// With collisions off no obstacle ends the run, so distance can pass 76 and then the
		// level's 120.
		player.setPlayerCollision(false);
		game.runUntil(() -> game.sprites().getTotalScore() > 76, 30);
		game.run(0.3);
		// Past 76 the obstacle speed becomes -250, coin speed stays -220, the parallax changes by
		// 4 per second and file 7037 supplies the obstacles, the first being lvl4_obs9.
		assertEquals(-250, GameDriver.<Float>field(game.sprites(), "speed_object"), 0);
		assertEquals(-220, game.sprites().coin_speed);
		assertEquals(4, game.sceneManager().getParallax().getParallaxChangePerSecond(), 0);
		assertEquals(7037, (int) GameDriver.<Integer>field(game.sprites(), "file_no"));
		final List<EntityObject> obstacles = GameDriver.field(game.sprites(), "dynamicObject");
		assertEquals(game.textures().getLvl4_obs9_texture(), obstacles.get(0).getObj_Type());
		// Past the level distance the player, jump and slide are detached and the distance stays
		// fixed.
		game.runUntil(() -> player.getParent() == null, 20);
		final int distance = game.sprites().getTotalScore();
		assertTrue(distance > 120);
		assertTrue(game.sprites().getJump_sprite().getParent() == null && game.sprites().getSlide_sprite().getParent() == null);
		game.run(2);
		assertEquals(distance, game.sprites().getTotalScore());
	}

	@Test
	public void pauseFreezesTheRunAndASecondTapResumesIt() {
		final GameDriver game = play();
		final Music music = game.sceneManager().soundManager.getBackgroundMusic();
		assertTrue(music.isPlaying());
		// Pausing freezes the distance, stops the music and removes jump area 500; a second tap on
		// 12 restores all three.
		game.tap(12);
		final int distance = game.sprites().getTotalScore();
		final float y = player(game).CurrentPlayer().getY();
		game.run(2);
		assertEquals(distance, game.sprites().getTotalScore());
		assertFalse(music.isPlaying());
		assertFalse(game.touchTags().contains(500));
		game.tap(12);
		game.run(1);
		assertTrue(game.sprites().getTotalScore() > distance);
		assertTrue(music.isPlaying() && game.touchTags().contains(500));
	}

	@Test
	public void flyAndVanishSpendAStoredPowerUpAndWearOff() {
		final GameDriver game = GameDriver.start();
		// One fly and one vanish are stored before the run starts.
		PreferenceManager.getDefaultSharedPreferences(game.activity).edit().putInt("game_run_first_time", 5)
				.putInt("powerUp_fly", 1).putInt("powerUp_vanish", 1).commit();
		game.tap(1);
		game.waitForRun();
		final Player player = player(game);
		final float ground = player.CurrentPlayer().getY();
		assertEquals("1", game.sprites().getflyCount().getText().toString());
		// Tag 506 spends the stored fly: the preference and counter drop to 0, and the player
		// flies without collision.
		game.tap(506);
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(game.activity).getInt("powerUp_fly", -1));
		assertEquals("0", game.sprites().getflyCount().getText().toString());
		assertTrue(player.getPlayerFlying() && !player.getPlayerCollision());
		// After 4 s the player is above ground minus 150, still flies at 15.5 s, stops within 5 s
		// more and lands; with none left, another tap does not start flying.
		game.run(4);
		assertTrue(player.CurrentPlayer().getY() < ground - 150);
		game.run(11.5);
		assertTrue(player.getPlayerFlying());
		game.runUntil(() -> !player.getPlayerFlying(), 5);
		assertEquals(ground, player.CurrentPlayer().getY(), 1);
		game.tap(506);
		assertFalse(player.getPlayerFlying());

		// Tag 508 spends the stored vanish: the preference drops to 0, alpha becomes 0.5 and
		// collision is off.
		game.tap(508);
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(game.activity).getInt("powerUp_vanish", -1));
		assertEquals(0.5f, player.CurrentPlayer().getAlpha(), 0);
		assertTrue(player.getPlayerVanish() && !player.getPlayerCollision());
		// For 9.5 s no heart is lost, the vanish ends within 2 s more, and alpha and collision
		// return.
		game.run(9.5);
		assertEquals("3", game.sprites().getHeart_count().getText().toString());
		game.runUntil(() -> !player.getPlayerVanish(), 2);
		assertEquals(1f, player.CurrentPlayer().getAlpha(), 0);
		assertTrue(player.getPlayerCollision());
	}

	@Test
	public void inputTextShowsTheValueMaskedForPasswordsAndRebuildsTheRun() {
		final GameDriver game = play();
		// Builds an InputText on the main scene with tag 600 and password masking, so a tap opens
		// its text dialog.
		final InputText input = new InputText(300, 200, "Name", "Your name", game.textures().getSelect_santa_btn_texture(),
				game.textures().getFont_24(), 5, 5, game.activity.getVertexBufferObjectManager(), game.activity, game.sprites(),
				game.sceneManager(), GameDriver.field(game.activity, "engineManager"), game.sceneManager().main_scene);
		input.setTag(600);
		input.setPassword(true);
		game.sceneManager().main_scene.attachChild(input);
		game.sceneManager().main_scene.registerTouchArea(input);
		game.tap(600);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("abc");
		game.activity.getEngine().stop(); // the engine's update thread waits
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(input.getParent() == game.scene()); // the dialog leaves the scene to the engine's update thread
		// Once the engine runs again, within 0.1 s the value is "abc", shown as one asterisk per
		// character, the input is detached, the player attached and jump area 500 is back.
		game.activity.getEngine().start();
		game.run(0.1);
		assertEquals("abc", input.getText());
		assertEquals("***", GameDriver.<Text>field(input, "mText").getText().toString());
		assertTrue(input.getParent() == null && game.sprites().getPlayer().getParent() == game.scene());
		assertTrue(game.touchTags().contains(500));
		// Reopening the dialog and cancelling with "xyz" typed keeps the value "abc".
		input.showTextInput();
		shadowOf(Looper.getMainLooper()).idle();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("xyz");
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		game.run(0.1);
		assertEquals("abc", input.getText());
	}
}
