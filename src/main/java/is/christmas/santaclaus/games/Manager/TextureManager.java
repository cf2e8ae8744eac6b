/*
 * Loads the game's graphics, fonts, music and sounds through AndEngine and hands them out through
 * getters. loadSplashScreen loads only the splash image. loadAllTextures loads the episode,
 * level-select, menu, HUD, player, font and audio assets. Level1Assets through Level5Assets each
 * load one level's backgrounds and obstacles. Every loader relies on the static asset base path of
 * BitmapTextureAtlasTextureRegionFactory, which is shared process-wide: a loader points it at its
 * folder, and the helpers getLimitableTR and getLimitableTTR prepend whatever path is current. The
 * static useHighQuality flag controls how those helpers size their regions, and a getter returns
 * null until the loader that fills its field has run.
 */
package is.christmas.santaclaus.games.Manager;

import android.graphics.Color;
import android.graphics.Typeface;

import is.christmas.santaclaus.games.Utility.Images;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * One instance serves one activity; every loader draws on that activity's assets and its texture,
 * font, music and sound managers.
 */
public class TextureManager {

	/**
	 * The four StrokeFont fields are assigned only in loadAllTextures, and each is backed by its
	 * own 256x256 atlas.
	 */
	private StrokeFont mFont;
	private StrokeFont mFont_24;
	private StrokeFont TileFont;
	private StrokeFont select_santa_font;
	/**
	 * Set once in the constructor. It supplies getAssets() for the helpers and the managers passed
	 * to every atlas, font and audio factory call.
	 */
	private BaseGameActivity activity;
	/* Textures for splash screen */
	private TextureRegion splash_texture;
	/**
	 * Fixed-size atlases that the loaders create, each holding a single image placed at its origin
	 * (0,0). The image must fit inside the declared width and height.
	 */
	private BitmapTextureAtlas splash_bitmap, exit_btn_bitmap,
			exit_btn_pressed_bitmap, sound_bitmap, sound_pressed_bitmap,
			music_bitmap, music_pressed_bitmap, heart_bitmap, coin_bitmap,
			lvl1_bg_bitmap, lvl1_fore_bitmap, lvl1_mid_bitmap,
			lvl2_bg_bitmap, lvl2_fore_bitmap, lvl2_mid_bitmap,
			lvl2_obs1_bitmap, lvl2_obs2_bitmap, lvl2_obs3_bitmap,
			lvl2_obs4_bitmap, lvl2_obs5_bitmap, lvl2_obs6_bitmap,
			lvl2_obs7_bitmap, lvl2_obs8_bitmap, lvl2_obs9_bitmap,
			lvl3_bg_bitmap, lvl3_fore_bitmap, lvl3_mid_bitmap,
			lvl3_obs1_bitmap, lvl3_obs2_bitmap, lvl3_obs3_bitmap,
			lvl3_obs4_bitmap, lvl3_obs5_bitmap, lvl3_obs6_bitmap,
			lvl3_obs7_bitmap, lvl3_obs8_bitmap, lvl3_obs9_bitmap,
			lvl4_bg_1_bitmap, lvl4_bg_2_bitmap, lvl4_bg_3_bitmap,
			lvl4_fore_bitmap, lvl4_mid_1_bitmap, lvl4_mid_2_bitmap,
			lvl4_obs1_bitmap, lvl4_obs2_bitmap, lvl4_obs3_bitmap,
			lvl4_obs4_bitmap, lvl4_obs5_bitmap, lvl4_obs6_bitmap,
			lvl4_obs7_bitmap, lvl4_obs8_bitmap, lvl4_obs9_bitmap,
			lvl4_obs10_bitmap, lvl4_obs11_bitmap, lvl4_obs12_bitmap,
			lvl4_obs13_bitmap, lvl4_obs14_bitmap, lvl4_obs15_bitmap,
			lvl4_obs16_bitmap, lvl4_obs17_bitmap, lvl4_obs18_bitmap,
			lvl5_bg_bitmap, lvl5_fore_bitmap, lvl5_mid_bitmap,
			lvl5_obs1_bitmap, lvl5_obs2_bitmap, lvl5_obs3_bitmap,
			lvl5_obs4_bitmap, lvl5_obs5_bitmap, lvl5_obs6_bitmap,
			lvl5_obs7_bitmap, lvl5_obs8_bitmap, lvl1_scene_bitmap,
			lvl2_scene_bitmap, lvl3_scene_bitmap, lvl4_scene_bitmap,
			lvl5_scene_bitmap, level_bitmap, level_lock_bitmap;
	/* Textures for Main Menu */
	private TextureRegion main_background_texture, play_btn_texture,
			play_btn_pressed_texture, exit_btn_texture,
			exit_btn_pressed_texture, score_btn_texture, sound_Texture,
			sound_pressed_Texture, music_Texture, music_pressed_Texture,
			settings_Texture, settings_pressed_Texture, level_texture, level_lock_texture;
	/**
	 * These regions are public, so callers can read them directly as well as through getters. The
	 * sEpisodeTexture fields are filled by Episode, and the rest by loadAllTextures.
	 */
	public TextureRegion rateus_btn, tutorial, playNpause,help_tutorial_listen, help_tutorial, cartTexture, cart_board, cart_buy, cart_close,
			cart_fly, cart_vanish, retryTexture, menuTexture, nextTexture,
			nextDisTexture, quickFlyTexture, quickFlyDisTexture,
			quickVanishTexture, quickVanishDisTexture, more_products, back, forward,sEpisodeTexture1,sEpisodeTexture2,sEpisodeTexture3,sEpisodeTexture4,sEpisodeTexture5;

	/**
	 * Sliced by loadAllTextures into 4 columns and 1 row, giving four frames.
	 */
	private TiledTextureRegion select_santa_btn_texture;

	/**
	 * Run sheets are sliced 7x2 (14 frames), slide sheets 2x1 (2 frames) and the fall sheet 5x3
	 * (15 frames), all in getLimitableTTR.
	 */
	private TiledTextureRegion player_Texture, player_Texture2, player_Texture3,
			player_Texture4, player_fall_Texture, player_slide_Texture,
			player_slide_Texture2, player_slide_Texture3,
			player_slide_Texture4;
	/**
	 * Filled by loadAllTextures, except the lvlN_scene_texture fields, which EpisodeScene fills.
	 */
	private TextureRegion jump_btn_Texture, slide_btn_Texture, frame_top_Texture,
			frame_bottom_Texture, frame_left_Texture, frame_right_Texture,
			scoreBoard_Texture, heart_Texture,lvl1_scene_texture,lvl2_scene_texture,lvl3_scene_texture,lvl4_scene_texture,lvl5_scene_texture;
	/**
	 * Public regions, also returned by getDistanceBar and getDistanceLeaf.
	 */
	public TextureRegion distanceBarTexture, distanceLeafTexture;
	/**
	 * Candy is sliced 4x4 (16 frames) and coins 4x3 (12 frames).
	 */
	private TiledTextureRegion candy_Texture, coin_Texture;
	private TextureRegion coin_sprite, candy_sprite, distance_sprite;

