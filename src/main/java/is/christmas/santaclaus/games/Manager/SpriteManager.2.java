package is.christmas.santaclaus.games.Manager;

import is.christmas.santaclaus.games.Utility.DatabaseHelper;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

// Creates and positions the game's sprites, buttons, frames, texts and quick-access
// entities from the texture manager.
public class SpriteManager implements IOnAreaTouchListener {

	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;

	private Text santaText;

	private CustomFontManager fontManager;

	private Sprite level_1_scene_sprite;
	private Sprite level_2_scene_sprite;
	private Sprite level_3_scene_sprite;
	private Sprite level_4_scene_sprite;
	private Sprite level_5_scene_sprite;

	
	Sprite[] heart = new Sprite[3];
	private Sprite play_sprite, play_pressed_sprite;
	private Sprite exit_sprite, exit_pressed_sprite;
	private Sprite score_sprite;
	private Sprite settings_pressed_sprite, settings_sprite;
	private Sprite music_sprite, sound_sprite;
	private Sprite sound_pressed_sprite, music_pressed_sprite;
	private Sprite btn_rateus, btn_more, btn_playnpause, tutorial_sprite, help_tutorial_sprite, help_tutorial_listen_sprite;
	private AnimatedSprite select_santa_sprite;

	private AnimatedSprite win_apple;

	private Sprite slide_sprite;
	private Sprite jump_sprite;

	private Sprite frame_top;
	private Sprite frame_left;
	private Sprite frame_right;
	private Sprite frame_bottom;
	
	private Sprite btn_back,btn_forward;
	public Sprite distance_bar,distance_leaf;

	public Sprite cart, cart_power_fly, cart_power_vanish, cart_buy;
	public Rectangle cart_board;

	private Sprite background_sprite;
	public Sprite menu_sprite, next_sprite, nextDis_sprite, retry_sprite;
	public Sprite quick_fly, quick_invisible ;
	public Sprite quick_fly_dis, quick_invisible_dis ;

	private Entity QuickMenu;
	public Entity QuickPowerUp;

	private Sprite scoreBoard_sprite;
	private Sprite scoreCoin_sprite;
	private Sprite scoreCandy_sprite;
	private Sprite scoreDistance_sprite;

	private float jumpHeight;

	private static DatabaseHelper Database;
	public static Sprite sprite;
	public static Sprite sprite2;
	public static Sprite sprite3;
	public static Sprite sprite4;
	public static Sprite sprite5;

