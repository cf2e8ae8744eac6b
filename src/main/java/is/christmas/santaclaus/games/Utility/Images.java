/*
 * Holds the file names of the game's image assets as public static strings grouped by screen: five
 * level themes with layered backgrounds and obstacles, player sprites, menu and button art, score
 * board pieces and tutorial images. Each value is a bare file name with no directory part.
 */
package is.christmas.santaclaus.games.Utility;

/**
 * Fields are static but not final, so any code may reassign them and later readers see the new
 * name.
 */
public class Images {

	// Levels
	public static String level_lock = "lock.png";
	public static String level_tile = "level.png";

	// Level 1
	public static String level_1_scene = "Lvl_1_scene.png";
	/**
	 * Levels 1, 2, 3 and 5 follow one pattern: a scene image, bg, mid and fore layers, then nine
	 * obstacles numbered 1 to 9.
	 */
	public static String level_1_bg = "Lvl_1_bg.png";
	public static String level_1_mid = "Lvl_1_mid.png";
	public static String level_1_fore = "Lvl_1_fore.png";

	// Level 1 Obstacles
	public static String level_1_obs_1 = "Lvl_1_obs_1.png";
	/**
	 * Obstacle names follow Lvl_N_obs_K.png, so the level and index in each variable name match
	 * the file name.
	 */
	public static String level_1_obs_2 = "Lvl_1_obs_2.png";
	public static String level_1_obs_3 = "Lvl_1_obs_3.png";
	public static String level_1_obs_4 = "Lvl_1_obs_4.png";
	public static String level_1_obs_5 = "Lvl_1_obs_5.png";
	public static String level_1_obs_6 = "Lvl_1_obs_6.png";
	public static String level_1_obs_7 = "Lvl_1_obs_7.png";
	public static String level_1_obs_8 = "Lvl_1_obs_8.png";
	public static String level_1_obs_9 = "Lvl_1_obs_9.png";

	// Level 2
	public static String level_2_scene = "Lvl_2_scene.png";
	/**
	 * Same layout as level 1 with Lvl_2 file names.
	 */
	public static String level_2_bg = "Lvl_2_bg.png";
	public static String level_2_mid = "Lvl_2_mid.png";
	public static String level_2_fore = "Lvl_2_fore.png";

	// Level 2 Obstacles
	public static String level_2_obs_1 = "Lvl_2_obs_1.png";
	public static String level_2_obs_2 = "Lvl_2_obs_2.png";
	public static String level_2_obs_3 = "Lvl_2_obs_3.png";
	public static String level_2_obs_4 = "Lvl_2_obs_4.png";
	public static String level_2_obs_5 = "Lvl_2_obs_5.png";
	public static String level_2_obs_6 = "Lvl_2_obs_6.png";
	public static String level_2_obs_7 = "Lvl_2_obs_7.png";
	public static String level_2_obs_8 = "Lvl_2_obs_8.png";
	public static String level_2_obs_9 = "Lvl_2_obs_9.png";

	// Level 3
	public static String level_3_scene = "Lvl_3_scene.png";
	/**
	 * Same layout again for level 3.
	 */
	public static String level_3_bg = "Lvl_3_bg.png";
	public static String level_3_mid = "Lvl_3_mid.png";
	public static String level_3_fore = "Lvl_3_fore.png";

	// Level 3 Obstacles
	public static String level_3_obs_1 = "Lvl_3_obs_1.png";
	public static String level_3_obs_2 = "Lvl_3_obs_2.png";
	public static String level_3_obs_3 = "Lvl_3_obs_3.png";
	public static String level_3_obs_4 = "Lvl_3_obs_4.png";
	public static String level_3_obs_5 = "Lvl_3_obs_5.png";
	public static String level_3_obs_6 = "Lvl_3_obs_6.png";
	public static String level_3_obs_7 = "Lvl_3_obs_7.png";
	public static String level_3_obs_8 = "Lvl_3_obs_8.png";
	public static String level_3_obs_9 = "Lvl_3_obs_9.png";

