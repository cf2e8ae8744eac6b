/*
 * Keeps three animated sprites, for running, sliding and falling, as children of one entity and
 * shows one at a time. The constructor attaches all three hidden and points the shared current
 * sprite at the run sprite. setStatus then stops and hides the current sprite, swaps in the one
 * for the requested type, restarts its animation and shows it. Position, alpha and animation calls
 * act on whichever sprite is current, and the collision, flying and vanish flags are only stored
 * for other code to read.
 */
package is.christmas.santaclaus.games.Utility;

import is.christmas.santaclaus.games.Manager.SpriteManager;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

public class Player extends Entity{
	
	
	AnimatedSprite player_run,player_slide,player_fall;
	
	/**
	 * Static, so every Player instance shares one current sprite; it changes only in the
	 * constructor and in setStatus.
	 */
	public static AnimatedSprite mCurrentSprite;
	SpriteManager spriteManager;
	float playerX,playerY;
	int selected_type = 0;
	private boolean isCollisionAllow = true;
	private boolean isFlying = false;
	private boolean isVanish = false;
	
	public Player(SpriteManager gamespriteManager,AnimatedSprite player_Run,AnimatedSprite player_Slide,AnimatedSprite player_Fall) {
		
		player_run = player_Run;
		player_slide = player_Slide;
		player_fall = player_Fall;
		spriteManager = gamespriteManager;
		super.attachChild(player_run);
		super.attachChild(player_slide);
		super.attachChild(player_fall);
		// Nothing is visible until setStatus makes the chosen sprite visible.
		player_run.setVisible(false);
		player_slide.setVisible(false);
		player_fall.setVisible(false);
		mCurrentSprite = player_run;		
		// Position is read once here. Later setPlayerX or setPlayerY calls move the sprite but
		// leave these fields as they are, so the getters return the starting position.
		playerX = mCurrentSprite.getX();
		playerY = mCurrentSprite.getY();
		
	}
	
	public void setPlayerX(float of)
	{
		mCurrentSprite.setX(of);
		
	}
	
	public void setPlayerY(float of)
	{
		mCurrentSprite.setY(of);
	}
	
	public void setVanish(float alph)
	{
		mCurrentSprite.setAlpha(alph);
	}
	public float getVanish()
	{
		return mCurrentSprite.getAlpha();
	}
	public float getPlayerX()
	{
		return playerX;
	}
	public float getPlayerY()
	{
		return playerY;
	}
	public void stopAnimate()
	{
		mCurrentSprite.stopAnimation();
	}
	public AnimatedSprite CurrentPlayer()
	{
		return mCurrentSprite;
	}
	
	public void setPlayerCollision(boolean data)
	{
		isCollisionAllow = data;
	}
	
	public boolean getPlayerCollision()
	{
		return isCollisionAllow;
	}
	public void setPlayerFlying(boolean data)
	{
		isFlying = data;
	}
	
	public boolean getPlayerFlying()
	{
		return isFlying;
	}
	public void setPlayerVanish(boolean data)
	{
		isVanish = data;
	}
	
	public boolean getPlayerVanish()
	{
		return isVanish;
	}
	
	public int getSelectedType()
	{
		return selected_type;
	}
	
	/**
	 * Type 0 selects run, 1 slide and 2 fall; any other value only records the type and leaves the
	 * current sprite as it was. playerLoop goes to the animate overload that takes an int loop
	 * count.
	 */
	public void setStatus(final int type, final long[] plAnimate,final int playerFirstindex, final int playerLastIndex,
								final int playerLoop)
	{
		selected_type = type;
		if(type==0)
		{
			mCurrentSprite.stopAnimation();
			mCurrentSprite.setVisible(false);
			mCurrentSprite = player_run;
			mCurrentSprite.animate(plAnimate, playerFirstindex, playerLastIndex, playerLoop);
			mCurrentSprite.setVisible(true);
		}
		else if(type==1)
		{
			mCurrentSprite.stopAnimation();
			mCurrentSprite.setVisible(false);
			mCurrentSprite = player_slide;
			mCurrentSprite.animate(plAnimate, playerFirstindex, playerLastIndex, playerLoop);
			mCurrentSprite.setVisible(true);
		}
		else if(type==2)
		{
			mCurrentSprite.stopAnimation();
			mCurrentSprite.setVisible(false);
			mCurrentSprite = player_fall;
			mCurrentSprite.animate(plAnimate, playerFirstindex, playerLastIndex, playerLoop);
			mCurrentSprite.setVisible(true);
			
			
		}
	}
	
	/**
	 * Same switch, but looping is a boolean and alpha is also set: slide draws at 0.5 when the
	 * vanish flag is on and at 1.0 otherwise, fall always draws at 1.0, and run keeps its alpha.
	 */
	public void setStatus(final int type, final long[] plAnimate,final int playerFirstindex, final int playerLastIndex,
			final boolean playerLoop)
	{
		selected_type = type;
		if(type==0)
		{
			mCurrentSprite.stopAnimation();
			mCurrentSprite.setVisible(false);
			mCurrentSprite = player_run;
			mCurrentSprite.animate(plAnimate, playerFirstindex, playerLastIndex, playerLoop);
			mCurrentSprite.setVisible(true);
		}
		else if(type==1)
		{
			mCurrentSprite.stopAnimation();
			mCurrentSprite.setVisible(false);
			mCurrentSprite = player_slide;
			if(getPlayerVanish())
				mCurrentSprite.setAlpha(0.5f);
				else 
				mCurrentSprite.setAlpha(1.0f);
			mCurrentSprite.animate(plAnimate, playerFirstindex, playerLastIndex, playerLoop);
			mCurrentSprite.setVisible(true);
		}
		else if(type==2)
		{
			mCurrentSprite.stopAnimation();
			mCurrentSprite.setVisible(false);
			mCurrentSprite = player_fall;
			mCurrentSprite.setAlpha(1.0f);
			mCurrentSprite.animate(plAnimate, playerFirstindex, playerLastIndex, playerLoop);
			mCurrentSprite.setVisible(true);
		}
	}
}
