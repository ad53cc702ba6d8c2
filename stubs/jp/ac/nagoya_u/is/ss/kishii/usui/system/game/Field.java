// Stand-in for the game system's framework, not the real one: only what KaiPlayer uses.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;

/** A player's field of 6 columns and 14 rows, indexed [column][row] with row 0 at the bottom. */
public class Field {

	private final PuyoType[][] cells = new PuyoType[6][14];

	public int getWidth() {
		return cells.length;
	}

	public int getHeight() {
		return cells[0].length;
	}

	public int getDeadLine() {
		return 12;
	}

	/** The puyo at a cell, or null for an empty one. */
	public PuyoType getPuyoType(int x, int y) {
		return cells[x][y];
	}

	public void setPuyoType(int x, int y, PuyoType puyoType) {
		cells[x][y] = puyoType;
	}

	/** The row of the highest puyo in a column, or -1 for an empty column. */
	public int getTop(int column) {
		for (int y = getHeight() - 1; y >= 0; y--) {
			if (cells[column][y] != null) {
				return y;
			}
		}
		return -1;
	}

	public boolean isEnable(Action action) {
		return isEnable(action.getDirection(), action.getColmNumber());
	}

	/** Whether the pair's column(s) lie inside the field and have room for its puyos. */
	public boolean isEnable(Puyo.PuyoDirection direction, int column) {
		switch (direction) {
		case LEFT:
			return hasRoom(column, 1) && hasRoom(column - 1, 1);
		case RIGHT:
			return hasRoom(column, 1) && hasRoom(column + 1, 1);
		default:
			return hasRoom(column, 2);
		}
	}

	private boolean hasRoom(int column, int puyos) {
		return 0 <= column && column < getWidth() && getTop(column) + puyos < getHeight();
	}
}