	// Level 4
	public static String level_4_scene = "Lvl_4_scene.jpg";
	/**
	 * Level 4 breaks the pattern: its backdrop is split into three bg layers and two mid layers
	 * before a single fore layer.
	 */
	public static String level_4_bg_1 = "Lvl_4_bg_1.jpg";
	/**
	 * The scene and first bg layer are .jpg, while bg_2, bg_3, the mid layers and fore are .png, a
	 * format that can hold transparency.
	 */
	public static String level_4_bg_2 = "Lvl_4_bg_2.png";
	public static String level_4_bg_3 = "Lvl_4_bg_3.png";
	public static String level_4_mid_1 = "Lvl_4_mid_1.png";
	public static String level_4_mid_2 = "Lvl_4_mid_2.png";
	public static String level_4_fore = "Lvl_4_fore.png";

	// Level 4 Obstacles
	public static String level_4_obs_1 = "Lvl_4_obs_1.png";
	public static String level_4_obs_2 = "Lvl_4_obs_2.png";
	public static String level_4_obs_3 = "Lvl_4_obs_3.png";
	public static String level_4_obs_4 = "Lvl_4_obs_4.png";
	public static String level_4_obs_5 = "Lvl_4_obs_5.png";
	public static String level_4_obs_6 = "Lvl_4_obs_6.png";
	public static String level_4_obs_7 = "Lvl_4_obs_7.png";
	public static String level_4_obs_8 = "Lvl_4_obs_8.png";
	public static String level_4_obs_9 = "Lvl_4_obs_9.png";
	/**
	 * Level 4 continues past nine up to eighteen obstacles, twice the count of each other level.
	 */
	public static String level_4_obs_10 = "Lvl_4_obs_10.png";
	public static String level_4_obs_11 = "Lvl_4_obs_11.png";
	public static String level_4_obs_12 = "Lvl_4_obs_12.png";
	public static String level_4_obs_13 = "Lvl_4_obs_13.png";
	public static String level_4_obs_14 = "Lvl_4_obs_14.png";
	public static String level_4_obs_15 = "Lvl_4_obs_15.png";
	public static String level_4_obs_16 = "Lvl_4_obs_16.png";
	public static String level_4_obs_17 = "Lvl_4_obs_17.png";
	public static String level_4_obs_18 = "Lvl_4_obs_18.png";

	// Level 5
	public static String level_5_scene = "Lvl_5_scene.png";
	/**
	 * Level 5 keeps the single-layer pattern, but its bg is a .jpg where levels 1 to 3 use .png.
	 */
	public static String level_5_bg = "Lvl_5_bg.jpg";
	public static String level_5_mid = "Lvl_5_mid.png";
	public static String level_5_fore = "Lvl_5_fore.png";

	// Level 5 Obstacles
	public static String level_5_obs_1 = "Lvl_5_obs_1.png";
	public static String level_5_obs_2 = "Lvl_5_obs_2.png";
	public static String level_5_obs_3 = "Lvl_5_obs_3.png";
	public static String level_5_obs_4 = "Lvl_5_obs_4.png";
	public static String level_5_obs_5 = "Lvl_5_obs_5.png";
	public static String level_5_obs_6 = "Lvl_5_obs_6.png";
	public static String level_5_obs_7 = "Lvl_5_obs_7.png";
	public static String level_5_obs_8 = "Lvl_5_obs_8.png";
	public static String level_5_obs_9 = "Lvl_5_obs_9.png";

	// Player
	public static String apple_player = "player_sprite1.png";
	/**
	 * Player art comes in four numbered pairs of a sprite file and a slide file; the first pair's
	 * variables carry no number though both files end in 1.
	 */
	public static String player_slide = "player_slide1.png";
	
	public static String apple_player2 = "player_sprite2.png";
	public static String player_slide2 = "player_slide2.png";
	
	public static String apple_player3 = "player_sprite3.png";
	public static String player_slide3 = "player_slide3.png";
	
	public static String apple_player4 = "player_sprite4.png";
	public static String player_slide4 = "player_slide4.png";

	// Background Images
	public static String main_background = "main_screen.jpg";
	public static String splash_screen = "splash.jpg";

	// Game Scene Elements

	public static String heart = "heart.png";

	public static String back = "back.png";
	public static String forward = "forward.png";

	// Objects
	public static String player_fall = "player_fall.png";

