// Stand-in for the game system's framework, not the real one: only what KaiPlayer uses.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.storage;

/** The kinds of puyo a cell can hold; an empty cell holds none (null). */
public enum PuyoType {
	BLUE_PUYO, RED_PUYO, GREEN_PUYO, YELLOW_PUYO, PURPLE_PUYO, OJAMA_PUYO
}
