package is.christmas.santaclaus.games.Manager;
import is.christmas.santaclaus.games.Utility.Advertise;
import is.christmas.santaclaus.games.Utility.InputText;
import is.christmas.santaclaus.games.Utility.Player;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseQuadOut;

public class SpriteManager implements IOnAreaTouchListener {

	// ==========================================================
	// Fields
	// ==========================================================

	private SceneManager sceneManager;
	private BaseGameActivity activity;
	// ALL of these are objects used in the game/ scenes (rectangles,sprites,animatedsprites,sounds,texts etc
	// sprites

	private Entity QuickMenu;
	public Sprite cart;

	
	/*Scores and views */
	public Sprite cart_power_vanish;
	public Sprite cart_power_fly;
	public Rectangle cart_board;
	private Sprite jump_sprite;
	private Sprite slide_sprite;

	private Rectangle scrollBar;
	public Sprite menu_sprite;

	private Scene main_scene;
	private Sprite splash_sprite;
	private Sprite background_sprite;
	private Sprite play_sprite;
	private Sprite play_pressed_sprite;
	private AnimatedSprite select_santa_sprite;
	private Sprite exit_sprite;
	private Sprite exit_pressed_sprite;
	private Sprite score_sprite;
	private Sprite scoreBoard_sprite;
	private Sprite settings_sprite;
	private Sprite settings_pressed_sprite;
	private Sprite sound_sprite;
	private Sprite sound_pressed_sprite;
	private Sprite music_sprite;
	private Sprite music_pressed_sprite;

	private Sprite scoreCoin_sprite;
	private Sprite scoreCandy_sprite;
	private Sprite scoreDistance_sprite;


	private Sprite frame_top;
	private Sprite frame_bottom;
	private Sprite frame_left;
	private Sprite frame_right;

	private Sprite btn_more;
	private Sprite btn_playnpause;
	private Sprite btn_rateus;
	private Sprite btn_back;
	private Sprite btn_forward;

	private Sprite tutorial_sprite;
	private Sprite help_tutorial_listen_sprite;
	private Sprite help_tutorial_sprite;

	private Sprite ready_image;

	public static int playerNumber = 3;//change the default player here

	private ArrayList<Sprite> mLevelItems;

	private boolean jumpState = false;
	Boolean win_apple_status = true;
	private static boolean touchActive = false;

	/*Player and special powers*/
	public ArrayList<Player> playerObjects = new ArrayList<Player>();

	private CustomFontManager fontManager;
	private Text santaText;

	private InputText inputName;

	private int distance = 0;
	private int coins = 0;
	private int candy = 0;

	//Sounds
	private boolean sound = true;
	private boolean music = true;
	private boolean menu_up = true, menu_down = false, menuActive = true;

	private boolean EndScoreBoardChecker = true;

	ArrayList<DynamicCoins> coinList = new ArrayList<DynamicCoins>();
	ArrayList<Obstacles> detachList = new ArrayList<Obstacles>();
	private ParallelEntityModifier goStraight;


	public void physicsRegister() {


	}

	public Sprite getHelpTutorialListenSprite() {
		return help_tutorial_listen_sprite;
	}

	public Sprite getHelpTutorialSprite() {
		return help_tutorial_sprite;
	}

	public Sprite getTutorialSprite() {
		return tutorial_sprite;
	}

	public Sprite getReadySprite() {
		return ready_image;
	}


	public Sprite getScoreBoard_sprite() {
		return scoreBoard_sprite;
	}

	public Sprite getScoreCoin_sprite() {
		return scoreCoin_sprite;
	}

	public Sprite getScoreCandy_sprite() {
		return scoreCandy_sprite;
	}

	public Sprite getScoreDistance_sprite() {
		return scoreDistance_sprite;
	}

	public Text getScore() {
		return fontManager.getScore();
	}

	public Text getflyCount() {
		return fontManager.getflytext();
	}

	public Text getVanishCount() {
		return fontManager.getvanishtext();
	}

	public Text getcard_flypower_count() {
		return fontManager.getCard_fly_count();
	}

	public Text getcard_vanishpower_count() {
		return fontManager.getCard_vanish_count();
	}

	public Text getMain_Score() {
		return fontManager.getMain_BoardScore();
	}

	public Text getMain_Coins() {
		return fontManager.getMain_BoardCoins();
	}

	public Text getMain_Candy() {
		return fontManager.getMain_BoardCandy();
	}

	public Text getMain_CartText() {
		return fontManager.getMain_CartText();
	}

	public Text getCoinCount() {
		return fontManager.getCoinCount();
	}

	public Text getCandyCount() {
		return fontManager.getCandyCount();
	}

	public Text getHeart_count() {
		return fontManager.getHeart_Conut();

	}

