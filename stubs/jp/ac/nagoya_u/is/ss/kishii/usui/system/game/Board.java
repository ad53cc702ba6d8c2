// Stand-in for the game system's framework, not the real one: only what KaiPlayer uses.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

/** One player's side: the field, the current pair and the two to come, and the pending ojama. */
public class Board {

	private final Field field;
	private final Puyo currentPuyo;
	private final Puyo nextPuyo;
	private final Puyo nextNextPuyo;
	private final int totalNumberOfOjama;

	public Board(Field field, Puyo currentPuyo, Puyo nextPuyo, Puyo nextNextPuyo, int totalNumberOfOjama) {
		this.field = field;
		this.currentPuyo = currentPuyo;
		this.nextPuyo = nextPuyo;
		this.nextNextPuyo = nextNextPuyo;
		this.totalNumberOfOjama = totalNumberOfOjama;
	}

	public Field getField() {
		return field;
	}

	public Puyo getCurrentPuyo() {
		return currentPuyo;
	}

	public Puyo getNextPuyo() {
		return nextPuyo;
	}

	public Puyo getNextNextPuyo() {
		return nextNextPuyo;
	}

	public int getTotalNumberOfOjama() {
		return totalNumberOfOjama;
	}
}
