// Stand-in for the game system's framework, not the real one: only what KaiPlayer uses.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

/** A player the game system loads; before a turn it hands the player its state. */
public abstract class AbstractPlayer {

	private final String playerName;
	private GameInfo gameInfo;
	private PlayerInfo myPlayerInfo;

	public AbstractPlayer(String playerName) {
		this.playerName = playerName;
	}

	public String getPlayerName() {
		return playerName;
	}

	public GameInfo getGameInfo() {
		return gameInfo;
	}

	public PlayerInfo getMyPlayerInfo() {
		return myPlayerInfo;
	}

	/** Called by the game system to hand the player the game's state and who it is in it. */
	public void setGameInfo(GameInfo gameInfo, PlayerInfo myPlayerInfo) {
		this.gameInfo = gameInfo;
		this.myPlayerInfo = myPlayerInfo;
	}

	public abstract Action doMyTurn();

	public abstract void initialize();

	public abstract void inputResult();
}
