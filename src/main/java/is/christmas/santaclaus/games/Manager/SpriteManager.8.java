package is.christmas.santaclaus.games.Manager;
import is.christmas.santaclaus.games.Utility.Constants;
import is.christmas.santaclaus.games.Utility.EntityObject;
import is.christmas.santaclaus.games.Utility.LevelObject;
import is.christmas.santaclaus.games.Utility.UtilityManager;

import java.io.IOException;
import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.SAXUtils;
import org.andengine.util.debug.Debug;
import org.andengine.util.level.IEntityLoader;
import org.andengine.util.level.LevelLoader;
import org.xml.sax.Attributes;

// Loads level definitions and parallax backgrounds from assets and manages
// which sprites are registered or unregistered as touch areas on the main scene.
public class SpriteManager implements IOnAreaTouchListener {
	private Scene main_scene;
	private BaseGameActivity activity;
	private TextureManager textureManager;


	public PauseableTimerHandler y;
	private float Parallex_Speed = 0;
	private int distance = 0;

	int currentEpisode = 0;
	static  int currenttag=0;
	LevelObject levelObject = null;
	ArrayList<EntityObject> dynamicObject = new ArrayList<EntityObject>();
	Boolean obtacle_loop_breaker = true;
	private SceneManager sceneManager;

	public void HLoader(int file) {

		LevelLoader levelLoader = new LevelLoader();
		levelLoader.setAssetBasePath("level/");
		// The list is cleared before parsing, so after this call dynamicObject holds only the
		// entities of this file, or stays empty if the file cannot be read.
		this.dynamicObject.clear();
		String[] listEntity = new String[] { "episode", "level", "entity" };
		levelLoader.registerEntityLoader(listEntity,
				new IEntityLoader() {

					@Override
					public IEntity onLoadEntity(final String pEntityName, final Attributes pAttributes) {
						// The loader returns null for every element, so no entity is attached to
						// the scene here; entries only go into dynamicObject for later use.
						if (pEntityName == "entity") {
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
							// This is set back to true after every "entity" element, whether or
							// not its type matched a branch.
							obtacle_loop_breaker = true;
						}
						return null;
					}
				});
		try {
			// With file 7003 this reads the asset "level/7003.lvl", because setAssetBasePath adds
			// the "level/" prefix.
			String filename = String.valueOf(file) + ".lvl";
			levelLoader.loadLevelFromAsset(activity.getAssets(), filename);
		} catch (IOException e) {
			// A missing or unreadable file is only logged, so callers must cope with an empty
			// dynamicObject.
			Debug.e(e);
		}

	}

