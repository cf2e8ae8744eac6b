/*
 * Builds and keeps the game's sprites, routes every area touch on the main scene by the touched
 * entity's tag, and runs each endless-runner round: jumping, sliding and falling, obstacles
 * spawned on a timer from level files, coin patterns, a rising difficulty, power-ups and the
 * end-of-run score board. The constructor seeds the stored preferences, and createAllSpritse
 * builds the interface and the four players. onAreaTouched then starts a round through
 * UiRunFunction, which resets state, loads textures and the level file, and starts GameAssetsTimer
 * and then Timer_Obs. timer2 advances distance, raises the difficulty every 75 units, spawns coins
 * and ends power-ups, while Obstacles and DynamicCoins test collisions on every frame and lead
 * either to falling or to End and EndScoreBoard. Much state is shared through fields: the static
 * currenttag and playerNumber pick the level and the player, and playerObjects must already hold
 * an entry at index playerNumber before any game method runs.
 */
package is.christmas.santaclaus.games.Manager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import is.christmas.santaclaus.games.R;
import is.christmas.santaclaus.games.Utility.Advertise;
import is.christmas.santaclaus.games.Utility.Constants;
import is.christmas.santaclaus.games.Utility.DatabaseHelper;
import is.christmas.santaclaus.games.Utility.EntityObject;
import is.christmas.santaclaus.games.Utility.EpisodeObject;
import is.christmas.santaclaus.games.Utility.InputText;
import is.christmas.santaclaus.games.Utility.LevelObject;
import is.christmas.santaclaus.games.Utility.Player;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import is.christmas.santaclaus.games.Utility.databaseObject;
import is.christmas.santaclaus.games.Utility.doAsyncs;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.SAXUtils;
import org.andengine.util.call.Callable;
import org.andengine.util.call.Callback;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.level.IEntityLoader;
import org.andengine.util.level.LevelLoader;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseQuadOut;
import org.andengine.util.preferences.SimplePreferences;
import org.xml.sax.Attributes;

/**
 * Set as the main scene's area-touch listener in the constructor, so onAreaTouched receives every
 * touch on any registered area. Touch areas are added and removed throughout this class by tag
 * band, and the tag decides what a touch does.
 */
public class SpriteManager implements IOnAreaTouchListener {

	// ==========================================================
	// Fields
	// ==========================================================

	//---------------Database----------------------------//
	private static DatabaseHelper Database;

	/**
	 * sprite to sprite5 are built in createAllSpritse from the texture manager's five episode
	 * textures, and each is tagged 551. Being static, they are shared by every instance and stay
	 * set until createAllSpritse runs again.
	 */
	public static Sprite sprite;

	public static Sprite sprite2;

	public static Sprite sprite3;

	public static Sprite sprite4;

	public static Sprite sprite5;

	// which santa to be load
	public static int playerNumber = 3;//change the default player here

	/**
	 * A jump press sets this to true. When the short jump's rise ends with it still true, the jump
	 * goes on into jump_long_player instead of falling at once. Only the jump button's ACTION_UP
	 * clears it, and only while the player's collision is on.
	 */
	private static boolean touchActive = false;



	/*-----------------Tags------------------*/
	static int currenttag = 0; // which level to be load

	/**
	 * Set to tag % 7000 by a level tile (7031 gives 31) or to 31 by the play button.
	 */
	static int currentmlevel = 0;

	//---------------Font Manager-----------------------//
	private CustomFontManager fontManager;

	/**
	 * Created only by Timer_Obs, so it stays null until the first tutorial ends or the obstacle
	 * timer starts. End and the pause button test it for null for that reason.
	 */
	public PauseableTimerHandler obstacleTimer;

	private InputText inputName;

	// ALL of these are objects used in the game/ scenes (rectangles,sprites,animatedsprites,sounds,texts etc
	// sprites
	private Sprite splash_sprite;

	private Sprite background_sprite;

	//Sprite
	private Sprite tutorial_sprite;

	private Sprite help_tutorial_sprite;

	private Sprite help_tutorial_listen_sprite;

	private AnimatedSprite win_apple;

	private MoveXModifier win_apple_modifier;

	private Sprite play_sprite;

	private Sprite settings_sprite;

	//-----------------Player Based Objects---------------------//
	private Sprite jump_sprite;

	private Sprite slide_sprite;

	private Sprite score_sprite;

	private Sprite level_1_scene_sprite;

	private Sprite level_1_bg_sprite;

	private Sprite level_1_mid_sprite;

	private Sprite level_1_fore_sprite;

	private Sprite level_2_scene_sprite;

	private Sprite level_2_bg_sprite;

	private Sprite level_2_mid_sprite;

	private Sprite level_2_fore_sprite;

	private Sprite level_3_scene_sprite;

	private Sprite level_3_bg_sprite;

	private Sprite level_3_mid_sprite;

	private Sprite level_3_fore_sprite;

	private Sprite level_4_scene_sprite;

	private Sprite level_4_bg_sprite;

	private Sprite level_4_mid_sprite;

	private Sprite level_4_fore_sprite;

	private Sprite level_5_scene_sprite;

	private Sprite level_5_bg_sprite;

	private Sprite level_5_mid_sprite;

	private Sprite level_5_fore_sprite;

	/**
	 * Shop button. Tag 8 sends its release to the case that opens or closes the cart board.
	 */
	public Sprite cart;

	public Sprite next_sprite;

	public Sprite nextDis_sprite;

	public Sprite retry_sprite;

	public Sprite distance_leaf;

	public Sprite distance_bar;

	/**
	 * Semi-transparent black panel. Its visibility works as the "shop is open" flag: most menu
	 * cases in onAreaTouched ignore touches while it is visible.
	 */
	public Rectangle cart_board;

	public Player playerObjectFly;

	LevelTile[] tiles_levels = new LevelTile[9];

	private EngineManager engineManager;

	float pX;

	float pY;

	// Scene Manager
	private SceneManager sceneManager;

	private Scene main_scene;

	public Sprite quick_invisible;

	public Sprite quick_invisible_dis;

	public Sprite quick_destory;

	public Sprite quick_destory_dis;

	public Sprite quick_fly;

	public Sprite quick_fly_dis;

	private BaseGameActivity activity;

	private AnimatedSprite select_santa_sprite;

	private Sprite play_pressed_sprite;

	private Sprite settings_pressed_sprite;

	private ArrayList<Sprite> mLevelItems;

	private Sprite scoreBoard_sprite;

	private Sprite scoreDistance_sprite;

	private Sprite scoreCoin_sprite;

	private Sprite scoreCandy_sprite;

	private Sprite exit_sprite;

	private Sprite exit_pressed_sprite;

	private Rectangle scrollBar;

	/*-------------Menu Sprites-------------*/
	private Sprite sound_sprite;
	private Sprite sound_pressed_sprite;
	private Sprite music_sprite;
	private Sprite music_pressed_sprite;
	private Sprite btn_more;
	private Sprite btn_rateus;
	/**
	 * Entity that holds the fly and vanish quick buttons and their disabled images. It is placed
	 * at the bottom of the screen in createAllSpritse.
	 */
	public PowerUps QuickPowerUp;
	private Sprite ready_image;
	private Sprite btn_back;
	private Sprite btn_forward;
	private Sprite btn_playnpause;
	private Sprite frame_top;
	private Sprite frame_left;
	private Sprite frame_right;
	private Sprite frame_bottom;

	/*Scores and views */
	public Sprite cart_power_vanish;
	public Sprite cart_power_fly;
	public Sprite cart_buy;

	private MoveYModifier sound_goDown;
	private MoveYModifier sound_goUp;
	private MoveYModifier music_goDown;
	private MoveYModifier music_goUp;

	/* jumping */
	private ParallelEntityModifier goDown;
	private ParallelEntityModifier goUp;
	private ParallelEntityModifier goStraight;
	/**
	 * Built as a quickEntity. EndScoreBoard casts it back to that type to attach the menu, retry
	 * and next buttons.
	 */
	private Entity QuickMenu;

	// Texture Manager
	private TextureManager textureManager;

	/**
	 * Set from the episode element's speed in LevelLoading and raised by one at each stage change.
	 * resumeParallax restores this value after a fall.
	 */
	private float Parallex_Speed = 0;

	/**
	 * Top y of the current level's foreground, recorded by the createLevelNSprite method that ran
	 * last. falling() lands the player 15 units above it.
	 */
	private float currentForeground_Y = 0;

	/**
	 * True while a jump rises or descends. The jump button ignores new presses while it is set.
	 */
	private boolean jumpState = false;
	/**
	 * True from the start of a collision fall until its recovery ends. Jump and slide presses are
	 * ignored meanwhile.
	 */
	private boolean fallingState = false;

	/**
	 * Always set to CAMERA_HEIGHT / 3.7 before use. For a height of 480 that is about 129.7 units.
	 */
	private float jumpHeight;

	private SequenceEntityModifier jumpModifier;

	/**
	 * Three heart sprites that createAllSpritse places along the top left.
	 */
	Sprite[] heart = new Sprite[3];

	/**
	 * True during a round. Game_timer ends the round only while it is true, and End sets it to
	 * false, so the level end fires once per round. resetAll sets it back.
	 */
	Boolean win_apple_status = true;

	/**
	 * True while the slide button holds the slide animation. falling() then switches the player
	 * back to running.
	 */
	Boolean mSliding = false;

	Boolean changing_Level = false;

	/*Player and special powers*/
	// Players
	public ArrayList<Player> playerObjects = new ArrayList<Player>();

	private Text santaText;

	/**
	 * Two-step gesture state. mState uses it for swipes on the Select Santa screen and mSlide uses
	 * it for a slide press that was cancelled.
	 */
	private enum State {
		IDLE, SLIDING
	}

	// ===========================================================
	// Game Property
	// ===========================================================
	private int distance = 0;

	/**
	 * Coins picked up in this round. A DynamicCoins tagged 80 adds one on contact, and resetAll
	 * clears it after saving.
	 */
	private int coins = 0;

	/**
	 * Candy picked up in this round. A DynamicCoins tagged 79 adds one on contact.
	 */
	private int candy = 0;

	/**
	 * Obstacle hits in this round. The third hit (counter above 2) ends the round instead of
	 * starting a fall.
	 */
	private int collisionCounter = 0;

	//Sounds
	private boolean sound = true;

	/**
	 * Only gates background music playback in GameStart and in the pause button. Tag -32 toggles
	 * it and does not stop music that is already playing.
	 */
	private boolean music = true;

	/**
	 * menu_up true means the sound and music buttons are folded into the settings button, so the
	 * next call to menuSettings slides them out. menu_down marks the opposite state.
	 */
	private boolean menu_up = true;

	private boolean menu_down = false;

	/**
	 * Locks menuSettings while its 0.8 s slide runs. Only the music modifiers' finish listeners
	 * release it.
	 */
	private boolean menuActive = true;

	/**
	 * One-shot guard so EndScoreBoard attaches the board only once per round. resetAll re-arms it.
	 */
	private boolean EndScoreBoardChecker = true;

	Random rand = new Random();

	//--------------Episodes-----------------//
	int currentEpisode = 0;

	int currentLevel = 0;

	/**
	 * X velocity given to each new coin. It starts at -200 and falls by 20 at each stage, through
	 * speed_coin.
	 */
	public int coin_speed = -200;

	// Dynamic Game Level
	LevelObject levelObject = null;

	// object manipulation

	ArrayList<EntityObject> dynamicObject = new ArrayList<EntityObject>();

	ArrayList<EpisodeObject> dynamicObjectEpisode = new ArrayList<EpisodeObject>();

	ArrayList<LevelObject> dynamicObjectLevel = new ArrayList<LevelObject>();

	public Advertise advertise = new Advertise();

	Boolean tt = true;
	Boolean tz = false;

	/**
	 * Pause button state: 0 means running and 1 means paused.
	 */
	public int pause_flag = 0;

	/**
	 * Distance a finger must move horizontally on the Select Santa screen before the touch counts
	 * as a swipe and not a tap.
	 */
	private float mMinimumTouchLengthToSlide = 30f;				// threshold distance traveled

	/**
	 * X where the current Select Santa swipe is measured from. It is moved to the finger's
	 * position when the swipe starts, so the final delta leaves out the first 30 units.
	 */
	private float mStartSwipe;

	private State mState;

	// slide gesture state of the player's slide button
	private State mSlide;

	/**
	 * Point where the slide press began. A later move of 30 or more units along either axis
	 * cancels the slide.
	 */
	private float mSlideSwipeX;

	private float mSlideSwipeY;

	/**
	 * Obstacle speed pushed into levelObject at each stage. From -220 it falls by 30 while it is
	 * still at least -500, so the last step goes from -490 to -520 and stops there.
	 */
	float speed_object = -220;
	/**
	 * Obstacle spawn interval pushed into levelObject at each stage. From 4 s it falls by 0.3
	 * while it is at least 0.5, reaching about 0.4 after twelve stages.
	 */
	float timer = 4;
	/**
	 * Stage copy of the coin speed. From -200 it falls by 20 while it is at least -500, so it
	 * stops at -520.
	 */
	int speed_coin = -200;
	/**
	 * Parallax speed for stages. From 3 it rises by 1 while it is at most 8, so it ends at 9.
	 */
	float speed_parallex = 3;

	/**
	 * Number of the next level file that a stage change loads through HLoader. Files 7036 to 7039
	 * are loaded in turn, so a round reloads obstacles at most four times. resetAll restores 7036.
	 */
	int file_no = 7036;

	/**
	 * Main round timer with a 0.3 s auto-reset. Besides firing the distance callback, it
	 * accumulates the coin, fly and vanish clocks.
	 */
	public PauseableTimerHandler timer2;

	// Timer
	boolean timer_check = false;

	/**
	 * Distance that triggers the next stage. It is 75, then 150 and so on, and resetAll puts it
	 * back to 75.
	 */
	int stage_change_state = 75;

	boolean checkable = true;

	/**
	 * Set when flying ends. Collision is re-enabled once the distance passes temp_distance_loop by
	 * 10.
	 */
	boolean temp_dis_check = false;

	float counter_col = 0;

	/**
	 * Remaining lives minus one. The heart text shows heart_count + 1, so the starting value 2
	 * displays 3.
	 */
	int heart_count = 2;

	Sprite ref = null;

	int ran_gen;

	/**
	 * Every coin spawned in the round. stopUpdate and DetachObstacles walk this list, and
	 * UiRunFunction clears it.
	 */
	ArrayList<DynamicCoins> coinList = new ArrayList<DynamicCoins>();

	/**
	 * Obstacle spawned last. customModifier reads its size and position, so it must be assigned
	 * before customModifier is called.
	 */
	Obstacles obstacle = null;

	/**
	 * Round-robin index into dynamicObject. Timer_Obs sets it back to 0 once it reaches the list
	 * size.
	 */
	int IndexEntityObject = 0;

	int tag_test = 11000;

	/**
	 * Every obstacle spawned. It is used to change their speed, stop their updates and detach
	 * them.
	 */
	ArrayList<Obstacles> detachList = new ArrayList<Obstacles>();

	/**
	 * Gate for spawning obstacles. It turns false during an animated obstacle, a fall or a file
	 * reload, and turns true again when an obstacle leaves the screen, when a custom modifier
	 * reaches its release point, when HLoader parses an entity, or in resumeParallax and resetAll.
	 */
	Boolean obtacle_loop_breaker = true;

	/**
	 * Distance when flying ended. It is the base of the 10-unit grace period before collision
	 * returns.
	 */
	int temp_distance_loop = 0;

	// Camera size
	private int CAMERA_WIDTH;

	/**
	 * CAMERA_WIDTH and CAMERA_HEIGHT are the camera size in world units, and every layout ratio
	 * below is taken from them.
	 */
	private int CAMERA_HEIGHT;

	public Sprite menu_sprite;

