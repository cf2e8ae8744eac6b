/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.entity;

/** A node of the scene tree. */
public interface IEntity {
	int TAG_INVALID = Integer.MIN_VALUE;

	int getTag();

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setX(float pX);

	void setY(float pY);

	void setScale(float pScale);

	void setScaleCenter(float pScaleCenterX, float pScaleCenterY);

	void setRotation(float pRotation);

	void setRotationCenter(float pRotationCenterX, float pRotationCenterY);

	boolean isVisible();

	IEntity getParent();

	void setParent(IEntity pParent);

	void onUpdate(float pSecondsElapsed);

	float[] convertLocalToSceneCoordinates(float pX, float pY);

	float[] getSceneCenterCoordinates();
}
