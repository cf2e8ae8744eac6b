/*
 * Moves a sprite horizontally at a set velocity through a PhysicsHandler registered as its update
 * handler, with culling enabled so it is not drawn when outside the camera.
 */
package is.christmas.santaclaus.games.Utility;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ObstacleObject extends Sprite
{
	PhysicsHandler handler;

	public ObstacleObject(float velocity,float X,Float Y,ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager) 
	{
		super(X,Y,pTextureRegion, pVertexBufferObjectManager);
		this.setCullingEnabled(true);
		handler = new PhysicsHandler(this);
		// The speed is horizontal only, so the sprite keeps to its lane.
		handler.setVelocityX(velocity);
		registerUpdateHandler(handler);
	}
	/**
	 * Takes effect on the next update; negative values move the sprite left.
	 */
	public void  setVelocity(float v)
	{
		handler.setVelocityX(v);
	}

}
