/*
 * Plays or stops the game's sound effects by integer tag and exposes the background music, all
 * taken from the TextureManager that loaded them. The activity argument is accepted but not kept.
 * playSound and stopSound use the same five tags, 500 for the jump sound and negative values for
 * the rest, and do nothing for any other tag.
 */
package is.christmas.santaclaus.games.Manager;

import org.andengine.audio.music.Music;
import org.andengine.ui.activity.BaseGameActivity;

public class CustomSoundManager {
	

	private TextureManager textureManager;

	
	public CustomSoundManager(TextureManager textureManager,
			BaseGameActivity santaMainActivity) {
		this.textureManager = textureManager;
	}

	 public void playSound(int tag)
	 {
		 switch (tag) {
		case -17:
			textureManager.getSlideSound().play();
			break;
		case -16:
			textureManager.getHurdleSound().play();
			break;
		case 500:
			textureManager.getJumpSound().play();
			break;
		case -15:
			textureManager.getEndSound().play();
			break;
		case -14:
			textureManager.getCoinSound().play();
			break;
		default:
			break;
		}
	 }
	 
	 public void stopSound(int tag)
	 {
		 switch (tag) {
		case -17:
			textureManager.getSlideSound().stop();
			break;
		case -16:
			textureManager.getHurdleSound().stop();
			break;
		case 500:
			textureManager.getJumpSound().stop();
			break;
		case -15:
			textureManager.getEndSound().stop();
			break;
		case -14:
			textureManager.getCoinSound().stop();
			break;

	
		default:
			break;
		}
	 }
	 
	 /**
	  * Stopping is allowed whatever state the music is in (playing, paused or stopped), so the
	  * music ends up stopped; starting a stopped player first would not be.
	  */
	 public void stopMusic()
	 {
		 textureManager.getMusic().stop();
	 }
	
	 
	 /**
	  * Returns the same Music object that stopMusic acts on, so callers can start, pause or query
	  * it.
	  */
	 public Music getBackgroundMusic()
	 {
		 return textureManager.getMusic();
	 }
}
