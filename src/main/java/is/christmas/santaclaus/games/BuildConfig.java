package is.christmas.santaclaus.games;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
