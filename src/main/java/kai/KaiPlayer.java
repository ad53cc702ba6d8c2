/*
 * Chooses where and how to drop each falling pair for a player in a falling-block matching game.
 * doMyTurn copies the field into an int grid of color codes from fieldPuyo, builds one score grid
 * per color of the current pair with set_value or set_value2, then tries every column and four
 * placements through get_value and keeps the highest. The winning column and placement code go
 * through setcol and decide to fill the Action, while turn 0 uses fixed rules on the current and
 * next pair instead. renketu, renketuLeft and renketuRight measure same-color connections on the
 * int grid and feed the scoring. If the field refuses the chosen move, up to 500 random placements
 * are tried before an empty Action is returned.
 */
package kai;

import java.util.Random;

import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.AbstractPlayer;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Action;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Board;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Field;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.game.Puyo;
import jp.ac.nagoya_u.is.ss.kishii.usui.system.storage.PuyoType;

public class KaiPlayer extends AbstractPlayer {

	/**
	 * Source of the random column and direction picks, used only by the fallback loop at the end
	 * of doMyTurn.
	 */
	private Random rnd;

	/**
	 * Passes a fixed display name to the superclass and creates the Random for fallback moves.
	 */
	public KaiPlayer(String playerName) {
		super("サンプル大：KaiPlayer(山田太郎)");
		this.rnd = new Random();
	}