	public Sprite getJump_sprite() {
		return jump_sprite;
	}

	public Sprite getSlide_sprite() {
		return slide_sprite;
	}

	public ArrayList<Sprite> getList() {
		return mLevelItems;
	}

	public Player getPlayer() {
		// playerNumber is a shared static index into playerObjects. It must be below the list size
		// or get throws.
		return playerObjects.get(playerNumber);
	}

	public Rectangle getScrollBar() {
		return scrollBar;
	}

	public Sprite getBackgroundSprite() {

		return background_sprite;

	}

	public Sprite getCartSprite() {

		return cart;

	}

	public Sprite getPlaySprite() {

		return play_sprite;
	}

	public AnimatedSprite getSelect_santa_sprite() {

		return select_santa_sprite;
	}

	public Sprite getPlay_pressed_Sprite() {

		return play_pressed_sprite;
	}

	public Sprite getExitSprite() {

		return exit_sprite;
	}

	public Sprite getExit_pressed_Sprite() {

		return exit_pressed_sprite;
	}

	public Sprite getScoreSprite() {

		return score_sprite;
	}

	public Sprite getSplashScreen() {

		return splash_sprite;
	}

	public boolean getJumpSound() {

		return sound;
	}

	public boolean getMusic() {

		return music;
	}

	public Sprite getSettings_sprite() {

		return settings_sprite;
	}

	public Sprite getSettings_pressed_sprite() {

		return settings_pressed_sprite;
	}

	public Sprite getSound_sprite() {

		return sound_sprite;
	}

	public Sprite getSound_pressed_sprite() {

		return sound_pressed_sprite;
	}

	public Sprite getMusic_sprite() {

		return music_sprite;
	}

	public Sprite getMusic_pressed_sprite() {

		return music_pressed_sprite;
	}

	public InputText getInputName() {
		return inputName;
	}

	public int getTotalScore() {
		return distance;
	}

	public int getTotalCoins() {
		return coins;
	}

	public int getTotalCandy() {
		return candy;
	}

	public Sprite getFrameTop() {
		return frame_top;
	}

	public Sprite getFrameBottom() {
		return frame_bottom;
	}

	public Sprite getFrameLeft() {
		return frame_left;
	}

	public Sprite getFrameRight() {
		return frame_right;
	}

	public Rectangle getCart_board() {
		return cart_board;
	}

	public Sprite getCart_Fly() {
		return cart_power_fly;
	}

	public Sprite getCart_Vanish() {
		return cart_power_vanish;
	}

	public Sprite getMoreProduct() {
		return btn_more;
	}

	public Sprite getPlaynPause() {
		return btn_playnpause;
	}

	public Sprite getRateus_Sprite() {
		return btn_rateus;
	}

	public Sprite getBack() {
		return btn_back;
	}

	public Sprite getForward() {
		return btn_forward;
	}

	public Text getSantaText() {
		return santaText;
	}

	/* jumping */
	private ParallelEntityModifier goUp;
	private ParallelEntityModifier goDown;

	private float jumpHeight;

