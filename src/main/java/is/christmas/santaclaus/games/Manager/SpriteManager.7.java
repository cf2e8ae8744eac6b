package is.christmas.santaclaus.games.Manager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import is.christmas.santaclaus.games.Utility.DatabaseHelper;
import is.christmas.santaclaus.games.Utility.EntityObject;
import is.christmas.santaclaus.games.Utility.LevelObject;
import is.christmas.santaclaus.games.Utility.Player;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import java.util.ArrayList;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.preferences.SimplePreferences;

public class SpriteManager implements IOnAreaTouchListener {

	// ===========================================================
	// Fields
	// ===========================================================
	private BaseGameActivity activity;
	private EngineManager engineManager;
	private CustomFontManager fontManager;
	private SceneManager sceneManager;

	private boolean jumpState = false, fallingState = false;

	Boolean win_apple_status = true;


	public ArrayList<Player> playerObjects = new ArrayList<Player>();


	// ===========================================================
	// Game Property
	// ===========================================================
	public static int playerNumber = 3;
	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;
	

	private int distance = 0;
	private int coins = 0;
	private int candy = 0;
	private int collisionCounter=0;
	private boolean music = true;

	private Scene main_scene;

	private boolean EndScoreBoardChecker = true;

	public int coin_speed = -200;

	LevelObject levelObject = null;
	ArrayList<EntityObject> dynamicObject = new ArrayList<EntityObject>();

	public int pause_flag = 0;


	float speed_object = -220;

	float timer = 4.0f;

	int speed_coin = -200;

	float speed_parallex = 3;

	int file_no = 7036;

	boolean timer_check = false;

	int stage_change_state = 75;

	int heart_count = 2;

	Obstacles obstacle = null;

	int IndexEntityObject = 0;

	ArrayList<Obstacles> detachList = new ArrayList<Obstacles>();

	Boolean obtacle_loop_breaker = true;

	private Sprite jump_sprite;

	public Entity QuickPowerUp;

	public Sprite quick_fly;

	public Sprite quick_invisible;

	private static DatabaseHelper Database;

	

	private Sprite btn_playnpause;

	

	public Sprite distance_leaf;

	private AnimatedSprite win_apple;
	private Sprite slide_sprite;

	/**
	 * Puts the player and the apple back at their start positions, registers physics again, then
	 * removes the slide and jump touch areas. The player at playerNumber must already exist in
	 * playerObjects.
	 */
	public void resetAndLoad() {

		win_apple.clearEntityModifiers();
		playerObjects.get(playerNumber).CurrentPlayer().clearEntityModifiers();
		playerObjects.get(playerNumber).CurrentPlayer().stopAnimation();
		playerObjects.get(playerNumber).CurrentPlayer().setAlpha(1);

		// The apple and the player share the same start point. For an 800x480 camera that is about
		// (333, 310).
		win_apple.setPosition((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55));

		playerObjects.get(playerNumber).CurrentPlayer().setPosition((float) (CAMERA_WIDTH / 2.4),
				(float) (CAMERA_HEIGHT / 1.55));

		distance_leaf.setPosition(CAMERA_WIDTH / 4.5f, CAMERA_HEIGHT / 40);

		physicsRegister();

		
		
		main_scene.unregisterTouchArea(slide_sprite);
		main_scene.unregisterTouchArea(jump_sprite);

	}

	/**
	 * Clears the score text fields, saves the finished run, then puts every counter and speed back
	 * to its starting value.
	 */
	public void resetAll() {
		fontManager.setText(-11, "0");
		fontManager.setText(-8, "0");
		fontManager.setText(-26, "0");

		// The display shows one more than heart_count, because a heart_count of 2 means three
		// lives remain.
		fontManager.setText(-32, String.valueOf(heart_count + 1));
		// Revive data

		fallingState = false;
		jumpState = false;
		obtacle_loop_breaker = true;
		EndScoreBoardChecker = true;
		playerObjects.get(playerNumber).CurrentPlayer().clearEntityModifiers();
		playerObjects.get(playerNumber).CurrentPlayer().stopAnimation();
		playerObjects.get(playerNumber).CurrentPlayer().setAlpha(1);

		// ---Database---
		saveScore(getTotalCoins(), getTotalScore(), getTotalCandy());
		IndexEntityObject = 0;
		coin_speed = -200;
		win_apple_status = true;
		heart_count = 2;
		distance = 0;
		coins = 0;
		candy = 0;
		collisionCounter=0;

		main_scene.setIgnoreUpdate(false);
		pause_flag = 0;
		sceneManager.setFrontSpeed(-50.0f);
		stage_change_state = 75;
		
		speed_object = -220;
		timer = 4.0f;
		speed_coin = -200;
		speed_parallex = 3;
		file_no = 7036;
	}