	/**
	 * Reads the board fresh on each call and keeps no state between turns other than rnd. Grids
	 * are indexed [column][row] with row 0 at the bottom, which the bottom-up scans and the
	 * row-based scores in set_value depend on.
	 */
	@Override
	public Action doMyTurn() {
		Action action = new Action(); // アクション
		Board board = this.getGameInfo().getBoard(this.getMyPlayerInfo()); // ゲームボード
		Field field = board.getField(); // フィールド
		// Each cell holds a code from fieldPuyo: 0 empty, 1 to 5 a color, 6 ojama; the search and
		// all scoring read only this grid.
		int[][] all = new int[field.getWidth()][field.getHeight()];//動かす前の盤面
		int[][] all2 = new int[field.getWidth()][field.getHeight()];//何も書き込まない盤面
		int[][] all3 = new int[field.getWidth()][field.getHeight()];
		// AI and ny are replaced by the grids the scoring methods return, where each cell scores
		// putting the bottom color (AI) or the top color (ny) in that cell.
		int[][] AI = new int[field.getWidth()][field.getHeight()];//下のぷよで採点した盤面
		int[][] nextB = new int[field.getWidth()][field.getHeight()];
		int[][] nextT = new int[field.getWidth()][field.getHeight()];
		int[][] ny = new int[field.getWidth()][field.getHeight()];//上のぷよで採点した盤面
		int[][] nextBojama = new int[field.getWidth()][field.getHeight()];
		int[][] nextTojama = new int[field.getWidth()][field.getHeight()];
		int newPoint = 0;
		int minpoint = -1;
		int maxPoint = -1;
		int DirCol = 3;//方向列を表す変数
		int subDirCol = 3;
		int subNewPoint = -1;
		// Starting at -1 means only placements scoring 0 or more are recorded; if none does,
		// MINDir stays {-1, 0} and DirCol stays 3, so setcol gives column 3 and decide gives UP.
		int EVE = -1;// 評価値
		int HEIGHT = 12;
		int NHEIGHT = 12;
		int N1HEIGHT = 12;
		int MINDir[] = new int[2];
		int nextDir[] = new int[2];
		int nnextDir[] = new int[2];
		int subMINDir[] = new int[2];
		int renketu=0;
		int renketu2=0;
		int renketujoho=0;
		int minkey=0;
		int top = 0;
		int yotei = 3;
		int jikan = 3;

		// Turn 0 uses fixed opening rules; every later turn runs the score search.
		if(getGameInfo().getTurn()!=0){
			//AIの行動
			//盤面の読み込み
			for (int x = (field.getWidth() - 1); x >= 0; x--) {
				for (int y = 0; y < field.getHeight(); y++) {
					PuyoType fie = field.getPuyoType(x, y);
					if (fie == null) {
						all[x][y] = 0;
					}else{
						all[x][y] = fieldPuyo(fie);
					}
				}
			}

			//ブロックの中身を読み込み
			PuyoType type_B_dai = board.getCurrentPuyo().getPuyoType(board.getCurrentPuyo().getBottomPuyoNumber());
			// Bottom and top color codes of the current, next and next-next pairs, each looked up
			// through the pair's own bottom and top puyo numbers.
			int ICHIB = fieldPuyo(type_B_dai);
			PuyoType NB_dai = board.getNextPuyo().getPuyoType(board.getNextPuyo().getBottomPuyoNumber());
			int ICHIN =fieldPuyo(NB_dai) ;
			PuyoType NN_dai = board.getNextNextPuyo().getPuyoType(board.getNextNextPuyo().getBottomPuyoNumber());
			int NN =fieldPuyo(NN_dai) ;


			PuyoType type_T_dai = board.getCurrentPuyo().getPuyoType(board.getCurrentPuyo().getTopPuyoNumber());
			int ICHIT = fieldPuyo(type_T_dai) ;
			PuyoType NT_dai = board.getNextPuyo().getPuyoType(board.getNextPuyo().getTopPuyoNumber());
			int NCT =fieldPuyo(NT_dai) ;
			PuyoType TNN_dai = board.getNextNextPuyo().getPuyoType(board.getNextNextPuyo().getTopPuyoNumber());
			int NNT =fieldPuyo(TNN_dai) ;


			int nEPoint=0;


			// nEPoint 1 marks a single-color pair; set_value and set_value2 then test their
			// connection counts against lower thresholds.
			if(ICHIB == ICHIT){
				nEPoint = 1;
			}

			//2つ以上つながっているぷよがある列を数える
			for (int x = (field.getWidth() - 1); x >= 0; x--) {
				for (int y = 0; y < field.getHeight(); y++) {
					if(renketu(x,y,all,0,4)>=2){
						renketu++;
						break;
					}
				}
			}
			// set_value is used while 5 or fewer ojama are pending and fewer than 4 columns hold
			// such groups; otherwise set_value2, whose base scores favor left columns instead of
			// low rows.
			if((board.getTotalNumberOfOjama() <= 5 && renketu<4)){
				AI = set_value(all,field,ICHIB,nEPoint);//下のぷよの情報を元に盤面を採点
				ny = set_value(all,field,ICHIT,nEPoint);//上のぷよの情報を元に盤面を採点
			}else{
				AI = set_value2(all,field,ICHIB,nEPoint);//下のぷよの情報を元に盤面を採点
				ny = set_value2(all,field,ICHIT,nEPoint);//上のぷよの情報を元に盤面を採点
			}

			// MINDir[0] 0 means the bottom color takes the anchor cell and MINDir[1] is the
			// get_value flag for the partner cell; 1 means the two colors trade cells. -1 marks
			// that nothing has been recorded yet.
			MINDir[0] = -1;
			MINDir[1] = 0;

			// Columns are tried from rightmost to leftmost; NHEIGHT is the highest occupied row,
			// found as one below the first empty cell, or 0 when row 0 is empty.
			for(int Kei=(field.getWidth() - 1);Kei >= 0;Kei--){
				for(int TAKA=0;TAKA<field.getHeight()-1;TAKA++){
					if(all[Kei][TAKA]==0){
						if(TAKA==0){//一番高さが低い所なら
							NHEIGHT = TAKA;
						}else{
							NHEIGHT = TAKA-1;//NHEIGHTには一番上のぷよの位置を代入
						}
						break;
					}
				}

				//ぷよぷよを置く

				for(int j=1;j<5;j++){

					// An empty column anchors at row 0, any other at the first free row NHEIGHT+1.
					// Example: puyos in rows 0 and 1 give NHEIGHT 1 and an anchor at row 2.
					if(NHEIGHT==0&&all[Kei][NHEIGHT]==0){

						// The strict comparison keeps the earliest best, so ties go to the
						// rightmost column and the lower flag number.
						if(EVE < get_value(AI,ny,Kei,NHEIGHT,j)){
							EVE = get_value(AI,ny,Kei,NHEIGHT,j);
							MINDir[0] = 0;
							MINDir[1] = j;
							DirCol = Kei;
						}

					}else{
						if(EVE < get_value(AI,ny,Kei,NHEIGHT+1,j)){
							EVE = get_value(AI,ny,Kei,NHEIGHT+1,j);
							MINDir[0] = 0;
							MINDir[1] = j;
							DirCol = Kei;
						}

					}
				}


				// Second pass with the grids swapped: the top color is scored at the anchor and
				// the bottom color at the partner cell. It shares EVE with the first pass, so it
				// must beat every placement already scored, here and in columns to the right.
				for(int j=1;j<5;j++){
					if(EVE < get_value(ny,AI,Kei,NHEIGHT+1,j)){
						EVE = get_value(ny,AI,Kei,NHEIGHT+1,j);
						subMINDir[0] = 1;
						subMINDir[1] = j;
						subDirCol = Kei;

						// newPoint stays 0 in this method, so every improvement in this pass also
						// becomes the chosen move.
						if(newPoint == 0){
							MINDir[0] = subMINDir[0];
							MINDir[1] = subMINDir[1];
							DirCol = subDirCol;
						}
					}

				}
			}

			// setcol shifts the column for swapped side placements and decide turns MINDir into a
			// direction. Example: DirCol 3 with MINDir {1, 2} gives column 2 and RIGHT.
			action.setColmNumber(setcol(DirCol,MINDir));
			action.setDirection(decide(MINDir));

			//ぷよの落下位置の決定
			if(field.isEnable(action)){//ぷよを下ろせる時
				return action;
			}

		}else{
			// Opening turn: only the current and next pairs are compared, by PuyoType identity,
			// and every rule drops the pair into one of the two rightmost columns.
			PuyoType type_B_dai = board.getCurrentPuyo().getPuyoType(board.getCurrentPuyo().getBottomPuyoNumber());
			PuyoType type_T_dai = board.getCurrentPuyo().getPuyoType(board.getCurrentPuyo().getTopPuyoNumber());
			PuyoType NextB_dai = board.getNextPuyo().getPuyoType(board.getNextPuyo().getBottomPuyoNumber());
			PuyoType NextT_dai = board.getNextPuyo().getPuyoType(board.getNextPuyo().getTopPuyoNumber());

			if(type_B_dai == type_T_dai){//自分のぷよが同じ時
				action.setColmNumber(field.getWidth()- 1);
				action.setDirection(Puyo.PuyoDirection.UP);
			}else if(NextB_dai == type_B_dai && NextT_dai == type_B_dai){//次のも自分の下のぷよと同じ時
				action.setColmNumber(field.getWidth()- 1);
				action.setDirection(Puyo.PuyoDirection.LEFT);
			}else if(NextB_dai == type_T_dai && NextT_dai == type_T_dai){//次のも自分の上のぷよと同じ時
				action.setColmNumber(field.getWidth()- 2);
				action.setDirection(Puyo.PuyoDirection.RIGHT);
			}else if((NextB_dai == type_B_dai && NextT_dai == type_T_dai)||(NextB_dai == type_T_dai && NextT_dai == type_B_dai)){//次のも自分の上と下が同じ時
				action.setColmNumber(field.getWidth()- 2);
				action.setDirection(Puyo.PuyoDirection.RIGHT);
			}else if(NextB_dai != type_B_dai && NextT_dai != type_B_dai){//次が自分の下のぷよと違う時
				if(NextB_dai != type_T_dai && NextT_dai != type_T_dai){//次が自分の上のぷよとも違う時
					action.setColmNumber(field.getWidth()- 1);
					action.setDirection(Puyo.PuyoDirection.LEFT);
				}else{
					action.setColmNumber(field.getWidth()- 1);
					action.setDirection(Puyo.PuyoDirection.LEFT);
				}
			}else{
				// Remaining case: the next pair holds the current bottom color in a mix not
				// matched above, such as one bottom-colored puyo and one of a third color.
				action.setColmNumber(field.getWidth()- 2);
				action.setDirection(Puyo.PuyoDirection.RIGHT);
			}

			//ぷよの落下位置の決定
			if(field.isEnable(action)){//ぷよを下ろせる時
				return action;
			}
		}


		// Reached only when the move chosen above was not returned. A move with a positive score
		// is used if the field accepts it and its column top is below deadLine - 2; a top above 11
		// adds a 3 second pause first. After turn 0, EVE is still -1, so that path always goes to
		// the random search.
		if(EVE > 0 && field.isEnable(action) && field.getTop(action.getColmNumber())<(field.getDeadLine() - 2)){
			//高く積まれている時は少し待つ
			if(field.getTop(action.getColmNumber()) > 11){
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
				}
			}
			return action;
		}else{
			// Up to 500 random direction and column pairs are drawn; the first one the field
			// accepts whose column top is below deadLine - 2 is returned, and if none qualifies a
			// fresh Action is returned instead of the last draw.
			for (int i = 0; i < 500; i++) {
				// 向きを乱数を用いて求める
				int directionNumber = rnd.nextInt(Puyo.PuyoDirection.values().length);
				Puyo.PuyoDirection direction = decideDirection(directionNumber);

				// 列番号を乱数を用いて求める
				int colmNumber = rnd.nextInt(board.getField().getWidth());

				// アクションを設定
				action.setColmNumber(colmNumber);
				action.setDirection(direction);

				// その向きと列に置けるならそのアクションを返す
				if(field.isEnable(direction, colmNumber)){//ぷよを下ろせる時
					if(field.getTop(colmNumber) < field.getDeadLine() - 2){
						return action;
					}
				}
			}
		}
		// 置ける列がなかった場合は空のアクションを返す
		return new Action();
	}

	//フィールド上の各ぷよを数値に置き換え
	public int fieldPuyo(PuyoType puyo){
		switch(puyo){
			case BLUE_PUYO:
			return 1;
			case RED_PUYO:
			return 3;
			case GREEN_PUYO:
			return 2;
			case YELLOW_PUYO:
			return 5;
			case PURPLE_PUYO:
			return 4;
			case OJAMA_PUYO:
			return 6;
			default:
			return 0;
		}
	}
	//列の下から同じ色が何段続くか数える
	public int kaidan(int[][] all,int ctype,int colm){
		int dan = 1;
		if(all[colm][0] == ctype){
			for(int d=1; d<=2; d++){
				if(all[colm][0] == all[colm][d]){
					dan++;
				}else{
					break;
				}
			}
		}
		return dan;
	}

	//連鎖上下左右チェック再帰処理
	public int renketu(int colm,int dan,int[][] all,int check,int count){
		//上
		int point = 0;
		// Bounds are fixed at 12 rows upward and 6 columns, independent of the Field size.
		if(dan + 1 < 12){
			if(all[colm][dan] == all[colm][dan + 1] && check != 4 && all[colm][dan] != 0 && all[colm][dan] != 6){//おじゃまと空白以外でつなげる
				point ++;
					if(count == 0){
						return point;
					}
					point += renketu(colm,dan + 1,all,1,count-1);
			}
		}
		//左
		if (0 <= (colm - 1)){
			if(all[colm][dan] == all[colm - 1][dan] && check != 3 && all[colm][dan] != 0 && all[colm][dan] != 6){
				point ++;
					if(count == 0){
							return point;
					}
					point += renketu(colm - 1 ,dan,all,2,count-1);
			}
		}
		//右
		if((colm + 1) < 6){
			if(all[colm][dan] == all[colm + 1][dan] && check != 2 && all[colm][dan] != 0 && all[colm][dan] != 6){
				point ++;
					if(count == 0){
							return point;
					}
					point += renketu(colm + 1 ,dan,all,3,count-1);
			}
		}
		//下
		if(0 <= (dan - 1) ){
			if(all[colm][dan] == all[colm][dan - 1] && check != 1 && all[colm][dan] != 0 && all[colm][dan] != 6){
				point ++;
					if(count == 0){
							return point;
					}
					point += renketu(colm,dan - 1,all,4,count-1);
			}
		}

		return point;
	}

	//左隣に同じ色のぷよがあるか
	public int renketuLeft(int colum,int dan,int[][] all,int type){
		int point =0;
		if (0 <= (colum - 1) && dan < 14){
			if(all[colum -1][dan] == type){
				point = 1;
			}
		}

		return point;
	}

	//右隣に同じ色のぷよがあるか
	public int renketuRight(int colum,int dan,int[][] all,int type){
		int point =0;
		if ((colum + 1) < 6 && dan < 14){
			if(all[colum + 1][dan] == type){
				point = 1;
			}
		}

		return point;
	}

   //盤面の点数をつける
   public int[][] set_value(int[][] all, Field f, int type, int nEPoint) {
	   int[][] fieVal = new int[f.getWidth()][f.getHeight()];
	   int HEIGHT = 12;
	   int NHEIGHT = 12;
	   int NHEIGHT1 = 12;


	   for (int Kei = (f.getWidth() - 1); Kei >= 0; Kei--) {
		   for (int TAKA = 0; TAKA < f.getHeight(); TAKA++) {
			   if(all[Kei][TAKA] ==0 && Kei > 0){
				   switch(TAKA){
					   case  0:
					   fieVal[Kei][TAKA] =10;
					   break;
					   case  1:
					   fieVal[Kei][TAKA] =9;
					   break;
					   case  2:
					   fieVal[Kei][TAKA] =8;
					   break;
					   case  3:
					   fieVal[Kei][TAKA] =7;
					   break;
					   case  4:
					   fieVal[Kei][TAKA] =6;
					   break;
					   case  5:
					   fieVal[Kei][TAKA] =5;
					   break;
					   case  6:
					   fieVal[Kei][TAKA] =4;
					   break;
					   case  7:
					   fieVal[Kei][TAKA] =3;
					   break;
					   case  8:
					   fieVal[Kei][TAKA] =2;
					   break;
					   case  9:
					   fieVal[Kei][TAKA] =1;
					   break;
					   case  10:
					   fieVal[Kei][TAKA] =0;
					   break;
					   case  11:
					   fieVal[Kei][TAKA] =-30;
					   break;
					   case  12:
					   fieVal[Kei][TAKA] =-40;
					   break;
					   case  13:
					   fieVal[Kei][TAKA] =-50;
					   break;
					   default:
					   fieVal[Kei][TAKA] = 15;
					   break;
				   	}
			   }else if(Kei == 0 && TAKA >=11){
				   switch(TAKA){
					   case 11:
					   fieVal[Kei][TAKA] =-30;
					   break;
					   case 12:
					   fieVal[Kei][TAKA] =-40;
					   break;
					   case 13:
					   fieVal[Kei][TAKA] =-50;
					   break;
					   default:
					   fieVal[Kei][TAKA] = 12;
					   break;
				   	}
			   }else{
					if(Kei ==0){
						fieVal[Kei][TAKA] =1;
					}else{//壁と接してない時
					 fieVal[Kei][TAKA] =-5;
					}
				}
		   	}
		}



		// Second pass per column: NHEIGHT is this column's highest occupied row and NHEIGHT1 that
		// of its left neighbor, both found as one below the first empty cell; column 0 uses 0 for
		// NHEIGHT1.
		for (int Kei = (f.getWidth() - 1); Kei >= 0; Kei--) {
			for(int TAKA=0;TAKA<f.getHeight()-1;TAKA++){
				if(all[Kei][TAKA]==0){
					if(TAKA==0){
						NHEIGHT = TAKA;
					}else{
						NHEIGHT = TAKA-1;//NHEIGHTには一番上のぷよの位置を代入
					}
					break;
				}
			}

			//左隣の列の一番上のぷよの位置
			if(Kei != 0){
				for (int c = 0; c < f.getHeight()-1; c++) {
					if (all[Kei-1][c] == 0) {
						if(c ==0){
							NHEIGHT1 = c;
							break;
						}else {
							NHEIGHT1 = c-1;
							break;
						}
					}
				}
			}else{
				NHEIGHT1 = 0;
			}


			// Changes go to the landing cell, row 0 for an empty column and NHEIGHT+1 otherwise.
			// With nEPoint 0, a top of the same color adds 20 while its renketu is under 2 and
			// subtracts 25 from 2 up; when NHEIGHT1 lies from NHEIGHT up to below
			// NHEIGHT+1+renketu, row NHEIGHT1+1 of this column gains 11.
			if(NHEIGHT < f.getHeight()){
				if(nEPoint == 0){
					if(NHEIGHT==0 && all[Kei][NHEIGHT]==0){
						if(type==all[Kei][NHEIGHT]&&renketu(Kei,NHEIGHT,all,0,4)<2){
							fieVal[Kei][NHEIGHT] = (fieVal[Kei][NHEIGHT] + 20);
						}

						if(type==all[Kei][NHEIGHT] && renketu(Kei,NHEIGHT,all,0,4)>=2){
							fieVal[Kei][NHEIGHT] = (fieVal[Kei][NHEIGHT] - 25);
						}

						if(type==all[Kei][NHEIGHT]&&NHEIGHT1>=NHEIGHT&&NHEIGHT1<NHEIGHT+1+renketu(Kei,NHEIGHT,all,0,4)){
							fieVal[Kei][NHEIGHT1+1] = fieVal[Kei][NHEIGHT1+1] + 11;
					  	}
						// +13 when a same-colored side neighbor's renketu is under 2, -7 when it
						// is larger. The renketu calls on the neighbor run only after renketuRight
						// or renketuLeft returned 1, which keeps Kei+1 and Kei-1 inside the grid.
						if((renketuRight(Kei,NHEIGHT,all,type)==1&&renketu(Kei+1,NHEIGHT,all,0,4)<2)||(renketuLeft(Kei,NHEIGHT,all,type)==1&&renketu(Kei-1,NHEIGHT,all,0,4)<2)){//右か左に連鎖させやすくなる
							fieVal[Kei][NHEIGHT] =  fieVal[Kei][NHEIGHT] + 13;
						}else if((renketuRight(Kei,NHEIGHT,all,type)==1)||renketuLeft(Kei,NHEIGHT,all,type)==1){
							fieVal[Kei][NHEIGHT] =  fieVal[Kei][NHEIGHT] - 7;
						}

						// A top of another color adds 11 when the cell under it has renketu 2 or
						// more, otherwise subtracts 13.
						if(all[Kei][NHEIGHT]!=type && NHEIGHT>=1 && renketu(Kei,NHEIGHT-1,all,0,4)>=2){
							fieVal[Kei][NHEIGHT] = (fieVal[Kei][NHEIGHT] + 11);
						}else if(all[Kei][NHEIGHT]!=type){
							fieVal[Kei][NHEIGHT] = (fieVal[Kei][NHEIGHT] - 13);
					  	}
					}else{
						if(type==all[Kei][NHEIGHT] && renketu(Kei,NHEIGHT,all,0,4)<2){
							fieVal[Kei][NHEIGHT+1] = (fieVal[Kei][NHEIGHT+1] + 20);
						}

						if(type==all[Kei][NHEIGHT] && renketu(Kei,NHEIGHT,all,0,4)>=2){
							fieVal[Kei][NHEIGHT+1] = (fieVal[Kei][NHEIGHT+1] - 25);
						}

						if(type==all[Kei][NHEIGHT]&&NHEIGHT1>=NHEIGHT&&NHEIGHT1<NHEIGHT+1+renketu(Kei,NHEIGHT,all,0,4)){
							fieVal[Kei][NHEIGHT1+1] = fieVal[Kei][NHEIGHT1+1] + 11;
					  	}
						if((renketuRight(Kei,NHEIGHT+1,all,type)==1&&renketu(Kei+1,NHEIGHT+1,all,0,4)<2)||(renketuLeft(Kei,NHEIGHT+1,all,type)==1&&renketu(Kei-1,NHEIGHT+1,all,0,4)<2)){//右か左に連鎖させやすくなる
							fieVal[Kei][NHEIGHT+1] =  fieVal[Kei][NHEIGHT+1] + 13;
						}else if(renketuRight(Kei,NHEIGHT+1,all,type)==1||renketuLeft(Kei,NHEIGHT+1,all,type)==1){
							fieVal[Kei][NHEIGHT+1] =  fieVal[Kei][NHEIGHT+1] - 7;
						}

						if(all[Kei][NHEIGHT]!=type && NHEIGHT>=1 && renketu(Kei,NHEIGHT-1,all,0,4)>=2){
							fieVal[Kei][NHEIGHT+1] = (fieVal[Kei][NHEIGHT+1] + 11);
						}else if(all[Kei][NHEIGHT]!=type){
							fieVal[Kei][NHEIGHT+1] = (fieVal[Kei][NHEIGHT+1] - 13);
					  	}
					}
				}else if(NHEIGHT==0 && all[Kei][NHEIGHT]==0){
					if(type==all[Kei][NHEIGHT]&&renketu(Kei,NHEIGHT,all,0,4)<1){
						fieVal[Kei][NHEIGHT] = (fieVal[Kei][NHEIGHT] + 15);
					}

					if(type==all[Kei][NHEIGHT] && renketu(Kei,NHEIGHT,all,0,4)>=1){
						fieVal[Kei][NHEIGHT] = (fieVal[Kei][NHEIGHT] - 25);
					}

					if(type==all[Kei][NHEIGHT]&&NHEIGHT1>=NHEIGHT&&NHEIGHT1<NHEIGHT+1+renketu(Kei,NHEIGHT,all,0,4)){
						fieVal[Kei][NHEIGHT1+1] = fieVal[Kei][NHEIGHT1+1] + 11;
				  	}
					if((renketuRight(Kei,NHEIGHT,all,type)==1&&renketu(Kei+1,NHEIGHT,all,0,4)<1)||(renketuLeft(Kei,NHEIGHT,all,type)==1&&renketu(Kei-1,NHEIGHT,all,0,4)<1)){//右か左に連鎖させやすくなる
						fieVal[Kei][NHEIGHT] =  fieVal[Kei][NHEIGHT] + 13;
					}else if((renketuRight(Kei,NHEIGHT,all,type)==1)||renketuLeft(Kei,NHEIGHT,all,type)==1){
						fieVal[Kei][NHEIGHT] =  fieVal[Kei][NHEIGHT] - 7;
					}

					if(all[Kei][NHEIGHT]!=type && NHEIGHT>=1 && renketu(Kei,NHEIGHT-1,all,0,4)>=1){
						fieVal[Kei][NHEIGHT] = (fieVal[Kei][NHEIGHT] + 11);
					}else if(all[Kei][NHEIGHT]!=type){
						fieVal[Kei][NHEIGHT] = (fieVal[Kei][NHEIGHT] - 13);
				  	}
				}else{
					if(type==all[Kei][NHEIGHT] && renketu(Kei,NHEIGHT,all,0,4)<1){
						fieVal[Kei][NHEIGHT+1] = (fieVal[Kei][NHEIGHT+1] + 15);
					}

					if(type==all[Kei][NHEIGHT] && renketu(Kei,NHEIGHT,all,0,4)>=1){
						fieVal[Kei][NHEIGHT+1] = (fieVal[Kei][NHEIGHT+1] - 25);
					}

					if(type==all[Kei][NHEIGHT]&&NHEIGHT1>=NHEIGHT&&NHEIGHT1<NHEIGHT+1+renketu(Kei,NHEIGHT,all,0,4)){
						fieVal[Kei][NHEIGHT1+1] = fieVal[Kei][NHEIGHT1+1] + 11;
				  	}
					if((renketuRight(Kei,NHEIGHT+1,all,type)==1&&renketu(Kei+1,NHEIGHT+1,all,0,4)<1)||(renketuLeft(Kei,NHEIGHT+1,all,type)==1&&renketu(Kei-1,NHEIGHT+1,all,0,4)<1)){//右か左に連鎖させやすくなる
						fieVal[Kei][NHEIGHT+1] =  fieVal[Kei][NHEIGHT+1] + 13;
					}else if(renketuRight(Kei,NHEIGHT+1,all,type)==1||renketuLeft(Kei,NHEIGHT+1,all,type)==1){
						fieVal[Kei][NHEIGHT+1] =  fieVal[Kei][NHEIGHT+1] - 7;
					}

					if(all[Kei][NHEIGHT]!=type && NHEIGHT>=1 && renketu(Kei,NHEIGHT-1,all,0,4)>=1){
						fieVal[Kei][NHEIGHT+1] = (fieVal[Kei][NHEIGHT+1] + 11);
					}else if(all[Kei][NHEIGHT]!=type){
						fieVal[Kei][NHEIGHT+1] = (fieVal[Kei][NHEIGHT+1] - 13);
				  	}
				}
			}
	  	}

	  return fieVal;


	}

	//盤面の点数をつける
   public int[][] set_value2(int[][] all, Field f, int type, int nEPoint) {
	   int[][] fieVal = new int[f.getWidth()][f.getHeight()];
	   int HEIGHT = 12;

	   for (int Kei = (f.getWidth() - 1); Kei >= 0; Kei--) {
		   for (int TAKA = 0; TAKA < f.getHeight(); TAKA++) {
			   if(all[Kei][TAKA] ==0 && TAKA < 11){//死ぬほど埋まってない時
				   switch(Kei){
					   case  0:
					   fieVal[Kei][TAKA] =12;
					   break;
					   case  1:
					   fieVal[Kei][TAKA] =10;
					   break;
					   case  2:
					   fieVal[Kei][TAKA] =8;
					   break;
					   case  3:
					   fieVal[Kei][TAKA] =6;
					   break;
					   case  4:
					   fieVal[Kei][TAKA] =4;
					   break;
					   case  5:
					   fieVal[Kei][TAKA] =2;
					   break;
					   default:
					   fieVal[Kei][TAKA] = 0;
					   break;
				   	}
			   }else if(TAKA >=11){
				   switch(TAKA){
					   case 11:
					   fieVal[Kei][TAKA] =-10;
					   break;
					   case 12:
					   fieVal[Kei][TAKA] =-20;
					   break;
					   case 13:
					   fieVal[Kei][TAKA] =-30;
					   break;
					   default:
					   fieVal[Kei][TAKA] = 15;
					   break;
				   	}
			   }else{
					fieVal[Kei][TAKA] =-5;
				}
		   	}
		}

		for (int Kei = (f.getWidth() - 1); Kei >= 0; Kei--) {
			for(int TAKA=0;TAKA<f.getHeight()-1;TAKA++){
				if(all[Kei][TAKA]==0){
					if(TAKA==0){
						HEIGHT = TAKA;
					}else{
						HEIGHT = TAKA-1;//HEIGHTには一番上のぷよの位置を代入
					}
					break;
				}
			}


			if(HEIGHT < f.getHeight()){
				if(nEPoint == 0){
					// Same-colored top: the landing cell gains 20 when its renketu is exactly 2,
					// otherwise 5.
					if(type==all[Kei][HEIGHT]){ //上下が同じ
						if(renketu(Kei,HEIGHT,all,0,4)==2){
							fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] + 20);
						}else{
							fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] + 5);
						}


					}else{//つなげれないとこ
						// Other-colored top: +25 when a side neighbor on the landing row has the
						// color and renketu exactly 2. Otherwise, in columns 1 to 4, each row j
						// where the right-hand column holds the color subtracts 7 when HEIGHT+1
						// lies strictly between j+r and j+2r, r being renketu of the left-hand
						// column at row j, and 13 otherwise. Example: r 2, j 1 gives the range 3
						// to 5, so only landing row 4 gets -7.
						if((type!=all[Kei][HEIGHT]&&renketuLeft(Kei,HEIGHT+1,all,type)==1&&renketu(Kei-1,HEIGHT+1,all,0,4)==2)||(type!=all[Kei][HEIGHT]&&renketuRight(Kei,HEIGHT+1,all,type)==1&&renketu(Kei+1,HEIGHT+1,all,0,4)==2)){
							fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] + 25);
						}else if(Kei>=1&&Kei<=4){
							for(int j=0;j<f.getHeight();j++){
								if(type==all[Kei+1][j]){
									if(HEIGHT+1>j+renketu(Kei-1,j,all,0,4)&&HEIGHT+1<j+renketu(Kei-1,j,all,0,4)+renketu(Kei-1,j,all,0,4)){
										fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] - 7);
									}else{
										fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] - 13);
									}
								}
							}

						}

					}
				}else if(type==all[Kei][HEIGHT]){ //上下が同じ
					if(renketu(Kei,HEIGHT,all,0,4)>=1){
						fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] + 20);
					}else{
						fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] + 5);
					}
				}else{//つなげれないとこ
					if((renketuLeft(Kei,HEIGHT+1,all,type)==1&&renketu(Kei-1,HEIGHT+1,all,0,4)>=1)||(renketuRight(Kei,HEIGHT+1,all,type)==1&&renketu(Kei+1,HEIGHT+1,all,0,4)>=1)){
						fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] + 25);
					}else if(Kei>=1&&Kei<=4){
						for(int j=0;j<f.getHeight();j++){
							if(type==all[Kei+1][j]){
								if(HEIGHT+1>j+renketu(Kei-1,j,all,0,4)&&HEIGHT+1<j+renketu(Kei-1,j,all,0,4)+renketu(Kei-1,j,all,0,4)){
									fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] - 7);
								}else{
									fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] - 13);
								}
							}
						}
					}
				}
			}
		}
	  return fieVal;
	}

	//盤面の点数をつける
   public int[][] set_value3(int[][] all, Field f, int type) {
	   int[][] fieVal = new int[f.getWidth()][f.getHeight()];

		for (int Kei = (f.getWidth() - 1); Kei >= 0; Kei--) {
			for (int TAKA = 0; TAKA < f.getHeight(); TAKA++) {
				if(all[Kei][TAKA] ==0 && Kei > 0){
					switch(TAKA){
						case  0:
						fieVal[Kei][TAKA] =20;
						break;
						case  1:
						fieVal[Kei][TAKA] =18;
						break;
						case  2:
						fieVal[Kei][TAKA] =16;
						break;
						case  3:
						fieVal[Kei][TAKA] =14;
						break;
						case  4:
						fieVal[Kei][TAKA] =12;
						break;
						case  5:
						fieVal[Kei][TAKA] =10;
						break;
						case  6:
						fieVal[Kei][TAKA] =8;
						break;
						case  7:
						fieVal[Kei][TAKA] =6;
						break;
						case  8:
						fieVal[Kei][TAKA] =4;
						break;
						case  9:
						fieVal[Kei][TAKA] =2;
						break;
						case  10:
						fieVal[Kei][TAKA] =0;
						break;
						case  11:
						fieVal[Kei][TAKA] =-10;
						break;
						case  12:
						fieVal[Kei][TAKA] =-20;
						break;
						case  13:
						fieVal[Kei][TAKA] =-30;
						break;
						default:
						fieVal[Kei][TAKA] = 15;
						break;
					}
			   }else if(Kei ==0){
					fieVal[Kei][TAKA] = 1;//壁接
			   }else{
					 fieVal[Kei][TAKA] =-5;
				   }
				}
			}

			// A negative getTop is raised to 0, after which the landing cell is row 1.
			for (int Kei = (f.getWidth() - 1); Kei >= 0; Kei--) {
				int HEIGHT=f.getTop(Kei);
				if(HEIGHT < 0){
					HEIGHT = 0;
				}else{
					HEIGHT = f.getTop(Kei);
				}

				if(HEIGHT  < f.getHeight()){		//連鎖をつなげやすいところ
					// Wall-side bonuses are checked first: +23 in column 1 and +15 in column 0
					// when the right neighbor on the landing row has the color; later branches
					// apply only when these fail.
					if(Kei==1 && renketuRight(Kei,HEIGHT+1,all,type)==1){//壁接優先
						fieVal[Kei][HEIGHT+1] =  fieVal[Kei][HEIGHT+1] + 23;
					}else if(Kei==0 && renketuRight(Kei,HEIGHT+1,all,type)==1){//壁接優先
						fieVal[Kei][HEIGHT+1] =  fieVal[Kei][HEIGHT+1] + 15;
					}else if(type==all[Kei][HEIGHT]){
						if(renketu(Kei,HEIGHT,all,0,4)<2){
							fieVal[Kei][HEIGHT+1] =  fieVal[Kei][HEIGHT+1] + 13;
						}else{
							fieVal[Kei][HEIGHT+1] =  fieVal[Kei][HEIGHT+1] - 4;
						}

					  }else if((renketuLeft(Kei,HEIGHT+1,all,type)==1&&renketu(Kei-1,HEIGHT+1,all,0,4)<2)||(renketuRight(Kei,HEIGHT+1,all,type)==1&&renketu(Kei+1,HEIGHT+1,all,0,4)<2)){//右か左に連鎖させやすくなる
						fieVal[Kei][HEIGHT+1] =  fieVal[Kei][HEIGHT+1] + 5;
					}else if((renketuLeft(Kei,HEIGHT+1,all,type)==1&&renketu(Kei-1,HEIGHT+1,all,0,4)==2)||(renketuRight(Kei,HEIGHT+1,all,type)==1&&renketu(Kei+1,HEIGHT+1,all,0,4)==2)){//右か左に連鎖させやすくなる
						fieVal[Kei][HEIGHT+1] =  fieVal[Kei][HEIGHT+1] + 7;
					}else if(Kei>=1&&Kei<=4){
						for(int j=0;j<f.getHeight();j++){
							if(type==all[Kei+1][j]){
								if(HEIGHT+1>j+renketu(Kei-1,j,all,0,4)&&HEIGHT+1<j+renketu(Kei-1,j,all,0,4)+renketu(Kei-1,j,all,0,4)){
									fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] + 11);
								}else{
									fieVal[Kei][HEIGHT+1] = (fieVal[Kei][HEIGHT+1] - 1);
								}
							}
						}
					}
				}
			}

		return fieVal;
	}

	//2つのぷよを置いた時の評価値を返す
	public int get_value(int[][] fieVal1,int[][] fieVal2, int colum, int dan,int flag){
		int NewPoint = -20;
		if(flag == 1 && dan < 13){
			NewPoint = fieVal1[colum][dan] + fieVal2[colum][dan + 1];
		}else if(flag == 2 && colum != 0 && dan < 13){
			NewPoint = fieVal1[colum][dan] + fieVal2[colum - 1][dan];
		}else if(flag == 3 && dan != 0 && dan < 13){
			NewPoint = fieVal1[colum][dan] + fieVal2[colum][dan - 1];
		}else if(flag == 4 && colum != 5 && dan < 13){
			NewPoint = fieVal1[colum][dan] + fieVal2[colum + 1][dan];
		}
		return NewPoint;
   }

   /**
    * With MINDir[0] 0, flags 1 to 4 give UP, LEFT, DOWN, RIGHT; with 1 the colors trade cells, so
    * each flag gives the opposite direction. Any other MINDir[0], such as the -1 left when nothing
    * scored, gives UP.
    */
   public Puyo.PuyoDirection decide(int[] Min){
	   if(Min[0] == 0){
		   switch(Min[1]){
			   case  1:
		      return Puyo.PuyoDirection.UP;

			   case  2:
			   return Puyo.PuyoDirection.LEFT;

			   case  3:
			   return Puyo.PuyoDirection.DOWN;

			   case  4:
			   return Puyo.PuyoDirection.RIGHT;

			   default:
		       return Puyo.PuyoDirection.UP;
		   }
	   }else if(Min[0] == 1){
		   switch(Min[1]){
		      case  1:
		    	return Puyo.PuyoDirection.DOWN;

		      case  2:
		    	return Puyo.PuyoDirection.RIGHT;

		      case  3:
		    	return Puyo.PuyoDirection.UP;

		      case  4:
		    	return Puyo.PuyoDirection.LEFT;

		      default:
		    	return Puyo.PuyoDirection.DOWN;
		   }
	   }
	   return Puyo.PuyoDirection.UP;
     }

   /**
    * For swapped placements with the partner on the left (flag 2) or right (flag 4), the column
    * moves one step toward the partner, so it follows the cell holding the bottom color; all other
    * cases keep the anchor column. Example: Dircol 4 with {1, 4} gives 5.
    */
   public int setcol(int Dircol, int[] nMin){
	   if(nMin[0] == 1 && nMin[1] == 2){//左回転
		   Dircol = Dircol -1;
	   }else if(nMin[0] == 1 && nMin[1] == 4){//右回転
		   Dircol = Dircol + 1;
	   }

	   return Dircol;
   }

	/**
	 * Nothing to prepare; doMyTurn keeps all its working state in locals.
	 */
	@Override
	public void initialize() {
		// 処理なし
	}

	/**
	 * Nothing to record after a game.
	 */
	@Override
	public void inputResult() {
		// 処理なし
	}

	/**
	 * Turns a random index from 0 to the number of PuyoDirection values minus 1 into UP, RIGHT,
	 * DOWN or LEFT; any other index gives UP.
	 */
	private Puyo.PuyoDirection decideDirection(int directionNumber) {
		switch (directionNumber) {
		case 0:
			return Puyo.PuyoDirection.UP;
		case 1:
			return Puyo.PuyoDirection.RIGHT;
		case 2:
			return Puyo.PuyoDirection.DOWN;
		case 3:
			return Puyo.PuyoDirection.LEFT;
		default:
			return Puyo.PuyoDirection.UP;
		}
	}
}
