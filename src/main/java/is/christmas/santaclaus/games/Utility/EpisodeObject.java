/*
 * Holds a single mutable episode number.
 */
package is.christmas.santaclaus.games.Utility;

public class EpisodeObject {
	
	int episode_number;
	
	public EpisodeObject(int no) {
		episode_number = no;
	}
	
	public void setEpisodeNo(int no)
	{
		episode_number = no;
	}
	
	public int getEpisodeNo()
	{
		return episode_number;
	}

}
