/*
 * Holds a level's speed, timer, distance and coin values; speed and timer can be changed later,
 * while distance and coin are fixed at construction and read back as floats.
 */
package is.christmas.santaclaus.games.Utility;

public class LevelObject {

	float speed, timer;
	int distance, coin;

	public LevelObject(float speed, float timer, int distance, int coin) {
		super();
		this.speed = speed;
		this.timer = timer;
		this.distance = distance;
		this.coin = coin;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setTimer(float timer) {
		this.timer = timer;
	}

	public float getSpeed() {
		return speed;
	}

	public float getTimer() {
		return timer;
	}

	public float getDistance() {
		return distance;
	}

	public float getCoin() {
		return coin;
	}

}