	/**
	 * Database failures are logged and swallowed. If insertData throws, close is skipped.
	 */
	public void saveScore(int coins, int score, int candy) {
		try {
			Database.open();
			Database.insertData(coins, score, candy);
			Database.close();
		} catch (Exception exception) {
			UtilityManager.LogException("saveScore() - try_to_saved \n" + exception.getLocalizedMessage(), activity,
					exception, "SpriteManager");
		}
	}

	public DatabaseHelper getDb() {
		return Database;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public CustomFontManager getFontManager() {
		return fontManager;
	}

	public PauseableTimerHandler timer2;

	public void Timer_Obs() {
		try {
			
			y = new PauseableTimerHandler(levelObject.getTimer(), true, new ITimerCallback() {

				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {

					if (obtacle_loop_breaker) {

						// Wraps the cursor back to the first entry once every entry has been
						// spawned, so the obstacle list cycles for as long as the timer keeps
						// firing. The check runs before the size guard, so an empty list sees 0 ==
						// 0 and the index stays 0.
						if (IndexEntityObject == dynamicObject.size()) {
							IndexEntityObject = 0;
						}

						if (dynamicObject.size() > 0) {
							if (!dynamicObject.get(IndexEntityObject).getAnimate()) {

								obstacle = new Obstacles(dynamicObject.get(IndexEntityObject).getObj_X(),
										dynamicObject.get(IndexEntityObject).getObj_Y(),
										dynamicObject.get(IndexEntityObject).getObj_Type(),
										activity.getVertexBufferObjectManager());

								obstacle.setProperty(dynamicObject.get(IndexEntityObject).getObj_X(),
										dynamicObject.get(IndexEntityObject).getObj_Y(), 0.35f,
										levelObject.getSpeed(), true);

								obstacle.startOnManagedUpdate();
								main_scene.attachChild(obstacle);
								detachList.add(obstacle);
								IndexEntityObject++;

							} else if (dynamicObject.get(IndexEntityObject).getAnimate()) {

								// An animated entry holds the spawner: later ticks do nothing
								// until the entry's modifier sets obtacle_loop_breaker back to
								// true, so only one animated obstacle is in flight at a time.
								obtacle_loop_breaker = false;

								obstacle = new Obstacles(dynamicObject.get(IndexEntityObject).getObj_X(),
										dynamicObject.get(IndexEntityObject).getObj_Y(),
										dynamicObject.get(IndexEntityObject).getObj_Type(),
										activity.getVertexBufferObjectManager());
								obstacle.setProperty(dynamicObject.get(IndexEntityObject).getObj_X(),
										dynamicObject.get(IndexEntityObject).getObj_Y(), 0.35f,
										levelObject.getSpeed(), false);
								// Only obstacles that carry a modifier get tag 879, which sets
								// them apart from plain scrolling obstacles.
								obstacle.setTag(879);
								obstacle.startOnManagedUpdate();
								main_scene.attachChild(obstacle);
								detachList.add(obstacle);

								// customModifier reads the size and position of the field
								// obstacle, so it has to be called after the new obstacle is
								// assigned and set up. An unknown modifier name gives null here.
								obstacle.registerEntityModifier(
										customModifier(dynamicObject.get(IndexEntityObject).getModifier()));

								IndexEntityObject++;

							}
						}
					}
				}
			});

			engineManager.getEngine().registerUpdateHandler(y);

		} catch (Exception exception) {
			UtilityManager.LogException("Timer_Obs() - Create new Obstacles \n" + exception.getLocalizedMessage(),
					activity, exception, "SpriteManager");
		}
	}

	public PauseableTimerHandler y;

	/**
	 * Builds the animation for an animated obstacle from its modifier name. Any name not listed
	 * returns null, so callers must only pass the four names handled here.
	 */
	public IEntityModifier customModifier(String type) {

		IEntityModifier modifer = null;

		if (type.equals("zoom_scale_move_x_y")) {
			
			modifer = new ParallelEntityModifier(

					new ScaleAtModifier(2.5f, 0f, 0.9f, obstacle.getWidthScaled() / 2, obstacle.getHeightScaled() / 2),
					new LoopEntityModifier(new RotationAtModifier(1.5f, 360, 0, obstacle.getWidthScaled() / 2,
							obstacle.getHeightScaled() / 2)),

					new SequenceEntityModifier(
							new ParallelEntityModifier(

									new MoveXModifier(2f, obstacle.getX(),
											playerObjects.get(playerNumber).getPlayerX() + 50),
									new MoveYModifier(2f, obstacle.getY(),
											playerObjects.get(playerNumber).getPlayerX())

					),

							new MoveXModifier(1.5f, playerObjects.get(playerNumber).getPlayerX() + 50, -1,
									new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

											// Releases the spawner as soon as the final leftward
											// move starts, not when it ends, so the next entry can
											// spawn while this one is still leaving the screen.
											obtacle_loop_breaker = true;
										}

										@Override
										public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
										}

									})));

		} else if (type.equals("zoom_rotate_move_xy_x")) {
			modifer = new ParallelEntityModifier(new ScaleAtModifier(1.5f, 0f, 1f, obstacle.getWidthScaled() / 2,
					obstacle.getHeightScaled() / 2),
					new LoopEntityModifier(new RotationAtModifier(1f, 360, 0, obstacle.getWidthScaled() / 2,
							obstacle.getHeightScaled() / 2)),

					new MoveXModifier(3f, obstacle.getX(), -1, new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

							obtacle_loop_breaker = true;
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						}

					}));

		}

		else if (type.equals("zoom_move_xy")) {

			modifer = new ParallelEntityModifier(new ScaleAtModifier(2f, 0f, 2f, obstacle.getWidthScaled() / 2,
					obstacle.getHeightScaled() / 2),
					new RotationAtModifier(2f, 0f, -130, obstacle.getWidthScaled() / 2,
							obstacle.getHeightScaled() / 2),

					new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							// In this variant the spawner is released only when the whole parallel
							// move toward the bottom edge has finished.
							obtacle_loop_breaker = true;

						}

					}, new MoveXModifier(5f, obstacle.getX(), playerObjects.get(playerNumber).getPlayerX() - 300),
							new MoveYModifier(5f, obstacle.getY(), CAMERA_HEIGHT)
					
					)

			);

		} else if (type.equals("zoom_move_xy_2")) {

			modifer = new SequenceEntityModifier(
					new ParallelEntityModifier(
							new ScaleAtModifier(1f, 0.5f, 1f, obstacle.getWidthScaled() / 2,
									obstacle.getHeightScaled() / 2),
							new RotationAtModifier(1f, 0f, 40, obstacle.getWidthScaled() / 2,
									obstacle.getHeightScaled() / 2),
							new MoveXModifier(1.5f, obstacle.getX(),
									playerObjects.get(playerNumber).CurrentPlayer().getX() + 200),
							new MoveYModifier(1.5f, obstacle.getY(), CAMERA_HEIGHT / 2)),
					new ParallelEntityModifier(
							new RotationAtModifier(1f, 40, -60, obstacle.getWidthScaled() / 2,
									obstacle.getHeightScaled() / 2),
							new MoveXModifier(1.5f, playerObjects.get(playerNumber).CurrentPlayer().getX() + 200, 50),
							new MoveYModifier(1.5f, 200, CAMERA_HEIGHT)

					));

		}
		return modifer;

	}

	
	/*
	 * 
	 * This is for create Level Tiles
	 */

	public LevelTile[] createTiles(int Columns, int Rows, int Tile_Dimension_X, int Tile_Dimension_Y, int Tile_Padding,
			TextureRegion Unlocked_Region, TextureRegion Locked_Region, int Tag, int PreferenceValue)

	{
		// Holds one tile per level, filled row by row. For example, 5 columns and 2 rows give
		// levels 1 to 10.
		LevelTile[] levelTile = new LevelTile[Columns * Rows];

		// Local Variable
		/* mInitialX, mInitialY place the level selector around the camera center */
		float halfLevelSelectorWidth = ((float) (Tile_Dimension_X * Columns + (Columns - 1) * Tile_Padding)) * 0.35f;
		float mInitialX = (float) CAMERA_WIDTH * 0.5f - halfLevelSelectorWidth;

		float halfLevelSelectorHeight = ((float) (Tile_Dimension_Y * Rows + (Rows - 1) * Tile_Padding)) * 0.4f;
		float mInitialY = (float) CAMERA_HEIGHT * 0.5f - halfLevelSelectorHeight;
		float tempX = mInitialX - (float) Tile_Dimension_X * 0.5f;
		float tempY = mInitialY - (float) Tile_Dimension_Y * 0.5f;
		int currentTileLevel = 1;
		int counter = 0;
		int levelTagger = Tag;

		for (int i = 0; i < Rows; i++) {
			for (int o = 0; o < Columns; o++) {
				TextureRegion TR;
				boolean locked;

				// tiles up to PreferenceValue are unlocked
				if (currentTileLevel <= PreferenceValue)

				{
					locked = false;
					TR = Unlocked_Region;

				} else {
					locked = true;
					TR = Locked_Region;
				}

				levelTile[counter] = new LevelTile(tempX, tempY, Tile_Dimension_X, Tile_Dimension_Y, locked,
						currentTileLevel, TR);
				// The pre-increment means tiles get tags Tag+1 to Tag+Columns*Rows, so Tag itself
				// is never used by a tile.
				levelTile[counter].setTag(++levelTagger);

				counter++;
				// update to the next columns X
				tempX = tempX + Tile_Dimension_X + Tile_Padding;
				currentTileLevel++;

			}
			// update to the next row Y and initial X
			tempX = mInitialX - (float) Tile_Dimension_X * 0.5f;
			tempY = tempY + Tile_Dimension_Y + Tile_Padding;

		}
		return levelTile;
	}

	/**
	 * Stops the run: halts and unregisters both timers, freezes the parallax, removes the player
	 * and controls, and then asks for a rating on the UI thread.
	 */
	public void End() {

		
		
		timer_check = false;
		// y is set only by Timer_Obs. If that was never called, y is null and this call throws.
		y.reset();
		engineManager.getEngine().unregisterUpdateHandler(y);
		engineManager.getEngine().unregisterUpdateHandler(timer2);
	
		win_apple_status = false;
		// reset parallax speed.

		sceneManager.getParallax().setParallaxChangePerSecond(0f);

		playerObjects.get(playerNumber).detachSelf();

		slide_sprite.detachSelf();
		jump_sprite.detachSelf();

		btn_playnpause.detachSelf();
		QuickPowerUp.setVisible(false);

		main_scene.unregisterTouchArea(quick_fly);
		main_scene.unregisterTouchArea(quick_invisible);
		main_scene.unregisterTouchArea(btn_playnpause);

		fontManager.setText(-27, "");
		fontManager.setText(-28, "");

		// The dialog must be built on the UI thread, because End may run on the engine's update
		// thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				RateUs();

			}
		});

		if (music) {
			sceneManager.soundManager.getBackgroundMusic().pause();

		}

	}

	public void RateUs() {
		SimplePreferences sp = SimplePreferences.getInstance(activity);
		// The prompt appears only when the stored run counter is exactly 2. A missing key reads as
		// -1, so no prompt is shown.
		if (sp.getInt("game_run_first_time", -1) == 2) {
			
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			dialog.setTitle("Rate Us!");
			// Not cancelable, so the dialog closes only through one of its two buttons.
			dialog.setCancelable(false);
			dialog.setPositiveButton("Rate us", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {

					Intent more = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + "is.christmas.santaclaus.games"));
					activity.startActivity(more);
				}
			});

			dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
				}
			});

			dialog.show();
		}
	}

}
