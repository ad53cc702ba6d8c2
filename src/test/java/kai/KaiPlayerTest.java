/*
 * Tests KaiPlayer in two ways. Whole turns go through the PlayTurn runner, which builds a GameInfo
 * from text lines, hands it to the player with setGameInfo, calls doMyTurn and renders the Action
 * as "column N DIRECTION" or "no move". Scoring and placement helpers are called directly on
 * hand-built int[6][14] grids indexed [column][row].
 */
package kai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.PlayTurn;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Field;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.PlayerInfo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo.PuyoDirection;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;

class KaiPlayerTest {

	private final KaiPlayer player = new KaiPlayer("Someone");
	/**
	 * read stores the board under this key, and the same instance goes to setGameInfo, so the
	 * player's lookup of its own board finds it.
	 */
	private final PlayerInfo me = new PlayerInfo();

	/** Hands the player a state in the runner's format, as the game system would, and plays a turn. */
	private String play(List<String> state) {
		// setGameInfo must come before doMyTurn, because the player reads the turn, pairs, field
		// and ojama from the state it was handed.
		player.setGameInfo(PlayTurn.read(state, me), me);
		return PlayTurn.move(player.doMyTurn());
	}

	private String play(String... state) {
		return play(List.of(state));
	}

	/** The head's lines, then count copies of one row: the field's lowest rows. */
	private static List<String> stacked(String head, String row, int count) {
		// read treats the last line as row 0, so the count copies appended after the head fill
		// rows 0 to count-1. For example, 14 rows of "OOOOOO" fill every cell of the field.
		List<String> state = new ArrayList<>(List.of(head.split("\n")));
		state.addAll(Collections.nCopies(count, row));
		return state;
	}

	@Test
	void loadedUnderAnyNameThePlayerKeepsItsLabel() {
		// The constructor was given "Someone", yet getPlayerName returns a fixed label.
		assertEquals("サンプル大：KaiPlayer(山田太郎)", player.getPlayerName());
	}

	@Test
	void firstTurnAnswersFromTheOpeningTable() {
		// None of these states has field rows, so the field is empty and the cases differ only in
		// the current and next pairs.
		assertEquals("column 5 UP", play("turn 0", "ojama 0", "pairs RR GG YP"));
		assertEquals("column 5 LEFT", play("turn 0", "ojama 0", "pairs RB RR YP"));
		assertEquals("column 4 RIGHT", play("turn 0", "ojama 0", "pairs RB BB YP"));
		assertEquals("column 4 RIGHT", play("turn 0", "ojama 0", "pairs RB BR YP"));
		assertEquals("column 5 LEFT", play("turn 0", "ojama 0", "pairs RB GY YP"));
		assertEquals("column 4 RIGHT", play("turn 0", "ojama 0", "pairs RB RG YP"));
	}

	@Test
	void laterTurnStacksTheBottomPuyoOnItsColourAboveAOnePuyoColumn() {
		// Column 1 holds one red (row 0): the anchor is row 1, above it, not the occupied row 0.
		assertEquals("column 1 UP", play("turn 4", "ojama 0", "pairs RB BB BB", "G..R..", "RRRRRB"));
	}

	@Test
	void moreThanFivePendingOjamaSwitchesToThePressureTables() {
		// The two states differ only in ojama, 5 against 6, so the switch needs strictly more than
		// five pending.
		assertEquals("column 5 UP", play("turn 4", "ojama 5", "pairs BB GG YP", "....GB"));
		assertEquals("column 0 UP", play("turn 4", "ojama 6", "pairs BB GG YP", "....GB"));
	}

	@Test
	void unplaceableMoveFallsBackToARandomLowPlaceableMoveOrNoMove() {
		// Column 5 is full, so the opening move fails; column 0 reaches row 10, the dead line less two,
		// and only column 4 is low, with no room beside it.
		List<String> state = stacked("turn 0\nojama 0\npairs RR GG YP\n.OOO.O\n.OOO.O\n.OOO.O", "OOOO.O", 11);
		assertTrue(play(state).matches("column 4 (UP|DOWN)"));
		assertEquals("no move", play(stacked("turn 0\nojama 0\npairs RR GG YP", "OOOOOO", 14)));
	}