	public void createAllSpritse(TextureManager tm,
			final BaseGameActivity globalAccess) {

		// Float division, because 3.7 is a double, so CAMERA_HEIGHT must already be set. With an
		// 800x480 camera this gives 129.7.
		jumpHeight = (float) (CAMERA_HEIGHT / 3.7);

		// All five level backgrounds fill the camera and share tag -2, which sets them apart from
		// the menu background's tag -1.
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
		int size = 0;
		for (int i = 0; i < heart.length; i++) {
			// CAMERA_WIDTH / 38 is integer division, and size moves 0, -53, -106, so x grows. With
			// 800x480 the hearts sit at x 21, 74 and 127 and y 10, which leaves a 3 unit gap
			// between the 50 unit hearts.
			heart[i] = new Sprite((float)(CAMERA_WIDTH / 38) - size, CAMERA_HEIGHT / 48,
					tm.getHeart_texture(), globalAccess.getVertexBufferObjectManager());
			heart[i].setSize(50, 50);
			size = size - 53;
		}

		win_apple = new AnimatedSprite((float) (CAMERA_WIDTH / 2.4),
				(float) (CAMERA_HEIGHT / 1.55), tm.getPlayer_Texture(),
				globalAccess.getVertexBufferObjectManager());
		// The scale center is moved to the texture's height, so scaling grows the sprite from its
		// bottom edge.
		win_apple.setScaleCenterY(tm.getPlayer_Texture().getHeight());
		win_apple.setCullingEnabled(true);

		background_sprite = new Sprite(0, 0,tm.getMain_background(),globalAccess.getVertexBufferObjectManager());
		background_sprite.setSize(CAMERA_WIDTH * 1, CAMERA_HEIGHT * 1);
		background_sprite.setTag(-1);

		cart = new Sprite(0, 0, tm.getCart_Texture(), globalAccess.getVertexBufferObjectManager());
		cart.setSize(80, 80);
		cart.setPosition(250, 38); // position of cart shop
		cart.setTag(8);

		cart_board = new Rectangle(0, 0, 720, 300, globalAccess.getVertexBufferObjectManager());
		cart_board.setColor(Color.BLACK);
		cart_board.setAlpha(0.75f);
		// This centers the 720x300 board and then moves it 30 down. With 800x480 that is (40,
		// 120). It reads the scaled size, so it must come after the constructor sets the size.
		cart_board.setPosition(CAMERA_WIDTH / 2 - cart_board.getWidthScaled() / 2,
				CAMERA_HEIGHT / 2 - cart_board.getHeightScaled() / 2 + 30);
		cart_board.setVisible(false);

		cart_power_fly = new Sprite(0, 0, tm.getCartFly_Texture(), globalAccess.getVertexBufferObjectManager());
		cart_power_fly.setSize(100, 100);
		// The fly icon sits 100 left of center and the vanish icon 100 right of it. Both use the
		// board's height, so cart_board must be built first. With 800x480 the fly icon is at (250,
		// 280) and the vanish icon at (450, 280).
		cart_power_fly.setPosition(CAMERA_WIDTH / 2 - cart_power_fly.getWidthScaled() / 2 - 100,
				CAMERA_HEIGHT - cart_board.getHeightScaled() + cart_power_fly.getHeightScaled());
		cart_power_fly.setVisible(false);
		cart_power_fly.setTag(-30);
		cart_power_fly.setCullingEnabled(true);

		cart_power_vanish = new Sprite(0, 0, tm.getCartVanish_Texture(), globalAccess.getVertexBufferObjectManager());
		cart_power_vanish.setSize(100, 100);
		cart_power_vanish.setPosition(CAMERA_WIDTH / 2 - cart_power_vanish.getWidthScaled() / 2 + 100,
				CAMERA_HEIGHT - cart_board.getHeightScaled() + cart_power_vanish.getHeightScaled());
		cart_power_vanish.setVisible(false);
		cart_power_vanish.setTag(-31);
		cart_power_vanish.setCullingEnabled(true);

		cart_buy = new Sprite(0, 0, tm.getCartBuy_Texture(), globalAccess.getVertexBufferObjectManager());
		cart_buy.setSize(80, 80);
		cart_buy.setPosition(360, 240);
		cart_buy.setTag(8);
		
		play_sprite = new Sprite(5, (float) (CAMERA_HEIGHT / 3.2),
				tm.getPlay_btn(), globalAccess.getVertexBufferObjectManager());
		play_sprite.setWidth(100);
		play_sprite.setTag(1);
		
		// The pressed version shares position and tag with play_sprite. It starts hidden and is
		// scaled 1.3 so it looks larger when shown in place of the normal button.
		play_pressed_sprite = new Sprite(5, (float) (CAMERA_HEIGHT / 3.2),
				tm.getPlay_pressed_btn(), globalAccess.getVertexBufferObjectManager());
		play_pressed_sprite.setWidth(100);
		play_pressed_sprite.setScale((float) 1.3);
		play_pressed_sprite.setTag(1);
		play_pressed_sprite.setVisible(false);

		exit_sprite = new Sprite((float) (CAMERA_WIDTH / 1.14),
				CAMERA_HEIGHT / 24, tm.getExit_btn(),
				globalAccess.getVertexBufferObjectManager());
		exit_sprite.setScale((float) 1.5);
		exit_sprite.setTag(2);
		
		// Same position, scale and tag as exit_sprite, hidden until shown as the pressed state.
		exit_pressed_sprite = new Sprite((float) (CAMERA_WIDTH / 1.14),
				CAMERA_HEIGHT / 24, tm.getExit_pressed_btn(),
				globalAccess.getVertexBufferObjectManager());
		exit_pressed_sprite.setScale((float) 1.5);
		exit_pressed_sprite.setTag(2);
		exit_pressed_sprite.setVisible(false);
		
		score_sprite = new Sprite(-1, CAMERA_HEIGHT / 20,
				tm.getScore_btn(),
				globalAccess.getVertexBufferObjectManager());
		score_sprite.setHeight(130);
		score_sprite.setWidth(280);
		score_sprite.setTag(3);

		settings_sprite = new Sprite((float) (CAMERA_WIDTH / 5.0),
				(float) (CAMERA_HEIGHT / 3.8), tm.getSettings_texture(),
				globalAccess.getVertexBufferObjectManager());
		settings_sprite.setWidth(100);
		settings_sprite.setTag(4);
		
		// Same position and tag as settings_sprite, hidden, and scaled 1.3 like the play pressed
		// sprite.
		settings_pressed_sprite = new Sprite((float) (CAMERA_WIDTH / 5.0),
				(float) (CAMERA_HEIGHT / 3.8), tm.getSettings_pressed_texture(),
				globalAccess.getVertexBufferObjectManager());
		settings_pressed_sprite.setWidth(100);
		settings_pressed_sprite.setScale((float) 1.3);
		settings_pressed_sprite.setTag(4);
		settings_pressed_sprite.setVisible(false);
		
		// The sound and music icons and their pressed versions all share one spot. Sound uses tag
		// -33 and music tag -32, and all four start hidden.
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

		btn_more = new Sprite(340, 30, tm.getMoreProduct(),globalAccess.getVertexBufferObjectManager());
		btn_more.setSize(80, 80);
		btn_more.setTag(11);
		
		btn_rateus = new Sprite(430, 30, tm.getRate_Texture(),globalAccess.getVertexBufferObjectManager());
		btn_rateus.setSize(80, 80);
		btn_rateus.setTag(13);
		
		tutorial_sprite = new Sprite(0, 0, tm.getTutorial_Texture(), globalAccess.getVertexBufferObjectManager());
		tutorial_sprite.setPosition(0, 0);
		tutorial_sprite.setAlpha((float) 0.8);
		tutorial_sprite.setVisible(false);
		
		help_tutorial_sprite = new Sprite(520, 30, tm.getHelp_tutorial(),globalAccess.getVertexBufferObjectManager());
		help_tutorial_sprite.setSize(80, 80);
		help_tutorial_sprite.setTag(14);
		
		help_tutorial_listen_sprite = new Sprite(0, 0, tm.getHelp_tutorial_listen(),globalAccess.getVertexBufferObjectManager());
		help_tutorial_listen_sprite.setPosition(0, 0);
		help_tutorial_listen_sprite.setVisible(false);
		help_tutorial_listen_sprite.setTag(-35);
		
		select_santa_sprite = new AnimatedSprite(610, 30,tm.getSelect_santa_btn_texture(),globalAccess.getVertexBufferObjectManager());
		// The y comes from btn_rateus's height, which setSize has already made 80, so this gives y
		// 130. It must stay after that call.
		select_santa_sprite.setPosition(CAMERA_WIDTH/2, btn_rateus.getHeight()+50);
		select_santa_sprite.setTag(15);
		

		btn_playnpause = new Sprite(10, 70, tm.getPlayNPause(), globalAccess.getVertexBufferObjectManager());
		btn_playnpause.setSize(50, 50);
		btn_playnpause.setTag(12);

		frame_top = new Sprite(0, 0, tm.getFrameTop_texture(),globalAccess.getVertexBufferObjectManager());
		frame_top.setWidth(450);
		// This centers the 450 wide top frame. With 800x480, x is 175 and y is 90.
		frame_top.setX(CAMERA_WIDTH / 2 - frame_top.getWidthScaled() / 2);
		frame_top.setY((float)(CAMERA_HEIGHT / 5.33));

		frame_bottom = new Sprite((float) (CAMERA_WIDTH / 3.9),
				(float) (CAMERA_HEIGHT * 0.625), tm.getFrameBottom_texture(),
				globalAccess.getVertexBufferObjectManager());
		frame_bottom.setWidth(450);
		frame_bottom.setX(CAMERA_WIDTH / 2 - frame_bottom.getWidthScaled() / 2);

		frame_left = new Sprite(0, (float) (CAMERA_HEIGHT * 0.375),
				tm.getFrameLeft_texture(), globalAccess.getVertexBufferObjectManager());
		frame_left.setWidth(27.5f);
		frame_left.setHeight(120);
		// The side frames line up with the top frame's edges, so frame_top must be placed first.
		// The right frame's x is 175 + 450 - 29 = 596, which keeps it one unit inside the top
		// frame's right edge.
		frame_left.setX(frame_top.getX());

		frame_right = new Sprite(513, 180,tm.getFrameRight_texture(),globalAccess.getVertexBufferObjectManager());
		frame_right.setWidth(28);
		frame_right.setHeight(120);
		frame_right.setX(frame_top.getX() + frame_top.getWidthScaled() - (frame_right.getWidthScaled() + 1));
		
		btn_back = new Sprite(0, 0,tm.getBack(),globalAccess.getVertexBufferObjectManager());
		btn_back.setSize(90, 100);
		// The back button is centered on the left frame horizontally and on the screen vertically.
		// It uses frame_left's final x, so it must come after line 278.
		btn_back.setPosition((float)(frame_left.getX()+frame_left.getWidth()/2-btn_back.getWidth()/2.0), (float)(CAMERA_HEIGHT/2.0-btn_back.getHeight()/2.0));
		btn_back.setTag(8007);
		
		btn_forward = new Sprite((float)(CAMERA_WIDTH/5.0), (float)(CAMERA_HEIGHT/2.0),tm.getForward(),globalAccess.getVertexBufferObjectManager());
		btn_forward.setSize(90, 100);
		btn_forward.setPosition((float)(frame_right.getX()+frame_left.getWidth()/2-btn_forward.getWidth()/2.0), (float)(CAMERA_HEIGHT/2.0-btn_forward.getHeight()/2.0));
		btn_forward.setTag(8008);
		
		final String tileTextString = String.valueOf("Select Santa");
		santaText = new Text(0, 0, tm.getTileFont(), tileTextString, tileTextString.length(), globalAccess.getVertexBufferObjectManager());
		// The title is centered and sits directly above frame_top, so it depends on frame_top's y
		// being set first.
		santaText.setPosition(CAMERA_WIDTH / 2 - santaText.getWidth() / 2,frame_top.getY() - santaText.getHeight());
		
		setSanta();
		
		// The int casts drop the fraction. With 800x480 the jump button is at (666, 400) and the
		// slide button at (22, 400).
		jump_sprite = new Sprite((int)((float)CAMERA_WIDTH/1.2), (int)((float)CAMERA_HEIGHT/1.2), tm.getJump_btn(),globalAccess.getVertexBufferObjectManager());
		jump_sprite.setSize(100, 75);
		jump_sprite.setTag(500);
		slide_sprite = new Sprite((int)(CAMERA_WIDTH/36.0f), (int)((float)CAMERA_HEIGHT/1.2), tm.getSlide_btn(),globalAccess.getVertexBufferObjectManager());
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

		// The font manager is created after the cart sprites and board because some label
		// positions below read their scaled sizes.
		fontManager = new CustomFontManager(tm, globalAccess);
		
		// Each call places the text that belongs to the given negative id.
		fontManager.setFontLocation((float) (CAMERA_WIDTH / 1.26),
				CAMERA_HEIGHT / 200, -8);

		fontManager.setFontLocation((float) (CAMERA_WIDTH / 1.8),CAMERA_HEIGHT / 200,  -26);
		
		fontManager.setFontLocation((float) (CAMERA_WIDTH / 1.26), CAMERA_HEIGHT / 11, -11);
		
		fontManager.setFontLocation((float) (CAMERA_WIDTH / 3.0), (float) (CAMERA_HEIGHT / 2.5), -15);
		fontManager.setFontLocation((float) (CAMERA_WIDTH / 3.0), (float) (CAMERA_HEIGHT / 3.0), -16);
		fontManager.setFontLocation((float) 10, (float) (CAMERA_HEIGHT / 10.0), -22);
		fontManager.setFontLocation((float) 10, (float) (CAMERA_HEIGHT / 6.5), -23);
		fontManager.setFontLocation((float) 10, (float) (CAMERA_HEIGHT / 4.8), -24);
		fontManager.setFontLocation((float)(CAMERA_WIDTH/4), (float) (CAMERA_HEIGHT / 2.7), -25);
		fontManager.setFontLocation((float)(CAMERA_WIDTH/2.45f), (float) (CAMERA_HEIGHT) - 30, -27);
		fontManager.setFontLocation((float)(CAMERA_WIDTH/2.45f)+75, (float) (CAMERA_HEIGHT) - 30, -28);
		// These use the same formulas as the cart power icons minus 30, so each label sits 30
		// units above its icon. Keep them in step if the icon layout changes.
		fontManager.setFontLocation((float)(CAMERA_WIDTH / 2 - cart_power_fly.getWidthScaled() / 2 - 100), CAMERA_HEIGHT - cart_board.getHeightScaled() + cart_power_fly.getHeightScaled()-30, -29);
		fontManager.setFontLocation((float)(CAMERA_WIDTH / 2 - cart_power_vanish.getWidthScaled() / 2 + 100), CAMERA_HEIGHT - cart_board.getHeightScaled() + cart_power_vanish.getHeightScaled()-30, -31);
		// This puts the text at x 75, level with the hearts' row and 10 below it.
		fontManager.setFontLocation(75, CAMERA_HEIGHT/48+10, -32);
		
		
		scoreBoard_sprite = new Sprite(0, 0,
				tm.getScoreBoard_texture(),
				globalAccess.getVertexBufferObjectManager());
		scoreBoard_sprite.setPosition((float)(CAMERA_WIDTH/5.54),CAMERA_HEIGHT-scoreBoard_sprite.getWidthScaled());
		
		
		
		// Database is static, so every call to this method replaces the shared helper.
		Database = new DatabaseHelper(globalAccess);
		sprite = new Sprite(0, 0, tm.sEpisodeTexture1, globalAccess.getVertexBufferObjectManager());
		sprite.setTag(551);
		sprite2 = new Sprite(0, 0, tm.sEpisodeTexture2, globalAccess.getVertexBufferObjectManager());
		sprite.setTag(551);
		sprite3 = new Sprite(0, 0, tm.sEpisodeTexture3, globalAccess.getVertexBufferObjectManager());
		sprite.setTag(551);
		sprite4 = new Sprite(0, 0, tm.sEpisodeTexture4, globalAccess.getVertexBufferObjectManager());
		sprite.setTag(551);
		sprite5 = new Sprite(0, 0, tm.sEpisodeTexture5, globalAccess.getVertexBufferObjectManager());
		sprite.setTag(551);
		
		distance_bar = new Sprite(0, 0, tm.getDistanceBar(), globalAccess.getVertexBufferObjectManager());
		// The distance bar is centered horizontally. With 800x480, y is 24.
		distance_bar.setPosition(CAMERA_WIDTH / 2f - distance_bar.getWidthScaled() / 2, CAMERA_HEIGHT / 20);
		distance_bar.setCullingEnabled(true);
		
		
		distance_leaf = new Sprite(0, 0, tm.getDistanceLeaf(), globalAccess.getVertexBufferObjectManager());
		distance_leaf.setSize(40, 40);
		distance_leaf.setPosition(CAMERA_WIDTH / 4.5f, CAMERA_HEIGHT / 40);
		distance_leaf.setCullingEnabled(true);
		
		
		menu_sprite = new Sprite(0, 0, tm.getMenu(), globalAccess.getVertexBufferObjectManager());
		menu_sprite.setX(0);
		menu_sprite.setSize(95, 100);
		menu_sprite.setTag(502);
		menu_sprite.setCullingEnabled(true);
		
		retry_sprite = new Sprite(0, 0, tm.getRetry(), globalAccess.getVertexBufferObjectManager());
		retry_sprite.setSize(95, 100);
		retry_sprite.setTag(503);
		retry_sprite.setCullingEnabled(true);
		
		next_sprite = new Sprite(0, 0, tm.getNext(), globalAccess.getVertexBufferObjectManager());
		// next_sprite and nextDis_sprite share x 230 and size. Only their tags differ.
		next_sprite.setX(230);
		next_sprite.setSize(95, 100);
		next_sprite.setTag(505);
		next_sprite.setCullingEnabled(true);
		
		nextDis_sprite = new Sprite(0, 0, tm.getNextDis(), globalAccess.getVertexBufferObjectManager());
		nextDis_sprite.setX(230);
		nextDis_sprite.setSize(95, 100);
		nextDis_sprite.setTag(897698);
		nextDis_sprite.setCullingEnabled(true);
		
		QuickMenu = new quickEntity();
		
		// Each quick power-up has a normal and a "dis" sprite at the same x. Fly is at 0 and
		// invisible at 75, and all four start hidden.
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
		// The y uses quick_fly's width, which is 60 after setSize, so quick_fly must be sized
		// first. With 800x480 the group sits at (320, 420).
		QuickPowerUp.setPosition(CAMERA_WIDTH / 2.5f, CAMERA_HEIGHT - quick_fly.getWidthScaled());
		
	}
	
}
