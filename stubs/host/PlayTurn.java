// Stand-in for the game system, not the real one: it does the game system's part for one turn.
package host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Action;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Board;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Field;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.GameInfo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.PlayerInfo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;
import kai.KaiPlayer;

/**
 * Plays one turn of KaiPlayer on the state file named on the command line and prints its move:
 * {@code java -Dfile.encoding=UTF-8 -cp target/classes host.PlayTurn FILE}.
 */
public class PlayTurn {

	public static void main(String[] args) throws IOException {
		PlayerInfo me = new PlayerInfo();
		KaiPlayer player = new KaiPlayer("KaiPlayer");
		player.setGameInfo(read(Files.readAllLines(Path.of(args[0])), me), me);
		player.initialize();
		Action action = player.doMyTurn();
		player.inputResult();
		System.out.println(player.getPlayerName() + ": " + move(action));
	}

	/** "column N DIRECTION", or "no move" when the Action has no direction. */
	public static String move(Action action) {
		return action.getDirection() == null ? "no move" : "column " + action.getColmNumber() + " " + action.getDirection();
	}

	/**
	 * Reads a state: "turn N", "ojama N", "pairs" with the current, next and next-next pair (bottom
	 * letter first), then the field rows, top row first, the last line being row 0. Blank lines are
	 * skipped.
	 */
	public static GameInfo read(List<String> text, PlayerInfo player) {
		List<String> lines = text.stream().filter(line -> !line.isBlank()).collect(Collectors.toList());
		String[] pairs = lines.get(2).trim().split("\\s+");
		Field field = new Field();
		List<String> rows = lines.subList(3, lines.size());
		for (int i = 0; i < rows.size(); i++) {
			String row = rows.get(i).trim();
			for (int x = 0; x < row.length(); x++) {
				field.setPuyoType(x, rows.size() - 1 - i, puyoType(row.charAt(x)));
			}
		}
		Board board = new Board(field, pair(pairs[1]), pair(pairs[2]), pair(pairs[3]), number(lines.get(1)));
		return new GameInfo(number(lines.get(0)), Map.of(player, board));
	}

	private static int number(String line) {
		return Integer.parseInt(line.trim().split("\\s+")[1]);
	}

	private static Puyo pair(String letters) {
		return new Puyo(puyoType(letters.charAt(0)), puyoType(letters.charAt(1)));
	}

	private static PuyoType puyoType(char letter) {
		switch (letter) {
		case '.':
			return null;
		case 'R':
			return PuyoType.RED_PUYO;
		case 'G':
			return PuyoType.GREEN_PUYO;
		case 'B':
			return PuyoType.BLUE_PUYO;
		case 'Y':
			return PuyoType.YELLOW_PUYO;
		case 'P':
			return PuyoType.PURPLE_PUYO;
		case 'O':
			return PuyoType.OJAMA_PUYO;
		default:
			throw new IllegalArgumentException("unknown puyo: " + letter);
		}
	}
}
