// Stand-in for the game system's framework, not the real one: only what KaiPlayer uses.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

/**
 * Where a pair is dropped: the bottom puyo's column, and the direction in which the top puyo
 * stands from it. A new Action has no direction: no move.
 */
public class Action {

	private Puyo.PuyoDirection direction;
	private int colmNumber;

	public Action() {
	}

	public Puyo.PuyoDirection getDirection() {
		return direction;
	}

	public void setDirection(Puyo.PuyoDirection direction) {
		this.direction = direction;
	}

	public int getColmNumber() {
		return colmNumber;
	}

	public void setColmNumber(int colmNumber) {
		this.colmNumber = colmNumber;
	}
}
