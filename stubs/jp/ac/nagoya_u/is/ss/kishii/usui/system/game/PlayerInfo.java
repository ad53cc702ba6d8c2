// Stand-in for the game system's framework, not the real one: only what KaiPlayer uses.
package jp.ac.nagoya_u.is.ss.kishii.usui.system.game;

/** Who a player is in a game; each instance is one player. */
public class PlayerInfo {
}
