/*
 * Read-only holder for three counts (coins, distance and candy), set once through a
 * package-private constructor.
 */
package is.christmas.santaclaus.games.Utility;

public class databaseObject {
	/**
	 * The -10 defaults are always overwritten, since the only constructor assigns all three
	 * fields.
	 */
	private int coins = -10;
	private int distance = -10;
	private int candy = -10;
	
	databaseObject(int coins,int distance,int candy)
	{
		this.coins = coins;
		this.distance = distance;
		this.candy = candy;
	}

	public int getCoins() {
		return coins;
	}
	public int getDistance() {
		return distance;
	}
	public int getCandy() {
		return candy;
	}
}
