// Stand-in for the game system's framework, not the real one: only what KaiPlayer uses.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;

/** A falling pair: puyo number 0 is the bottom one, number 1 the top one. */
public class Puyo {

	/** Where the top puyo stands from the bottom one. */
	public enum PuyoDirection {
		UP, RIGHT, DOWN, LEFT
	}

	private final PuyoType[] puyoTypes;

	public Puyo(PuyoType bottom, PuyoType top) {
		this.puyoTypes = new PuyoType[] { bottom, top };
	}

	public PuyoType getPuyoType(int number) {
		return puyoTypes[number];
	}

	public int getBottomPuyoNumber() {
		return 0;
	}

	public int getTopPuyoNumber() {
		return 1;
	}
}