	/**
	 * Short jump: rises by jumpHeight, then falls back unless a touch is still held when the rise
	 * ends. In that case it hands off to jump_long_player. The X modifiers start and end at the
	 * same X, so they only hold the player in place while Y moves.
	 */
	public void jump_short_player() {


		// jumpHeight is a fixed share of the camera height. With a height of 480 it is 480 / 3.7,
		// about 129.7 pixels.
		jumpHeight = (float) (CAMERA_HEIGHT / 3.7);

		// jumpState is the only guard against stacking jumps. A second call is ignored until a
		// fall's finish listener sets it back to false.
		if (jumpState == false) {
			if (sound) sceneManager.soundManager.playSound(500);

			playerObjects.get(playerNumber).setStatus(0,new long[]{150,0},4,5,false);

			goUp = new ParallelEntityModifier(
					new MoveXModifier(0.2f,
							playerObjects.get(playerNumber).CurrentPlayer().getX(),
							playerObjects.get(playerNumber).CurrentPlayer().getX()),
					new MoveYModifier(0.3f,
							playerObjects.get(playerNumber).CurrentPlayer().getY(),
							playerObjects.get(playerNumber).CurrentPlayer().getY() - jumpHeight,
							EaseQuadOut.getInstance()));

			// goDown is built from getPlayerX/getPlayerY, not from the sprite's live position. The
			// fall therefore ends at that stored ground position, and it starts jumpHeight above
			// it.
			goDown = new ParallelEntityModifier(
					new MoveXModifier(0.6f,
							playerObjects.get(playerNumber).getPlayerX(),
							playerObjects.get(playerNumber).getPlayerX()),
					new MoveYModifier(0.6f,
							playerObjects.get(playerNumber).getPlayerY() - jumpHeight,
							playerObjects.get(playerNumber).getPlayerY(),
							EaseBackIn.getInstance()));

			// The modifier is registered before its listener is added. The listener still fires
			// because the modifier only starts on the next update.
			playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(goUp);

			goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem) {
					jumpState = true;
				}

				@Override
				public void onModifierFinished(
						IModifier<IEntity> pModifier, IEntity pItem) {

					// touchActive is static and is read when the rise ends, not when the jump
					// begins. Holding at that moment turns the short jump into a long one.
					if (touchActive == false) {
						playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(goDown);
						goDown.addModifierListener(new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

							}

							@Override
							public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								// This goes back to the running frames (0 to 3, looping) after
								// landing. The falling frames set earlier are not looping.
								playerObjects.get(playerNumber).setStatus(0, new long[]{100, 100, 100, 100}, 0, 3, true);
								jumpState = false;
							}
						});

					} else {
						// jumpState must be cleared first, because jump_long_player does nothing
						// while it is true.
						jumpState = false;
						jump_long_player();
					}
				}
			});
		}
	}

	// long press to jump
	public void jump_long_player() {

		jumpHeight = (float) (CAMERA_HEIGHT / 3.7);

		if (jumpState == false) {

			// goStraight has only an X modifier, so it keeps Y where the rise left it. This is
			// what gives the hover.
			goStraight = new ParallelEntityModifier(
					new MoveXModifier(0.6f,
							playerObjects.get(playerNumber).getPlayerX(),
							playerObjects.get(playerNumber).getPlayerX()));

			goDown = new ParallelEntityModifier(
					new MoveXModifier(0.6f,
							playerObjects.get(playerNumber).getPlayerX(),
							playerObjects.get(playerNumber).getPlayerX()),
					new MoveYModifier(0.6f,
							playerObjects.get(playerNumber).getPlayerY() - jumpHeight,
							playerObjects.get(playerNumber).getPlayerY(),
							EaseBackIn.getInstance()));

			playerObjects.get(playerNumber).setStatus(0, new long[]{80, 80}, 4, 5, 15);
			playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(goStraight);

			goStraight.addModifierListener(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

				}

				@Override
				public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
					playerObjects.get(playerNumber).setStatus(0,new long[]{150,150},4,5,false);
					playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(goDown);
					goDown.addModifierListener(new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
							// jumpState is set only when the fall starts, not during the hover. A
							// call made during the hover would pass the guard.
							jumpState = true;
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
							jumpState = false;
							playerObjects.get(playerNumber).setStatus(0,new long[]{100,100,100,100},0,3,true);
						}
					});
				}
			});
		}
	}

	private MoveYModifier sound_goUp;
	private MoveYModifier music_goUp;
	private MoveYModifier sound_goDown;
	private MoveYModifier music_goDown;

	/**
	 * Toggles the sound and music buttons in and out. menuActive locks out new toggles until the
	 * music slide, the longer of the two, finishes. menu_up and menu_down record which direction
	 * comes next.
	 */
	public void menuSettings() {


		if (menuActive) {
			menuActive = false;

			if (menu_up) {

				// Music moves 200 and sound moves 100 in the same 0.8 s, so the two buttons fan
				// out to different offsets.
				sound_goUp = new MoveYModifier(0.8f,
						sound_sprite.getY(),
						sound_sprite.getY() + 100);

				music_goUp = new MoveYModifier(0.8f,
						music_sprite.getY(),
						music_sprite.getY() + 200);

				// One modifier instance is registered on both the normal and the pressed sprite,
				// so they move together. Their listener may fire once for each sprite.
				sound_sprite.registerEntityModifier(sound_goUp);
				music_sprite.registerEntityModifier(music_goUp);
				sound_pressed_sprite.registerEntityModifier(sound_goUp);
				music_pressed_sprite.registerEntityModifier(music_goUp);

				// The touch areas are registered as soon as the slide starts, so the buttons can
				// be tapped while they are still moving.
				main_scene.registerTouchArea(sound_sprite);
				main_scene.registerTouchArea(music_sprite);
				main_scene.registerTouchArea(sound_pressed_sprite);
				main_scene.registerTouchArea(music_pressed_sprite);

				sound_goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> miModifier, IEntity mIEntity) {

						// Only the sprite that matches the current sound state is shown. The other
						// stays hidden behind it.
						if (sound) {
							sound_sprite.setVisible(true);
						} else {
							sound_pressed_sprite.setVisible(true);
						}

						if (music) {
							music_sprite.setVisible(true);
						} else {
							music_pressed_sprite.setVisible(true);
						}

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> miModifier, IEntity mIEntity) {
						menu_up = false;
						menu_down = true;

					}
				});

				music_goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> mIModifier, IEntity mIEntity) {
						// This shows music_sprite even when music is off. The music state check is
						// in the sound listener.
						music_sprite.setVisible(true);

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> mIModifier, IEntity mIEntity) {
						menuActive = true;
						menu_up = false;
						menu_down = true;

					}
				});

			} else if (menu_down) {

				sound_goDown = new MoveYModifier(0.8f,
						sound_sprite.getY(),
						sound_sprite.getY() - 100);

				music_goDown = new MoveYModifier(0.8f,
						music_sprite.getY(),
						music_sprite.getY() - 200);

				sound_sprite.registerEntityModifier(sound_goDown);
				music_sprite.registerEntityModifier(music_goDown);
				sound_pressed_sprite.registerEntityModifier(sound_goDown);
				music_pressed_sprite.registerEntityModifier(music_goDown);

				// The touch areas are removed at the start of the slide back, so taps stop before
				// the sprites are hidden.
				main_scene.unregisterTouchArea(sound_sprite);
				main_scene.unregisterTouchArea(music_sprite);
				main_scene.unregisterTouchArea(sound_pressed_sprite);
				main_scene.unregisterTouchArea(music_pressed_sprite);

				sound_goDown.addModifierListener(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> mIModifier, IEntity mIEntity) {

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> mIModifier, IEntity mIEntity) {

						sound_sprite.setVisible(false);
						sound_pressed_sprite.setVisible(false);

						menu_down = false;
						menu_up = true;
					}
				});

				music_goDown.addModifierListener(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> mIModifier, IEntity mIEntity) {

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> mIModifier, IEntity mIEntity) {
						music_sprite.setVisible(false);
						music_pressed_sprite.setVisible(false);

						menuActive = true;
						menu_down = false;
						menu_up = true;

					}
				});
			}
		}
	}

	/**
	 * Detaching is posted to the update thread, so the scene graph is not changed while it is
	 * being updated. The lists themselves are not cleared here.
	 */
	public void DetachObstacles() {

		activity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// One failing entry stops the rest of both loops. The exception is logged and not
				// rethrown.
				try {

						for (int count = 0; count < coinList.size(); count++) {

							coinList.get(count).clearUpdateHandlers();
							main_scene.detachChild(coinList.get(count));

						}
					for (int count = 0; count < detachList.size(); count++) {

						detachList.get(count).clearUpdateHandlers();
						main_scene.detachChild(detachList.get(count));

					}
				} catch (Exception e) {
					UtilityManager.LogException("DetachObstacles -  detach List\n"
							+ e.getLocalizedMessage(), activity, e, "SpriteManager");
				}
			}
		});
	}

	/**
	 * This runs End and resetAndLoad only while win_apple_status is true. Any exception is logged
	 * and swallowed.
	 */
	public void Game_timer() {
		try {
			if (win_apple_status) {
				End();
				resetAndLoad();
			}
		} catch (Exception e) {
			UtilityManager.LogException("Game_timer - End and resetAndLoad \n"
					+ e.getLocalizedMessage(), activity, e, "SpriteManager");
		}

	}

	/**
	 * EndScoreBoardChecker makes this run once. Nothing shown here sets it back, so later calls do
	 * nothing.
	 */
	public void EndScoreBoard() {
		if (EndScoreBoardChecker) {
			EndScoreBoardChecker = false;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Advertise.showAdmobIntersialAd();
				}
			});
			// The scoreboard is attached before the menu and the texts, so they draw on top of it.
			main_scene.attachChild(scoreBoard_sprite);
			((quickEntity) QuickMenu).quickDisplay();
			// The menu's Y is set from the camera height minus half of menu_sprite's scaled
			// height. This places the menu's center near 1/1.26 of the height, which is about 79%.
			QuickMenu.setPosition((float) (CAMERA_WIDTH / 2.5),
					(float) (CAMERA_HEIGHT / 1.26) - menu_sprite.getHeightScaled() / 2);
			main_scene.attachChild(QuickMenu);

			String score = ("Distance:     " + getTotalScore());
			String coin = ("Coins:           " + getTotalCoins());
			// The ids -15 and -16 select which fontManager text gets the string. They match
			// getBoardScore and getBoardCoins, which are attached below.
			fontManager.setText(-15, score);
			fontManager.setText(-16, coin);

			main_scene.attachChild(fontManager.getBoardScore());
			main_scene.attachChild(fontManager.getBoardCoins());

		}
	}

    /**
     * These are never assigned in the code shown, so they stay 0. A zero here makes jumpHeight 0
     * and places QuickMenu at the origin.
     */
    private int CAMERA_WIDTH, CAMERA_HEIGHT;

}