	/**
	 * Each level's regions are filled only by that level's loader, so a getter for level N returns
	 * null until LevelNAssets has run.
	 */
	private TextureRegion lvl1_bg_texture, lvl1_fore_texture, lvl1_mid_texture,
			lvl1_obs1_texture, lvl1_obs2_texture, lvl1_obs3_texture,
			lvl1_obs4_texture, lvl1_obs5_texture, lvl1_obs6_texture,
			lvl1_obs7_texture, lvl1_obs8_texture, lvl1_obs9_texture,
			lvl2_bg_texture, lvl2_fore_texture, lvl2_mid_texture,
			lvl2_obs1_texture, lvl2_obs2_texture, lvl2_obs3_texture,
			lvl2_obs4_texture, lvl2_obs5_texture, lvl2_obs6_texture,
			lvl2_obs7_texture, lvl2_obs8_texture, lvl2_obs9_texture,
			lvl3_bg_texture, lvl3_fore_texture, lvl3_mid_texture,
			lvl3_obs1_texture, lvl3_obs2_texture, lvl3_obs3_texture,
			lvl3_obs4_texture, lvl3_obs5_texture, lvl3_obs6_texture,
			lvl3_obs7_texture, lvl3_obs8_texture, lvl3_obs9_texture,
			lvl4_bg_1_texture, lvl4_bg_2_texture, lvl4_bg_3_texture,
			lvl4_fore_texture, lvl4_mid_1_texture, lvl4_mid_2_texture,
			lvl4_obs1_texture, lvl4_obs2_texture, lvl4_obs3_texture,
			lvl4_obs4_texture, lvl4_obs5_texture, lvl4_obs6_texture,
			lvl4_obs7_texture, lvl4_obs8_texture, lvl4_obs9_texture,
			lvl4_obs10_texture, lvl4_obs11_texture, lvl4_obs12_texture,
			lvl4_obs13_texture, lvl4_obs14_texture, lvl4_obs15_texture,
			lvl4_obs16_texture, lvl4_obs17_texture, lvl4_obs18_texture,
			lvl5_bg_texture, lvl5_fore_texture, lvl5_mid_texture,
			lvl5_obs1_texture, lvl5_obs2_texture, lvl5_obs3_texture,
			lvl5_obs4_texture, lvl5_obs5_texture, lvl5_obs6_texture,
			lvl5_obs7_texture, lvl5_obs8_texture;

	/**
	 * Background music, set to loop in loadAllTextures. It stays null if that asset fails to load.
	 */
	private Music mMusic;
	/**
	 * The flag is public, static and writable. getLimitableTR and getLimitableTTR check it once
	 * when they create a region, to decide whether to enlarge it. Their updateUV overrides check
	 * it again every time UVs are recomputed, so it should be set before any loader runs.
	 */
	public static boolean useHighQuality = true;

	/* Sounds for the game */
	private Sound jumpSound, coinSound, endSound,hurdleSound,slideSound;

	/**
	 * Stores the activity only. No asset is loaded until one of the loaders is called.
	 */
	public TextureManager(BaseGameActivity activity) {
		this.activity = activity;
	}

