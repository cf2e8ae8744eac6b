package is.christmas.santaclaus.games.Manager;
import is.christmas.santaclaus.games.Utility.Advertise;
import is.christmas.santaclaus.games.Utility.DatabaseHelper;
import is.christmas.santaclaus.games.Utility.EntityObject;
import is.christmas.santaclaus.games.Utility.EpisodeObject;
import is.christmas.santaclaus.games.Utility.InputText;
import is.christmas.santaclaus.games.Utility.LevelObject;
import is.christmas.santaclaus.games.Utility.Player;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.preferences.SimplePreferences;

public class SpriteManager implements IOnAreaTouchListener {
	/**
	 * Static fields such as this one, the sprite fields, playerNumber, touchActive, currenttag and
	 * currentmlevel are shared by every SpriteManager instance. Values set through one instance
	 * are seen by the others.
	 */
	private static DatabaseHelper Database;

	public static Sprite sprite;

	public static Sprite sprite2;

	public static Sprite sprite3;

	public static Sprite sprite4;

	public static Sprite sprite5;

	public static int playerNumber = 3;

	private static boolean touchActive = false;



	/**
	 * createLevel4Sprite reads this value to decide which level 4 layers to build.
	 */
	static int currenttag = 0;

	static int currentmlevel = 0;

	private CustomFontManager fontManager;

	public PauseableTimerHandler y;

	private InputText inputName;

	private Sprite splash_sprite;

	private Sprite background_sprite;

	private Sprite tutorial_sprite;

	private Sprite help_tutorial_sprite;

	private Sprite help_tutorial_listen_sprite;

	private AnimatedSprite win_apple;

	private MoveXModifier win_apple_modifier;

	private Sprite play_sprite;

	private Sprite settings_sprite;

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

	public Sprite cart;

	public Sprite next_sprite;

	public Sprite nextDis_sprite;

	public Sprite retry_sprite;

	public Sprite distance_leaf;

	public Sprite distance_bar;

	public Rectangle cart_board;

	public Player playerObjectFly;

	/**
	 * There are nine slots, indexed 0 to 8.
	 */
	LevelTile[] tiles_levels = new LevelTile[9];

	private EngineManager engineManager;

	float pX;

	float pY;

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

	private Sprite sound_sprite;
	private Sprite sound_pressed_sprite;
	private Sprite music_sprite;
	private Sprite music_pressed_sprite;
	private Sprite btn_more;
	private Sprite btn_rateus;
	public Entity QuickPowerUp;
	private Sprite ready_image;
	private Sprite btn_back;
	private Sprite btn_forward;
	private Sprite btn_playnpause;
	private Sprite frame_top;
	private Sprite frame_left;
	private Sprite frame_right;
	private Sprite frame_bottom;
	public Sprite cart_power_vanish;
	public Sprite cart_power_fly;
	public Sprite cart_buy;

	private MoveYModifier sound_goDown;
	private MoveYModifier sound_goUp;
	private MoveYModifier music_goDown;
	private MoveYModifier music_goUp;
	private ParallelEntityModifier goDown;
	private ParallelEntityModifier goUp;
	private ParallelEntityModifier goStraight;
	private Entity QuickMenu;

	private TextureManager textureManager;

	private float Parallex_Speed = 0;

	private float currentForeground_Y = 0;

	private boolean jumpState = false;
	private boolean fallingState = false;

	private float jumpHeight;

	private SequenceEntityModifier jumpModifier;

	Sprite[] heart = new Sprite[3];

	Boolean win_apple_status = true;

	Boolean mSliding = false;

	Boolean changing_Level = false;

	public ArrayList<Player> playerObjects = new ArrayList<Player>();

	private Text santaText;

	private enum State {
		IDLE, SLIDING
	}

	private int distance = 0;

	private int coins = 0;

	private int candy = 0;

	private int collisionCounter = 0;

	private boolean sound = true;

	private boolean music = true;

	private boolean menu_up = true;

	private boolean menu_down = false;

	private boolean menuActive = true;

	private boolean EndScoreBoardChecker = true;

	Random rand = new Random();

	int currentEpisode = 0;

	int currentLevel = 0;

	public int coin_speed = -200;

	LevelObject levelObject = null;

	// object manipulation

	ArrayList<EntityObject> dynamicObject = new ArrayList<EntityObject>();

	ArrayList<EpisodeObject> dynamicObjectEpisode = new ArrayList<EpisodeObject>();

	ArrayList<LevelObject> dynamicObjectLevel = new ArrayList<LevelObject>();

	public Advertise advertise = new Advertise();

	Boolean tt = true;
	Boolean tz = false;

	public int pause_flag = 0;

	private float mMinimumTouchLengthToSlide = 30f;

	private float mStartSwipe;

	private State mState;

	private State mSlide;

	private float mSlideSwipeX;

	private float mSlideSwipeY;

	float speed_object = -220;
	float timer = 4;
	int speed_coin = -200;
	float speed_parallex = 3;

	int file_no = 7036;

	public PauseableTimerHandler timer2;

	boolean timer_check = false;

	int stage_change_state = 75;

	boolean checkable = true;

	boolean temp_dis_check = false;

	float counter_col = 0;

	int heart_count = 2;

	Sprite ref = null;

	int ran_gen;

	ArrayList<DynamicCoins> coinList = new ArrayList<DynamicCoins>();

	Obstacles obstacle = null;

