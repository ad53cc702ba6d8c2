// Stand-in for the game system's framework, not the real one: only what KaiPlayer uses.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

import java.util.Map;

/** The state of the game at a turn: the turn number (0 is the first) and each player's board. */
public class GameInfo {

	private final int turn;
	private final Map<PlayerInfo, Board> boards;

	public GameInfo(int turn, Map<PlayerInfo, Board> boards) {
		this.turn = turn;
		this.boards = boards;
	}

	public int getTurn() {
		return turn;
	}

	public Board getBoard(PlayerInfo playerInfo) {
		return boards.get(playerInfo);
	}
}