	/* Loads splash screen assets that needs to be loaded first */
	public void loadSplashScreen() {
		// The base path is static and shared by every factory call and by the two helpers, so it
		// has to be set here before the splash asset is resolved under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A 1024x512 atlas with DEFAULT options. The splash image is placed at 0,0 and must fit
		// within that size.
		splash_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		splash_texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.splash_bitmap, activity, Images.splash_screen, 0, 0);
		// load() hands the atlas to the activity's texture manager. Until this call the region
		// exists but has no texture uploaded.
		splash_bitmap.load();
	}
	
	/**
	 * Loads the five episode images from gfx/epi/, each into its own atlas sized to the image.
	 */
	public void Episode(){
		
		// getLimitableTR builds its asset path from the current base path, so the path must point
		// at the episode folder before the five calls below.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/epi/");

		
		// BILINEAR filtering. Because getLimitableTR sizes each atlas to its own image, these
		// images have no fixed size limit.
		sEpisodeTexture1 = getLimitableTR(Images.sEpisode1, TextureOptions.BILINEAR);
		sEpisodeTexture2 = getLimitableTR(Images.sEpisode2, TextureOptions.BILINEAR);
		sEpisodeTexture3 = getLimitableTR(Images.sEpisode3, TextureOptions.BILINEAR);
		sEpisodeTexture4 = getLimitableTR(Images.sEpisode4, TextureOptions.BILINEAR);
		sEpisodeTexture5 = getLimitableTR(Images.sEpisode5, TextureOptions.BILINEAR);
		
		// Restores gfx/, so that later loaders which do not set their own path, such as the asset
		// calls in loadAllTextures, resolve under the shared folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

	}
	
	/**
	 * Loads one 1024x512 scene image per level. Each image sits in its own level folder, so the
	 * base path is switched five times before being reset to gfx/.
	 */
	public void EpisodeScene(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_1/");
		// DEFAULT options and a fixed 1024x512 atlas. The scene image is placed at 0,0 and must
		// fit within it.
		lvl1_scene_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl1_scene_texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.lvl1_scene_bitmap, activity, Images.level_1_scene, 0, 0);
		lvl1_scene_bitmap.load();
		
		// Switches folders before the next createFromAsset call, because the asset name is
		// resolved against the path that is current at that moment.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_2/");
		lvl2_scene_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl2_scene_texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.lvl2_scene_bitmap, activity, Images.level_2_scene, 0, 0);
		lvl2_scene_bitmap.load();
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_3/");
		lvl3_scene_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl3_scene_texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.lvl3_scene_bitmap, activity, Images.level_3_scene, 0, 0);
		lvl3_scene_bitmap.load();
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_4/");
		lvl4_scene_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl4_scene_texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.lvl4_scene_bitmap, activity, Images.level_4_scene, 0, 0);
		lvl4_scene_bitmap.load();
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_5/");
		lvl5_scene_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl5_scene_texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.lvl5_scene_bitmap, activity, Images.level_5_scene, 0, 0);
		lvl5_scene_bitmap.load();
		// Leaves the base path at gfx/, which loadAllTextures depends on after calling this
		// method.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

	}

	/* Loads level 1 game assets */
	public void Level1Assets() {
		// All of level 1's names resolve under gfx/level_1/ until the path is reset at the end.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_1/");

		// Background and mid layers use 1024x512 atlases, and the foreground uses a 1024x256
		// atlas, the same sizes the other level loaders use.
		lvl1_bg_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl1_bg_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl1_bg_bitmap, activity,
						Images.level_1_bg, 0, 0);
		lvl1_bg_bitmap.load();

		lvl1_fore_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 256, TextureOptions.DEFAULT);
		lvl1_fore_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl1_fore_bitmap, activity,
						Images.level_1_fore, 0, 0);
		lvl1_fore_bitmap.load();

		lvl1_mid_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl1_mid_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl1_mid_bitmap, activity,
						Images.level_1_mid, 0, 0);
		lvl1_mid_bitmap.load();

		// Level 1 obstacles go through getLimitableTR, so each atlas matches its image and uses
		// BILINEAR filtering. Levels 2 to 5 place obstacles in fixed 256x256 atlases with DEFAULT
		// options instead.
		lvl1_obs1_texture = getLimitableTR(Images.level_1_obs_1,
				TextureOptions.BILINEAR);
		lvl1_obs2_texture = getLimitableTR(Images.level_1_obs_2,
				TextureOptions.BILINEAR);
		lvl1_obs3_texture = getLimitableTR(Images.level_1_obs_3,
				TextureOptions.BILINEAR);
		lvl1_obs4_texture = getLimitableTR(Images.level_1_obs_4,
				TextureOptions.BILINEAR);
		lvl1_obs5_texture = getLimitableTR(Images.level_1_obs_5,
				TextureOptions.BILINEAR);
		lvl1_obs6_texture = getLimitableTR(Images.level_1_obs_6,
				TextureOptions.BILINEAR);
		lvl1_obs7_texture = getLimitableTR(Images.level_1_obs_7,
				TextureOptions.BILINEAR);
		lvl1_obs8_texture = getLimitableTR(Images.level_1_obs_8,
				TextureOptions.BILINEAR);
		lvl1_obs9_texture = getLimitableTR(Images.level_1_obs_9,
				TextureOptions.BILINEAR);

		// Resets the shared path so that a later loader without its own setAssetBasePath call
		// looks under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}
	
	/**
	 * Filled by EpisodeScene, not Level1Assets, so this returns null until EpisodeScene has run.
	 */
	public TextureRegion getLvl1_scene_texture() {
		return lvl1_scene_texture;
	}

	/**
	 * Returns null until Level1Assets has run.
	 */
	public TextureRegion getLvl1_bg_texture() {
		return lvl1_bg_texture;
	}

	public TextureRegion getLvl1_fore_texture() {
		return lvl1_fore_texture;
	}

	public TextureRegion getLvl1_mid_texture() {
		return lvl1_mid_texture;
	}

	/**
	 * The nine obstacle getters below return the regions Level1Assets created through
	 * getLimitableTR. Their sizes are enlarged when useHighQuality is false.
	 */
	public TextureRegion getLvl1_obs1_texture() {
		return lvl1_obs1_texture;
	}

	public TextureRegion getLvl1_obs2_texture() {
		return lvl1_obs2_texture;
	}

	public TextureRegion getLvl1_obs3_texture() {
		return lvl1_obs3_texture;
	}

	public TextureRegion getLvl1_obs4_texture() {
		return lvl1_obs4_texture;
	}

	public TextureRegion getLvl1_obs5_texture() {
		return lvl1_obs5_texture;
	}

	public TextureRegion getLvl1_obs6_texture() {
		return lvl1_obs6_texture;
	}

	public TextureRegion getLvl1_obs7_texture() {
		return lvl1_obs7_texture;
	}

	public TextureRegion getLvl1_obs8_texture() {
		return lvl1_obs8_texture;
	}

	public TextureRegion getLvl1_obs9_texture() {
		return lvl1_obs9_texture;
	}

	/* Loads level 2 game assets */
	public void Level2Assets() {
		// Same layout as level 1, except that the nine obstacles use fixed-size atlases.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_2/");

		lvl2_bg_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl2_bg_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_bg_bitmap, activity,
						Images.level_2_bg, 0, 0);
		lvl2_bg_bitmap.load();

		lvl2_fore_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 256, TextureOptions.DEFAULT);
		lvl2_fore_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_fore_bitmap, activity,
						Images.level_2_fore, 0, 0);
		lvl2_fore_bitmap.load();

		lvl2_mid_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl2_mid_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_mid_bitmap, activity,
						Images.level_2_mid, 0, 0);
		lvl2_mid_bitmap.load();

		// Each obstacle gets a 256x256 DEFAULT atlas with its image at 0,0. An obstacle image must
		// fit within 256x256.
		lvl2_obs1_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs1_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs1_bitmap, activity,
						Images.level_2_obs_1, 0, 0);
		lvl2_obs1_bitmap.load();

		lvl2_obs2_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs2_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs2_bitmap, activity,
						Images.level_2_obs_2, 0, 0);
		lvl2_obs2_bitmap.load();

		lvl2_obs3_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs3_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs3_bitmap, activity,
						Images.level_2_obs_3, 0, 0);
		lvl2_obs3_bitmap.load();

		lvl2_obs4_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs4_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs4_bitmap, activity,
						Images.level_2_obs_4, 0, 0);
		lvl2_obs4_bitmap.load();

		lvl2_obs5_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs5_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs5_bitmap, activity,
						Images.level_2_obs_5, 0, 0);
		lvl2_obs5_bitmap.load();

		lvl2_obs6_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs6_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs6_bitmap, activity,
						Images.level_2_obs_6, 0, 0);
		lvl2_obs6_bitmap.load();

		lvl2_obs7_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs7_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs7_bitmap, activity,
						Images.level_2_obs_7, 0, 0);
		lvl2_obs7_bitmap.load();

		lvl2_obs8_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs8_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs8_bitmap, activity,
						Images.level_2_obs_8, 0, 0);
		lvl2_obs8_bitmap.load();

		lvl2_obs9_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl2_obs9_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl2_obs9_bitmap, activity,
						Images.level_2_obs_9, 0, 0);
		lvl2_obs9_bitmap.load();

		// Resets the shared base path to gfx/ before returning.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}

	
	/**
	 * Filled by EpisodeScene; it is null until EpisodeScene has run, whether or not Level2Assets
	 * has.
	 */
	public TextureRegion getLvl2_scene_texture() {
		return lvl2_scene_texture;
	}

	/**
	 * Returns null until Level2Assets has run.
	 */
	public TextureRegion getLvl2_bg_texture() {
		return lvl2_bg_texture;
	}

	public TextureRegion getLvl2_fore_texture() {
		return lvl2_fore_texture;
	}

	public TextureRegion getLvl2_mid_texture() {
		return lvl2_mid_texture;
	}

	public TextureRegion getLvl2_obs1_texture() {
		return lvl2_obs1_texture;
	}

	public TextureRegion getLvl2_obs2_texture() {
		return lvl2_obs2_texture;
	}

	public TextureRegion getLvl2_obs3_texture() {
		return lvl2_obs3_texture;
	}

	public TextureRegion getLvl2_obs4_texture() {
		return lvl2_obs4_texture;
	}

	public TextureRegion getLvl2_obs5_texture() {
		return lvl2_obs5_texture;
	}

	public TextureRegion getLvl2_obs6_texture() {
		return lvl2_obs6_texture;
	}

	public TextureRegion getLvl2_obs7_texture() {
		return lvl2_obs7_texture;
	}

	public TextureRegion getLvl2_obs8_texture() {
		return lvl2_obs8_texture;
	}

	public TextureRegion getLvl2_obs9_texture() {
		return lvl2_obs9_texture;
	}

	/* Loads level 3 game assets */
	public void Level3Assets() {
		// Same structure as Level2Assets: three layer atlases, then nine 256x256 obstacle atlases,
		// all read from gfx/level_3/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_3/");

		lvl3_bg_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl3_bg_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_bg_bitmap, activity,
						Images.level_3_bg, 0, 0);
		lvl3_bg_bitmap.load();

		lvl3_fore_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 256, TextureOptions.DEFAULT);
		lvl3_fore_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_fore_bitmap, activity,
						Images.level_3_fore, 0, 0);
		lvl3_fore_bitmap.load();

		lvl3_mid_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl3_mid_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_mid_bitmap, activity,
						Images.level_3_mid, 0, 0);
		lvl3_mid_bitmap.load();

		// Obstacle atlases are fixed at 256x256 with DEFAULT options, and each image is placed at
		// 0,0.
		lvl3_obs1_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs1_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs1_bitmap, activity,
						Images.level_3_obs_1, 0, 0);
		lvl3_obs1_bitmap.load();

		lvl3_obs2_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs2_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs2_bitmap, activity,
						Images.level_3_obs_2, 0, 0);
		lvl3_obs2_bitmap.load();

		lvl3_obs3_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs3_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs3_bitmap, activity,
						Images.level_3_obs_3, 0, 0);
		lvl3_obs3_bitmap.load();

		lvl3_obs4_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs4_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs4_bitmap, activity,
						Images.level_3_obs_4, 0, 0);
		lvl3_obs4_bitmap.load();

		lvl3_obs5_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs5_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs5_bitmap, activity,
						Images.level_3_obs_5, 0, 0);
		lvl3_obs5_bitmap.load();

		lvl3_obs6_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs6_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs6_bitmap, activity,
						Images.level_3_obs_6, 0, 0);
		lvl3_obs6_bitmap.load();

		lvl3_obs7_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs7_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs7_bitmap, activity,
						Images.level_3_obs_7, 0, 0);
		lvl3_obs7_bitmap.load();

		lvl3_obs8_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs8_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs8_bitmap, activity,
						Images.level_3_obs_8, 0, 0);
		lvl3_obs8_bitmap.load();

		lvl3_obs9_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl3_obs9_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl3_obs9_bitmap, activity,
						Images.level_3_obs_9, 0, 0);
		lvl3_obs9_bitmap.load();

		// Resets the shared base path so later lookups resolve under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}


	/**
	 * Filled by EpisodeScene, not Level3Assets.
	 */
	public TextureRegion getLvl3_scene_texture() {
		return lvl3_scene_texture;
	}
	
	/**
	 * Returns null until Level3Assets has run.
	 */
	public TextureRegion getLvl3_bg_texture() {
		return lvl3_bg_texture;
	}

	public TextureRegion getLvl3_fore_texture() {
		return lvl3_fore_texture;
	}

	public TextureRegion getLvl3_mid_texture() {
		return lvl3_mid_texture;
	}

	public TextureRegion getLvl3_obs1_texture() {
		return lvl3_obs1_texture;
	}

	public TextureRegion getLvl3_obs2_texture() {
		return lvl3_obs2_texture;
	}

	public TextureRegion getLvl3_obs3_texture() {
		return lvl3_obs3_texture;
	}

	public TextureRegion getLvl3_obs4_texture() {
		return lvl3_obs4_texture;
	}

	public TextureRegion getLvl3_obs5_texture() {
		return lvl3_obs5_texture;
	}

	public TextureRegion getLvl3_obs6_texture() {
		return lvl3_obs6_texture;
	}

	public TextureRegion getLvl3_obs7_texture() {
		return lvl3_obs7_texture;
	}

	public TextureRegion getLvl3_obs8_texture() {
		return lvl3_obs8_texture;
	}

	public TextureRegion getLvl3_obs9_texture() {
		return lvl3_obs9_texture;
	}

	/* Loads level 4 game assets */
	public void Level4Assets() {
		// Level 4 has three background layers, two mid layers, one foreground and eighteen
		// obstacles, all read from gfx/level_4/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_4/");

		// Each of the three backgrounds gets its own 1024x512 DEFAULT atlas.
		lvl4_bg_1_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl4_bg_1_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_bg_1_bitmap, activity,
						Images.level_4_bg_1, 0, 0);
		lvl4_bg_1_bitmap.load();

		lvl4_bg_2_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl4_bg_2_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_bg_2_bitmap, activity,
						Images.level_4_bg_2, 0, 0);
		lvl4_bg_2_bitmap.load();

		lvl4_bg_3_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl4_bg_3_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_bg_3_bitmap, activity,
						Images.level_4_bg_3, 0, 0);
		lvl4_bg_3_bitmap.load();

		// The foreground atlas is 1024x256, half the height of the background and mid atlases.
		lvl4_fore_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 256, TextureOptions.DEFAULT);
		lvl4_fore_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_fore_bitmap, activity,
						Images.level_4_fore, 0, 0);
		lvl4_fore_bitmap.load();

		// The two mid layers also use 1024x512 atlases.
		lvl4_mid_1_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl4_mid_1_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_mid_1_bitmap, activity,
						Images.level_4_mid_1, 0, 0);
		lvl4_mid_1_bitmap.load();

		lvl4_mid_2_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl4_mid_2_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_mid_2_bitmap, activity,
						Images.level_4_mid_2, 0, 0);
		lvl4_mid_2_bitmap.load();

		// Eighteen obstacle atlases follow, each 256x256 with DEFAULT options and its image at
		// 0,0.
		lvl4_obs1_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs1_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs1_bitmap, activity,
						Images.level_4_obs_1, 0, 0);
		lvl4_obs1_bitmap.load();

		lvl4_obs2_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs2_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs2_bitmap, activity,
						Images.level_4_obs_2, 0, 0);
		lvl4_obs2_bitmap.load();

		lvl4_obs3_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs3_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs3_bitmap, activity,
						Images.level_4_obs_3, 0, 0);
		lvl4_obs3_bitmap.load();

		lvl4_obs4_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs4_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs4_bitmap, activity,
						Images.level_4_obs_4, 0, 0);
		lvl4_obs4_bitmap.load();

		lvl4_obs5_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs5_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs5_bitmap, activity,
						Images.level_4_obs_5, 0, 0);
		lvl4_obs5_bitmap.load();

		lvl4_obs6_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs6_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs6_bitmap, activity,
						Images.level_4_obs_6, 0, 0);
		lvl4_obs6_bitmap.load();

		lvl4_obs7_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs7_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs7_bitmap, activity,
						Images.level_4_obs_7, 0, 0);
		lvl4_obs7_bitmap.load();

		lvl4_obs8_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs8_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs8_bitmap, activity,
						Images.level_4_obs_8, 0, 0);
		lvl4_obs8_bitmap.load();

		lvl4_obs9_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs9_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs9_bitmap, activity,
						Images.level_4_obs_9, 0, 0);
		lvl4_obs9_bitmap.load();
		
		lvl4_obs10_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs10_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs10_bitmap, activity,
						Images.level_4_obs_10, 0, 0);
		lvl4_obs10_bitmap.load();
		
		lvl4_obs11_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs11_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs11_bitmap, activity,
						Images.level_4_obs_11, 0, 0);
		lvl4_obs11_bitmap.load();
		
		lvl4_obs12_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs12_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs12_bitmap, activity,
						Images.level_4_obs_12, 0, 0);
		lvl4_obs12_bitmap.load();
		
		lvl4_obs13_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs13_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs13_bitmap, activity,
						Images.level_4_obs_13, 0, 0);
		lvl4_obs13_bitmap.load();
		
		lvl4_obs14_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs14_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs14_bitmap, activity,
						Images.level_4_obs_14, 0, 0);
		lvl4_obs14_bitmap.load();
		
		lvl4_obs15_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs15_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs15_bitmap, activity,
						Images.level_4_obs_15, 0, 0);
		lvl4_obs15_bitmap.load();
		
		lvl4_obs16_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs16_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs16_bitmap, activity,
						Images.level_4_obs_16, 0, 0);
		lvl4_obs16_bitmap.load();
		
		lvl4_obs17_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs17_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs17_bitmap, activity,
						Images.level_4_obs_17, 0, 0);
		lvl4_obs17_bitmap.load();

		lvl4_obs18_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl4_obs18_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl4_obs18_bitmap, activity,
						Images.level_4_obs_18, 0, 0);
		lvl4_obs18_bitmap.load();
		
		// Resets the shared base path to gfx/ after the level 4 assets.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}


	/**
	 * Filled by EpisodeScene, not Level4Assets.
	 */
	public TextureRegion getLvl4_scene_texture() {
		return lvl4_scene_texture;
	}
	
	/**
	 * These getters return null until Level4Assets has run. Level 4 is the only level with
	 * numbered background and mid layers.
	 */
	public TextureRegion getLvl4_bg_1_texture() {
		return lvl4_bg_1_texture;
	}

	public TextureRegion getLvl4_bg_2_texture() {
		return lvl4_bg_2_texture;
	}

	public TextureRegion getLvl4_bg_3_texture() {
		return lvl4_bg_3_texture;
	}

	public TextureRegion getLvl4_fore_texture() {
		return lvl4_fore_texture;
	}

	public TextureRegion getLvl4_mid_1_texture() {
		return lvl4_mid_1_texture;
	}

	public TextureRegion getLvl4_mid_2_texture() {
		return lvl4_mid_2_texture;
	}

	public TextureRegion getLvl4_obs1_texture() {
		return lvl4_obs1_texture;
	}

	public TextureRegion getLvl4_obs2_texture() {
		return lvl4_obs2_texture;
	}

	public TextureRegion getLvl4_obs3_texture() {
		return lvl4_obs3_texture;
	}

	public TextureRegion getLvl4_obs4_texture() {
		return lvl4_obs4_texture;
	}

	public TextureRegion getLvl4_obs5_texture() {
		return lvl4_obs5_texture;
	}

	public TextureRegion getLvl4_obs6_texture() {
		return lvl4_obs6_texture;
	}

	public TextureRegion getLvl4_obs7_texture() {
		return lvl4_obs7_texture;
	}

	public TextureRegion getLvl4_obs8_texture() {
		return lvl4_obs8_texture;
	}

	public TextureRegion getLvl4_obs9_texture() {
		return lvl4_obs9_texture;
	}
	
	public TextureRegion getLvl4_obs10_texture() {
		return lvl4_obs10_texture;
	}
	
	public TextureRegion getLvl4_obs11_texture() {
		return lvl4_obs11_texture;
	}
	
	public TextureRegion getLvl4_obs12_texture() {
		return lvl4_obs12_texture;
	}
	
	public TextureRegion getLvl4_obs13_texture() {
		return lvl4_obs13_texture;
	}
	
	public TextureRegion getLvl4_obs14_texture() {
		return lvl4_obs14_texture;
	}
	
	public TextureRegion getLvl4_obs15_texture() {
		return lvl4_obs15_texture;
	}
	
	public TextureRegion getLvl4_obs16_texture() {
		return lvl4_obs16_texture;
	}
	
	public TextureRegion getLvl4_obs17_texture() {
		return lvl4_obs17_texture;
	}
	
	public TextureRegion getLvl4_obs18_texture() {
		return lvl4_obs18_texture;
	}

	/* Loads level 5 game assets */
	public void Level5Assets() {
		// Level 5 has the usual three layers but only eight obstacles, all read from gfx/level_5/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level_5/");

		lvl5_bg_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl5_bg_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_bg_bitmap, activity,
						Images.level_5_bg, 0, 0);
		lvl5_bg_bitmap.load();

		lvl5_fore_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 256, TextureOptions.DEFAULT);
		lvl5_fore_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_fore_bitmap, activity,
						Images.level_5_fore, 0, 0);
		lvl5_fore_bitmap.load();

		lvl5_mid_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		lvl5_mid_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_mid_bitmap, activity,
						Images.level_5_mid, 0, 0);
		lvl5_mid_bitmap.load();

		// Eight 256x256 DEFAULT obstacle atlases, each image placed at 0,0.
		lvl5_obs1_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl5_obs1_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_obs1_bitmap, activity,
						Images.level_5_obs_1, 0, 0);
		lvl5_obs1_bitmap.load();

		lvl5_obs2_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl5_obs2_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_obs2_bitmap, activity,
						Images.level_5_obs_2, 0, 0);
		lvl5_obs2_bitmap.load();

		lvl5_obs3_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl5_obs3_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_obs3_bitmap, activity,
						Images.level_5_obs_3, 0, 0);
		lvl5_obs3_bitmap.load();

		lvl5_obs4_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl5_obs4_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_obs4_bitmap, activity,
						Images.level_5_obs_4, 0, 0);
		lvl5_obs4_bitmap.load();

		lvl5_obs5_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl5_obs5_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_obs5_bitmap, activity,
						Images.level_5_obs_5, 0, 0);
		lvl5_obs5_bitmap.load();

		lvl5_obs6_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl5_obs6_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_obs6_bitmap, activity,
						Images.level_5_obs_6, 0, 0);
		lvl5_obs6_bitmap.load();

		lvl5_obs7_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl5_obs7_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_obs7_bitmap, activity,
						Images.level_5_obs_7, 0, 0);
		lvl5_obs7_bitmap.load();

		lvl5_obs8_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		lvl5_obs8_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(lvl5_obs8_bitmap, activity,
						Images.level_5_obs_8, 0, 0);
		lvl5_obs8_bitmap.load();

		// Resets the shared base path to gfx/ after the level 5 assets.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}

	/**
	 * Filled by EpisodeScene, not Level5Assets.
	 */
	public TextureRegion getLvl5_scene_texture() {
		return lvl5_scene_texture;
	}


	
	/**
	 * Returns null until Level5Assets has run.
	 */
	public TextureRegion getLvl5_bg_texture() {
		return lvl5_bg_texture;
	}

	public TextureRegion getLvl5_fore_texture() {
		return lvl5_fore_texture;
	}

	public TextureRegion getLvl5_mid_texture() {
		return lvl5_mid_texture;
	}

	public TextureRegion getLvl5_obs1_texture() {
		return lvl5_obs1_texture;
	}

	public TextureRegion getLvl5_obs2_texture() {
		return lvl5_obs2_texture;
	}

	public TextureRegion getLvl5_obs3_texture() {
		return lvl5_obs3_texture;
	}

	public TextureRegion getLvl5_obs4_texture() {
		return lvl5_obs4_texture;
	}

	public TextureRegion getLvl5_obs5_texture() {
		return lvl5_obs5_texture;
	}

	public TextureRegion getLvl5_obs6_texture() {
		return lvl5_obs6_texture;
	}

	public TextureRegion getLvl5_obs7_texture() {
		return lvl5_obs7_texture;
	}

	public TextureRegion getLvl5_obs8_texture() {
		return lvl5_obs8_texture;
	}
	
	/**
	 * Loads the level-tile image and the level-lock image from gfx/level/, each into a 256x256
	 * DEFAULT atlas.
	 */
	public void loadMenuLevel(){
		
		// Unlike the level loaders, this method does not reset the path before returning, so the
		// base path stays at gfx/level/ afterwards.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level/");
		
		level_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		level_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(level_bitmap, activity,
						Images.level_tile, 0, 0);
		// Uploads the level-tile atlas. getLevel_texture returns this region.
		level_bitmap.load();
		
		level_lock_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		level_lock_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(level_lock_bitmap, activity,
						Images.level_lock, 0, 0);
		// Uploads the lock atlas. getLevelLock_texture returns this region.
		level_lock_bitmap.load();

	}

	/* Loads menu and game textures, fonts, music and sounds */
	public void loadAllTextures() {
		// Call order matters for the shared path: Episode ends on gfx/, loadMenuLevel leaves
		// gfx/level/, EpisodeScene ends on gfx/, and the next line sets gfx/ again. Every
		// getLimitableTR and getLimitableTTR call below therefore reads from gfx/.
		Episode();
		loadMenuLevel();
		EpisodeScene();
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");



		// Menu and HUD images go through getLimitableTR, so each atlas matches its image and the
		// size is scaled by 1.5 when useHighQuality is false.
		main_background_texture = getLimitableTR(Images.main_background,
				TextureOptions.BILINEAR);

		play_btn_texture = getLimitableTR(Images.main_play_btn,
				TextureOptions.BILINEAR);
		
		// A single-row sheet of four frames. Premultiplied-alpha bilinear filtering is used here,
		// as it is for the other character sheets below.
		select_santa_btn_texture = getLimitableTTR(Images.btn_select_santa, 4, 1,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);


		play_btn_pressed_texture = getLimitableTR(Images.main_play_btn_pressed,
				TextureOptions.BILINEAR);

		settings_Texture = getLimitableTR(Images.settings,
				TextureOptions.BILINEAR);

		settings_pressed_Texture = getLimitableTR(Images.settings_pressed,
				TextureOptions.BILINEAR);

		// The four sound and music toggle images use fixed 128x128 atlases with
		// premultiplied-alpha bilinear filtering, so each image must fit within 128x128.
		sound_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sound_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sound_bitmap, activity, Images.sound, 0, 0);
		sound_bitmap.load();

		sound_pressed_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sound_pressed_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sound_pressed_bitmap, activity,
						Images.sound_pressed, 0, 0);
		sound_pressed_bitmap.load();

		music_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		music_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(music_bitmap, activity, Images.music, 0, 0);
		music_bitmap.load();

		music_pressed_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		music_pressed_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(music_pressed_bitmap, activity,
						Images.music_pressed, 0, 0);
		music_pressed_bitmap.load();

		// The score board and the distance bar and leaf are sized to their own images by
		// getLimitableTR.
		scoreBoard_Texture = getLimitableTR(Images.scoreBoard,
				TextureOptions.BILINEAR);

		distanceBarTexture = getLimitableTR(Images.distance_bar,
				TextureOptions.BILINEAR);

		distanceLeafTexture = getLimitableTR(Images.distance_leaf,
				TextureOptions.BILINEAR);

		score_btn_texture = getLimitableTR(Images.main_score_btn,
				TextureOptions.BILINEAR);

		// The exit buttons use 64x64 DEFAULT atlases, the smallest fixed size in this class.
		exit_btn_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				64, 64, TextureOptions.DEFAULT);
		exit_btn_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(exit_btn_bitmap, activity, Images.main_exit_btn,
						0, 0);
		exit_btn_bitmap.load();

		exit_btn_pressed_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 64, 64, TextureOptions.DEFAULT);
		exit_btn_pressed_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(exit_btn_pressed_bitmap, activity,
						Images.main_exit_btn_pressed, 0, 0);
		exit_btn_pressed_bitmap.load();

		frame_top_Texture = getLimitableTR(Images.frame_top,
				TextureOptions.BILINEAR);
		frame_bottom_Texture = getLimitableTR(Images.frame_bottom,
				TextureOptions.BILINEAR);
		frame_left_Texture = getLimitableTR(Images.frame_left,
				TextureOptions.BILINEAR);
		frame_right_Texture = getLimitableTR(Images.frame_right,
				TextureOptions.BILINEAR);

		// Arguments: 28-point bold serif, antialiased, red fill, stroke width 1, white stroke, not
		// stroke-only. Each font needs its own texture, so a new atlas is created here.
		final ITexture fontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		// Border font
		this.mFont = new StrokeFont(activity.getFontManager(), fontTexture,
				Typeface.create(Typeface.SERIF, Typeface.BOLD), 28, true,
				Color.RED, 1, Color.WHITE, false);

		// load() registers the font and its texture with the activity's font manager, and is
		// required before the font can be drawn.
		this.mFont.load();
		
		// A second 256x256 atlas for a 24-point font with the colours reversed: white fill and red
		// stroke.
		final ITexture font24Texture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		this.mFont_24 = new StrokeFont(activity.getFontManager(), font24Texture,
				Typeface.create(Typeface.SERIF, Typeface.BOLD), 24, true,
				Color.WHITE, 1, Color.RED, false);

		this.mFont_24.load();
		
		// The largest font here is 48-point with a red fill and a white stroke of width 2, still
		// on a 256x256 atlas.
		final ITexture tileFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		// Border font
		this.TileFont = new StrokeFont(activity.getFontManager(), tileFontTexture,
				Typeface.create(Typeface.SERIF, Typeface.BOLD), 48, true,
				Color.RED, 2, Color.WHITE, false);

		this.TileFont.load();

		// A 30-point font with a green fill and a red stroke of width 1, returned by getSntaFont.
		final ITexture selectSantaFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		// Border font
		this.select_santa_font = new StrokeFont(activity.getFontManager(), selectSantaFontTexture,
				Typeface.create(Typeface.SERIF, Typeface.BOLD), 30, true,
				Color.GREEN, 1, Color.RED, false);

		this.select_santa_font.load();

		// The heart image goes into a fixed 256x256 DEFAULT atlas rather than through
		// getLimitableTR, so it is not scaled in low-quality mode.
		heart_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		heart_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(heart_bitmap, activity, Images.heart, 0, 0);
		heart_bitmap.load();

		// Each run sheet is cut into 7 columns and 2 rows. For an image 700 pixels wide and 200
		// high, each frame is 100x100.
		player_Texture = getLimitableTTR(Images.apple_player, 7, 2,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Each slide sheet holds two frames side by side. The four player variants each pair a 7x2
		// run sheet with a 2x1 slide sheet.
		player_slide_Texture = getLimitableTTR(Images.player_slide, 2, 1,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		player_Texture2 = getLimitableTTR(Images.apple_player2, 7, 2,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		player_slide_Texture2 = getLimitableTTR(Images.player_slide2, 2, 1,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		player_Texture3 = getLimitableTTR(Images.apple_player3, 7, 2,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		player_slide_Texture3 = getLimitableTTR(Images.player_slide3, 2, 1,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		player_Texture4 = getLimitableTTR(Images.apple_player4, 7, 2,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		player_slide_Texture4 = getLimitableTTR(Images.player_slide4, 2, 1,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// The fall animation has 15 frames, arranged as 5 columns by 3 rows.
		player_fall_Texture = getLimitableTTR(Images.player_fall, 5, 3,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Jump and slide button images are scaled by 1.5 when useHighQuality is false, like every
		// getLimitableTR result.
		jump_btn_Texture = getLimitableTR(Images.game_jump_btn,
				TextureOptions.BILINEAR);

		slide_btn_Texture = getLimitableTR(Images.game_slide_btn,
				TextureOptions.BILINEAR);

		// Candy is sliced into 16 frames with plain BILINEAR filtering, while coins below use
		// premultiplied alpha.
		candy_Texture = getLimitableTTR(Images.candy, 4, 4,
				TextureOptions.BILINEAR);

		// Twelve coin frames, arranged as 4 columns by 3 rows.
		coin_Texture = getLimitableTTR(Images.coins, 4, 3,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Static coin, candy and distance icons, loaded as single regions and not sliced.
		coin_sprite = getLimitableTR(Images.coins_sprite,
				TextureOptions.BILINEAR);

		candy_sprite = getLimitableTR(Images.candy_sprite,
				TextureOptions.BILINEAR);

		distance_sprite = getLimitableTR(Images.distance_sprite,
				TextureOptions.BILINEAR);

		// Retry, menu, next and disabled-next buttons, each in its own atlas sized to its image.
		retryTexture = getLimitableTR(Images.retry, TextureOptions.BILINEAR);

		menuTexture = getLimitableTR(Images.menu, TextureOptions.BILINEAR);

		nextTexture = getLimitableTR(Images.next, TextureOptions.BILINEAR);

		nextDisTexture = getLimitableTR(Images.nextDis, TextureOptions.BILINEAR);

		// Each quick power-up has an enabled and a disabled image, loaded as separate regions.
		quickFlyTexture = getLimitableTR(Images.quick_fly,TextureOptions.BILINEAR);

		quickFlyDisTexture = getLimitableTR(Images.quick_fly_dis,TextureOptions.BILINEAR);

		quickVanishTexture = getLimitableTR(Images.quick_vanish,TextureOptions.BILINEAR);

		quickVanishDisTexture = getLimitableTR(Images.quick_vanish_dis,TextureOptions.BILINEAR);

		// Shop images, each loaded into its own image-sized atlas.
		cartTexture = getLimitableTR(Images.cart, TextureOptions.BILINEAR);

		cart_board = getLimitableTR(Images.cart_board,TextureOptions.BILINEAR);

		cart_close = getLimitableTR(Images.cart_close,TextureOptions.BILINEAR);

		cart_buy = getLimitableTR(Images.cart_buy, TextureOptions.BILINEAR);

		cart_fly = getLimitableTR(Images.cart_fly, TextureOptions.BILINEAR);

		cart_vanish = getLimitableTR(Images.cart_vanish,TextureOptions.BILINEAR);
		
		// These regions are also public fields, read either directly or through their getters.
		more_products = getLimitableTR(Images.btn_more,
				TextureOptions.BILINEAR);
		
		rateus_btn = getLimitableTR(Images.btn_rateus, TextureOptions.BILINEAR);
		
		back = getLimitableTR(Images.back, TextureOptions.BILINEAR);
		
		forward = getLimitableTR(Images.forward, TextureOptions.BILINEAR);
		// The tutorial and play/pause images share the gfx/ path that was set before the menu
		// images.
		tutorial = getLimitableTR(Images.game_tutorial, TextureOptions.BILINEAR);
		playNpause = getLimitableTR(Images.playnpause, TextureOptions.BILINEAR);
		
		// Help images, returned by getHelp_tutorial and getHelp_tutorial_listen.
		help_tutorial = getLimitableTR(Images.help_tutorial, TextureOptions.BILINEAR);
		help_tutorial_listen = getLimitableTR(Images.help_tutorial_listen, TextureOptions.BILINEAR);

		/* Load music and sounds for the game */
		MusicFactory.setAssetBasePath("mfx/");
		// Audio uses its own factories with their own base path, mfx/, separate from the texture
		// path.
		SoundFactory.setAssetBasePath("mfx/");
		// All six audio loads share one try. If one throws IOException, the loads after it are
		// skipped and their fields stay null. The exception is only printed, and the method
		// returns normally.
		try {
			mMusic = MusicFactory.createMusicFromAsset(
					activity.getMusicManager(), activity, "bgMusic.mp3");
			// Looping makes the background track restart on its own when it reaches the end.
			mMusic.setLooping(true);
			jumpSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "jump.mp3");
			coinSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "coin.mp3");
			// The end sound is the only audio asset here in WAV format.
			endSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "end.wav");
			hurdleSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "collide.mp3");
			slideSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "slide.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * The help, play/pause, more and navigation getters return regions that loadAllTextures fills.
	 */
	public TextureRegion getHelp_tutorial() {
		return help_tutorial;
	}
	
	public TextureRegion getHelp_tutorial_listen() {
		return help_tutorial_listen;
	}
	public TextureRegion getPlayNPause() {
		return playNpause;
	}
	public TextureRegion getMoreProduct() {
		return more_products;
	}
	/**
	 * Filled by loadMenuLevel, which loadAllTextures calls.
	 */
	public TextureRegion getLevelLock_texture() {
		return level_lock_texture;
	}
	public TextureRegion getBack() {
		return back;
	}
	public TextureRegion getForward() {
		return forward;
	}
	/**
	 * Filled by loadMenuLevel, not by the texture-loading part of loadAllTextures.
	 */
	public TextureRegion getLevel_texture() {
		return level_texture;
	}
	/**
	 * Filled by loadAllTextures from a fixed 256x256 atlas.
	 */
	public TextureRegion getHeart_texture() {
		return heart_Texture;
	}
	
	/**
	 * Null before loadAllTextures, or if loading bgMusic.mp3 threw.
	 */
	public Music getMusic() {
		return this.mMusic;
	}

	/**
	 * The sound getters return null before loadAllTextures, or if that sound or an earlier audio
	 * load in the same try threw.
	 */
	public Sound getJumpSound() {
		return this.jumpSound;
	}

	public Sound getCoinSound() {
		return this.coinSound;
	}

	public Sound getEndSound() {
		return this.endSound;
	}
	
	public Sound getHurdleSound() {
		return this.hurdleSound;
	}
	
	public Sound getSlideSound() {
		return this.slideSound;
	}
	public BitmapTextureAtlas getCoin_bitmap() {
		return coin_bitmap;
	}

	/**
	 * The font getters return null until loadAllTextures has created and loaded the fonts.
	 */
	public Font getFont() {
		return this.mFont;
	}
	
	public Font getFont_24() {
		return this.mFont_24;
	}
	
	public Font getTileFont() {
		return this.TileFont;
	}
	
	public Font getSntaFont() {
		return this.select_santa_font;
	}
	/**
	 * The settings, music and sound button getters below are filled by loadAllTextures.
	 */
	public TextureRegion getSettings_texture() {
		return settings_Texture;
	}

	public TextureRegion getSettings_pressed_texture() {
		return settings_pressed_Texture;
	}

	public TextureRegion getMusic_texture() {
		return music_Texture;
	}

	public TextureRegion getMusic_pressed_texture() {
		return music_pressed_Texture;
	}

	public TextureRegion getSound_texture() {
		return sound_Texture;
	}

	public TextureRegion getSound_pressed_texture() {
		return sound_pressed_Texture;
	}

	/**
	 * A getLimitableTR region, so its size is 1.5 times the image size when useHighQuality is
	 * false.
	 */
	public TextureRegion getMain_background() {
		return this.main_background_texture;
	}

	/**
	 * A 12-frame tiled region whose frame size is doubled when useHighQuality is false.
	 */
	public TiledTextureRegion getCoin_Texture() {
		return coin_Texture;
	}

	/**
	 * Single-frame icons, unlike the tiled coin and candy regions.
	 */
	public TextureRegion getCoinSprite_Texture() {
		return coin_sprite;
	}

	public TextureRegion getCandySprite_Texture() {
		return candy_sprite;
	}

	public TextureRegion getDistanceSprite_Texture() {
		return distance_sprite;
	}
	
	/**
	 * The shop getters return regions that loadAllTextures fills.
	 */
	public TextureRegion getCart_Texture() {
		return cartTexture;
	}
	
	public TextureRegion getCartBoard_Texture() {
		return cart_board;
	}
	
	

	public TextureRegion getCartBuy_Texture() {
		return cart_buy;
	}

	
	public TextureRegion getCartClose_Texture() {
		return cart_close;
	}
	
	
	public TextureRegion getCartFly_Texture() {
		return cart_fly;
	}
	
	
	public TextureRegion getCartVanish_Texture() {
		return cart_vanish;
	}
	
	/**
	 * The same region as the public rateus_btn field.
	 */
	public TextureRegion getRate_Texture() {
		return rateus_btn;
	}
	
	/**
	 * The same region as the public tutorial field.
	 */
	public TextureRegion getTutorial_Texture() {
		return tutorial;
	}
	
	/**
	 * The region overrides call this each time they recompute UVs, so a change to useHighQuality
	 * applies to later recomputations.
	 */
	public static boolean isUsingHighQualityGraphics() {
		return useHighQuality;
	}

	/**
	 * Slices an image into pColumns by pRows frames, each in its own TextureRegion, all sharing
	 * one atlas sized to the image. When useHighQuality is false, it doubles each frame's reported
	 * size and uses an updateUV override that keeps the UVs on the frame's own pixels.
	 */
	private TiledTextureRegion getLimitableTTR(
			final String pTiledTextureRegionPath, final int pColumns,
			final int pRows, TextureOptions pTextureOptions) {
		// The asset path is the factory's current base path plus the given name, so the caller
		// must have set the base path to the right folder first.
		final IBitmapTextureAtlasSource bitmapTextureAtlasSource = AssetBitmapTextureAtlasSource
				.create(this.activity.getAssets(),
						BitmapTextureAtlasTextureRegionFactory.getAssetBasePath()
								+ pTiledTextureRegionPath);

		// The atlas is exactly the image's size, so a pixel position divided by the atlas size
		// gives its UV directly.
		final BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(
				this.activity.getTextureManager(),
				bitmapTextureAtlasSource.getTextureWidth(),
				bitmapTextureAtlasSource.getTextureHeight(), pTextureOptions);
		// An empty source covering the whole atlas is registered before the image source, which is
		// added at the same origin further down.
		bitmapTextureAtlas.addEmptyTextureAtlasSource(0, 0,
				bitmapTextureAtlasSource.getTextureWidth(),
				bitmapTextureAtlasSource.getTextureHeight());

		// One slot per frame: a 7x2 sheet gives 14 slots, and a 5x3 sheet gives 15.
		final ITextureRegion[] textureRegions = new ITextureRegion[pColumns
				* pRows];
		// The atlas width and the column count are both ints, so the division truncates before the
		// result becomes a float. A 705-pixel-wide sheet with 7 columns gives 100-pixel tiles, and
		// the last 5 pixels are never covered.
		final float tileWidth = bitmapTextureAtlas.getWidth() / pColumns;
		final float tileHeight = bitmapTextureAtlas.getHeight() / pRows;

		for (int tileColumn = 0; tileColumn < pColumns; tileColumn++) {
			for (int tileRow = 0; tileRow < pRows; tileRow++) {
				// The index is row-major even though the outer loop walks columns. In a 7x2 sheet,
				// row 1 column 0 is frame 7, and row 0 column 6 is frame 6.
				final int tileIndex = tileRow * pColumns + tileColumn;
				// The frame's top-left corner is found by multiplying the index by the tile size.
				// Column 3 with 100-pixel tiles starts at x = 300.
				final float x = tileColumn * tileWidth;
				final float y = tileRow * tileHeight;

				textureRegions[tileIndex] = new TextureRegion(
						bitmapTextureAtlas, x, y, tileWidth, tileHeight, false) {
					@Override
					public void updateUV() {
						// Low-quality UVs come from tileWidth and tileHeight rather than the
						// region's texture size, so doubling that size below does not widen the
						// sampled area. Example: x = 300, tile 100, atlas 700 gives mU about 0.43
						// and mU2 about 0.57.
						if (!isUsingHighQualityGraphics()) {
							this.mU = this.getTextureX()
									/ (float) bitmapTextureAtlas.getWidth();
							this.mU2 = (this.getTextureX() + tileWidth)
									/ (float) bitmapTextureAtlas.getWidth();

							this.mV = this.getTextureY()
									/ (float) bitmapTextureAtlas.getHeight();
							this.mV2 = (this.getTextureY() + tileHeight)
									/ (float) bitmapTextureAtlas.getHeight();
						} else
							super.updateUV();
					}
				};

				// Doubles each frame's reported size only in low-quality mode, so a 100x50 frame
				// reports 200x100 while its UVs still cover the original 100x50 pixels.
				if (!isUsingHighQualityGraphics())
					textureRegions[tileIndex].setTextureSize(
							textureRegions[tileIndex].getWidth() * 2,
							textureRegions[tileIndex].getHeight() * 2);
			}
		}

		// Each region above is created with rotation off (its last argument, false), so frames
		// are cut straight and not rotated.
		final TiledTextureRegion tiledTextureRegion = new TiledTextureRegion(
				bitmapTextureAtlas, false, textureRegions);

		// The image source is added only after the regions are built, and load() then uploads the
		// atlas with the image at 0,0.
		bitmapTextureAtlas.addTextureAtlasSource(bitmapTextureAtlasSource, 0, 0);
		bitmapTextureAtlas.load();

		// Frames in the returned region keep the row-major order set in textureRegions.
		return tiledTextureRegion;
	}

	/**
	 * Loads one whole image into an atlas sized exactly to it, and returns a region covering the
	 * full image. When useHighQuality is false, the region's reported size is scaled by 1.5.
	 */
	private TextureRegion getLimitableTR(final String pTextureRegionPath,
			TextureOptions pTextureOptions) {
		// Resolved against the current static base path, so the result depends on which loader
		// last called setAssetBasePath.
		final IBitmapTextureAtlasSource bitmapTextureAtlasSource = AssetBitmapTextureAtlasSource
				.create(this.activity.getAssets(),
						BitmapTextureAtlasTextureRegionFactory.getAssetBasePath()
								+ pTextureRegionPath);

		// Matching the atlas to the image means there is no size limit here, unlike the fixed-size
		// atlases used elsewhere.
		final BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(
				this.activity.getTextureManager(),
				bitmapTextureAtlasSource.getTextureWidth(),
				bitmapTextureAtlasSource.getTextureHeight(), pTextureOptions);
		// The region covers the full image from 0,0 and is not rotated.
		final TextureRegion textureRegion = new TextureRegion(
				bitmapTextureAtlas, 0, 0,
				bitmapTextureAtlasSource.getTextureWidth(),
				bitmapTextureAtlasSource.getTextureHeight(), false) {
			// In low-quality mode the UVs come from the image's own size, as in the tiled
			// version, so they keep covering just the image after setTextureSize below.
			@Override
			public void updateUV() {
				// With the region at 0,0 in an atlas the size of the image, both axes map to 0
				// through 1. For a 200x100 image, mU2 = 200/200 and mV2 = 100/100.
				if (!isUsingHighQualityGraphics()) {
					this.mU = this.getTextureX()
							/ (float) bitmapTextureAtlas.getWidth();
					this.mU2 = (this.getTextureX() + bitmapTextureAtlasSource.getTextureWidth())
							/ (float) bitmapTextureAtlas.getWidth();

					this.mV = this.getTextureY()
							/ (float) bitmapTextureAtlas.getHeight();
					this.mV2 = (this.getTextureY() + bitmapTextureAtlasSource.getTextureHeight())
							/ (float) bitmapTextureAtlas.getHeight();
				} else
					super.updateUV();
			}
		};
		// The source is added and the atlas uploaded before any resize, so the upload uses the
		// image's real size.
		bitmapTextureAtlas.addTextureAtlasSource(bitmapTextureAtlasSource, 0, 0);
		bitmapTextureAtlas.load();

		// The 1.5 scale changes only the reported size. A 200x100 image reports 300x150, while the
		// override keeps sampling the full image.
		if (!isUsingHighQualityGraphics())
			textureRegion.setTextureSize(textureRegion.getWidth() * 1.5f,
					textureRegion.getHeight() * 1.5f);

		// The returned region owns its atlas, and no other region shares that atlas.
		return textureRegion;
	}

	/**
	 * The menu button getters below return regions that loadAllTextures fills.
	 */
	public TextureRegion getPlay_btn() {
		return play_btn_texture;
	}

	/**
	 * A four-frame tiled region whose frame size is doubled when useHighQuality is false.
	 */
	public TiledTextureRegion getSelect_santa_btn_texture() {
		return select_santa_btn_texture;
	}
	
	public TextureRegion getPlay_pressed_btn() {
		return play_btn_pressed_texture;
	}

	public TextureRegion getExit_btn() {
		return exit_btn_texture;
	}

	public TextureRegion getExit_pressed_btn() {
		return exit_btn_pressed_texture;
	}

	

	public TextureRegion getScore_btn() {
		return score_btn_texture;
	}

	

	/**
	 * Null until loadSplashScreen has run. It is the only asset that method loads.
	 */
	public TextureRegion getSplash_screen() {
		return splash_texture;
	}

	/**
	 * The four run sheets and five slide and fall sheets are all TiledTextureRegions from
	 * getLimitableTTR, filled by loadAllTextures.
	 */
	public TiledTextureRegion getPlayer_Texture() {
		return player_Texture;
	}

	public TiledTextureRegion getPlayer_Texture2() {
		return player_Texture2;
	}

	public TiledTextureRegion getPlayer_Texture3() {
		return player_Texture3;
	}

	public TiledTextureRegion getPlayer_Texture4() {
		return player_Texture4;
	}

	public TiledTextureRegion getPlayer_fall_Texture() {
		return player_fall_Texture;
	}

	public TiledTextureRegion getPlayer_SlideTexture() {
		return player_slide_Texture;
	}

	public TiledTextureRegion getPlayer_SlideTexture2() {
		return player_slide_Texture2;
	}

	public TiledTextureRegion getPlayer_SlideTexture3() {
		return player_slide_Texture3;
	}

	public TiledTextureRegion getPlayer_SlideTexture4() {
		return player_slide_Texture4;
	}

	/**
	 * Jump and slide button regions, enlarged by 1.5 when useHighQuality is false.
	 */
	public TextureRegion getJump_btn() {
		return jump_btn_Texture;
	}

	public TextureRegion getSlide_btn() {
		return slide_btn_Texture;
	}

	public TextureRegion getScoreBoard_texture() {
		return scoreBoard_Texture;
	}

	/**
	 * The four frame-edge regions are each loaded from their own image into an image-sized atlas.
	 */
	public TextureRegion getFrameTop_texture() {
		return frame_top_Texture;
	}

	public TextureRegion getFrameBottom_texture() {
		return frame_bottom_Texture;
	}

	public TextureRegion getFrameLeft_texture() {
		return frame_left_Texture;
	}

	public TextureRegion getFrameRight_texture() {
		return frame_right_Texture;
	}

	/**
	 * Returns the same region as the public distanceBarTexture field.
	 */
	public TextureRegion getDistanceBar() {
		return distanceBarTexture;
	}

	public TextureRegion getDistanceLeaf() {
		return distanceLeafTexture;
	}

	/**
	 * The end-of-run button getters return regions that loadAllTextures fills.
	 */
	public TextureRegion getRetry() {
		return retryTexture;
	}

	public TextureRegion getMenu() {
		return menuTexture;
	}

	public TextureRegion getNext() {
		return nextTexture;
	}

	public TextureRegion getNextDis() {
		return nextDisTexture;
	}

	/**
	 * Returns the 16-frame candy sheet, sliced 4x4.
	 */
	public TiledTextureRegion getCandy() {
		return candy_Texture;
	}

	/**
	 * The power-up getters below return the enabled and disabled images loaded in loadAllTextures.
	 */
	public TextureRegion getQuickFly() {
		return quickFlyTexture;
	}

	public TextureRegion getQuickFlyDis() {
		return quickFlyDisTexture;
	}

	public TextureRegion getQuickVanish() {
		return quickVanishTexture;
	}

	public TextureRegion getQuickVanishDis() {
		return quickVanishDisTexture;
	}
}