	public SpriteManager(int CAMERA_WIDTH, int CAMERA_HEIGHT,
			Scene main_scene, EngineManager engineManager,
			SceneManager sceneManager, BaseGameActivity activity,
			TextureManager textureManager) {

		this.engineManager = engineManager;
		this.CAMERA_WIDTH = CAMERA_WIDTH;
		this.CAMERA_HEIGHT = CAMERA_HEIGHT;
		this.main_scene = main_scene;
		// Registering here means every later registerTouchArea call on this scene reports to
		// onAreaTouched.
		main_scene.setOnAreaTouchListener(this);
		this.sceneManager = sceneManager;
		this.activity = activity;
		this.textureManager = textureManager;
		// On the first launch, store the default progress and power-up values
		if (SimplePreferences.getInstance(activity).getInt("unlocked_episodes",
				-1) == -1) {
			// game_run_first_time starts at 0. UiRunFunction's callback adds one at the start of
			// each round, so the tutorial shows when the counter reaches 1 and RateUs asks when it
			// reaches 2.
			SimplePreferences.getInstance(activity)
					.edit()
					.putInt("game_run_first_time", 0) /*
													 * Zero means the game is
													 * being run for the first
													 * time
													 */.commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_episodes", 1).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E1_L", 0).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E2_L", 0).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E3_L", 0).commit();
			// Episode 4 starts with a value of 9 and the other episodes with 0. createTiles
			// unlocks tiles numbered up to this value, and the next-level checks compare against
			// it.
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E4_L", 9).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E5_L", 0).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E6_L", 0).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("powerUp_fly", 0).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("powerUp_vanish", 0).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("last_unlocked_episode", 1).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("last_unlocked_level", 1).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("Ads_preference_list", 1).commit();
		}
	}

	/**
	 * Full-screen splash image. Its tag is negative, so registerTouchArea, which only scans tags
	 * above 0, never makes it touchable.
	 */
	public void createSplashScreen(TextureManager textureManager,
			BaseGameActivity activity) {

		splash_sprite = new Sprite(0, 0, textureManager.getSplash_screen(),
				activity.getVertexBufferObjectManager());
		splash_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		splash_sprite.setTag(-3);

	}

	/**
	 * Builds the three parallax layers for episode 1. The background and middle layers stretch to
	 * the camera width and CAMERA_HEIGHT / 1.1 (about 436 for 480). The foreground keeps its
	 * texture size and sits on the bottom edge: a 120-tall texture on a 480 screen gives y 360.
	 * currentForeground_Y is updated for falling().
	 */
	public void createLevel1Sprite() {
		level_1_bg_sprite = new Sprite(0, 0,
				textureManager.getLvl1_bg_texture(),
				activity.getVertexBufferObjectManager());
		level_1_bg_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.1));
		level_1_bg_sprite.setTag(-4);
		level_1_mid_sprite = new Sprite(0, 0,
				textureManager.getLvl1_mid_texture(),
				activity.getVertexBufferObjectManager());
		level_1_mid_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.1));
		level_1_mid_sprite.setTag(-6);
		level_1_fore_sprite = new Sprite(0, CAMERA_HEIGHT
				- textureManager.getLvl1_fore_texture().getHeight(),
				textureManager.getLvl1_fore_texture(),
				activity.getVertexBufferObjectManager());
		level_1_fore_sprite.setTag(-5);
		currentForeground_Y = level_1_fore_sprite.getY();
	}

	public Sprite getlevel_1_scene_sprite() {
		return level_1_scene_sprite;
	}

	public Sprite getlevel_1_bg_sprite() {
		return level_1_bg_sprite;
	}

	public Sprite getlevel_1_mid_sprite() {
		return level_1_mid_sprite;
	}

	public Sprite getlevel_1_fore_sprite() {
		return level_1_fore_sprite;
	}

	/**
	 * Episode 2 layers: the same build as episode 1, with the background and middle at
	 * CAMERA_HEIGHT / 1.2 (400 for 480).
	 */
	public void createLevel2Sprite() {
		level_2_bg_sprite = new Sprite(0, 0,
				textureManager.getLvl2_bg_texture(),
				activity.getVertexBufferObjectManager());
		level_2_bg_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.2));
		level_2_bg_sprite.setTag(-4);
		level_2_mid_sprite = new Sprite(0, 0,
				textureManager.getLvl2_mid_texture(),
				activity.getVertexBufferObjectManager());
		level_2_mid_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.2));
		level_2_mid_sprite.setTag(-6);
		level_2_fore_sprite = new Sprite(0, CAMERA_HEIGHT
				- textureManager.getLvl2_fore_texture().getHeight(),
				textureManager.getLvl2_fore_texture(),
				activity.getVertexBufferObjectManager());
		level_2_fore_sprite.setTag(-5);
		currentForeground_Y = level_2_fore_sprite.getY();
	}

	public Sprite getlevel_2_scene_sprite() {
		return level_2_scene_sprite;
	}

	public Sprite getlevel_2_bg_sprite() {
		return level_2_bg_sprite;
	}

	public Sprite getlevel_2_mid_sprite() {
		return level_2_mid_sprite;
	}

	public Sprite getlevel_2_fore_sprite() {
		return level_2_fore_sprite;
	}

	/**
	 * Episode 3 layers. The background is at CAMERA_HEIGHT / 1.2 and the middle at / 1.1.
	 */
	public void createLevel3Sprite() {
		level_3_bg_sprite = new Sprite(0, 0,
				textureManager.getLvl3_bg_texture(),
				activity.getVertexBufferObjectManager());
		level_3_bg_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.2));
		level_3_bg_sprite.setTag(-4);
		level_3_mid_sprite = new Sprite(0, 0,
				textureManager.getLvl3_mid_texture(),
				activity.getVertexBufferObjectManager());
		level_3_mid_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.1));
		level_3_mid_sprite.setTag(-6);
		level_3_fore_sprite = new Sprite(0, CAMERA_HEIGHT
				- textureManager.getLvl3_fore_texture().getHeight(),
				textureManager.getLvl3_fore_texture(),
				activity.getVertexBufferObjectManager());
		level_3_fore_sprite.setTag(-5);
		currentForeground_Y = level_3_fore_sprite.getY();
	}

	public Sprite getlevel_3_scene_sprite() {
		return level_3_scene_sprite;
	}

	public Sprite getlevel_3_bg_sprite() {
		return level_3_bg_sprite;
	}

	public Sprite getlevel_3_mid_sprite() {
		return level_3_mid_sprite;
	}

	public Sprite getlevel_3_fore_sprite() {
		return level_3_fore_sprite;
	}

	/**
	 * Episode 4 layers, chosen by the sub-range of currenttag: 7031 to 7033, 7034 to 7036 or 7037
	 * to 7039. Each branch as written uses the same textures. Any tag outside 7031 to 7039 builds
	 * nothing, so the getters return whatever the fields already held.
	 */
	public void createLevel4Sprite() {
		if (currenttag >= 7031 && currenttag <= 7033) {
			level_4_bg_sprite = new Sprite(0, 0,
					textureManager.getLvl4_bg_3_texture(),
					activity.getVertexBufferObjectManager());
			level_4_bg_sprite
					.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.2));
			level_4_bg_sprite.setTag(-4);
			level_4_mid_sprite = new Sprite(0, 0,
					textureManager.getLvl4_mid_2_texture(),
					activity.getVertexBufferObjectManager());
			level_4_mid_sprite.setSize(CAMERA_WIDTH,
					(float) (CAMERA_HEIGHT / 1.2));
			level_4_mid_sprite.setTag(-6);
			level_4_fore_sprite = new Sprite(0, CAMERA_HEIGHT
					- textureManager.getLvl4_fore_texture().getHeight(),
					textureManager.getLvl4_fore_texture(),
					activity.getVertexBufferObjectManager());
			level_4_fore_sprite.setTag(-5);
			currentForeground_Y = level_4_fore_sprite.getY();
		}

		else if (currenttag >= 7034 && currenttag <= 7036) {

			level_4_bg_sprite = new Sprite(0, 0,
					textureManager.getLvl4_bg_3_texture(),
					activity.getVertexBufferObjectManager());
			level_4_bg_sprite
					.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.2));
			level_4_bg_sprite.setTag(-4);
			level_4_mid_sprite = new Sprite(0, 0,
					textureManager.getLvl4_mid_2_texture(),
					activity.getVertexBufferObjectManager());
			level_4_mid_sprite.setSize(CAMERA_WIDTH,
					(float) (CAMERA_HEIGHT / 1.2));
			level_4_mid_sprite.setTag(-6);
			level_4_fore_sprite = new Sprite(0, CAMERA_HEIGHT
					- textureManager.getLvl4_fore_texture().getHeight(),
					textureManager.getLvl4_fore_texture(),
					activity.getVertexBufferObjectManager());
			level_4_fore_sprite.setTag(-5);
			currentForeground_Y = level_4_fore_sprite.getY();
		}

		else if (currenttag >= 7037 && currenttag <= 7039) {

			level_4_bg_sprite = new Sprite(0, 0,
					textureManager.getLvl4_bg_3_texture(),
					activity.getVertexBufferObjectManager());
			level_4_bg_sprite
					.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.2));
			level_4_bg_sprite.setTag(-4);
			level_4_mid_sprite = new Sprite(0, 0,
					textureManager.getLvl4_mid_2_texture(),
					activity.getVertexBufferObjectManager());
			level_4_mid_sprite.setSize(CAMERA_WIDTH,
					(float) (CAMERA_HEIGHT / 1.2));
			level_4_mid_sprite.setTag(-6);
			level_4_fore_sprite = new Sprite(0, CAMERA_HEIGHT
					- textureManager.getLvl4_fore_texture().getHeight(),
					textureManager.getLvl4_fore_texture(),
					activity.getVertexBufferObjectManager());
			level_4_fore_sprite.setTag(-5);
			currentForeground_Y = level_4_fore_sprite.getY();
		}
	}

	public Sprite getlevel_4_scene_sprite() {
		return level_4_scene_sprite;
	}

	public Sprite getlevel_4_bg_sprite() {
		return level_4_bg_sprite;
	}

	public Sprite getlevel_4_mid_sprite() {
		return level_4_mid_sprite;
	}

	public Sprite getlevel_4_fore_sprite() {
		return level_4_fore_sprite;
	}

	/**
	 * Episode 5 layers. The background is at CAMERA_HEIGHT / 1.3 (about 369 for 480) and the
	 * middle at / 1.1.
	 */
	public void createLevel5Sprite() {
		level_5_bg_sprite = new Sprite(0, 0,
				textureManager.getLvl5_bg_texture(),
				activity.getVertexBufferObjectManager());
		level_5_bg_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.3));
		level_5_bg_sprite.setTag(-4);
		level_5_mid_sprite = new Sprite(0, 0,
				textureManager.getLvl5_mid_texture(),
				activity.getVertexBufferObjectManager());
		level_5_mid_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.1));
		level_5_mid_sprite.setTag(-6);
		level_5_fore_sprite = new Sprite(0, CAMERA_HEIGHT
				- textureManager.getLvl5_fore_texture().getHeight(),
				textureManager.getLvl5_fore_texture(),
				activity.getVertexBufferObjectManager());
		level_5_fore_sprite.setTag(-5);
		currentForeground_Y = level_5_fore_sprite.getY();
	}

	public Sprite getlevel_5_scene_sprite() {
		return level_5_scene_sprite;
	}

	public Sprite getlevel_5_bg_sprite() {
		return level_5_bg_sprite;
	}

	public Sprite getlevel_5_mid_sprite() {
		return level_5_mid_sprite;
	}

	public Sprite getlevel_5_fore_sprite() {
		return level_5_fore_sprite;
	}

	// Creates and positions the game's sprites, buttons, frames, texts and quick-access
	// entities from the texture manager.
	public void createAllSpritse(TextureManager tm,
			final BaseGameActivity globalAccess) {

		// Set here so the jump height is known before the first jump, even though each jump method
		// sets it again.
		jumpHeight = (float) (CAMERA_HEIGHT / 3.7);

		// Full-screen scene images for the five episodes, all tagged -2, so registerTouchArea
		// skips them.
		level_1_scene_sprite = new Sprite(0, 0, tm.getLvl1_scene_texture(),
				globalAccess.getVertexBufferObjectManager());
		level_1_scene_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		level_1_scene_sprite.setTag(-2);
		level_2_scene_sprite = new Sprite(0, 0, tm.getLvl2_scene_texture(),
				globalAccess.getVertexBufferObjectManager());
		level_2_scene_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		level_2_scene_sprite.setTag(-2);
		level_3_scene_sprite = new Sprite(0, 0, tm.getLvl3_scene_texture(),
				globalAccess.getVertexBufferObjectManager());
		level_3_scene_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		level_3_scene_sprite.setTag(-2);
		level_4_scene_sprite = new Sprite(0, 0, tm.getLvl4_scene_texture(),
				globalAccess.getVertexBufferObjectManager());
		level_4_scene_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		level_4_scene_sprite.setTag(-2);
		level_5_scene_sprite = new Sprite(0, 0, tm.getLvl5_scene_texture(),
				globalAccess.getVertexBufferObjectManager());
		level_5_scene_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		level_5_scene_sprite.setTag(-2);

		// hearts are laid out left to right, 53 units apart
		int offsetX = 0;
		for (int i = 0; i < heart.length; i++) {
			// CAMERA_WIDTH / 38 is integer division, and offsetX moves 0, -53, -106, so x grows. With
			// 800x480 the hearts sit at x 21, 74 and 127 and y 10, which leaves a 3 unit gap
			// between the 50 unit hearts.
			heart[i] = new Sprite(CAMERA_WIDTH / 38 - offsetX, CAMERA_HEIGHT / 48,
					tm.getHeart_texture(), globalAccess.getVertexBufferObjectManager());
			heart[i].setSize(50, 50);
			offsetX = offsetX - 53;
		}

		// Placed on the player's start point: for 800x480 that is about (333, 310). Its scale
		// centre is on the bottom edge. resetAndLoad puts it back here.
		win_apple = new AnimatedSprite((float) (CAMERA_WIDTH / 2.4),
				(float) (CAMERA_HEIGHT / 1.55), tm.getPlayer_Texture(),
				globalAccess.getVertexBufferObjectManager());
		win_apple.setScaleCenterY(tm.getPlayer_Texture().getHeight());
		win_apple.setCullingEnabled(true);

		background_sprite = new Sprite(0, 0,tm.getMain_background(),globalAccess.getVertexBufferObjectManager());
		background_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		background_sprite.setTag(-1);

		// Tag 8 makes a release toggle the shop board.
		cart = new Sprite(0, 0, tm.getCart_Texture(), globalAccess.getVertexBufferObjectManager());
		cart.setSize(80, 80);
		cart.setPosition(250, 38); // position of cart shop
		cart.setTag(8);

		// 720x300 panel centred on the camera and pushed 30 units down. For 800x480 it sits at
		// (40, 120). It starts hidden because its visibility is the "shop open" flag.
		cart_board = new Rectangle(0, 0, 720, 300, globalAccess.getVertexBufferObjectManager());
		cart_board.setColor(Color.BLACK);
		cart_board.setAlpha(0.75f);
		cart_board.setPosition(CAMERA_WIDTH / 2 - cart_board.getWidthScaled() / 2,
				CAMERA_HEIGHT / 2 - cart_board.getHeightScaled() / 2 + 30);
		cart_board.setVisible(false);

		cart_power_fly = new Sprite(0, 0, tm.getCartFly_Texture(), globalAccess.getVertexBufferObjectManager());
		cart_power_fly.setSize(100, 100);
		// For 800x480: x = 400 - 50 - 100 = 250 and y = 480 - 300 + 100 = 280. CAMERA_WIDTH / 2 is
		// integer division. Tag -30 routes touches to the fly purchase.
		cart_power_fly.setPosition(CAMERA_WIDTH / 2 - cart_power_fly.getWidthScaled() / 2 - 100,
				CAMERA_HEIGHT - cart_board.getHeightScaled() + cart_power_fly.getHeightScaled());
		cart_power_fly.setVisible(false);
		cart_power_fly.setTag(-30);
		cart_power_fly.setCullingEnabled(true);

		cart_power_vanish = new Sprite(0, 0, tm.getCartVanish_Texture(), globalAccess.getVertexBufferObjectManager());
		cart_power_vanish.setSize(100, 100);
		// Mirror of the fly button, 100 units right of centre: for an 800 width, x = 450. Tag -31
		// routes touches to the vanish purchase.
		cart_power_vanish.setPosition(CAMERA_WIDTH / 2 - cart_power_vanish.getWidthScaled() / 2 + 100,
				CAMERA_HEIGHT - cart_board.getHeightScaled() + cart_power_vanish.getHeightScaled());
		cart_power_vanish.setVisible(false);
		cart_power_vanish.setTag(-31);
		cart_power_vanish.setCullingEnabled(true);

		// Shares tag 8 with the cart, so it toggles the shop board as well.
		cart_buy = new Sprite(0, 0, tm.getCartBuy_Texture(), globalAccess.getVertexBufferObjectManager());
		cart_buy.setSize(80, 80);
		cart_buy.setPosition(360, 240);
		cart_buy.setTag(8);
		
		// Tag 1 starts a round on release. The pressed copy below sits at the same point, scaled
		// 1.3, and is only shown while a finger is down.
		play_sprite = new Sprite(5, (float) (CAMERA_HEIGHT / 3.2),
				tm.getPlay_btn(), globalAccess.getVertexBufferObjectManager());
		play_sprite.setWidth(100);
		play_sprite.setTag(1);
		
		play_pressed_sprite = new Sprite(5, (float) (CAMERA_HEIGHT / 3.2),
				tm.getPlay_pressed_btn(), globalAccess.getVertexBufferObjectManager());
		play_pressed_sprite.setWidth(100);
		play_pressed_sprite.setScale(1.3f);
		play_pressed_sprite.setTag(1);
		play_pressed_sprite.setVisible(false);

		// CAMERA_WIDTH / 1.14 puts it near the right edge (about 702 for 800). Tag 2 quits on
		// release.
		exit_sprite = new Sprite((float) (CAMERA_WIDTH / 1.14),
				CAMERA_HEIGHT / 24, tm.getExit_btn(),
				globalAccess.getVertexBufferObjectManager());
		exit_sprite.setScale(1.5f);
		exit_sprite.setTag(2);
		
		exit_pressed_sprite = new Sprite((float) (CAMERA_WIDTH / 1.14),
				CAMERA_HEIGHT / 24, tm.getExit_pressed_btn(),
				globalAccess.getVertexBufferObjectManager());
		exit_pressed_sprite.setScale(1.5f);
		exit_pressed_sprite.setTag(2);
		exit_pressed_sprite.setVisible(false);
		
		score_sprite = new Sprite(-1, CAMERA_HEIGHT / 20,
				tm.getScore_btn(),
				globalAccess.getVertexBufferObjectManager());
		score_sprite.setHeight(130);
		score_sprite.setWidth(280);
		score_sprite.setTag(3);

		// Tag 4. A release opens or folds the sound and music buttons through menuSettings.
		settings_sprite = new Sprite((float) (CAMERA_WIDTH / 5.0),
				(float) (CAMERA_HEIGHT / 3.8), tm.getSettings_texture(),
				globalAccess.getVertexBufferObjectManager());
		settings_sprite.setWidth(100);
		settings_sprite.setTag(4);
		
		settings_pressed_sprite = new Sprite((float) (CAMERA_WIDTH / 5.0),
				(float) (CAMERA_HEIGHT / 3.8), tm.getSettings_pressed_texture(),
				globalAccess.getVertexBufferObjectManager());
		settings_pressed_sprite.setWidth(100);
		settings_pressed_sprite.setScale(1.3f);
		settings_pressed_sprite.setTag(4);
		settings_pressed_sprite.setVisible(false);
		
		// The sound and music buttons and their pressed copies all start at the same point,
		// hidden. menuSettings moves the sound pair 100 units and the music pair 200 units down.
		// Tags -33 and -32 toggle the two settings.
		sound_sprite = new Sprite((float) (CAMERA_WIDTH / 4.5),
				CAMERA_HEIGHT / 3, tm.getSound_texture(),
				globalAccess.getVertexBufferObjectManager());
		sound_sprite.setSize(50, 50);
		sound_sprite.setTag(-33);
		sound_sprite.setVisible(false);
		
		sound_pressed_sprite = new Sprite((float) (CAMERA_WIDTH / 4.5),
				CAMERA_HEIGHT / 3, tm.getSound_pressed_texture(),
				globalAccess.getVertexBufferObjectManager());
		sound_pressed_sprite.setSize(50, 50);
		sound_pressed_sprite.setTag(-33);
		sound_pressed_sprite.setVisible(false);

		music_sprite = new Sprite((float) (CAMERA_WIDTH / 4.5),
				CAMERA_HEIGHT / 3, tm.getMusic_texture(),
				globalAccess.getVertexBufferObjectManager());
		music_sprite.setSize(50, 50);
		music_sprite.setTag(-32);
		music_sprite.setVisible(false);
		
		music_pressed_sprite = new Sprite((float) (CAMERA_WIDTH / 4.5),
				CAMERA_HEIGHT / 3, tm.getMusic_pressed_texture(),
				globalAccess.getVertexBufferObjectManager());
		music_pressed_sprite.setSize(50, 50);
		music_pressed_sprite.setTag(-32);
		music_pressed_sprite.setVisible(false);

		// Tags 11 and 13 open the system viewer for a link and for the store page. Neither reacts
		// while the shop is open.
		btn_more = new Sprite(340, 30, tm.getMoreProduct(),globalAccess.getVertexBufferObjectManager());
		btn_more.setSize(80, 80);
		btn_more.setTag(11);
		
		btn_rateus = new Sprite(430, 30, tm.getRate_Texture(),globalAccess.getVertexBufferObjectManager());
		btn_rateus.setSize(80, 80);
		btn_rateus.setTag(13);
		
		tutorial_sprite = new Sprite(0, 0, tm.getTutorial_Texture(), globalAccess.getVertexBufferObjectManager());
		tutorial_sprite.setPosition(0, 0);
		tutorial_sprite.setAlpha(0.8f);
		tutorial_sprite.setVisible(false);
		
		// Tag 14 shows the help image and switches to the HELP scene on press.
		help_tutorial_sprite = new Sprite(520, 30, tm.getHelp_tutorial(),globalAccess.getVertexBufferObjectManager());
		help_tutorial_sprite.setSize(80, 80);
		help_tutorial_sprite.setTag(14);
		
		help_tutorial_listen_sprite = new Sprite(0, 0, tm.getHelp_tutorial_listen(),globalAccess.getVertexBufferObjectManager());
		help_tutorial_listen_sprite.setPosition(0, 0);
		help_tutorial_listen_sprite.setVisible(false);
		help_tutorial_listen_sprite.setTag(-35);
		
		// The position from the constructor is replaced: x becomes the screen centre and y becomes
		// the rate button's height plus 50, which is 130 after its 80 size. Tag 15 opens the
		// episode menu.
		select_santa_sprite = new AnimatedSprite(610, 30,tm.getSelect_santa_btn_texture(),globalAccess.getVertexBufferObjectManager());
		select_santa_sprite.setPosition(CAMERA_WIDTH/2, btn_rateus.getHeight()+50);
		select_santa_sprite.setTag(15);
		

		// Tag 12 toggles pause during play.
		btn_playnpause = new Sprite(10, 70, tm.getPlayNPause(), globalAccess.getVertexBufferObjectManager());
		btn_playnpause.setSize(50, 50);
		btn_playnpause.setTag(12);

		// Stretched to 450 and centred: x = 175 for an 800 width. y is about 90 for a height of
		// 480.
		frame_top = new Sprite(0, 0, tm.getFrameTop_texture(),globalAccess.getVertexBufferObjectManager());
		frame_top.setWidth(450);
		frame_top.setX(CAMERA_WIDTH / 2 - frame_top.getWidthScaled() / 2);
		frame_top.setY((float)(CAMERA_HEIGHT / 5.33));

		// The x given here is replaced by the centring on the next lines.
		frame_bottom = new Sprite((float) (CAMERA_WIDTH / 3.9),
				(float) (CAMERA_HEIGHT * 0.625), tm.getFrameBottom_texture(),
				globalAccess.getVertexBufferObjectManager());
		frame_bottom.setWidth(450);
		frame_bottom.setX(CAMERA_WIDTH / 2 - frame_bottom.getWidthScaled() / 2);

		// Lined up with frame_top's left edge, so it must come after frame_top.setX.
		frame_left = new Sprite(0, (float) (CAMERA_HEIGHT * 0.375),
				tm.getFrameLeft_texture(), globalAccess.getVertexBufferObjectManager());
		frame_left.setWidth(27.5f);
		frame_left.setHeight(120);
		frame_left.setX(frame_top.getX());

		// Right-aligned inside frame_top: for an 800 width, x = 175 + 450 - 29 = 596.
		frame_right = new Sprite(513, 180,tm.getFrameRight_texture(),globalAccess.getVertexBufferObjectManager());
		frame_right.setWidth(28);
		frame_right.setHeight(120);
		frame_right.setX(frame_top.getX() + frame_top.getWidthScaled() - (frame_right.getWidthScaled() + 1));
		
		btn_back = new Sprite(0, 0,tm.getBack(),globalAccess.getVertexBufferObjectManager());
		btn_back.setSize(90, 100);
		// The back button is centered on the left frame horizontally and on the screen vertically.
		// It uses frame_left's final x, so it must come after frame_left.setX.
		btn_back.setPosition((float)(frame_left.getX()+frame_left.getWidth()/2-btn_back.getWidth()/2.0), (float)(CAMERA_HEIGHT/2.0-btn_back.getHeight()/2.0));
		btn_back.setTag(8007);
		
		// Its x uses frame_right's x with frame_left's half width: 596 + 13.75 - 45 = 564.75 for
		// an 800 width. Tag 8008 steps the santa list by -330 on release.
		btn_forward = new Sprite((float)(CAMERA_WIDTH/5.0), (float)(CAMERA_HEIGHT/2.0),tm.getForward(),globalAccess.getVertexBufferObjectManager());
		btn_forward.setSize(90, 100);
		btn_forward.setPosition((float)(frame_right.getX()+frame_left.getWidth()/2-btn_forward.getWidth()/2.0), (float)(CAMERA_HEIGHT/2.0-btn_forward.getHeight()/2.0));
		btn_forward.setTag(8008);
		
		final String titleText = "Select Santa";
		santaText = new Text(0, 0, tm.getTileFont(), titleText, titleText.length(), globalAccess.getVertexBufferObjectManager());
		// Centred on the screen and placed just above frame_top, so it depends on frame_top's
		// final y.
		santaText.setPosition(CAMERA_WIDTH / 2 - santaText.getWidth() / 2,frame_top.getY() - santaText.getHeight());
		
		// Fills playerObjects with the four players. This must come before anything calls
		// playerObjects.get(playerNumber).
		setSanta();
		
		// The int casts snap the jump button to whole units: (666, 400) for 800x480. The slide
		// button sits at (22, 400). Tags 500 and 501 drive jumping and sliding.
		jump_sprite = new Sprite((int)(CAMERA_WIDTH/1.2), (int)(CAMERA_HEIGHT/1.2), tm.getJump_btn(),globalAccess.getVertexBufferObjectManager());
		jump_sprite.setSize(100, 75);
		jump_sprite.setTag(500);
		slide_sprite = new Sprite((int)(CAMERA_WIDTH/36.0f), (int)(CAMERA_HEIGHT/1.2), tm.getSlide_btn(),globalAccess.getVertexBufferObjectManager());
		slide_sprite.setSize(100, 75);
		slide_sprite.setTag(501);
		

		physicsRegister();

		scoreCoin_sprite = new Sprite((float) (CAMERA_WIDTH / 1.35),
				(float) (CAMERA_HEIGHT / 10.3), tm.getCoinSprite_Texture(),
				globalAccess.getVertexBufferObjectManager());
		scoreCoin_sprite.setSize(30f, 30f);
		scoreCoin_sprite.setCullingEnabled(true);

		scoreCandy_sprite = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 30,
				tm.getCandySprite_Texture(),
				globalAccess.getVertexBufferObjectManager());
		scoreCandy_sprite.setSize(35, 15);
		scoreCandy_sprite.setRotationCenter(
				scoreCandy_sprite.getWidthScaled() / 2,
				scoreCandy_sprite.getHeightScaled() / 2);
		scoreCandy_sprite.setRotation(-60);
		scoreCandy_sprite.setCullingEnabled(true);
		scoreDistance_sprite = new Sprite(
				(float) (CAMERA_WIDTH / 1.35), CAMERA_HEIGHT / 250,
				tm.getDistanceSprite_Texture(),
				globalAccess.getVertexBufferObjectManager());
		scoreDistance_sprite.setSize(40, 40);
		scoreDistance_sprite.setCullingEnabled(true);

		// setFontLocation places each text by a negative key. setText writes to the same keys
		// later: -8 distance, -11 coins, -26 candy, -15 and -16 board lines, -25 shop message, -27
		// and -28 quick counts, -29 and -31 shop counts, -32 lives.
		fontManager = new CustomFontManager(tm, globalAccess);
		
		fontManager.setFontLocation((float) (CAMERA_WIDTH / 1.26),
				CAMERA_HEIGHT / 200, -8);

		fontManager.setFontLocation((float) (CAMERA_WIDTH / 1.8),CAMERA_HEIGHT / 200,  -26);
		
		fontManager.setFontLocation((float) (CAMERA_WIDTH / 1.26), CAMERA_HEIGHT / 11, -11);
		
		fontManager.setFontLocation((float) (CAMERA_WIDTH / 3.0), (float) (CAMERA_HEIGHT / 2.5), -15);
		fontManager.setFontLocation((float) (CAMERA_WIDTH / 3.0), (float) (CAMERA_HEIGHT / 3.0), -16);
		fontManager.setFontLocation(10, (float) (CAMERA_HEIGHT / 10.0), -22);
		fontManager.setFontLocation(10, (float) (CAMERA_HEIGHT / 6.5), -23);
		fontManager.setFontLocation(10, (float) (CAMERA_HEIGHT / 4.8), -24);
		fontManager.setFontLocation(CAMERA_WIDTH/4, (float) (CAMERA_HEIGHT / 2.7), -25);
		fontManager.setFontLocation(CAMERA_WIDTH/2.45f, CAMERA_HEIGHT - 30, -27);
		fontManager.setFontLocation(CAMERA_WIDTH/2.45f+75, CAMERA_HEIGHT - 30, -28);
		fontManager.setFontLocation(CAMERA_WIDTH / 2 - cart_power_fly.getWidthScaled() / 2 - 100, CAMERA_HEIGHT - cart_board.getHeightScaled() + cart_power_fly.getHeightScaled()-30, -29);
		fontManager.setFontLocation(CAMERA_WIDTH / 2 - cart_power_vanish.getWidthScaled() / 2 + 100, CAMERA_HEIGHT - cart_board.getHeightScaled() + cart_power_vanish.getHeightScaled()-30, -31);
		fontManager.setFontLocation(75, CAMERA_HEIGHT/48+10, -32);
		
		
		scoreBoard_sprite = new Sprite(0, 0,
				tm.getScoreBoard_texture(),
				globalAccess.getVertexBufferObjectManager());
		scoreBoard_sprite.setPosition((float)(CAMERA_WIDTH/5.54),CAMERA_HEIGHT-scoreBoard_sprite.getWidthScaled());
		
		
		
		// The static helper that getDb and saveScore use is only assigned here, so
		// createAllSpritse must run before any purchase or save.
		Database = new DatabaseHelper(globalAccess);
		sprite = new Sprite(0, 0, tm.sEpisodeTexture1, globalAccess.getVertexBufferObjectManager());
		sprite.setTag(551);
		sprite2 = new Sprite(0, 0, tm.sEpisodeTexture2, globalAccess.getVertexBufferObjectManager());
		sprite2.setTag(551);
		sprite3 = new Sprite(0, 0, tm.sEpisodeTexture3, globalAccess.getVertexBufferObjectManager());
		sprite3.setTag(551);
		sprite4 = new Sprite(0, 0, tm.sEpisodeTexture4, globalAccess.getVertexBufferObjectManager());
		sprite4.setTag(551);
		sprite5 = new Sprite(0, 0, tm.sEpisodeTexture5, globalAccess.getVertexBufferObjectManager());
		sprite5.setTag(551);
		
		// Centred horizontally. distance_leaf starts at CAMERA_WIDTH / 4.5, and the round timer
		// moves it to 160 plus the progress along this bar.
		distance_bar = new Sprite(0, 0, tm.getDistanceBar(), globalAccess.getVertexBufferObjectManager());
		distance_bar.setPosition(CAMERA_WIDTH / 2f - distance_bar.getWidthScaled() / 2, CAMERA_HEIGHT / 20);
		distance_bar.setCullingEnabled(true);
		
		
		distance_leaf = new Sprite(0, 0, tm.getDistanceLeaf(), globalAccess.getVertexBufferObjectManager());
		distance_leaf.setSize(40, 40);
		distance_leaf.setPosition(CAMERA_WIDTH / 4.5f, CAMERA_HEIGHT / 40);
		distance_leaf.setCullingEnabled(true);
		
		
		// The score board's three buttons sit 115 units apart (x 0, 115, 230) inside QuickMenu.
		// Tags 502, 503 and 505 lead to the level menu, a retry and the next level.
		menu_sprite = new Sprite(0, 0, tm.getMenu(), globalAccess.getVertexBufferObjectManager());
		menu_sprite.setX(0);
		menu_sprite.setSize(95, 100);
		menu_sprite.setTag(502);
		menu_sprite.setCullingEnabled(true);
		
		retry_sprite = new Sprite(0, 0, tm.getRetry(), globalAccess.getVertexBufferObjectManager());
		retry_sprite.setX(115);
		retry_sprite.setSize(95, 100);
		retry_sprite.setTag(503);
		retry_sprite.setCullingEnabled(true);
		
		next_sprite = new Sprite(0, 0, tm.getNext(), globalAccess.getVertexBufferObjectManager());
		next_sprite.setX(230);
		next_sprite.setSize(95, 100);
		next_sprite.setTag(505);
		next_sprite.setCullingEnabled(true);
		
		// Shown in place of next_sprite when the next level is locked. Its tag has no case in
		// onAreaTouched, so touching it does nothing.
		nextDis_sprite = new Sprite(0, 0, tm.getNextDis(), globalAccess.getVertexBufferObjectManager());
		nextDis_sprite.setX(230);
		nextDis_sprite.setSize(95, 100);
		nextDis_sprite.setTag(897698);
		nextDis_sprite.setCullingEnabled(true);
		
		QuickMenu = new quickEntity();
		
		// The enabled fly and vanish buttons are tagged 506 and 508. The disabled copies are
		// tagged 507 and 509, which have no switch case. PowerUpsDisplay shows one of each pair.
		quick_fly = new Sprite(0, 0, tm.getQuickFly(), globalAccess.getVertexBufferObjectManager());
		quick_fly.setSize(60, 60);
		quick_fly.setX(0);
		quick_fly.setTag(506);
		quick_fly.setVisible(false);
		quick_fly.setCullingEnabled(true);
		
		quick_fly_dis = new Sprite(0, 0, tm.getQuickFlyDis(), globalAccess.getVertexBufferObjectManager());
		quick_fly_dis.setSize(60, 60);
		quick_fly_dis.setX(0);
		quick_fly_dis.setTag(507);
		quick_fly_dis.setVisible(false);
		quick_fly_dis.setCullingEnabled(true);
		
		quick_invisible = new Sprite(0, 0, tm.getQuickVanish(), globalAccess.getVertexBufferObjectManager());
		quick_invisible.setSize(60, 60);
		quick_invisible.setX(75);
		quick_invisible.setTag(508);
		quick_invisible.setVisible(false);
		quick_invisible.setCullingEnabled(true);

		quick_invisible_dis = new Sprite(0, 0, tm.getQuickVanishDis(), globalAccess.getVertexBufferObjectManager());
		quick_invisible_dis.setSize(60, 60);
		quick_invisible_dis.setX(75);
		quick_invisible_dis.setTag(509);
		quick_invisible_dis.setVisible(false);
		quick_invisible_dis.setCullingEnabled(true);
		
		QuickPowerUp = new PowerUps();
		// Bottom centre area: x = 320 for an 800 width, and y = CAMERA_HEIGHT minus the 60-unit
		// button, which gives 420 for 480.
		QuickPowerUp.setPosition(CAMERA_WIDTH / 2.5f, CAMERA_HEIGHT - quick_fly.getWidthScaled());
		
	}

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

	/**
	 * ArrayList.get throws IndexOutOfBoundsException if setSanta has not filled index
	 * playerNumber.
	 */
	public Player getPlayer() {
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

	public boolean isSoundOn() {

		return sound;
	}

	public boolean isMusicOn() {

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

	/**
	 * The score is the distance counter that timer2 advances.
	 */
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

	/**
	 * Short jump: the player rises jumpHeight over 0.3 s from its current y, with its x held in
	 * place. goDown is built from the player's base position and not its current one, so the
	 * landing always returns to the running line. When the rise ends, a released button drops the
	 * player over 0.6 s and restores the running animation, while a held button hands over to
	 * jump_long_player.
	 */
	public void jump_short_player() {


		jumpHeight = (float) (CAMERA_HEIGHT / 3.7);

		// While a jump is already in progress, a second press is ignored.
		if (jumpState == false) {
			if (sound) sceneManager.soundManager.playSound(500);

			playerObjects.get(playerNumber).setStatus(0,new long[]{150,0},4,5,false);

			// The MoveXModifier from x to x keeps x fixed during the rise while the y modifier
			// does the work. With a height of 480 the rise is about 129.7 units.
			goUp = new ParallelEntityModifier(
					new MoveXModifier(0.2f,
							playerObjects.get(playerNumber).CurrentPlayer().getX(),
							playerObjects.get(playerNumber).CurrentPlayer().getX()),
					new MoveYModifier(0.3f,
							playerObjects.get(playerNumber).CurrentPlayer().getY(),
							playerObjects.get(playerNumber).CurrentPlayer().getY() - jumpHeight,
							EaseQuadOut.getInstance()));

			goDown = new ParallelEntityModifier(
					new MoveXModifier(0.6f,
							playerObjects.get(playerNumber).getPlayerX(),
							playerObjects.get(playerNumber).getPlayerX()),
					new MoveYModifier(0.6f,
							playerObjects.get(playerNumber).getPlayerY() - jumpHeight,
							playerObjects.get(playerNumber).getPlayerY(),
							EaseBackIn.getInstance()));

			playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(goUp);

			goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(
						IModifier<IEntity> pModifier, IEntity pItem) {
					// Set when the rise starts, so the jump button rejects presses from then until
					// the landing finishes.
					jumpState = true;
				}

				@Override
				public void onModifierFinished(
						IModifier<IEntity> pModifier, IEntity pItem) {

					if (touchActive == false) {
						playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(goDown);
						goDown.addModifierListener(new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

							}

							@Override
							public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								playerObjects.get(playerNumber).setStatus(0, new long[]{100, 100, 100, 100}, 0, 3, true);
								jumpState = false;
							}
						});

					} else {
						// Cleared first, because jump_long_player does nothing while jumpState is
						// true.
						jumpState = false;
						jump_long_player();
					}
				}
			});
		}
	}

	// long press to jump
	public void jump_long_player() {

		// Long jump: the player hangs for 0.6 s through goStraight, which holds x and leaves y
		// alone, then drops from base y minus jumpHeight to base y. jumpState stays false during
		// the hang and only turns true when the drop starts, so a jump press during the hang is
		// accepted and starts a new short jump from that height.
		jumpHeight = (float) (CAMERA_HEIGHT / 3.7);

		if (jumpState == false) {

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

	/**
	 * Folds the sound and music buttons out of the settings button or back in. Both move 0.8 s:
	 * sound 100 units and music 200 units down and then back. Touch areas are registered when
	 * unfolding starts and removed when folding starts. menuActive blocks new calls until the
	 * music modifier finishes.
	 */
	public void menuSettings() {


		if (menuActive) {
			menuActive = false;

			if (menu_up) {

				// Screen y grows downward, so +100 moves the button down. For a height of 480,
				// sound goes from 160 to 260 and music from 160 to 360.
				sound_goUp = new MoveYModifier(0.8f,
						sound_sprite.getY(),
						sound_sprite.getY() + 100);

				music_goUp = new MoveYModifier(0.8f,
						music_sprite.getY(),
						music_sprite.getY() + 200);

				// The pressed sprites get modifiers of their own with the same move, so they move
				// together with the normal ones; the listeners hear the normal sprites only.
				sound_sprite.registerEntityModifier(sound_goUp);
				music_sprite.registerEntityModifier(music_goUp);
				sound_pressed_sprite.registerEntityModifier(new MoveYModifier(0.8f, sound_pressed_sprite.getY(), sound_pressed_sprite.getY() + 100));
				music_pressed_sprite.registerEntityModifier(new MoveYModifier(0.8f, music_pressed_sprite.getY(), music_pressed_sprite.getY() + 200));

				main_scene.registerTouchArea(sound_sprite);
				main_scene.registerTouchArea(music_sprite);
				main_scene.registerTouchArea(sound_pressed_sprite);
				main_scene.registerTouchArea(music_pressed_sprite);

				sound_goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> miModifier, IEntity mIEntity) {

						// Shows the normal image when the setting is on and the pressed image when
						// it is off, so the button shows its state as it slides out.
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
						// Both listeners flip the direction flags. Only the music listener clears
						// the lock, because both modifiers last the same 0.8 s.
						menu_up = false;
						menu_down = true;

					}
				});

				music_goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> mIModifier, IEntity mIEntity) {
						// music_sprite shows only while music is on; the sound listener shows the
						// pressed one otherwise.
						music_sprite.setVisible(music);

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> mIModifier, IEntity mIEntity) {
						menuActive = true;
						menu_up = false;
						menu_down = true;

					}
				});

			} else if (menu_down) {

				// Folding reverses the moves. The buttons are hidden only once they reach the
				// settings button again.
				sound_goDown = new MoveYModifier(0.8f,
						sound_sprite.getY(),
						sound_sprite.getY() - 100);

				music_goDown = new MoveYModifier(0.8f,
						music_sprite.getY(),
						music_sprite.getY() - 200);

				sound_sprite.registerEntityModifier(sound_goDown);
				music_sprite.registerEntityModifier(music_goDown);
				sound_pressed_sprite.registerEntityModifier(new MoveYModifier(0.8f, sound_pressed_sprite.getY(), sound_pressed_sprite.getY() - 100));
				music_pressed_sprite.registerEntityModifier(new MoveYModifier(0.8f, music_pressed_sprite.getY(), music_pressed_sprite.getY() - 200));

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
	 * Posted to the update thread so that removal happens between engine updates and not while the
	 * scene is iterating its children. Clearing update handlers drops each entity's
	 * PhysicsHandler, so it stops moving. The lists themselves are left unchanged here.
	 */
	public void DetachObstacles() {

		activity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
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
	 * Called by timer2 once distance passes the level's distance. End clears win_apple_status, so
	 * later ticks skip this branch.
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
	 * Shows the end-of-round board once. It requests the interstitial on the UI thread, attaches
	 * the board and QuickMenu with menu, retry and an enabled or disabled next, and writes the
	 * distance and coin totals into texts -15 and -16.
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
			main_scene.attachChild(scoreBoard_sprite);
			((quickEntity) QuickMenu).quickDisplay();
			((quickEntity) QuickMenu).nextActive();
			// For 800x480: x = 320, y = 480 / 1.26 - 50, about 331.
			QuickMenu.setPosition((float) (CAMERA_WIDTH / 2.5),
					(float) (CAMERA_HEIGHT / 1.26) - menu_sprite.getHeightScaled() / 2);
			main_scene.attachChild(QuickMenu);

			String score = ("Distance:     " + getTotalScore());
			String coin = ("Coins:           " + getTotalCoins());
			fontManager.setText(-15, score);
			fontManager.setText(-16, coin);

			main_scene.attachChild(fontManager.getBoardScore());
			main_scene.attachChild(fontManager.getBoardCoins());

		}
	}

    /**
     * Starts play in the loaded level. It recentres the camera and has the scene manager attach
     * the round's sprites. It then registers touch areas by tag and restarts the background music
     * from 0 if music is on.
     */
    public void GameStart() {
        Advertise.pre_load(activity);
        // Camera reset
        engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth() / 2, engineManager.getAbsoluteHeight() / 2);

        // All Game assets show or hide
        sceneManager.attachEssentialSprite();
        QuickPowerUp.setVisible(true);
        // Scans the scene's children, so it must come after attachEssentialSprite has attached
        // them.
        registerTouchArea();

        if (isMusicOn()) {
            sceneManager.soundManager.getBackgroundMusic().seekTo(0);

            sceneManager.soundManager.getBackgroundMusic().play();
        }
    }

    /**
     * Appends four players, one per santa, each with a run, slide and fall sprite. The slide
     * sprite sits lower (CAMERA_HEIGHT / 1.4 against / 1.55), and all four share the same fall
     * texture. Select Santa tags 9001 to 9004 set playerNumber to 0 to 3 as indices into this
     * list.
     */
    public void setSanta() {
        playerObjects.add(new Player(this, new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_Texture(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.4), this.textureManager.getPlayer_SlideTexture(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_fall_Texture(), activity.getVertexBufferObjectManager())));
        playerObjects.add(new Player(this, new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_Texture2(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.4), this.textureManager.getPlayer_SlideTexture2(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_fall_Texture(), activity.getVertexBufferObjectManager())));
        playerObjects.add(new Player(this, new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_Texture3(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.4), this.textureManager.getPlayer_SlideTexture3(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_fall_Texture(), activity.getVertexBufferObjectManager())));
        playerObjects.add(new Player(this, new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_Texture4(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.4), this.textureManager.getPlayer_SlideTexture4(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_fall_Texture(), activity.getVertexBufferObjectManager())));
    }

    /**
     * Each episode uses a band of nine tags: 7001 to 7009 for episode 1, 7011 to 7019 for episode
     * 2, up to 7041 to 7049 for episode 5. For example 7031 loads episode 4's textures. Tags
     * ending in 0 and values outside the bands load nothing.
     */
    public void RunLoadLevel() {

        int tag = currenttag;
        if (tag >= 7001 && tag <= 7009) {
            textureManager.Level1Assets();

        } else if (tag >= 7011 && tag <= 7019) {
            textureManager.Level2Assets();

        } else if (tag >= 7021 && tag <= 7029) {
            textureManager.Level3Assets();

        } else if (tag >= 7031 && tag <= 7039) {
            textureManager.Level4Assets();

        } else if (tag >= 7041 && tag <= 7049) {
            textureManager.Level5Assets();
        }
    }

    /**
     * Starts a round behind the loading dialog. The callable resets the previous round, loads
     * textures and then the level file, starts play and the round timer, and waits. The callback
     * then either plays the first-run tutorial and starts obstacles after it, or starts obstacles
     * at once. The order inside matters: RunLoadLevel must load textures before LevelLoading
     * builds sprites and entities from them.
     */
    public void UiRunFunction() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doAsyncs.doAsync(activity, activity.getString(R.string.loading),
                        activity.getString(R.string.load_Run_Msg),
                        new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                try {

                                    sceneManager.setIsLoading(false);
                                sceneManager.setCurrentScene(SceneManager.SceneType.PLAYGAME, null);

                                    Advertise.pre_load(activity);

                                    resetAll();
                                    resetAndLoad();
                                    // Load the assets of the current level
                                    RunLoadLevel();

                                    // Detach sprites
                                    DetachObstacles();

                                    // Clear All Entities
                                    dynamicObject.clear();
                                    coinList.clear();

                                    // load on group
                                    LevelLoading();

                                    // Wait for a while
                                    Thread.sleep(1000);

                                    // Game Start from present level
                                    GameStart();

                                    // Assets Timer Initialization
                                    GameAssetsTimer();

                                    // Game Start Distance reset
                                    fontManager.setText(-8, String.valueOf(distance));

                                    // Together with the one-second sleep above, this adds three
                                    // seconds to the callable before the callback runs.
                                    Thread.sleep(2000);

                                } catch (Exception e) {
                                    UtilityManager.LogException("runOnUiThread -  run - Callable\n" + e.getLocalizedMessage(), activity, e, "SpriteManager");

                                }

                            return null;
                            }
                        },
                        new Callback<Void>() {
                            @Override
                            public void onCallback(Void pCallbackValue) {
                                try {


                                startUpdate();
                                sceneManager.setIsLoading(true);

                                // The stored -1 default would make an absent counter 0 here. After
                                // the constructor's seed of 0, the first round stores 1 and shows
                                // the tutorial.
                                int counter = SimplePreferences.getInstance(activity).getInt("game_run_first_time", -1);
                                counter++;
                                SimplePreferences.getInstance(activity).edit().putInt("game_run_first_time", counter).commit();

                                if (SimplePreferences.getInstance(activity).getInt("game_run_first_time", -1) == 1) {
                                    sceneManager.setIsLoading(true);
                                    main_scene.attachChild(getTutorialSprite());
                                    tutorial_sprite.setVisible(true);

                                    // The tutorial pulses between scale 1 and 1.05, 2 s each way,
                                    // four times: 16 s in total. Obstacles start only when the
                                    // loop finishes. Distance already counts meanwhile, because
                                    // timer2 is running.
                                    tutorial_sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                                            new ParallelEntityModifier(new ScaleAtModifier(2F, 1F, 1.05F, (tutorial_sprite.getWidthScaled() / 2), (tutorial_sprite.getHeightScaled() / 2))),
                                            new ParallelEntityModifier(new ScaleAtModifier(2F, 1.05F, 1F, (tutorial_sprite.getWidthScaled() / 2), (tutorial_sprite.getHeightScaled() / 2)))), 4, new IEntityModifier.IEntityModifierListener() {
                                        @Override
                                        public void onModifierStarted(IModifier<IEntity> modifier, IEntity pItem) {
                                        }

                                        @Override
                                        public void onModifierFinished(IModifier<IEntity> modifier, IEntity pItem) {
                                            tutorial_sprite.setVisible(false);
                                            Timer_Obs();
                                            // Enables timer2's level-end, stage, coin and power-up
                                            // logic.
                                            timer_check = true;
                                        }
                                    }));

                                } else {
                                    Timer_Obs();
                                    timer_check = true;
                                }

                                } catch (Exception e) {
                                    UtilityManager.LogException("runOnUiThread -  run - Callback\n" + e.getLocalizedMessage(), activity, e, "SpriteManager");

                                }
                            }
                        }, null, false);
            }
        });
    }

	@Override
	public boolean onAreaTouched(TouchEvent event, ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		/*------------------Get Tags------------------*/
		
		Entity sp = (Entity) pTouchArea;
		int Choice;
		
		// Level tiles 7001 to 7049 all map to case 9999 and record currenttag on any action, even
		// a press. Santa tiles 9001 to 9010 map to case 550. Every other tag is its own case.
		if (sp.getTag() >= 7001 && sp.getTag() <= 7049)
		{
			Choice = 9999;
			currenttag = sp.getTag();
		}
		else if(sp.getTag() >= 9001 && sp.getTag() <= 9010)
			Choice = 550;		
		else
			Choice = sp.getTag();
		
		float touchX = event.getX();
		float touchY = event.getY();
		// Reset when a finger goes down; a slide cancelled by a move stays SLIDING until then, so
		// the later moves and the release leave the running animation alone.
		if (event.getAction() == MotionEvent.ACTION_DOWN) mSlide = State.IDLE;
		
		/*-----------------Switch Cases---------------*/
		switch (Choice)
		{
		// Only flips the flag and swaps the visible image. Sound effects elsewhere check the flag
		// before playing.
		case -33:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {
				if (!cart_board.isVisible())
				{
					if (sound)
					{
						sound_sprite.setVisible(false);
						sound_pressed_sprite.setVisible(true);
						sound = false;
					}
					else
					{
						sound_sprite.setVisible(true);
						sound_pressed_sprite.setVisible(false);
						sound = true;
					}
				}
            }
			break;
		// Flips the flag that GameStart and the pause button read. Music already playing goes on
		// until one of them acts.
		case -32:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {
				if (!cart_board.isVisible())
				{
					if (music)
					{
						music_sprite.setVisible(false);
						music_pressed_sprite.setVisible(true);
						music = false;
					}
					else
					{
						music_sprite.setVisible(true);
						music_pressed_sprite.setVisible(false);
						music = true;
					}
				}
            }
			break;
		// Vanish purchase costs 50 candy or, if candy is short, 200 coins. For example, with 60
		// candy and 500 coins the candy becomes 10; with 30 candy and 250 coins the coins become
		// 50; with 30 candy and 150 coins it only shows the shortfall message. It is blocked while
		// the player's selected type is 2.
		case -31:
			if (event.getAction() == MotionEvent.ACTION_UP && playerObjects.get(playerNumber).getSelectedType() != 2)
            {
				DatabaseHelper dbHelper = getDb();
				try
				{
					dbHelper.open();
					databaseObject obj;
					try
					{
						obj = dbHelper.fetchData();
					}
					finally
					{
						// Closed in finally, so the helper is closed even when fetchData throws.
						dbHelper.close();
					}
					
					int cal_candy = obj.getCandy() - 50;
					int cal_coins = obj.getCoins() - 200;
					
					if (cal_candy < 0 && cal_coins < 0)
					{
						getFontManager().setText(-25, "Need More Candies/Coins to Buy... :-(");
					}
					else
					{
						try
						{
							Database.open();
							
							if (cal_candy >= 0)
								Database.updateTable_Candy(cal_candy);
							else if (cal_coins >= 0)
								Database.updateTable_Coin(cal_coins);
							
							Database.close();
							
							// An absent count counts as 0, so the first purchase stores 1.
							int value = SimplePreferences.getInstance(activity).getInt("powerUp_vanish", 0) + 1;
							SimplePreferences.getInstance(activity).edit().putInt("powerUp_vanish", value).commit();
							getFontManager().setText(-25, "You have " + value + " Vanish Power Ups... ;-)");
							sceneManager.showScore_db();
							// Reads back the stored count for the shop's count text. The -1
							// default shows only if the key is absent.
							fontManager.setText(-31, String.valueOf(SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1)));
						}
						catch (Exception e)
						{
							UtilityManager.LogException("cart_vanish_btn Button - on_UpdateCandy \n" + e.getLocalizedMessage(), activity, e, "SpriteManager");
						}
					}
				}
				catch (Exception e)
				{
					UtilityManager.LogException("cart_vanish_btn Button - on_ACTION_UP \n" + e.getLocalizedMessage(), activity, e, "SpriteManager");
				}
            }
			break;
		// Fly purchase: the same flow as vanish, at 25 candy or else 100 coins, stored under
		// powerUp_fly.
		case -30:
			if (event.getAction() == MotionEvent.ACTION_UP && playerObjects.get(playerNumber).getSelectedType() != 2)
            {
				DatabaseHelper dbHelper = getDb();
				try
				{
					dbHelper.open();
					databaseObject obj;
					try
					{
						obj = dbHelper.fetchData();
					}
					finally
					{
						dbHelper.close();
					}
					
					int cal_candy = obj.getCandy() - 25;
					int cal_coins = obj.getCoins() - 100;
					
					if (cal_candy < 0 && cal_coins < 0)
					{
						getFontManager().setText(-25, "Need More Candies/Coins to Buy... :-(");
					}
					else
					{
						try
						{
							Database.open();
							
							if (cal_candy >= 0)
								Database.updateTable_Candy(cal_candy);
							else if (cal_coins >= 0)
								Database.updateTable_Coin(cal_coins);
							
							Database.close();
							
							int value = SimplePreferences.getInstance(activity).getInt("powerUp_fly", 0) + 1;
							SimplePreferences.getInstance(activity).edit().putInt("powerUp_fly", value).commit();
							getFontManager().setText(-25, "You have " + value + " Fly Power Ups... ;-)");
							fontManager.setText(-29, String.valueOf(SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1)));
							sceneManager.showScore_db();
						}
						catch (Exception e)
						{
							UtilityManager.LogException("cart_fly_btn Button - on_UpdateCandy \n" + e.getLocalizedMessage(), activity, e, "SpriteManager");
						}
					}
				}
				catch (Exception e)
				{
					UtilityManager.LogException("cart_fly_btn Button - on_ACTION_UP \n" + e.getLocalizedMessage(), activity, e, "SpriteManager");
				}
            }
			break;
		// The play button always starts episode 4, level 1 (tag 7031). It stops coins and
		// obstacles, clears the current scene's touch areas and children, and starts the round
		// through UiRunFunction. Moving the finger leaves the pressed image hidden.
		case 1:
			if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
				if (!cart_board.isVisible())
					play_pressed_sprite.setVisible(true);
            }
			
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
            	if (!cart_board.isVisible())
            	{
	            	play_pressed_sprite.setVisible(false);	            	
	            	stopUpdate();
	            	currentEpisode = 4; 
	            	currentmlevel = 31;
					currenttag = 7031;   
					GeneralUnRegister();
					UiRunFunction();	 
            	}
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {            	
            	play_pressed_sprite.setVisible(true);
            	play_pressed_sprite.setVisible(false);            	
            }
	     break;
		// Finishes the activity and then kills the process, so nothing after this runs.
		case 2:
			if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
            	exit_pressed_sprite.setVisible(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
            	exit_pressed_sprite.setVisible(false);
            	activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
			break;
		case 3:
			 if (event.getAction() == MotionEvent.ACTION_UP)
			 {
				 System.out.println("Score Touched");
			 }
			break;
		case 4:	
			if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
				if (!cart_board.isVisible())
					settings_pressed_sprite.setVisible(true);

            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
            	if (!cart_board.isVisible())
            	{
	            	settings_pressed_sprite.setVisible(false);
	           
	            	if (menuActive)
	            	{
	            		menuSettings();	            		
	            	}	       
            	}
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
            	if (!cart_board.isVisible())
            	{
            		settings_pressed_sprite.setVisible(true);     
            		settings_pressed_sprite.setVisible(false);
            	}
            }
			break;
		// Toggles the shop. Opening switches to the CART scene, shows the board and both purchase
		// buttons, makes them touchable and writes the stored counts. Closing returns to MAINGAME
		// and hides, unregisters and blanks all of that, including the purchase message.
		case 8:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {
            	if (!cart_board.isVisible())
            	{
            		sceneManager.setCurrentScene(SceneManager.SceneType.CART, null);
            		cart_board.setVisible(true);
            		
            		/*----Cart Based Sprites----*/
            		cart_power_fly.setVisible(true);
            		cart_power_vanish.setVisible(true);
            		
            		/*---Register Touch Areas---*/
            		main_scene.registerTouchArea(cart_power_fly);
            		main_scene.registerTouchArea(cart_power_vanish);
            		
            		/*------Cart Texts-------*/
            		fontManager.setText(-29, String.valueOf(SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1)));
            		fontManager.setText(-31, String.valueOf(SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1)));
            	}
            	else
            	{
            		sceneManager.setCurrentScene(SceneManager.SceneType.MAINGAME, null);
            		cart_board.setVisible(false);
            		
            		/*----Cart Based Sprites----*/
            		cart_power_fly.setVisible(false);
            		cart_power_vanish.setVisible(false);
            		
            		/*-------UnTouch Areas--------*/
            		getFontManager().setText(-25, "");
            		
            		main_scene.unregisterTouchArea(cart_power_fly);
            		main_scene.unregisterTouchArea(cart_power_vanish);
            		
            		/*------Cart Texts-------*/
            		fontManager.setText(-29, "");
            		fontManager.setText(-31, "");
            		
            	}
            }
			break;
		case 11:	
			if (event.getAction() == MotionEvent.ACTION_UP)
            {       	            	
            	if (!cart_board.isVisible())
            	{
	            	// Hands a VIEW intent for this link to the system, leaving the game. It is
	            	// ignored while the shop is open.
	            	Intent more = new Intent(Intent.ACTION_VIEW,Uri.parse("http://ad2games.com/widgets/YOUR_WIDGET_ID/4/"));	     		
	     			activity.startActivity(more);    
            	}
            }
			break;
		// Pausing stops the obstacle and round timers and scene updates, pauses the music and
		// unregisters the four play controls. Resuming reverses each step, and music resumes only
		// when it is on. timer2 has its own pause because it is registered on the engine, not the
		// scene, so setIgnoreUpdate alone would not stop it.
		case 12:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {  
				if (pause_flag == 0)	
				{
					pause_flag = 1;
					 if (obstacleTimer != null) obstacleTimer.pause();
					 timer2.pause();
					 main_scene.setIgnoreUpdate(true);
					
					 sceneManager.soundManager.getBackgroundMusic().pause(); 
					 
					 main_scene.unregisterTouchArea(jump_sprite);
			         main_scene.unregisterTouchArea(slide_sprite);
			         main_scene.unregisterTouchArea(quick_fly);
			         main_scene.unregisterTouchArea(quick_invisible);
				}
				else if (pause_flag == 1)
				{
					pause_flag = 0;
					 if (obstacleTimer != null) obstacleTimer.resume();
					 timer2.resume();
					 main_scene.setIgnoreUpdate(false);
					 
					 if (music) sceneManager.soundManager.getBackgroundMusic().resume(); 
					
					 main_scene.registerTouchArea(slide_sprite);
			         main_scene.registerTouchArea(jump_sprite);
			         main_scene.registerTouchArea(quick_fly);
			         main_scene.registerTouchArea(quick_invisible);
				}
            }
			break;
		case 13:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {       
				 if (!cart_board.isVisible())
	            	{
		            	// Opens this app's store page through the market scheme.
		            	Intent goMarket = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=is.christmas.santaclaus.games"));
		            	activity.startActivity(goMarket); 
	            	}	     		
            }
			 break;
		// Acts on press, not release: it shows the help image, switches to the HELP scene and
		// clears the touch areas.
		case 14:
			if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
				if (!cart_board.isVisible())
				{
					help_tutorial_listen_sprite.setVisible(true);
					sceneManager.setCurrentScene(SceneManager.SceneType.HELP, null);
					GeneralUnRegister();				
				}
            }
			 break;
		// Clears the scene, stops coins and obstacles, recentres the camera and opens the episode
		// menu with the stored number of unlocked episodes.
		case 15:	
			if (event.getAction() == MotionEvent.ACTION_UP)
            {
				if (!cart_board.isVisible())
				{
					GeneralUnRegister();
					stopUpdate();
					
					engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth() / 2, engineManager.getAbsoluteHeight() / 2);
					sceneManager.loadEpisode(getBackgroundSprite(), 0, SimplePreferences.getInstance(activity).getInt("unlocked_episodes", -1));
				}
            }
			break;
			/*-------------Main Game Based Choices---------*/
		case 500:
			// A press starts a short jump only when the player is neither falling, flying nor
			// already jumping. Clearing the modifiers first stops any running animation move.
			if(event.getAction() == MotionEvent.ACTION_DOWN && !fallingState && !playerObjects.get(playerNumber).getPlayerFlying())
			{				
				if (!jumpState)
				{
					playerObjects.get(playerNumber).CurrentPlayer().clearEntityModifiers();
					touchActive = true;
					
					jump_short_player();					
				}
			}
			else if(event.getAction() == MotionEvent.ACTION_UP)
			{			
				// While collision is off, during vanish or the grace period after flying,
				// releasing the button leaves touchActive set, so a short jump continues into a
				// long one.
				if (playerObjects.get(playerNumber).getPlayerCollision())
                {
					touchActive = false;		
					
                
                }
			}
			else if(event.getAction() == MotionEvent.ACTION_MOVE)
			{			
				if (playerObjects.get(playerNumber).getPlayerCollision())
                {     
					
                }
			}
			break;
		case 501:
		    // A press snaps the player to its base position, switches to the slide animation and
		    // starts the slide sound. Falling and flying block it.
		    if(event.getAction() == MotionEvent.ACTION_DOWN && !fallingState && !playerObjects.get(playerNumber).getPlayerFlying())
			{
		    	playerObjects.get(playerNumber).CurrentPlayer().clearEntityModifiers();
		    	jumpState = false;

		    	mSliding = true;
				mSlideSwipeX = touchX;
				mSlideSwipeY = touchY;  
				mSlide = State.IDLE; 
				
				if (sound)
					sceneManager.soundManager.playSound(-17);
				
				playerObjects.get(playerNumber).CurrentPlayer().setX(playerObjects.get(playerNumber).getPlayerX());
            	playerObjects.get(playerNumber).CurrentPlayer().setY(playerObjects.get(playerNumber).getPlayerY());
                
				playerObjects.get(playerNumber).setStatus(1, new long[] { 100, 100 }, 0, 1, false); //Slide Animate 	                	
			}
			else if(event.getAction() == MotionEvent.ACTION_MOVE)
			{
				/*------------Sliding Code----------*/
				if (playerObjects.get(playerNumber).getPlayerCollision() && mSlide != State.SLIDING)    
                {         
                	// A 30-unit drag along either axis cancels the slide back to running, and
                	// mSlide becomes SLIDING so the later release leaves the animation alone.
                	if (Math.abs(touchX - mSlideSwipeX) >= 30 || Math.abs(touchY - mSlideSwipeY) >= 30)
                	{
                		if (sound)
	           				 sceneManager.soundManager.stopSound(-17);
                		
                		playerObjects.get(playerNumber).setStatus(0, new long[] { 100, 100, 100, 100}, 0, 3, true); // Running Animate
                		mSlide = State.SLIDING;                   
            			mSliding = false;            				
                	}
                }				
			}
			else if(event.getAction() == MotionEvent.ACTION_UP || (event.getAction() == MotionEvent.ACTION_CANCEL && playerObjects.get(playerNumber).getPlayerCollision()))
			{
				// On release, the slide ends only when the player's y is at least 307 and the
				// slide was not already cancelled by a drag.
				if (playerObjects.get(playerNumber).CurrentPlayer().getY() >= 307)
                {         
					if (mSlide != State.SLIDING)    
	                {       				
            			mSliding = false;
            				
            			if (sound)
            				sceneManager.soundManager.stopSound(-17);
            				
            			playerObjects.get(playerNumber).setStatus(0, new long[] { 100, 100, 100, 100}, 0, 3, true); // Running Animate
	                }
                }
			}
			break;
		// Back to the level menu. resetAll saves the round first, then episode 4's tiles are built
		// from base tag 7030, so the first tile is 7031.
		case 502:
			if (event.getAction() == MotionEvent.ACTION_UP)
			{       
				resetAll();
				GeneralUnRegister();
				sceneManager.loadLevels(level_4_scene_sprite, textureManager.getLevel_texture(), 
										textureManager.getLevelLock_texture(), 7030, SimplePreferences.getInstance(activity).getInt("unlocked_E4_L", -1));
			}
			 break;
		// Restarts the same level: currenttag is left unchanged, so UiRunFunction reloads it.
		case 503:
			if (event.getAction() == MotionEvent.ACTION_UP)
			{       
				resetAll();
				GeneralUnRegister();
				UiRunFunction();
				sceneManager.setCurrentScene(SceneManager.SceneType.PLAYGAME, null);
			}
			 break;
		// Next level. A tag ending in 9 jumps two, to the next episode's first tag, and the
		// episode moves on; 7039 becomes 7041 in episode 5. Any other tag adds one; 7035 becomes
		// 7036. The new level's last digit must be non-zero and at most that episode's unlocked
		// count.
		case 505:
			if (event.getAction() == MotionEvent.ACTION_UP)
            { 	
				int tempTag = currenttag;
				int temEpi = currentEpisode;
				
				if ((currenttag % 10) != 9)
            		tempTag = currenttag + 1;
				else
				{
					tempTag = currenttag + 2;
					temEpi = temEpi + 1;
				}
					
				int last_unloacked_level = SimplePreferences.getInstance(activity).getInt("unlocked_E" + temEpi + "_L", -1);
				
				if ((tempTag % 10) <= last_unloacked_level && (tempTag % 10) != 0)
				{
					currenttag = tempTag;
					currentEpisode = temEpi;
					resetAll();
					GeneralUnRegister();
					UiRunFunction();
					sceneManager.setCurrentScene(SceneManager.SceneType.PLAYGAME, null);
				}				
            }
			break;
		case 506:
			// Uses one stored fly power-up. The button must be visible and neither power may be
			// active. It refreshes the quick counts and images and starts flying.
			if (event.getAction() == MotionEvent.ACTION_UP)
            {  
				if (quick_fly.isVisible() && !playerObjects.get(playerNumber).getPlayerFlying() && !playerObjects.get(playerNumber).getPlayerVanish())
				{
					int value = SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1);
					
					if (value > 0) 
					{              
		                SimplePreferences.getInstance(activity).edit().putInt("powerUp_fly", value-1).commit(); 
		                QuickPowerUp.PowerUpsDisplay();
		                SantaFly();		
					}
				}	
	        }
			break;
		case 508:
			// Vanish counterpart: it uses one stored vanish power-up and starts vanishing under
			// the same conditions.
			if (event.getAction() == MotionEvent.ACTION_UP)
            {  
				if (quick_invisible.isVisible() && !playerObjects.get(playerNumber).getPlayerVanish() && !playerObjects.get(playerNumber).getPlayerFlying())
				{
					int value = SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1);
					
					if (value > 0) 
					{              
		                SimplePreferences.getInstance(activity).edit().putInt("powerUp_vanish", value-1).commit(); 
		                QuickPowerUp.PowerUpsDisplay();
		                SantaVanish();		
					}
				}	
            }
			break;
			/*----------Touch Area Choices---------------*/
		case 550:											//Touches on Select Santa Screen
			 // A press records the start x. A drag of 30 or more units makes the gesture a swipe
			 // and moves the start to the current x. A release that is still a tap picks santa 0
			 // to 3 for tags 9001 to 9004 and goes back. A swipe passes its delta to limitCaller:
			 // start 100, swipe at 135, release at 300 gives 165.
			 if (event.getAction() == MotionEvent.ACTION_DOWN)
			 { 
    			mStartSwipe = touchX;
                mState = State.IDLE;
			 }
			 else if (event.getAction() == MotionEvent.ACTION_MOVE)
			 {
				  if (mState != State.SLIDING && Math.abs(touchX - mStartSwipe) >= mMinimumTouchLengthToSlide)
                  {
                          mState = State.SLIDING;
                          mStartSwipe = touchX; 
                  }
                  else if (mState == State.SLIDING)
                  {
                  }
			 }
			 else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) 
			 {
				 if (mState == State.IDLE)
	             {
					 if (sp.getTag() == 9001)
						 playerNumber = 0;
					 else if (sp.getTag() == 9002)
						 playerNumber = 1;
					 else if (sp.getTag() == 9003)
						 playerNumber = 2;
					 else if (sp.getTag() == 9004)
						 playerNumber = 3;
					 
					 
					 sceneManager.Back_SelectSanta();
	             }
                 if (mState == State.SLIDING)
                 {                	   
                	 float delta = touchX - mStartSwipe;		               	   
                	 sceneManager.limitCaller(delta);
                 }
			 }			
			break;	
		// The back and forward buttons scroll the santa list in fixed steps of +330 and -330.
		case 8007:
			if (event.getAction() == MotionEvent.ACTION_UP)
			 { 
				float delta = 330;			               	   
				sceneManager.limitCaller(delta);
			 }
			break;
		case 8008:
			if (event.getAction() == MotionEvent.ACTION_UP)
			 { 
				float delta = -330;			               	   
				sceneManager.limitCaller(delta);
			 }
			break;
		// A release on an unlocked tile starts that level. currenttag was already set at the top,
		// and locked tiles ignore the tap.
		case 9999:
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				boolean lock_level = ((LevelTile) sp).isLocked();
				
				if (!lock_level)
				{
					if (sp.getTag() >= 7001 && sp.getTag() <= 7049)
					{
						currentmlevel = sp.getTag() % 7000;
						GeneralUnRegister();	
						UiRunFunction();
					}
				}
			}
			break;
		}	
		
		// Always reports the touch as handled.
		return true;
	}

	/**
	 * Runs after a non-final hit. The player drops over 0.3 s from base y to 15 units above the
	 * foreground, while the parallax stops and spawning halts. The parallax then runs at 4 while a
	 * 1.5 s hold in place plays the fall animation. Finally the player runs again, resumeParallax
	 * restores the speed and reopens spawning, and fallingState clears. The field goDown is shared
	 * with the jump methods and is replaced here.
	 */
	public void falling() {
		// Player Animation
		if (mSliding) {
			// playerNumber is the picked santa, 0 to 3, so playerObjects must hold all four
			// entries before any of these calls.
			playerObjects.get(playerNumber).setStatus(0, new long[] { 100, 100, 100, 100 }, 0, 3, true);
		}

		jumpHeight = (float) (CAMERA_HEIGHT / 3.7);
		goDown = new ParallelEntityModifier(
				new MoveYModifier(0.3f, playerObjects.get(playerNumber).getPlayerY(), (currentForeground_Y - 15),
						EaseBackIn.getInstance()));
		jumpModifier = new SequenceEntityModifier(goDown);
		playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(jumpModifier);
		jumpModifier.addModifierListener(new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				fallingState = true;

				slowParallax();
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				fastParallax();
				playerObjects.get(playerNumber).setStatus(0, new long[] { 80, 80 }, 6, 7, 5);
				MoveModifier re = new MoveModifier(1.5f, playerObjects.get(playerNumber).getPlayerX(),
						playerObjects.get(playerNumber).getPlayerX(), playerObjects.get(playerNumber).getPlayerY(),
						playerObjects.get(playerNumber).getPlayerY(), EaseBackIn.getInstance());

				playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(re);

				re.addModifierListener(new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						playerObjects.get(playerNumber).setStatus(0, new long[] { 100, 100, 100, 100 }, 0, 3, true);
						resumeParallax();
						fallingState = false;

					}
				});

			}

		});

	}

	// Change the speed of the current obstacles