	/**
	 * Reads the file named by the static currenttag. Unlike HLoader, it never clears
	 * dynamicObject, so entities from each call are added to what is already there.
	 */
	public void LevelLoading() {

		LevelLoader levelLoader = new LevelLoader();
		levelLoader.setAssetBasePath("level/");

		String[] listEntity = new String[] { "episode", "level", "entity" };
		levelLoader.registerEntityLoader(listEntity,
				new IEntityLoader() {

					@Override
					public IEntity onLoadEntity(final String pEntityName, final Attributes pAttributes) {
						if (pEntityName == "episode"){
							final int episode_no= SAXUtils.getIntAttribute(pAttributes, "episode_no", 1);
							// The speed is read as an int and then widened to float, so a value
							// such as 1.5 in the file is not kept as 1.5.
							final float speed= SAXUtils.getIntAttribute(pAttributes, "speed", 1);
                            Parallex_Speed= speed;
							// Sprites and parallax are built only when the file's episode_no
							// equals currentEpisode. A file whose episode differs from
							// currentEpisode leaves the background unchanged.
							if(episode_no==1 && currentEpisode==1){
								createLevel1Sprite();
								// The three layer speeds, -5, -10 and -50, are the same for every
								// episode; only the base speed comes from the file.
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


						if (pEntityName == "level") {
							final int level_no = SAXUtils.getIntAttribute(pAttributes, "level_no", 1);
							final float object_speed = SAXUtils.getFloatAttribute(pAttributes, "object_speed", -100);
							final float duration = SAXUtils.getFloatAttribute(pAttributes, "object_duration", 2);
							final int distance = SAXUtils.getIntAttribute(pAttributes, "distance", 0);
							final int coin= SAXUtils.getIntAttribute(pAttributes, "coin", 0);
							// levelObject is replaced only for level numbers 7001 to 7049. For any
							// other number it keeps its previous value, which may be null.
							if (level_no >=7001 && level_no <= 7049) {
								levelObject = new LevelObject(object_speed, duration, distance,coin);
							}

						} // end level
						if (pEntityName == "entity") {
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
			// currenttag is static, so it is shared by every SpriteManager instance and must be
			// set before this call. With currenttag 7012, the file read is "level/7012.lvl".
			String filename = String.valueOf(currenttag)+ ".lvl";
			levelLoader.loadLevelFromAsset(activity.getAssets(), filename);
		} catch (IOException e) {

			UtilityManager.LogException("LevelLoading - getting_file \n" + e.getLocalizedMessage(), activity, e,"SpriteManager");
		}
	}

	/**
	 * These steps run in a fixed order: updates are stopped first, then the level is ended,
	 * reloaded and reset.
	 */
	public void backer() {

		stopUpdate();
		End();
		resetAndLoad();
		resetAll();

	}


	/**
	 * Only sprites whose tag equals tag exactly are registered; other sprites in the list are left
	 * as they are.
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
	 * Only children with a tag above zero are checked. The ranges that get registered are 1 to
	 * 509, 7001 to 7059 and 8001 to 8008; tags in other ranges are skipped.
	 */
	public void registerTouchArea() {

		try {
			int i;
			for (i = 0; i < main_scene.getChildCount(); i++) {
				if (main_scene.getChildByIndex(i).getTag() > 0) {
					// Each matching child is cast to Sprite. If a child is not a Sprite, the cast
					// throws, the catch below logs it, and the remaining children are not
					// registered.
					final Sprite sp = (Sprite) main_scene.getChildByIndex(i);
					final int tag = main_scene.getChildByIndex(i).getTag();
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
	 * Only sprites with tags of 1000 or more are registered, so tags below 1000 in this list stay
	 * inert.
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
	 * Every child is cast to Sprite before its tag is checked, and there is no catch here. A
	 * non-Sprite child therefore ends the call with an exception.
	 */
	public void unRegisterTouchArea() {
		int i;
		for (i = 0; i < main_scene.getChildCount(); i++) {
			final Sprite sp = (Sprite) main_scene.getChildByIndex(i);
			// The three ranges unregistered here are 0 to 600, 7001 to 7020 and 11000 to 12000.
			// Tags from 7021 to 7059 and 8001 to 8008, which registerTouchArea() registers, are
			// not removed here.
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
	 * Any sprite with a tag of zero or more is unregistered; only negative tags are skipped.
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
	 * Children with a tag above zero are cast to Sprite. There is no catch, so a non-Sprite child
	 * stops the loop with an exception.
	 */
	public void unRegister_level() {
		for (int i = 0; i < main_scene.getChildCount(); i++) {
			if (main_scene.getChildByIndex(i).getTag() > 0) {
				final Sprite sp = (Sprite) main_scene.getChildByIndex(i);
				main_scene.unregisterTouchArea(sp);
			}
		}

	}

	public void unRegister_RealNo() {
		try {
			for (int i = 0; i < main_scene.getChildCount(); i++) {
				if (main_scene.getChildByIndex(i).getTag() > 0) {
					// Here the child is cast through Entity to ITouchArea rather than Sprite, and
					// a failed cast is logged by the catch below instead of being thrown.
					final Entity sp = (Entity) main_scene.getChildByIndex(i);
					main_scene.unregisterTouchArea((ITouchArea) sp);
				}
			}
		} catch (Exception e) {
			UtilityManager.LogException("unRegister_RealNo() - unRegister children \n" + e.getLocalizedMessage(), activity, e,"SpriteManager");
		}
	}

}