	@Test
	void setValue3GivesTheWallSideBonusBesideAMatchingRightNeighbour() {
		Field field = PlayTurn.read(List.of("turn 4", "ojama 0", "pairs RR GG YP", "..R...", ".RG...", ".GG..."), me)
				.getBoard(me).getField();
		// Empty cells become 0 and the others become their fieldPuyo codes, 1 to 6, matching what
		// renketu and set_value3 expect.
		int[][] all = new int[6][14];
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 14; y++) {
				all[x][y] = field.getPuyoType(x, y) == null ? 0 : player.fieldPuyo(field.getPuyoType(x, y));
			}
		}
		int[][] values = player.set_value3(all, field, player.fieldPuyo(PuyoType.RED_PUYO));
		assertEquals(16 + 23, values[1][2]); // column 1, above its top, beside the red at [2][2]
		assertEquals(1 + 15, values[0][1]); // empty column 0: row 1, beside the red at [1][1]
	}

	@Test
	void renketuCountsLinksButNotThroughEmptyOjamaOrRowTwelve() {
		int[][] all = new int[6][14];
		assertEquals(0, player.renketu(0, 0, all, 0, 4));
		all[0][0] = 3;
		all[1][0] = 3;
		assertEquals(1, player.renketu(0, 0, all, 0, 4));
		all[2][1] = 6;
		all[3][1] = 6;
		// Code 6 is ojama, so two touching ojama count no link.
		assertEquals(0, player.renketu(2, 1, all, 0, 4));
		all[5][11] = 1;
		all[5][12] = 1;
		assertEquals(0, player.renketu(5, 11, all, 0, 4));
	}

	@Test
	void renketuRightSeesTheLastColumn() {
		int[][] all = new int[6][14];
		all[5][0] = 2;
		// From column 4 the right neighbour is column 5, the last index, and a matching code there
		// counts 1.
		assertEquals(1, player.renketuRight(4, 0, all, 2));
	}

	@Test
	void getValueIsMinusTwentyWhenThePartnerIsOffTheField() {
		int[][] values = new int[6][14];
		values[0][0] = 4;
		values[0][1] = 3;
		// With code 1 the partner is the cell above, so 4 + 3 gives 7. Codes 2 and 3 at (0,0),
		// code 4 in column 5 and code 1 at row 13 each put the partner outside the 6×14 grid,
		// which gives -20.
		assertEquals(7, player.get_value(values, values, 0, 0, 1));
		assertEquals(-20, player.get_value(values, values, 0, 0, 2));
		assertEquals(-20, player.get_value(values, values, 0, 0, 3));
		assertEquals(-20, player.get_value(values, values, 5, 0, 4));
		assertEquals(-20, player.get_value(values, values, 0, 13, 1));
	}

	@Test
	void topHalfAsAnchorReversesTheDirectionAndMovesTheColumn() {
		// The first element set to 1 marks the top puyo as the anchor. For example, {1, 2} gives
		// RIGHT, and setcol moves column 3 to 2, while with 0 the column stays 3.
		assertEquals(PuyoDirection.LEFT, player.decide(new int[] { 0, 2 }));
		assertEquals(PuyoDirection.DOWN, player.decide(new int[] { 1, 1 }));
		assertEquals(PuyoDirection.RIGHT, player.decide(new int[] { 1, 2 }));
		assertEquals(PuyoDirection.LEFT, player.decide(new int[] { 1, 4 }));
		assertEquals(2, player.setcol(3, new int[] { 1, 2 }));
		assertEquals(4, player.setcol(3, new int[] { 1, 4 }));
		assertEquals(3, player.setcol(3, new int[] { 0, 2 }));
	}

	@Test
	void fieldPuyoCodes() {
		assertEquals(1, player.fieldPuyo(PuyoType.BLUE_PUYO));
		assertEquals(2, player.fieldPuyo(PuyoType.GREEN_PUYO));
		assertEquals(3, player.fieldPuyo(PuyoType.RED_PUYO));
		assertEquals(4, player.fieldPuyo(PuyoType.PURPLE_PUYO));
		assertEquals(5, player.fieldPuyo(PuyoType.YELLOW_PUYO));
		assertEquals(6, player.fieldPuyo(PuyoType.OJAMA_PUYO));
	}
}