	// Buttons
	public static String game_jump_btn = "jump.png";
	public static String game_slide_btn = "slide.png";

	// Main Scene Button
	public static String main_play_btn = "btn_play.png";
	/**
	 * Pressed variants sit beside their normal image, but the file names differ in style,
	 * btn_down_play versus btn_exit_pressed, so a pressed name cannot be built by adding a suffix.
	 */
	public static String main_play_btn_pressed = "btn_down_play.png";

	public static String main_exit_btn = "btn_exit.png";
	public static String main_exit_btn_pressed = "btn_exit_pressed.png";

	/**
	 * Resume and score buttons have no pressed variant here.
	 */
	public static String main_resume_btn = "btn_resume.png";

	public static String main_score_btn = "score_board_main.png";

	// Health bar
	public static String healthBar = "health.png";

	public static String coins = "coin.png";
	public static String candy = "candy.png";

	/**
	 * The _sprite files are separate from the single coin and candy icons above, and distance has
	 * only a sprite file with no single icon.
	 */
	public static String coins_sprite = "coin_sprite.png";
	public static String candy_sprite = "candy_sprite.png";
	public static String distance_sprite = "distance_sprite.png";

	// Settings
	public static String settings = "btn_option.png";
	public static String settings_pressed = "btn_option_down.png";
	public static String music = "music_on.png";
	public static String sound = "sound_on.png";
	/**
	 * The _pressed variables for music and sound hold the mute files, while the plain ones hold
	 * the _on files.
	 */
	public static String music_pressed = "music_mute.png";
	public static String sound_pressed = "sound_mute.png";

	// Score Board
	public static String scoreBoard = "score_board.png";
	public static String okIcon = "ok.png";
	/**
	 * Each frame edge, top, bottom, left and right, is its own file.
	 */
	public static String frame_top = "frame_top.png";
	public static String frame_bottom = "frame_bottom.png";
	public static String frame_left = "frame_left.png";
	public static String frame_right = "frame_right.png";

	// Distance Bar
	public static String distance_bar = "distance_bar.png";
	public static String distance_leaf = "distance_leaf.png";

	// Episode Menu
	public static String sEpisode1 = "episode_1.jpg";
	/**
	 * Five episode images numbered 1 to 5, all .jpg.
	 */
	public static String sEpisode2 = "episode_2.jpg";
	public static String sEpisode3 = "episode_3.jpg";
	public static String sEpisode4 = "episode_4.jpg";
	public static String sEpisode5 = "episode_5.jpg";

	public static String retry = "retry.png";
	public static String menu = "menu.png";
	public static String next = "next.png";
	/**
	 * nextDis is the disabled form of next, written with a Dis suffix in the variable and _dis in
	 * the file.
	 */
	public static String nextDis = "next_dis.png";

	// Quick Pause Menu
	public static String quick_fly = "quick_fly.jpg";
	/**
	 * Each quick option has an enabled image and a _dis variant, all four .jpg.
	 */
	public static String quick_fly_dis = "quick_fly_dis.jpg";
	public static String quick_vanish = "quick_vanish.jpg";
	public static String quick_vanish_dis = "quick_vanish_dis.jpg";

	// Cart Menu
	public static String cart = "cart_btn.png";
	public static String cart_board = "cart_board.png";
	public static String cart_close = "cart_board.png";
	public static String cart_buy = "buy.png";
	/**
	 * cart_fly and cart_vanish are .jpg files separate from the quick_fly and quick_vanish images.
	 */
	public static String cart_fly = "cart_fly.jpg";
	public static String cart_vanish = "cart_vanish.jpg";

	// More
	public static String btn_more = "more_products.png";
	public static String btn_rateus = "rate_us.png";

	// Select Menu
	public static String btn_select_santa = "select_santa_sheet.png";

	// Pause Menu
	public static String playnpause = "playNpause.png";

	// Tutorial Menu
	public static String game_tutorial = "tutorial.png";
	/**
	 * help.png and help_tutorial.jpg are separate files, and only the latter is a .jpg.
	 */
	public static String help_tutorial = "help.png";
	public static String help_tutorial_listen = "help_tutorial.jpg";

}