	int IndexEntityObject = 0;

	int tag_test = 11000;

	ArrayList<Obstacles> detachList = new ArrayList<Obstacles>();

	Boolean obtacle_loop_breaker = true;

	int temp_distance_loop = 0;

	private int CAMERA_WIDTH;

	private int CAMERA_HEIGHT;

	public Sprite menu_sprite;

	private SpriteManager SM;

	public SpriteManager(int CAMERA_WIDTH, int CAMERA_HEIGHT,
			Scene main_scene2, EngineManager engineManager2,
			SceneManager sceneManager2, BaseGameActivity activity2,
			TextureManager ptextureManager) {

		engineManager = engineManager2;
		this.CAMERA_WIDTH = CAMERA_WIDTH;
		this.CAMERA_HEIGHT = CAMERA_HEIGHT;
		main_scene = main_scene2;
		// The manager registers itself as the scene's area-touch listener, so every touch on a
		// registered area of this scene is delivered to this instance. The listener is set before
		// the other fields below are assigned.
		main_scene.setOnAreaTouchListener(this);
		sceneManager = sceneManager2;
		activity = activity2;
		textureManager = ptextureManager;
		SM = this;
		// On the first launch, store the default progress and power-up values
		if (SimplePreferences.getInstance(activity).getInt("unlocked_episodes",
				-1) == -1) {
			// Each key is written and committed separately, so a stop partway through leaves the
			// earlier keys stored. Because the guard key is written second, any keys after it that
			// were not yet written are not retried on the next launch.
			SimplePreferences.getInstance(activity)
					.edit()
					.putInt("game_run_first_time", 0) /*
													 * Zero means the game is
													 * being run for the first
													 * time
													 */.commit();
			// This is the guard key tested above. Changing its name or its stored value changes
			// which launches count as first runs.
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_episodes", 1).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E1_L", 0).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E2_L", 0).commit();
			SimplePreferences.getInstance(activity).edit()
					.putInt("unlocked_E3_L", 0).commit();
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

	public void createSplashScreen(TextureManager textureManager,
			BaseGameActivity activity) {

		// The splash covers the whole camera regardless of the texture's own size, so its aspect
		// ratio follows the screen.
		splash_sprite = new Sprite(0, 0, textureManager.getSplash_screen(),
				activity.getVertexBufferObjectManager());
		splash_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		// Negative tags mark fixed scene layers. The splash uses -3, and the level layers use -4,
		// -5 and -6.
		splash_sprite.setTag(-3);

	}

	/**
	 * This builds the three parallax layers for level 1. Every createLevelNSprite uses the same
	 * tags: background -4, foreground -5, middle -6. This lets code that looks layers up by tag
	 * work for any level.
	 */
	public void createLevel1Sprite() {
		level_1_bg_sprite = new Sprite(0, 0,
				textureManager.getLvl1_bg_texture(),
				activity.getVertexBufferObjectManager());
		// Dividing by the double 1.1 avoids integer truncation. For example, a 480-pixel-high
		// camera gives 480 / 1.1 ≈ 436.4 pixels, leaving a strip at the bottom for the foreground.
		level_1_bg_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.1));
		level_1_bg_sprite.setTag(-4);
		level_1_mid_sprite = new Sprite(0, 0,
				textureManager.getLvl1_mid_texture(),
				activity.getVertexBufferObjectManager());
		level_1_mid_sprite.setSize(CAMERA_WIDTH, (float) (CAMERA_HEIGHT / 1.1));
		level_1_mid_sprite.setTag(-6);
		// The foreground keeps its texture size and is placed so its bottom edge meets the bottom
		// of the camera. For example, a 480-pixel camera and a 120-pixel texture give y = 360.
		level_1_fore_sprite = new Sprite(0, CAMERA_HEIGHT
				- textureManager.getLvl1_fore_texture().getHeight(),
				textureManager.getLvl1_fore_texture(),
				activity.getVertexBufferObjectManager());
		level_1_fore_sprite.setTag(-5);
		// This records the foreground's resting y as the ground reference. It is a single field,
		// so whichever createLevelNSprite ran last sets it for all later use.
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
	 * Level 2 divides background and middle heights by 1.2 rather than 1.1, so these layers are
	 * shorter. On a 480-pixel camera that is 400 pixels.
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
		// The foreground is bottom-aligned here in the same way as in level 1. The y value comes
		// from the level 2 texture height, so a different texture height moves the ground
		// reference.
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
	 * Level 3 mixes the two ratios: the background uses 1.2 and the middle layer 1.1. The middle
	 * layer is therefore taller than the background behind it.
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
	 * The textures chosen here depend on the static currenttag, which must already be set before
	 * this call. Only values from 7031 to 7039 build anything.
	 */
	public void createLevel4Sprite() {
		// When currenttag is outside 7031 to 7039, no branch runs. The level 4 fields keep
		// whatever they held before, which is null if they were never built, and
		// currentForeground_Y is not updated.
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
			// As in the other levels, this overwrites the shared ground reference with the level 4
			// foreground's bottom-aligned y.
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
	 * Level 5 uses the smallest background, CAMERA_HEIGHT / 1.3, which is about 369 pixels on a
	 * 480-pixel camera. Its middle layer uses 1.1, about 436 pixels.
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
		// Calling any createLevelNSprite after this one replaces the ground reference set here.
		// The level whose sprites are shown should therefore be the one created last.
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

}