public void obsSpeedFunction(float speed) {
	try {
		for (int count=0;count<detachList.size();count++) {
			
			detachList.get(count).phyHandler.setVelocityX(speed);
		}
		
	} catch (Exception e) {
		UtilityManager.LogException("obsSpeedFunction -  detach List\n"+e.getLocalizedMessage(),activity,e,"SpriteManager");
	}		
}

	/**
	 * Stops the parallax and spawning for the start of a fall.
	 */
	public void slowParallax() {
		 sceneManager.getParallax().setParallaxChangePerSecond(0);
		obtacle_loop_breaker = false;
	}

	public void fastParallax() {
		sceneManager.getParallax().setParallaxChangePerSecond(4f);
	obtacle_loop_breaker = false;
	}

	/**
	 * Restores the round's parallax speed and reopens spawning. It is the only one of the three
	 * helpers that sets the gate to true.
	 */
	public void resumeParallax() {
		 sceneManager.getParallax().setParallaxChangePerSecond(Parallex_Speed);
		obtacle_loop_breaker = true;
	}

	/**
	 * Freezes every coin and obstacle: it drops their handlers, which stops their motion, and
	 * their modifiers. Ignoring updates also stops their collision checks. They stay attached.
	 */
	public void stopUpdate() {
		for(int count=0;count<coinList.size();count++) {
			coinList.get(count).clearUpdateHandlers();
			coinList.get(count).clearEntityModifiers();
			coinList.get(count).stopOnManagedUpdate();
		}
		for(int count=0;count<detachList.size();count++) {
			detachList.get(count).clearUpdateHandlers();
			detachList.get(count).clearEntityModifiers();
			detachList.get(count).stopOnManagedUpdate();
		}
	}

	public void startUpdate() {

	}

	// GAME TIMER 
	public void GameAssetsTimer() {
		try {
			timer2 = new PauseableTimerHandler(0.3f, true, new ITimerCallback() {
			
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// The post-increment shows the value before adding one. The first tick
					// displays 0 and leaves distance at 1, about 3.3 units per second.
					fontManager.setText(-8, String.valueOf(distance++));
					if(timer_check){
					try {
						// Beyond the level's distance the obstacles are detached and the round
						// ends. For a distance of 600 that happens after about 180 s of ticks.
						if(getTotalScore()>levelObject.getDistance()) {
							DetachObstacles();
							
							Game_timer();
						}
						
						// Stage Management
						if(getTotalScore()>stage_change_state) {
							stage_change_state= stage_change_state+75;
							if(speed_object>=-500) {
								speed_object= speed_object-30;
								levelObject.setSpeed(speed_object);
								}
							if(timer>=.5) {
								timer = timer-.3f;
								levelObject.setTimer(timer);
							}
							if(speed_coin>=-500) {
								speed_coin=speed_coin-20;
								coin_speed=speed_coin;
								
							}
							if(speed_parallex<=8) {
								speed_parallex  = speed_parallex+1;
								Parallex_Speed = speed_parallex;
								sceneManager.autoParallaxBackground.setParallaxChangePerSecond(Parallex_Speed);
							}
							// Halts spawning while HLoader replaces dynamicObject. Each entity
							// HLoader parses sets the gate true again.
							if(file_no<=7039) {
								obtacle_loop_breaker = false;
								HLoader(file_no);
							file_no++;
							}
							
						}
						// Progress marker on the distance bar
						
						float temp_distance = (distance_bar.getWidthScaled()-10)/levelObject.getDistance();
						float temp_pos= temp_distance * (getTotalScore());
						distance_leaf.setX(160+temp_pos);
						coinTimer();
						// Re-enable collision once ten more units of distance have passed
						if(temp_dis_check){
							
				// The grace period after flying ends 10 units after landing, about 3 s of ticks.
				// Collision returns unless the player is vanished.
				if(getTotalScore()>=(temp_distance_loop+10)) {
				temp_dis_check = false;
				temp_distance_loop = 0;
				if(!playerObjects.get(playerNumber).getPlayerVanish()) {
					playerObjects.get(playerNumber).setPlayerCollision(true);
				}
							}
						}
						if(playerObjects.get(playerNumber).getPlayerFlying()){
							flyTimer();
						}
						if(playerObjects.get(playerNumber).getPlayerVanish()){
							vanishTimer();
						}
					} catch (Exception e) {
						UtilityManager.LogException("GameAssetsTimer - timer_check Condition\n"+e.getLocalizedMessage(),activity,e,"SpriteManager");
					}
					}
					
				}
			

			});
			engineManager.getEngine().registerUpdateHandler(timer2);
		} catch (Exception e) {
			UtilityManager.LogException("GameAssetsTimer - Conditions\n"+e.getLocalizedMessage(),activity,e,"SpriteManager");
		}
	}

	/**
	 * Ends vanish once 10 s of unpaused vanish time has built up. It is checked on 0.3 s ticks, so
	 * it can end up to one tick late.
	 */
	public void vanishTimer() {
				if(timer2.vanish_timer>=10f) {
					timer2.vanish_timer = 0.0f;
			SantaDeVanish();
				}
	}

	/**
	 * Brings the player down once 15 s of unpaused flying time has built up.
	 */
	public void flyTimer() {
		if(timer2.fly_timer>=15.0f) {
			timer2.fly_timer = 0.0f;
	SantaFlyDown();
		}
	}

	// Creation Of the Coins
	public void coinTimer() {
		if(timer2.sum_timer>=3f) {
			timer2.sum_timer = 0.0f;

			dCoins();
		}
	}

	// Dynamic Coins
	public void dCoins() {
	
		Random r = new Random();
		int coin_no = r.nextInt(5);
		int candy_no = r.nextInt(6);

		// All Coins Sitting in a circle
		if (coin_no == 0) {
			// Eight slots around an ellipse of radii 150 and 100, centred at (CAMERA_WIDTH, 240).
			// Math.cos and Math.sin take radians, so aa * 150 scatters the points around the
			// ellipse. Slot 0 sits at (CAMERA_WIDTH + 150, 240).
			for (int aa = 0; aa <= 7; aa++) {
				float x = (float) (CAMERA_WIDTH + Math.cos(aa * 150) * 150);
				float y = (float) (240 + Math.sin(aa * 150) * 100);
				if (candy_no == aa) {
				DynamicCoins dCoin = new DynamicCoins(x, y, textureManager.getCandy(),
						activity.getVertexBufferObjectManager(), textureManager);
				dCoin.setProperty(0, 0, 79, coin_speed);
				dCoin.setSize(70, 30);
				dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
				dCoin.setRotation(-40);
				candyColor(dCoin);
				dCoin.startOnManagedUpdate();
				main_scene.attachChild(dCoin);
				coinList.add(dCoin);
				}else {
					DynamicCoins dCoin = new DynamicCoins(x, y, textureManager.getCoin_Texture(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 80, coin_speed);
					dCoin.setSize(40, 40);
					dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				}
			}
		}
		// All coins sitting in the sinewave
		else if (coin_no == 1) {

			for (int aa = 0; aa < 7; aa++) {
				
				// Seven slots 50 apart on a sine of height 50 around y 240. For example, aa = 1
				// gives 240 + (int)(42.07) = 282.
				int y = (int) (Math.sin(aa) * 50) + 240;
				if (candy_no == aa) {
					DynamicCoins dCoin = new DynamicCoins(aa * 50 + CAMERA_WIDTH, y, textureManager.getCandy(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 79, coin_speed);
					dCoin.setSize(70, 30);
					dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
					dCoin.setRotation(-40);
					candyColor(dCoin);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				} else {
					DynamicCoins dCoin = new DynamicCoins(aa * 50 + CAMERA_WIDTH, y, textureManager.getCoin_Texture(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 80, coin_speed);
					dCoin.setSize(40, 40);
					dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				}
			}
		}
		//All Coins in a cosine wave
				else if (coin_no == 2) {
					for (int aa = 0; aa < 7; aa++) {
						
						// Cosine version: slot 0 starts at y 290 and slot 3 dips to 240 - 49 =
						// 191.
						int y = (int) (Math.cos(aa) * 50) + 240;
						if (candy_no == aa) {
							DynamicCoins dCoin = new DynamicCoins(aa * 50 + CAMERA_WIDTH, y, textureManager.getCandy(),
									activity.getVertexBufferObjectManager(), textureManager);
							dCoin.setProperty(0, 0, 79, coin_speed);
							dCoin.setSize(70, 30);
							dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
							dCoin.setRotation(-40);
							candyColor(dCoin);
							dCoin.startOnManagedUpdate();
							main_scene.attachChild(dCoin);
							coinList.add(dCoin);
						} else {
							DynamicCoins dCoin = new DynamicCoins(aa * 50 + CAMERA_WIDTH, y, textureManager.getCoin_Texture(),
									activity.getVertexBufferObjectManager(), textureManager);
							dCoin.setProperty(0, 0, 80, coin_speed);
							dCoin.setSize(40, 40);
							dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
							dCoin.startOnManagedUpdate();
							main_scene.attachChild(dCoin);
							coinList.add(dCoin);
						}
					}
				}
		// All the Coins sitting in a row
		else if (coin_no == 3) {

			for (int aa = 0; aa < 7; aa++) {
				
				// Seven slots in a flat row at y 240, 50 apart.
				int y = 240;
				if (candy_no == aa) {
					DynamicCoins dCoin = new DynamicCoins(aa * 50 + CAMERA_WIDTH, y, textureManager.getCandy(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 79, coin_speed);
					dCoin.setSize(70, 30);
					dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
					dCoin.setRotation(-40);
					candyColor(dCoin); 
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				} else {
					DynamicCoins dCoin = new DynamicCoins(aa * 50 + CAMERA_WIDTH, y, textureManager.getCoin_Texture(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 80, coin_speed);
					dCoin.setSize(40, 40);
					dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				}
			}
		}
		// Vertical Lane
		else if (coin_no == 4) {
		
			for (int aa = 0; aa < 4; aa++) {
				
				// Four slots stacked at x = CAMERA_WIDTH, y 120, 190, 260 and 330. The candy goes
				// in slot candy_no - 2, so candy_no 0 or 1 gives no candy and 2 to 5 fill slots 0
				// to 3.
				if (candy_no - 2 == aa) {
					DynamicCoins dCoin = new DynamicCoins(CAMERA_WIDTH, aa * 70 + 120, textureManager.getCandy(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 79, coin_speed);
					dCoin.setSize(70, 30);
					dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
					dCoin.setRotation(-40);
					candyColor(dCoin);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				} else {
					DynamicCoins dCoin = new DynamicCoins(CAMERA_WIDTH, aa * 70 + 120, textureManager.getCoin_Texture(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 80, coin_speed);
					dCoin.setSize(40, 40);
					dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				}
			}
		}
		
	}

	// Candy Animation Attach: picks one of four frame ranges at random
	public void candyColor(DynamicCoins coins) {
		Random r = new Random();
		int color_no = r.nextInt(4);
		if (color_no == 0) {
			coins.animate(new long[] { 200, 200, 200, 200 }, 0, 3, true);
		}
		else if (color_no == 1) {
			coins.animate(new long[] { 200, 200, 200, 200 }, 4, 7, true);
		}
		else if (color_no == 2) {
			coins.animate(new long[] { 200, 200, 200, 200 }, 8, 11, true);
		}
		else if (color_no == 3) {
			coins.animate(new long[] { 200, 200, 200, 200 }, 12, 15, true);
		}

	}

	/**
	 * Stops the current player's animation and moves, restores full alpha and puts the player and
	 * win_apple back at the start point. It also resets the progress marker and unregisters the
	 * jump and slide buttons.
	 */
	public void resetAndLoad() {

		win_apple.clearEntityModifiers();
		playerObjects.get(playerNumber).CurrentPlayer().clearEntityModifiers();
		playerObjects.get(playerNumber).CurrentPlayer().stopAnimation();
		playerObjects.get(playerNumber).CurrentPlayer().setAlpha(1);

		win_apple.setPosition((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55));

		playerObjects.get(playerNumber).CurrentPlayer().setPosition((float) (CAMERA_WIDTH / 2.4),
				(float) (CAMERA_HEIGHT / 1.55));

		distance_leaf.setPosition(CAMERA_WIDTH / 4.5f, CAMERA_HEIGHT / 40);

		physicsRegister();

		
		
		main_scene.unregisterTouchArea(slide_sprite);
		main_scene.unregisterTouchArea(jump_sprite);

	}

	/**
	 * Resets the round's counters, speeds and stage state for a new round. saveScore runs before
	 * distance, coins and candy are zeroed, so the finished round's totals are stored; moving it
	 * below the resets would store zeros.
	 */
	public void resetAll() {
		fontManager.setText(-11, "0");
		fontManager.setText(-8, "0");
		fontManager.setText(-26, "0");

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
		// Spawning restarts from the first entity of the next level file.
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
		// Stage reloads start again from file 7036.
		file_no = 7036;
	}

	/**
	 * Database failures are logged and swallowed; the database is closed either way.
	 */
	public void saveScore(int coins, int score, int candy) {
		try {
			Database.open();
			try {
				Database.insertData(coins, score, candy);
			} finally {
				Database.close();
			}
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

	/**
	 * Creates the obstacle timer. Its interval is read once from levelObject, so later setTimer
	 * calls do not change this handler. Each tick, while the gate is open, spawns the next entity.
	 * A plain obstacle moves by physics at the level speed, and spawning goes on. An animated one
	 * closes the gate, gets tag 879, is moved only by its custom modifier, and reopens the gate at
	 * a point that modifier sets. An empty list spawns nothing.
	 */
	public void Timer_Obs() {
		try {
			
			obstacleTimer = new PauseableTimerHandler(levelObject.getTimer(), true, new ITimerCallback() {

				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {

					if (obtacle_loop_breaker) {

						// Wraps the round-robin index so the level's entities repeat.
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

								// Closed first so no other obstacle spawns while this one runs its
								// path.
								obtacle_loop_breaker = false;

								obstacle = new Obstacles(dynamicObject.get(IndexEntityObject).getObj_X(),
										dynamicObject.get(IndexEntityObject).getObj_Y(),
										dynamicObject.get(IndexEntityObject).getObj_Type(),
										activity.getVertexBufferObjectManager());
								obstacle.setProperty(dynamicObject.get(IndexEntityObject).getObj_X(),
										dynamicObject.get(IndexEntityObject).getObj_Y(), 0.35f,
										levelObject.getSpeed(), false);
								obstacle.setTag(879);
								obstacle.startOnManagedUpdate();
								main_scene.attachChild(obstacle);
								detachList.add(obstacle);

								// customModifier reads obstacle's size and position, so obstacle
								// must already hold this new entity.
								obstacle.registerEntityModifier(
										customModifier(dynamicObject.get(IndexEntityObject).getModifier()));

								IndexEntityObject++;

							}
						}
					}
				}
			});

			engineManager.getEngine().registerUpdateHandler(obstacleTimer);

		} catch (Exception exception) {
			UtilityManager.LogException("Timer_Obs() - Create new Obstacles \n" + exception.getLocalizedMessage(),
					activity, exception, "SpriteManager");
		}
	}

	/**
	 * Builds the path for an animated obstacle from its type name, based on the current obstacle
	 * and the player's base position. Any name other than the four below returns null.
	 */
	public IEntityModifier customModifier(String type) {

		IEntityModifier modifer = null;

		// Grows from 0 to 0.9 over 2.5 s while spinning every 1.5 s without end. It flies for 2 s
		// to 50 units right of the player's base point, then for 1.5 s to x -1. Spawning reopens
		// when that last leg starts, and x below 0 makes onManagedUpdate detach it.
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
											playerObjects.get(playerNumber).getPlayerY())

					),

							new MoveXModifier(1.5f, playerObjects.get(playerNumber).getPlayerX() + 50, -1,
									new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

											obtacle_loop_breaker = true;
										}

										@Override
										public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
										}

									})));

		} else if (type.equals("zoom_rotate_move_xy_x")) {
			// Grows to full size over 1.5 s while spinning and crosses to x -1 in 3 s. Spawning
			// reopens as soon as the crossing starts, so the next obstacle follows at once.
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

			// Grows to double size and turns to -130 over 2 s while moving for 5 s to 300 units
			// left of the player and down to CAMERA_HEIGHT. Spawning reopens only when the 5 s
			// move ends, and reaching CAMERA_HEIGHT makes onManagedUpdate detach it.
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
							obtacle_loop_breaker = true;

						}

					}, new MoveXModifier(5f, obstacle.getX(), playerObjects.get(playerNumber).getPlayerX() - 300),
							new MoveYModifier(5f, obstacle.getY(), CAMERA_HEIGHT)
					
					)

			);

		} else if (type.equals("zoom_move_xy_2")) {

			// Two legs of 1.5 s: to 200 right of the player at half height, then to x 50 at
			// CAMERA_HEIGHT. No listener reopens spawning; reaching y = CAMERA_HEIGHT does it
			// through the off-screen check in onManagedUpdate.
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
		// Lays the tiles out in rows from the top left, with tags Tag + 1 onward (7030 gives 7031
		// to 7039 for 3x3). Tiles numbered up to PreferenceValue are unlocked. The offsets use
		// 0.35 and 0.4 of the grid size: 3x3 tiles of 100 with padding 20 on 800x480 give a span
		// of 340, so the first tile is at (231, 54).
		LevelTile[] levelTile = new LevelTile[Columns * Rows];

		// Local Variable
		/* mInitialX, mInitialY place the level selector around the camera center */
		float halfLevelSelectorWidth = (Tile_Dimension_X * Columns + (Columns - 1) * Tile_Padding) * 0.35f;
		float mInitialX = CAMERA_WIDTH * 0.5f - halfLevelSelectorWidth;

		float halfLevelSelectorHeight = (Tile_Dimension_Y * Rows + (Rows - 1) * Tile_Padding) * 0.4f;
		float mInitialY = CAMERA_HEIGHT * 0.5f - halfLevelSelectorHeight;
		float tempX = mInitialX - Tile_Dimension_X * 0.5f;
		float tempY = mInitialY - Tile_Dimension_Y * 0.5f;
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
				levelTile[counter].setTag(++levelTagger);

				counter++;
				// update to the next columns X
				tempX = tempX + Tile_Dimension_X + Tile_Padding;
				currentTileLevel++;

			}
			// update to the next row Y and initial X
			tempX = mInitialX - Tile_Dimension_X * 0.5f;
			tempY = tempY + Tile_Dimension_Y + Tile_Padding;

		}
		return levelTile;
	}

	/**
	 * Ends the round. It stops both timers and the parallax, detaches the player and play
	 * controls, hides and unregisters the power-ups, blanks their counts, asks for a rating on the
	 * UI thread and pauses the music. Coins and obstacles are not touched here.
	 */
	public void End() {

		
		
		timer_check = false;
		// obstacleTimer is set only by Timer_Obs, which the first run's tutorial delays.
		if (obstacleTimer != null) {
			obstacleTimer.reset();
			engineManager.getEngine().unregisterUpdateHandler(obstacleTimer);
		}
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

	/**
	 * Asks for a rating only when the run counter is exactly 2, that is, at the end of the second
	 * round since install. It must run on the UI thread, which is why End posts it there. The
	 * dialog cannot be dismissed by Back, and Cancel does nothing.
	 */
	public void RateUs() {
		SimplePreferences sp = SimplePreferences.getInstance(activity);
		if (sp.getInt("game_run_first_time", -1) == 2) {
			
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
			dialog.setTitle("Rate Us!");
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

	// Loads level definitions and parallax backgrounds from assets and manages
	// which sprites are registered or unregistered as touch areas on the main scene.
	public void HLoader(int file) {

		LevelLoader levelLoader = new LevelLoader();
		levelLoader.setAssetBasePath("level/");
		// Cleared first so the stage's file replaces the obstacle list and does not extend it.
		this.dynamicObject.clear();
		String[] listEntity = new String[] { "episode", "level", "entity" };
		levelLoader.registerEntityLoader(listEntity,
				new IEntityLoader() {

					@Override
					public IEntity onLoadEntity(final String pEntityName, final Attributes pAttributes) {
						if (pEntityName.equals("entity")) {
							// Only entity elements are read here; episode and level elements in
							// the file are ignored. Missing x and y default to 0, and a missing
							// animate attribute defaults to false.
							final int x = SAXUtils.getIntAttribute(pAttributes, "x", 0);
							final int y = SAXUtils.getIntAttribute(pAttributes, "y", 0);
							final String type = SAXUtils.getAttribute(pAttributes, "type", null);
							final boolean animate = SAXUtils.getBooleanAttribute(pAttributes, "animate", false);
							final String modifier = SAXUtils.getAttribute(pAttributes, "modifier", null);

							if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_1)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs1_texture(), animate,modifier));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_14)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs14_texture(),animate, modifier));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_17)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs17_texture(),animate, modifier));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_11)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs11_texture(),animate, modifier));
							}
                            else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_1)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs1_texture()));
							}
							else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_2)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs2_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_3)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs3_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_4)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs4_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_5)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs5_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_6)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs6_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_7)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs7_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_8)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs8_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_9)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs9_texture()));
							}
							// Set after each parsed entity, so spawning reopens as soon as the new
							// file holds any entity.
							obtacle_loop_breaker = true;
						}
						return null;
					}
				});
		try {
			// For example, 7037 loads level/7037.lvl from the app's assets. An IOException is
			// logged, and the cleared list stays empty.
			String filename = String.valueOf(file) + ".lvl";
			levelLoader.loadLevelFromAsset(activity.getAssets(), filename);
		} catch (IOException e) {
			Debug.e(e);
		}

	}

	/**
	 * Parses the level file named after currenttag. An episode element sets the parallax speed
	 * and, only when its number equals currentEpisode, builds that episode's layers and hands them
	 * to the parallax. A level element with level_no from 7001 to 7049 replaces levelObject.
	 * Entity elements append obstacles to dynamicObject.
	 */
	public void LevelLoading() {

		LevelLoader levelLoader = new LevelLoader();
		levelLoader.setAssetBasePath("level/");

		String[] listEntity = new String[] { "episode", "level", "entity" };
		levelLoader.registerEntityLoader(listEntity,
				new IEntityLoader() {

					@Override
					public IEntity onLoadEntity(final String pEntityName, final Attributes pAttributes) {
						if (pEntityName.equals("episode")){
							final int episode_no= SAXUtils.getIntAttribute(pAttributes, "episode_no", 1);
							// Read as an int and widened to float, so a fractional speed attribute
							// is not kept as a fraction.
							final float speed= SAXUtils.getIntAttribute(pAttributes, "speed", 1);
                            Parallex_Speed= speed;
							if(episode_no==1 && currentEpisode==1){
								createLevel1Sprite();
								sceneManager.loadParallax(speed, -5, -10 , -50 , getlevel_1_bg_sprite(),getlevel_1_mid_sprite(),getlevel_1_fore_sprite() );
							}
                            else if(episode_no==2   && currentEpisode==2){
								createLevel2Sprite();
								sceneManager.loadParallax(speed, -5, -10 , -50 , getlevel_2_bg_sprite(),getlevel_2_mid_sprite(),getlevel_2_fore_sprite() );

                             }
							else if(episode_no==3 && currentEpisode==3){
								createLevel3Sprite();
								sceneManager.loadParallax(speed, -5, -10 , -50 , getlevel_3_bg_sprite(),getlevel_3_mid_sprite(),getlevel_3_fore_sprite() );

							}
                            else if(episode_no==4 && currentEpisode==4){
								createLevel4Sprite();
								sceneManager.loadParallax(speed, -5, -10 , -50 , getlevel_4_bg_sprite(),getlevel_4_mid_sprite(),getlevel_4_fore_sprite() );

							}
							else if(episode_no==5 && currentEpisode==5){
								createLevel5Sprite();
								sceneManager.loadParallax(speed, -5, -10 , -50 , getlevel_5_bg_sprite(),getlevel_5_mid_sprite(),getlevel_5_fore_sprite() );

							}
						}// end episode


						if (pEntityName.equals("level")) {
							final int level_no = SAXUtils.getIntAttribute(pAttributes, "level_no", 1);
							final float object_speed = SAXUtils.getFloatAttribute(pAttributes, "object_speed", -100);
							final float duration = SAXUtils.getFloatAttribute(pAttributes, "object_duration", 2);
							final int distance = SAXUtils.getIntAttribute(pAttributes, "distance", 0);
							final int coin= SAXUtils.getIntAttribute(pAttributes, "coin", 0);
							// levelObject keeps its previous value when the level number falls
							// outside 7001 to 7049.
							if (level_no >=7001 && level_no <= 7049) {
								levelObject = new LevelObject(object_speed, duration, distance,coin);
							}

						} // end level
						if (pEntityName.equals("entity")) {
							final int x = SAXUtils.getIntAttribute(pAttributes, "x", 0);
							final int y = SAXUtils.getIntAttribute(pAttributes, "y", 0);
							final String type = SAXUtils.getAttribute(pAttributes, "type", null);
							final boolean animate = SAXUtils.getBooleanAttribute(pAttributes, "animate", false);
							final String modifier = SAXUtils.getAttribute(pAttributes, "modifier", null);

							if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_1)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs1_texture(), animate,modifier));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_14)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs14_texture(),animate, modifier));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_17)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs17_texture(),animate, modifier));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_11)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs11_texture(),animate, modifier));
							}
                            else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_1)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs1_texture()));
							}
							else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_2)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs2_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_3)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs3_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_4)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs4_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_5)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs5_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_6)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs6_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_7)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs7_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_8)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs8_texture()));
							} else if (type.equals(Constants.TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_9)) {
								dynamicObject.add(new EntityObject(x, y,textureManager.getLvl4_obs9_texture()));
							}

						}
						return null;
                    }
                });// end register function.
		try {
			String filename = String.valueOf(currenttag)+ ".lvl";
			levelLoader.loadLevelFromAsset(activity.getAssets(), filename);
		} catch (IOException e) {

			UtilityManager.LogException("LevelLoading - getting_file \n" + e.getLocalizedMessage(), activity, e,"SpriteManager");
		}
	}

	/**
	 * Ends the round from outside a touch: it stops the entities, ends, repositions and resets,
	 * saving the score in resetAll.
	 */
	public void backer() {

		stopUpdate();
		End();
		resetAndLoad();
		resetAll();

	}

	/**
	 * Registers only the list items whose tag equals tag exactly.
	 */
	public void registerClipContainerChild(ArrayList<Sprite> sp, int tag) {
		for (int i = 0; i < sp.size(); i++) {
			if (sp.get(i).getTag() == tag) {
				main_scene.registerTouchArea(sp.get(i));
			}
		}
	}

	public void UnregisterClipContainerChild(ArrayList<Sprite> sp, int tag) {
		for (int i = 0; i < sp.size(); i++) {
			if (sp.get(i).getTag() == tag) {
				main_scene.unregisterTouchArea(sp.get(i));
			}
		}
	}

	/**
	 * Scans only direct children of the scene with a tag above 0, and registers the bands 1-499,
	 * 500-509, 7001-7059 and 8001-8008. Sprites nested in entities such as QuickPowerUp are not
	 * reached, so those entities register their own buttons.
	 */
	public void registerTouchArea() {

		try {
			int i;
			for (i = 0; i < main_scene.getChildCount(); i++) {
				if (main_scene.getChildByIndex(i).getTag() > 0) {
					final Sprite sp = (Sprite) main_scene.getChildByIndex(i);
					if (sp.getTag() >= 0 && sp.getTag() < 500) {
						main_scene.registerTouchArea(sp);
					} else if (sp.getTag() >= 500 && sp.getTag() <= 509) {
						main_scene.registerTouchArea(sp);
					} else if (sp.getTag() >= 7001 && sp.getTag() <= 7059) {
						main_scene.registerTouchArea(sp);
					} else if (sp.getTag() >=8001 && sp.getTag() <= 8006) {
						main_scene.registerTouchArea(sp);
					}
					else if (sp.getTag() >=8007 && sp.getTag() <= 8008) {
						main_scene.registerTouchArea(sp);
					}
				}
			}
		} catch (Exception e) {
			UtilityManager.LogException("registerTouchArea -  UnRegister Children\n" + e.getLocalizedMessage(), activity, e,"SpriteManager");
		}
	}

	/**
	 * Registers list items tagged 1000 or above.
	 */
	public void registerTouchArea(ArrayList<Sprite> sp) {
		for (int i = 0; i < sp.size(); i++) {
			final Sprite sprite = sp.get(i);
			if (sprite.getTag() >= 1000) {
				main_scene.registerTouchArea(sprite);
			}
		}
	}

	/**
	 * Removes touch areas for children tagged 0-600, 7001-7020 and 11000-12000.
	 */
	public void unRegisterTouchArea() {
		int i;
		for (i = 0; i < main_scene.getChildCount(); i++) {
			final Sprite sp = (Sprite) main_scene.getChildByIndex(i);
			if (sp.getTag() >= 0 && sp.getTag() <= 600) {
				main_scene.unregisterTouchArea(sp);
			}
			if (sp.getTag() >= 7001 && sp.getTag() <= 7020) {
				main_scene.unregisterTouchArea(sp);
			}
			if (sp.getTag() >= 11000&&sp.getTag()<=12000) {
				main_scene.unregisterTouchArea(sp);
			}
		}
	}

	/**
	 * Removes every list item with a tag of 0 or above.
	 */
	public void UnRegisterTouchArea(ArrayList<Sprite> sp) {
		for (int i = 0; i < sp.size(); i++) {
			final Sprite sprite = sp.get(i);
			if (sprite.getTag() >= 0) {
				main_scene.unregisterTouchArea(sprite);
			}
		}
	}

	/**
	 * Removes every direct child tagged above 0, whatever its band.
	 */
	public void unRegister_level() {
		for (int i = 0; i < main_scene.getChildCount(); i++) {
			if (main_scene.getChildByIndex(i).getTag() > 0) {
				final Sprite sp = (Sprite) main_scene.getChildByIndex(i);
				main_scene.unregisterTouchArea(sp);
			}
		}

	}

	/**
	 * Same as unRegister_level, but it casts each child to ITouchArea and logs instead of throwing
	 * when a cast fails.
	 */
	public void unRegister_RealNo() {
		try {
			for (int i = 0; i < main_scene.getChildCount(); i++) {
				if (main_scene.getChildByIndex(i).getTag() > 0) {
					final Entity sp = (Entity) main_scene.getChildByIndex(i);
					main_scene.unregisterTouchArea((ITouchArea) sp);
				}
			}
		} catch (Exception e) {
			UtilityManager.LogException("unRegister_RealNo() - unRegister children \n" + e.getLocalizedMessage(), activity, e,"SpriteManager");
		}
	}

    /**
     * Clears the current scene before switching. HELP only drops the touch areas and keeps the
     * children attached; every other listed scene also detaches all children. Select Santa and the
     * episode menu also empty the scene manager's clip entity. PLAYGAME also empties QuickMenu and
     * QuickPowerUp, so their shared sprites have no parent when they are attached again, which
     * AndEngine requires. The CART scene is not handled.
     */
    public void GeneralUnRegister() {

        try {
            if (sceneManager.getCurrentScene() == SceneManager.SceneType.SPLASH) {
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.HELP) {
                main_scene.clearTouchAreas();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.MAINGAME) {
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.SELECTSANTA) {
                sceneManager.clipEntity.clearList();
                sceneManager.clipEntity.clearEntity();
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.EPISODEMENU) {
                sceneManager.clipEntity.clearList();
                sceneManager.clipEntity.clearEntity();
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.LEVELMENU) {
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.PLAYGAME) {
                if (QuickMenu.getChildCount() > 0)
                    QuickMenu.detachChildren();
                if (QuickPowerUp.getChildCount() > 0)
                    QuickPowerUp.detachChildren();
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }
        } catch (final Exception e) {
            UtilityManager.LogException("GeneralUnRegister -  UnRegister Children\n" + e.getLocalizedMessage(),
                    activity, e, "SpriteManager");
        }

    }

    public void GeneralRegister() {
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.SPLASH) {

        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.MAINGAME) {

        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.SELECTSANTA) {
        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.EPISODEMENU) {

        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.LEVELMENU) {

        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.PLAYGAME) {

        }
    }

    // Tempo Fly Power Up
    public void SantaFly() {

        float time = 5.0f;
        float change_X = 100;
        float change_Y = 200;

        playerObjects.get(playerNumber).clearEntityModifiers();
        playerObjects.get(playerNumber).setPlayerCollision(false);
        playerObjects.get(playerNumber).setPlayerFlying(true);

        IEntityModifier paral = new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                playerObjects.get(playerNumber).setStatus(0, new long[]{300, 300, 300}, 8, 10, true);
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
            }
        },
                new RotationAtModifier(2, 0, 90, playerObjects.get(playerNumber).CurrentPlayer().getWidthScaled() / 2,
                        playerObjects.get(playerNumber).CurrentPlayer().getHeightScaled() / 2),
                new MoveXModifier(time, playerObjects.get(playerNumber).getPlayerX(),
                        playerObjects.get(playerNumber).getPlayerX() - change_X),
                new MoveYModifier(3, playerObjects.get(playerNumber).CurrentPlayer().getY(),
                        playerObjects.get(playerNumber).getPlayerY() - change_Y)
        );
        playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(paral);
    }

    /**
     * Reverses SantaFly over 3 s, back to the base position and upright. When it finishes, the
     * running animation returns, flying ends and the 10-unit grace period starts, so collision
     * stays off for about 3 more seconds.
     */
    public void SantaFlyDown() {

        float change_X = 100;
        float change_Y = 200;

        IEntityModifier parals = new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                //for santa
                playerObjects.get(playerNumber).setStatus(0, new long[]{100, 100, 100, 100}, 0, 3, true);

                temp_distance_loop = getTotalScore();
                temp_dis_check = true;
                playerObjects.get(playerNumber).setPlayerFlying(false);

            }
        },
                new RotationAtModifier(2, 90, 0, playerObjects.get(playerNumber).CurrentPlayer().getWidthScaled() / 2,
                        playerObjects.get(playerNumber).CurrentPlayer().getHeightScaled() / 2),
                new MoveXModifier(3, playerObjects.get(playerNumber).getPlayerX() - change_X,
                        playerObjects.get(playerNumber).getPlayerX()),
                new MoveYModifier(3, playerObjects.get(playerNumber).getPlayerY() - change_Y,
                        playerObjects.get(playerNumber).getPlayerY())
        );
        playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(parals);
    }

    // Tempo Vanish Power Up.
    public void SantaVanish() {
        // Collision stays off until vanishTimer calls SantaDeVanish after 10 s of vanish time.
        playerObjects.get(playerNumber).clearEntityModifiers();
        playerObjects.get(playerNumber).setPlayerCollision(false);
        playerObjects.get(playerNumber).setPlayerVanish(true);
        playerObjects.get(playerNumber).setVanish(0.5f);
    }

    public void SantaDeVanish() {
        playerObjects.get(playerNumber).setPlayerVanish(false);
        playerObjects.get(playerNumber).setPlayerCollision(true);
        playerObjects.get(playerNumber).setVanish(1);
    }

    // ===========================================================
    // INNER CLASSES
    // ===========================================================
    /*
     * Timer handler that can be paused: while paused it ignores update calls,
     * so neither the timers below nor the timer callback advance.
     */
    public class PauseableTimerHandler extends TimerHandler {

        private boolean mPause = false;
        /**
         * sum_timer feeds coinTimer, fly_timer feeds flyTimer and vanish_timer feeds vanishTimer.
         * Each clock is zeroed by its reader when it reaches that reader's limit, not by the
         * timer's own reset.
         */
        public float sum_timer = 0;
        public float fly_timer = 0;
        public float vanish_timer = 0;

        public PauseableTimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
            super(pTimerSeconds, pAutoReset, pTimerCallback);
        }

        public void pause() {
            mPause = true;
        }

        public void resume() {
            mPause = false;
        }

        @Override
        public void onUpdate(final float pSecondsElapsed) {
            if (!mPause) {
                // start distance
                sum_timer += pSecondsElapsed;
                // The fly and vanish clocks only advance while that power is active, so paused
                // time and time without the power are not counted.
                if (playerObjects.get(playerNumber).getPlayerFlying()) {
                    fly_timer += pSecondsElapsed;
                }
                if (playerObjects.get(playerNumber).getPlayerVanish()) {
                    vanish_timer += pSecondsElapsed;
                }
                // Only this call advances the base timer and fires the callback. Skipping it while
                // paused also stops distance from counting.
                super.onUpdate(pSecondsElapsed);
            }
        }
    }

    /**
     * Summary: This EntityObject will hold on the Dynamic Entity Obstacles.
     */
    public class Obstacles extends Sprite {
        PhysicsHandler phyHandler = new PhysicsHandler(this);


        public Obstacles(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        }

        /**
         * Scales the obstacle to 35% and treats y as its bottom edge: a 200-tall texture becomes
         * 70 tall, so y 400 puts its top at 330. Without velocityEnable no physics handler is
         * registered, and only a modifier can move it.
         */
        public void setProperty(float x, float y, float mag, float speed, boolean velocityEnable) {
            setSize(getWidth() * 0.35f, getHeight() * 0.35f);
            setPosition(x, y - getHeightScaled());
            setCullingEnabled(true);
            if (velocityEnable) {
                phyHandler.setVelocityX(speed);
                this.registerUpdateHandler(phyHandler);
            }
        }

        public void stopOnManagedUpdate() {
            setIgnoreUpdate(true);
        }

        public void startOnManagedUpdate() {
            setIgnoreUpdate(false);
        }


        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {

            // A hit counts only while the player's collision is on. The obstacle jumps to negative
            // coordinates so it cannot hit again, and the life count drops on the update thread.
            // The third hit (counter 3) freezes the entities, ends the round and shows the board;
            // any earlier hit starts a fall.
            if ((collidesWith(playerObjects.get(playerNumber).CurrentPlayer())) && playerObjects.get(playerNumber).getPlayerCollision()) {
                ++collisionCounter;
                this.setPosition(-this.getWidthScaled(),
                        -this.getHeightScaled());

                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        if (heart_count >= 0) {
                            heart_count--;
                            fontManager.setText(-32, String.valueOf(heart_count + 1));
                        }
                        main_scene.detachChild(Obstacles.this);
                    }
                });
                if (sound) {
                    sceneManager.soundManager.playSound(-16);
                }
                if (collisionCounter > 2) {
                    stopUpdate();
                    End();
                    resetAndLoad();
                    EndScoreBoard();
                } else {
                    falling();
                }
            }
            // Leaving through the left edge or the bottom reopens spawning and detaches the
            // obstacle on the update thread. The move after a hit also meets this test.
            if (getX() < 0 || getY() >= CAMERA_HEIGHT) {
                obtacle_loop_breaker = true;
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        main_scene.detachChild(Obstacles.this);
                    }
                });
            }
            super.onManagedUpdate(pSecondsElapsed);
        }
    }

    /**
     * Summary: This EntityObject will hold on the Dynamic Entity DynamicCoins.
     */
    public class DynamicCoins extends AnimatedSprite {
        PhysicsHandler phyHandler = new PhysicsHandler(this);

        public DynamicCoins(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, TextureManager textureManager) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        }

        public void setProperty(float x, float y, int tag, float speed) {
            setCullingEnabled(true);
            setTag(tag);
            phyHandler.setVelocityX(speed);
            this.registerUpdateHandler(phyHandler);
        }

        public void stopOnManagedUpdate() {
            setIgnoreUpdate(true);
        }

        public void startOnManagedUpdate() {
            setIgnoreUpdate(false);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {

            // A touch on the player adds one coin for tag 80 or one candy for tag 79, updates its
            // text, plays the pickup sound and detaches the item on the update thread.
            if (collidesWith(playerObjects.get(playerNumber).CurrentPlayer())) {
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        main_scene.detachChild(DynamicCoins.this);
                    }
                });
                if (sound) {
                    sceneManager.soundManager.playSound(-14);
                }
                if (getTag() == 80) {
                    ++coins;
                    fontManager.setText(-11, String.valueOf(coins));
                }
                if (getTag() == 79) {
                    ++candy;
                    fontManager.setText(-26, String.valueOf(candy));
                }
            }
            if (getX() < 0) {
                // Moved fully off screen before its detach is posted, so it draws nowhere in the
                // meantime.
                setPosition(-this.getWidth(), 0);
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        main_scene.detachChild(DynamicCoins.this);
                    }
                });
            }
            super.onManagedUpdate(pSecondsElapsed);
        }

    }

    /**
     * Summary: This is an entity whiling carrying and playing animation for the Player.
     */
    public class PlayerSprite extends AnimatedSprite {

        public PlayerSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
                            VertexBufferObjectManager pVertexBufferObjectManager) {
            super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        }

        public void stopOnManagedUpdate() {
            setIgnoreUpdate(true);
        }

        public void startOnManagedUpdate() {
            setIgnoreUpdate(false);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {

            super.onManagedUpdate(pSecondsElapsed);
        }
    }

    /**
     * Summary: Entity for the cart; it has no behaviour yet.
     */
    public class CartEntity extends Entity {

        public void cartDisplay() {

        }
    }

    /**
     * Summary: Seek bar sprite whose updates can be stopped and started.
     */
    public class SeekBarSprite extends Sprite {
        public SeekBarSprite(float pX, float pY, ITextureRegion pTextureRegion,
                             VertexBufferObjectManager pVertexBufferObjectManager) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        }

        public void stopOnManagedUpdate() {
            setIgnoreUpdate(true);
        }

        public void startOnManagedUpdate() {
            setIgnoreUpdate(false);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
    }

    /**
     * Summary: This is an object of quick menu's on next, previous and relive
     */
    public class quickEntity extends Entity {
        public void quickDisplay() {
            // the necessary entities are added to the layer
            attachChild(menu_sprite);
            main_scene.registerTouchArea(menu_sprite);
            attachChild(retry_sprite);
            main_scene.registerTouchArea(retry_sprite);
        }

        /**
         * Uses the same next-level rule as case 505, so the next button is attached only when tag
         * 505's check would start a level. Otherwise the disabled image, which reacts to nothing,
         * is attached.
         */
        public void nextActive() {
            int tempTag = currenttag;
            int temEpi = currentEpisode;
            if ((currenttag % 10) == 9) {
                tempTag = tempTag + 2;
                temEpi = currentEpisode + 1;
            } else {
                tempTag = tempTag + 1;
            }

            int last_unloacked_level = SimplePreferences.getInstance(activity).getInt("unlocked_E" + temEpi + "_L", -1);

            if ((tempTag % 10) <= last_unloacked_level && (tempTag % 10) != 0) {
                attachChild(next_sprite);
                main_scene.registerTouchArea(next_sprite);
            } else {
                attachChild(nextDis_sprite);
                main_scene.registerTouchArea(nextDis_sprite);
            }

        }
    }

    public class PowerUps extends Entity {
        /**
         * Attaches all four quick buttons but registers only the enabled pair. The disabled images
         * stay untouchable.
         */
        public void quickPowerUps() {
            // the necessary entities are added to the layer
            attachChild(quick_fly);
            attachChild(quick_fly_dis);
            attachChild(quick_invisible);
            attachChild(quick_invisible_dis);
            main_scene.registerTouchArea(quick_fly);
            main_scene.registerTouchArea(quick_invisible);
        }

        /**
         * Writes both stored counts into texts -27 and -28 and shows the enabled or disabled image
         * of each power. A count of 0, or -1 when the key is absent, shows the disabled image.
         */
        public void PowerUpsDisplay() {
            int value_fly = SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1);
            int value_vanish = SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1);
            fontManager.setText(-27, String.valueOf(value_fly));
            fontManager.setText(-28, String.valueOf(value_vanish));
            if (value_fly > 0) {
                quick_fly.setVisible(true);
                quick_fly_dis.setVisible(false);
            } else {
                quick_fly_dis.setVisible(true);
                quick_fly.setVisible(false);
            }
            if (value_vanish > 0) {
                quick_invisible.setVisible(true);
                quick_invisible_dis.setVisible(false);
            } else {
                quick_invisible_dis.setVisible(true);
                quick_invisible.setVisible(false);
            }
        }
    }

    /**
     * Level-select tile that stores whether it is locked and its number. Case 9999 reads isLocked
     * before starting the level.
     */
    public class LevelTile extends Sprite {
        private final boolean mIsLocked;
        private final int mLevelNumber;
        private Text TextTile;

        public LevelTile(final float pX, final float pY, final int pWidth, final int pHeight, final boolean pIsLocked, final int pLevelNumber, final ITextureRegion pTextureRegion) {
            super(pX, pY, pWidth, pHeight, pTextureRegion, activity.getVertexBufferObjectManager());

            mIsLocked = pIsLocked;
            mLevelNumber = pLevelNumber;

            attachText(pWidth, pHeight);
        }

        public boolean isLocked() {
            return mIsLocked;
        }

        public int getLevelNumber() {
            return mLevelNumber;
        }

        /**
         * Unlocked tiles get their number drawn at 55% across and 20% down the tile. Locked tiles
         * get no text.
         */
        public void attachText(final int dimX, final int dimY) {
            final float textPositionX = dimX * 0.55f;
            final float textPositionY = dimY * 0.20f;
            if (!mIsLocked) {
                final String tileTextString = String.valueOf(mLevelNumber);
                TextTile = new Text(textPositionX, textPositionY, textureManager.getTileFont(), tileTextString, tileTextString.length(), activity.getVertexBufferObjectManager());
                this.attachChild(TextTile);
            }
        }
    }

}
