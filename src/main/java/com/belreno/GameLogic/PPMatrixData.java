/*
 * Holds a hexagonal grid of sprites in static arrays and applies its rules: where each cell sits,
 * which cells neighbour it, matching, dropping and moving the whole grid. Each cell stores x, y
 * and an index into GamePlay.sprite, with -1 for empty; ppMatrix keeps the unrotated layout,
 * changeMatrix the shown positions and lastMatrix a snapshot. createMatrix must run first, since
 * it sizes the arrays and sets the fulcrum used by positions, rotation and roots. search
 * flood-fills matching cells, markAndClear removes groups of three or more, unconnected sprites
 * are dropped, and matrix_move_run moves the grid per call by gamemode.
 */
package com.belreno.GameLogic;

import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorShapeSprite;

/**
 * Every member is static, so only one grid exists at a time and GamePlay, the sprites and these
 * methods all read and write the same arrays.
 */
public class PPMatrixData {
  /**
   * Half the spacing between cells in a row: centres sit 44 apart, rows whose offset from
   * row_fulcrum is odd shift right by 22, and rows sit 22*1.732, about 38.1, apart. It is also the
   * circle radius used in the hit tests.
   */
  static final int  CELL_R=22;
  /**
   * Slot indexes into the third array dimension. ppMatrix and changeMatrix are built with
   * MATRIX_MODLE (3) slots, so only lastMatrix has a MATRIX_MODLE slot.
   */
  static final int  MATRIX_X=0;   /*矩阵*/
  static final int  MATRIX_Y=1;
  static final int  MATRIX_ID=2;
  static final int  MATRIX_MODLE=3;
  static final int  MARKMAX=3;
  static final int  left=0;
  static final int  top=75;
  /**
   * Base layout: x, y and sprite id per cell before rotation. setMatrixMove and
   * setMatrixRotation_move shift it; setMatrixRotation never changes it.
   */
  static float  ppMatrix[][][];
  /**
   * Shown layout: the ppMatrix positions after rotation or shift, with the same ids. Searches, hit
   * tests and sprite placement read this one.
   */
  static float  changeMatrix[][][];
  /**
   * Snapshot filled by saveMatrix, with a fourth slot for the sprite's modle.
   */
  static float  lastMatrix[][][];
  //轴点
  static int row_fulcrum;
  /**
   * The cell at row_fulcrum, col_fulcrum is placed at x_fulcrum, y_fulcrum plus mapEdit.x_left,
   * mapEdit.y_top. The point x_fulcrum, y_fulcrum alone is the rotation pivot, and in gamemodes 1
   * and 2 the fulcrum cell is the only connection root.
   */
  static int col_fulcrum;
  static int x_fulcrum;
  static int y_fulcrum;
  /**
   * Column and row counts, used for every range check on neighbour cells.
   */
  static int matrix_width;
  static int matrix_height;
  /**
   * Y of the bottom-right cell when the grid is created.
   */
  static float matrix_maxHigh=0;
  //矩阵信息
  static boolean isShowData=false;
  /**
   * Debug switches for drawmatrix: isShowMatrix draws the cell circles, and isShowData also draws
   * each cell's id.
   */
  static boolean isShowMatrix=false;
  /**
   * Sum of every angle passed to setMatrixRotation and setMatrixRotation_move since createMatrix
   * set it to 0.
   */
  static float curMatrix_Angle;//当前矩阵角度
  
  //连击声音ID
  static int[] comboSound={PAK_ASSETS.SOUND_COMBOONE,
                           PAK_ASSETS.SOUND_COMBOTWO,
                           PAK_ASSETS.SOUND_COMBOTHREE,
                           PAK_ASSETS.SOUND_COMBOFOUR,
                           PAK_ASSETS.SOUND_COMBOFIVE};

  
  //主角炮泡曲线
  public static final int FALLTIME=200;
  public static final int MOVETRACKMAX=50;
  public static final int MOVETRACKMIN=6;
  public static final int fly_height=30;
  /**
   * Aiming path points {x, y} written by getMoveTrack; its length is set by initMoveTrack.
   */
  static double[][] moveT=new double[MOVETRACKMIN][2];
  static boolean isCreateFirePP=false;
  /**
   * Set by getMoveTrack once a path has been computed; drawMoveTrack checks it.
   */
  static boolean isShwoMoveTrack=false;
  /**
   * Read by initMoveTrack: true gives a path of MOVETRACKMAX (50) points, false one of
   * MOVETRACKMIN (6).
   */
  static boolean openMoveTrack=false;
  /**
   * Counts matrix_move_run calls in gamemode 1; the sway updates on every fourth call.
   */
  public static int gameMoveIndex=0;
  public static int gameMoveIndex2=0;
  static float fly_max=0.5f;
  static float fly_baidong=0.1f;
  /**
   * Sway in gamemode 1: fly_rotation moves by fly_rotation_temp (plus or minus fly_baidong) each
   * update and turns around once it passes plus or minus fly_max. Starting at 0.6 it steps down by
   * 0.1 to about -0.6, then back up, so it swings between about -0.6 and 0.6.
   */
  static float fly_rotation=0.6f;
  static float fly_rotation_temp=fly_baidong;
  public static int livNum=10;
  
  /**
   * Target vertical offsets for cur_Lay 0 to 6. matrix_move_run moves cur_Fly_high one unit per
   * update toward fly_high[cur_Lay] and shifts the grid by the same unit.
   */
  public static byte[] fly_high=new byte[]{0//0
                                    ,20//1
                                    ,40//2
                                    ,60//3
                                    ,80//4
                                    ,100//5
                                    ,120//6
                                    };
  /**
   * Starts at 60, equal to fly_high[3] for the initial cur_Lay, so no vertical shift happens until
   * getFly_lay picks another layer.
   */
  public static byte cur_Fly_high=60;
  public static byte cur_Lay=3;
  
  /**
   * Copies each changeMatrix cell into lastMatrix and records the sprite's modle for occupied
   * cells. Empty cells keep whatever modle lastMatrix held before; createMatrix sets that slot to
   * -1.
   */
  public static void saveMatrix(){
    GamePlay.returnNum=0;
    for(int i=0;i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
         lastMatrix[i][j][MATRIX_X]=changeMatrix[i][j][MATRIX_X];
         lastMatrix[i][j][MATRIX_Y]=changeMatrix[i][j][MATRIX_Y];
         lastMatrix[i][j][MATRIX_ID]=changeMatrix[i][j][MATRIX_ID];
         int id=(int) changeMatrix[i][j][MATRIX_ID];
         if(id!=-1){
           lastMatrix[i][j][MATRIX_MODLE]=GamePlay.sprite[id].getModle();
         }
      }
    }
  }
  
  
  
  /**
   * Returns the unrotated x of a cell from its offset to the fulcrum cell. Example with
   * row_fulcrum 0, col_fulcrum 0 and x_fulcrum 10: row 1, col 2 gives mapEdit.x_left + 10 + 88 +
   * 22 = mapEdit.x_left + 120.
   */
  static float getX(int row,int col){
    row=row-row_fulcrum;
    col=col-col_fulcrum;
 
    // Parity is taken of the row offset, not of the row itself. The neighbour tables use the row's
    // own parity, and the two agree when row_fulcrum is even.
    if(Math.abs(row)%2==0){
      return mapEdit.x_left+x_fulcrum+col*CELL_R*2;
    }else{
      return mapEdit.x_left+x_fulcrum+col*CELL_R*2+CELL_R;
    }
  }
  
  static float getY(int row){ //第零行为基准线
    row=row-row_fulcrum;
    // Example: row_fulcrum 0 and row 2 give y_fulcrum + 22*1.732*2 = y_fulcrum + 76.2, plus
    // mapEdit.y_top. Rows above the fulcrum get negative offsets.
    return (float) (y_fulcrum+CELL_R*(1.732)*row+mapEdit.y_top);
  }
  
  
  
  /**
   * Builds a fresh grid of Arow by Acol empty cells and resets the aim path, the shot data, the
   * angles and the gamemode-0 flags. Both sizes must be at least 1, because the bottom-right cell
   * is read at the end.
   */
  static void createMatrix(int Arow,int Acol,int row_f,int col_f,int x_f,int y_f){
    initMoveTrack();
    initRationData();
    angleV=0;
    angle=0;
    curMatrix_Angle=0;
    isFirstShowSmsInfo=false;
    isStopMatrixMove=false;
    matrix_width=Acol;/*矩阵宽度*/
    matrix_height=Arow;
    // Must come before the loop, because getX and getY read the fulcrum fields.
    initFulcrumData(row_f,col_f,x_f,y_f);
    ppMatrix=new float[Arow][Acol][MATRIX_MODLE];
    changeMatrix=new float[Arow][Acol][MATRIX_MODLE];
    // lastMatrix gets one extra slot for the modle; the other two arrays hold only x, y and id.
    lastMatrix=new float[Arow][Acol][MATRIX_MODLE+1];
    searchPos=new short[Arow][Acol];
    actorNum=new ActorNum[Arow][Acol];
    for(int i=0;i<Arow;i++){
      for(int j=0;j<Acol;j++){
        //初始化矩阵X，Y
        ppMatrix[i][j][MATRIX_X]=getX(i,j);
        ppMatrix[i][j][MATRIX_Y]=getY(i);
        ppMatrix[i][j][MATRIX_ID]=-1;
        
        changeMatrix[i][j][MATRIX_X]=getX(i,j);
        changeMatrix[i][j][MATRIX_Y]=getY(i);
        changeMatrix[i][j][MATRIX_ID]=-1;
        
        lastMatrix[i][j][MATRIX_X]=getX(i,j);
        lastMatrix[i][j][MATRIX_Y]=getY(i);
        lastMatrix[i][j][MATRIX_ID]=-1;
        lastMatrix[i][j][MATRIX_MODLE]=-1;
      }
    }
    matrix_maxHigh=changeMatrix[Arow-1][Acol-1][MATRIX_Y];
    
  }
  
  static void initFulcrumData(int row,int col,int x,int y){
    row_fulcrum=row;
    col_fulcrum=col;
    x_fulcrum=x;
    y_fulcrum=y;
  }
  
  
  /**设置矩阵角度*/
  static void setMatrixRotation(double angle){
    // Adds angle to the running total, then rotates every ppMatrix position about x_fulcrum,
    // y_fulcrum by that total. Because ppMatrix is never rotated, the result depends only on
    // curMatrix_Angle, and a call with 0 just rewrites the current positions. Sprites get new
    // x/correctX and y/correctY values, but this method does not update their physics bodies.
    curMatrix_Angle+=angle;
    
    for(int i=0;i<ppMatrix.length;i++){
      for(int j=0;j<ppMatrix[i].length;j++){
        float x=ppMatrix[i][j][MATRIX_X];
        float y=ppMatrix[i][j][MATRIX_Y];
        int id=(int) ppMatrix[i][j][MATRIX_ID];
        float[] xy=simpalAPE.getRotationPosXY2(x_fulcrum,y_fulcrum,x,y,curMatrix_Angle);
        changeMatrix[i][j][MATRIX_X]=xy[0];
        changeMatrix[i][j][MATRIX_Y]=xy[1];
        changeMatrix[i][j][MATRIX_ID]=id;
        if(id!=-1){
          GamePlay.sprite[id].x=GamePlay.sprite[id].correctX=xy[0];
          GamePlay.sprite[id].y=GamePlay.sprite[id].correctY=xy[1];
        }
      }
    }
  }
  
  
  
  /**设置矩阵角度*/
  static void setMatrixRotation_move(float angle,float vx,float vy){
    curMatrix_Angle+=angle;
    for(int i=0;i<ppMatrix.length;i++){
      for(int j=0;j<ppMatrix[i].length;j++){
        float x=ppMatrix[i][j][MATRIX_X];
        float y=ppMatrix[i][j][MATRIX_Y];
        int id=(int) ppMatrix[i][j][MATRIX_ID];
        float[] xy=simpalAPE.getRotationPosXY2(x_fulcrum,y_fulcrum,x,y,curMatrix_Angle);
        // The rotation above used the position before this shift. The shown point is therefore the
        // old base rotated and then offset by vx, vy, and the shift takes part in the rotation
        // only from the next call on.
        ppMatrix[i][j][MATRIX_X]+=vx;
        ppMatrix[i][j][MATRIX_Y]+=vy;
        changeMatrix[i][j][MATRIX_X]=xy[0]+vx;
        changeMatrix[i][j][MATRIX_Y]=xy[1]+vy;
        changeMatrix[i][j][MATRIX_ID]=id;
        if(id!=-1){
          GamePlay.sprite[id].x=GamePlay.sprite[id].correctX=xy[0]+vx;
          GamePlay.sprite[id].y=GamePlay.sprite[id].correctY=xy[1]+vy;
        }
      }
    }
  }
  
  
  
  /**设置矩阵移动 */
  public static void setMatrixMove(int vx,int vy) {
    // Shifts both layouts by vx, vy and re-seats the sprites. With vy 0 it does nothing, even for
    // a non-zero vx. changeMatrix is set to the shifted ppMatrix point, so any rotation offset
    // held there is replaced by the unrotated position.
    if(vy==0){
     
    }else{
      for(int i=0;i<ppMatrix.length;i++){
        for(int j=0;j<ppMatrix[i].length;j++){
          float x=ppMatrix[i][j][MATRIX_X];
          float y=ppMatrix[i][j][MATRIX_Y];
          int id=(int) ppMatrix[i][j][MATRIX_ID];
          changeMatrix[i][j][MATRIX_X]=vx+x;
          changeMatrix[i][j][MATRIX_Y]=vy+y;
          changeMatrix[i][j][MATRIX_ID]=id;
          ppMatrix[i][j][MATRIX_X]=vx+x;
          ppMatrix[i][j][MATRIX_Y]=vy+y;
          ppMatrix[i][j][MATRIX_ID]=id;
          int lastRow=changeMatrix.length-1;
          if(id!=-1&&GamePlay.sprite[id]!=null){
            // Sprites in ST_READYDEAD, ST_DEAD2, ST_DEAD3, ST_DROP or ST_JY are not re-seated,
            // although their cell still moves.
            if(GamePlay.sprite[id].curStatus!=Sprite.ST_READYDEAD
             &&GamePlay.sprite[id].curStatus!=Sprite.ST_DEAD2
             &&GamePlay.sprite[id].curStatus!=Sprite.ST_DEAD3
             &&GamePlay.sprite[id].curStatus!=Sprite.ST_DROP
             &&GamePlay.sprite[id].curStatus!=Sprite.ST_JY
             ){
              updataSpritePosXY(id,i,j);
            }
          }
        }
      }
    }
  }
   
  /**
   * Places the sprite at the centre stored in changeMatrix for cell i, j, records that row and col
   * on the sprite and moves its box2d body. Nothing happens when getX and getY already equal the
   * cell centre.
   */
  public static void updataSpritePosXY(int id,int i,int j){
    if(GamePlay.sprite[id].getX()!=changeMatrix[i][j][MATRIX_X]||GamePlay.sprite[id].getY()!=changeMatrix[i][j][MATRIX_Y]){
      GamePlay.sprite[id].x=GamePlay.sprite[id].correctX=changeMatrix[i][j][MATRIX_X];
      GamePlay.sprite[id].y=GamePlay.sprite[id].correctY=changeMatrix[i][j][MATRIX_Y];
      GamePlay.sprite[id].row=i;
      GamePlay.sprite[id].col=j;
      // The body is given the cell centre minus half the sprite's width and height.
      float objx=GamePlay.sprite[id].x-GamePlay.sprite[id].getWidth()/2;
      float objy=GamePlay.sprite[id].y-GamePlay.sprite[id].getHeight()/2;
      GameMain.box2dMange.upDataBodyPosition(GamePlay.sprite[id],objx,objy);
    }
  }
  
  /**设置矩阵碰撞移动 */
  public static boolean updataSpritePosXY2(int id,int i,int j){
    boolean isInPlace=false;
   // Returns true when the sprite is already on its cell, or for the frog modles, which are
   // left untouched.
   if(GamePlay.sprite[id].getX()==changeMatrix[i][j][MATRIX_X]&&GamePlay.sprite[id].getY()==changeMatrix[i][j][MATRIX_Y]){
     isInPlace=true;
   }else if(GamePlay.sprite[id].getModle()==Sprite.modle_大青蛙){
     return true;
   }else if(GamePlay.sprite[id].getModle()==Sprite.modle_大青蛙解放){
     return true;
   }else if(GamePlay.sprite[id].getModle()==Sprite.modle_小青蛙){
     return true;
   }else{
       
       GamePlay.sprite[id].x=GamePlay.sprite[id].correctX=changeMatrix[i][j][MATRIX_X];
       GamePlay.sprite[id].y=GamePlay.sprite[id].correctY=changeMatrix[i][j][MATRIX_Y];
       
       GamePlay.sprite[id].row=i;
       GamePlay.sprite[id].col=j;
       float objx=GamePlay.sprite[id].x-GamePlay.sprite[id].getWidth()/2;
       float objy=GamePlay.sprite[id].y-GamePlay.sprite[id].getHeight()/2;
       // Instead of jumping, the body is nudged 1.5 on each axis, against the sign of tempx and
       // tempy, while both exceed 1.5; otherwise it is placed at objx, objy. Example: tempx 10 and
       // tempy -5 give speedx -1.5 and speedy 1.5, so the body is nudged; tempx 1 places it. This
       // branch returns false even though x and y are already set.
       float tempx=GamePlay.sprite[id].getX()+22-GamePlay.sprite[id].x;
       float tempy=GamePlay.sprite[id].getY()+22-GamePlay.sprite[id].y;
       float speedx=0;
       float speedy=0;
       float speed=1.5f;
       if(tempx>0){
         speedx=-speed;
       }else{
         speedx=speed;
       }
       if(tempy>0){
         speedy=-speed;
       }else{
         speedy=speed;
       }
       if(Math.abs(tempx)>speed&&Math.abs(tempy)>speed){
         GameMain.box2dMange.upDataBodyPosition(GamePlay.sprite[id],GamePlay.sprite[id].getX()+speedx,GamePlay.sprite[id].getY()+speedy);
       }else{
         GameMain.box2dMange.upDataBodyPosition(GamePlay.sprite[id],objx,objy);
       }
     
   }
   return isInPlace;
  }
  
  
  /**
   * Snaps the x and y fields of every sprite listed in ppMatrix to its changeMatrix centre.
   * correctX, correctY, row, col and the physics body are not touched.
   */
  public static void correctSprite_Pos(){
    for(int i=0;i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
        float x=ppMatrix[i][j][MATRIX_X];
        float y=ppMatrix[i][j][MATRIX_Y];
        int id=(int) ppMatrix[i][j][MATRIX_ID];
        if(id!=-1){
          if(GamePlay.sprite[id].y!=changeMatrix[i][j][MATRIX_Y]){
            GamePlay.sprite[id].y=changeMatrix[i][j][MATRIX_Y];
          }
          if(GamePlay.sprite[id].x!=changeMatrix[i][j][MATRIX_X]){
            GamePlay.sprite[id].x=changeMatrix[i][j][MATRIX_X];
          }
        }
      }
    }
  }
  
  
  
  /**设置矩阵数据 */
  static void setMatrixData(int id,int row,int col
      ){

    // Stores id in both layouts for the cell and updates its debug label; pass -1 to empty the
    // cell. lastMatrix is not changed.
    ppMatrix[row][col][MATRIX_ID]=id;
    changeMatrix[row][col][MATRIX_ID]=id;
    ppMatrix[row][col][MATRIX_ID]=id;
    setActorNum(id,row,col);
  }
  
  public static void setActorNum(int id,int row,int col){
    if(actorNum!=null){
      // The label shows -1 as 99. Labels exist only after drawmatrix has created them with
      // isShowData set.
      if(id==-1){
        id=99;
      }
      if(actorNum[row][col]!=null)
      actorNum[row][col].setNum(id);
    }
    
  }
  
  /**
   * Empties every cell in ppMatrix and changeMatrix. Positions, lastMatrix and the labels stay as
   * they are.
   */
  public static void initMatrixData(){

       for(int i=0;i<changeMatrix.length;i++){
         for(int j=0;j<changeMatrix[i].length;j++){
           ppMatrix[i][j][MATRIX_ID]=-1;
           changeMatrix[i][j][MATRIX_ID]=-1;
         }
       }
  }
  
  //矩阵星球存放的行列
  public static int[] matrix_CountPos(double x,double y){
    // Returns the first empty cell in row-major order whose CELL_R circle isHitWithCircle reports
    // as hit by the point x, y with radius 1, or {-1, -1} when there is none. Occupied cells are
    // skipped even when hit.
    int[] result={-1,-1};
    for(int i=0;i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
        
        double x1=changeMatrix[i][j][MATRIX_X];
        double y1=changeMatrix[i][j][MATRIX_Y];
 
        if(simpalAPE.isHitWithCircle(x1,y1,CELL_R,x,y,1)&&changeMatrix[i][j][MATRIX_ID]==-1){
          result=new int[]{i,j};
          return result;
        }
        
      }
    }
    return result;
  }
  
  static int temp;
  
  /**
   * Returns row, col when that cell is empty. Otherwise it returns the first empty neighbour in
   * the order upper-left, upper-right, left, right, lower-left, lower-right, or {-1, -1} when all
   * in-range neighbours are full. row and col themselves are not range-checked.
   */
  public static int[] correct(int row,int col){
    int[] temp={-1,-1};
    if(changeMatrix[row][col][MATRIX_ID]==-1){
      temp[0]=row;
      temp[1]=col;
      return temp;
    }else{
      int tempRow=-1;
      int tempCol=-1;
      for(int i=0;i<6;i++){
        
        switch(i){
        // Neighbour offsets depend on row parity. An even row sits half a cell left of the odd
        // rows, so its upper neighbours are at col-1 and col, while an odd row's are at col and
        // col+1. Example: (2,3) has (1,2) and (1,3) above it, and (3,3) has (2,3) and (2,4). The
        // same table recurs in every search below.
        case 0://左上
          if(row%2==0){
            tempRow=row-1;
            tempCol=col-1;
          }else{
            tempRow=row-1;
            tempCol=col;
          }
          break;
        case 1://右上
          if(row%2==0){
            tempRow=row-1;
            tempCol=col;
          }else{
            tempRow=row-1;
            tempCol=col+1;
          }
          break;
        case 2://左
          tempRow=row;
          tempCol=col-1;
          break;
        case 3://右
          tempRow=row;
          tempCol=col+1;
          break;
        case 4://左下
          if(row%2==0){
            tempRow=row+1;
            tempCol=col-1;
          }else{
            tempRow=row+1;
            tempCol=col;
          }
          break;
        case 5://右下
          if(row%2==0){
            tempRow=row+1;
            tempCol=col;
          }else{
            tempRow=row+1;
            tempCol=col+1;
          }
          break;
        }
        // Only in-range neighbours are tested; the first empty one is returned.
        if(tempRow>=0&&tempRow<matrix_height&&tempCol>=0&&tempCol<matrix_width&&changeMatrix[tempRow][tempCol][MATRIX_ID]==-1.0f){
          temp[0]=tempRow;
          temp[1]=tempCol;
          return temp;  
        }
      }
    }
    return temp;  
  }
  
  
  /*周围是否有泡泡*/
  public static boolean isHave(int row,int col,double x,double y,int index){
    // Returns true at the first in-range occupied neighbour of row, col whose centre, with radius
    // 19, isHitWithCircle reports against the point x, y with radius CELL_R. The cell itself is
    // not tested.
    boolean isHave=false;
    int tempRow=-1;
    int tempCol=-1;
    for(int i=0;i<6;i++){
      switch(i){
      case 0://左上
        if(row%2==0){
          tempRow=row-1;
          tempCol=col-1;
        }else{
          tempRow=row-1;
          tempCol=col;
        }
        break;
      case 1://右上
        if(row%2==0){
          tempRow=row-1;
          tempCol=col;
        }else{
          tempRow=row-1;
          tempCol=col+1;
        }
        break;
      case 2://左
        tempRow=row;
        tempCol=col-1;
        break;
      case 3://右
        tempRow=row;
        tempCol=col+1;
        break;
      case 4://左下
        if(row%2==0){
          tempRow=row+1;
          tempCol=col-1;
        }else{
          tempRow=row+1;
          tempCol=col;
        }
        break;
      case 5://右下
        if(row%2==0){
          tempRow=row+1;
          tempCol=col;
        }else{
          tempRow=row+1;
          tempCol=col+1;
        }
        break;
      }
      if(tempRow>=0&&tempRow<matrix_height&&tempCol>=0&&tempCol<matrix_width){
        int id=(int) changeMatrix[tempRow][tempCol][MATRIX_ID];
        if(id!=-1){
          double objx=changeMatrix[tempRow][tempCol][MATRIX_X];
          double objy=changeMatrix[tempRow][tempCol][MATRIX_Y];
          isHave=simpalAPE.isHitWithCircle(x,y,CELL_R,objx,objy, 19);
          if(isHave){
            if(index==0){
              int spriteId=(int) changeMatrix[tempRow][tempCol][MATRIX_ID];
              int modle=GamePlay.sprite[spriteId].modle;
            }
            return isHave;
          }
        }
      }
    }
    return isHave;
  }
  
  
  /**
   * On each call while isShowMatrix is set, adds a fresh circle outline actor to GameLayer.top for
   * every cell. With isShowData set, it also adds a number label at x-11, y-11 showing the id (99
   * for empty). Those labels are stored in actorNum, which lets setActorNum update them later.
   */
  public static void drawmatrix(int lay){
    if(isShowMatrix){
      if(changeMatrix!=null){
        for(int i=0;i<changeMatrix.length;i++){
          for(int j=0;j<changeMatrix[i].length;j++){
            float x=changeMatrix[i][j][MATRIX_X];
            float y=changeMatrix[i][j][MATRIX_Y];
            int id=(int) changeMatrix[i][j][MATRIX_ID];
            if(id<0){
              id=99;
            }
            ActorShapeSprite rect=new ActorShapeSprite();
             rect.createARC(false,x,y,CELL_R,0,360);
             if(isShowData){
               actorNum[i][j]=new ActorNum(GameConstant.NUMBER_STYLE_2,id,(int)x-11,(int)y-11,0, GameLayer.ui);
             }
             GameStage.addActorToMyStage(GameLayer.top,rect);
          }
        }
      }
      
    }
    
  }
  
  
  /**
   * Flood-fill marks per cell: -8 not visited, -2 visited but empty or not matching, and a value
   * of 0 or more is the sprite id of a matched cell.
   */
  static short[][] searchPos;
  
  /**
   * Marks every cell as not visited. This must run before a new search, or marks left from the
   * last one would stop the fill.
   */
  static void initSearchPos(){
    for(int i=0;i<searchPos.length;i++){
      for(int j=0;j<searchPos[i].length;j++){
        searchPos[i][j]=-8;
      }
    }
  }
  
  
  /**
   * Debug labels, one per cell, created by drawmatrix; setActorNum skips null entries.
   */
  static ActorNum[][] actorNum;
  
  /**搜索单个方框周围颜色相同的方块*/
  static   void searchAllSquarefromCurSquare(int row,int col,int modle){
    // Recursive flood fill from row, col. An occupied cell whose sprite has the given modle, or
    // modle_七彩泡泡, is marked with its id, and its six neighbours are tried next. Off-grid, already
    // matched or -2 cells end that branch, so each cell is expanded at most once per pass.
    // Recursion depth can reach the size of the matched group.
    if(row>=0&&row<=(matrix_height-1)){
      if(col>=0&&col<=(matrix_width-1)){ 
        if(searchPos[row][col]>=0||searchPos[row][col]==-2){
          return;
        }
        int tempSquareID=(int) changeMatrix[row][col][MATRIX_ID];
        boolean hasCell=false;
        
        //判断是否有方块
         
        if(tempSquareID<0){
          searchPos[row][col]=-2;
          return;
        }else{
          //判断方块类型
          if(GamePlay.sprite[tempSquareID].modle==modle
            ||GamePlay.sprite[tempSquareID].modle==Sprite.modle_七彩泡泡){
            hasCell=true;
          }
          if(!hasCell){
            searchPos[row][col]=-2;
            return;
          }else{
            //修改方块
            searchPos[row][col]=(short) tempSquareID;
            int tempRow=0;
            int tempCol=0;
            for(int i=0;i<6;i++){
              switch(i){
              case 0://左上
                if(row%2==0){
                  tempRow=row-1;
                  tempCol=col-1;
                }else{
                  tempRow=row-1;
                  tempCol=col;
                }
                break;
              case 1://右上
                if(row%2==0){
                  tempRow=row-1;
                  tempCol=col;
                }else{
                  tempRow=row-1;
                  tempCol=col+1;
                }
                break;
              case 2://左
                tempRow=row;
                tempCol=col-1;
                break;
              case 3://右
                tempRow=row;
                tempCol=col+1;
                break;
              case 4://左下
                if(row%2==0){
                  tempRow=row+1;
                  tempCol=col-1;
                }else{
                  tempRow=row+1;
                  tempCol=col;
                }
                break;
              case 5://右下
                if(row%2==0){
                  tempRow=row+1;
                  tempCol=col;
                }else{
                  tempRow=row+1;
                  tempCol=col+1;
                }
                break;
              }
              searchAllSquarefromCurSquare(tempRow,tempCol,modle);
            }
          }
        }
      }else{
        return;
      }
    }else{
      return;
    }
 
  }
  
  
  
  /**搜索周围颜色相同的方块*/
  public static void search(int row,int col,int modle,int speModle){
    // Runs only when row, col holds a sprite. A modle_七彩泡泡 start tries modles 0 to 6 in turn; any
    // other start is searched once with its own modle.
    int id=(int) changeMatrix[row][col][MATRIX_ID];
    if(id>=0){
      initSearchPos();
      
      // searchPos is reset once before the seven passes. Each pass starts again from the wildcard
      // cell and revisits the cells that an earlier colour did not match (-2); cells matched in
      // an earlier pass stay marked and return at once.
      if(modle==Sprite.modle_七彩泡泡){
        for(int i=0;i<7;i++){
             for(int r=0;r<searchPos.length;r++){
               for(int c=0;c<searchPos[r].length;c++){
                 if(searchPos[r][c]==-2){
                   searchPos[r][c]=-8;
                 }
               }
             }
             // The first pass marked the start cell with its id. Resetting it to -8 lets each
             // later pass expand from it again instead of returning at once.
             searchPos[row][col]=-8;
             searchAllSquarefromCurSquare(row,col,i);
        }
        
      }else{
        searchAllSquarefromCurSquare(row,col,modle);
      }
      // Order matters: the group is cleared first, then connectivity is rebuilt from the roots,
      // and only then are sprites left without a connection dropped. speModle, not modle, decides
      // how a miss affects the combo.
      markAndClear(speModle, row, col);
      markAllCellIsConnect();
      setAllNoConnectPP_DROP();
    }
  }
  
  
  /**
   * Drops every sprite that is in ST_STOP, has isConnect false and is not modle_火箭泡泡. Its cells
   * are emptied first. Then modle_黑洞 and modle_大青蛙身体 go to ST_DEAD2, modle_大青蛙 and modle_小青蛙 are
   * sent from their place toward GamePlay.fly_obj_x, fly_obj_y in ST_FLY_READY, and every other
   * modle goes to ST_DROP. Every entry of GamePlay.sprite must be non-null.
   */
  public static void setAllNoConnectPP_DROP(){
    for(int i=0;i<GamePlay.sprite.length;i++){
      if(GamePlay.sprite[i].curStatus==Sprite.ST_STOP
         &&GamePlay.sprite[i].modle!=Sprite.modle_火箭泡泡
         &&GamePlay.sprite[i].isConnect==false
         &&GamePlay.sprite[i].curStatus==Sprite.ST_STOP
         ){
        setDropMatrixData(i);
        switch(GamePlay.sprite[i].getModle()){
        case Sprite.modle_黑洞:
          GamePlay.sprite[i].setSta(Sprite.ST_DEAD2);
          break;
        case Sprite.modle_大青蛙:
        case Sprite.modle_小青蛙:
          GamePlay.sprite[i].setSrcXY(GamePlay.sprite[i].getX(), GamePlay.sprite[i].getY());
          GamePlay.sprite[i].setObjXY(GamePlay.fly_obj_x, GamePlay.fly_obj_y);
          GamePlay.sprite[i].setSta(Sprite.ST_FLY_READY);
          break;
        case Sprite.modle_大青蛙身体:
          GamePlay.sprite[i].setSta(Sprite.ST_DEAD2);
          break;
        default:
          GamePlay.sprite[i].setSta(Sprite.ST_DROP);
        }
      }
    }
  }
  
  /**删除吸附在该泡泡*/
  public static void setDropMatrixData(int id){
    // Empties every cell holding id through setMatrixData, so the label also turns to 99. The
    // whole grid is scanned because the id is not looked up by position.
    for(int i=0;i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
        if(id==changeMatrix[i][j][MATRIX_ID]){
          setMatrixData(-1,i,j); 
        }
      }
    }
  }
  
  
  /**
   * Debug dump of searchPos to standard output, one grid row per line.
   */
  static void printSeachPos(){
    System.out.println("***********************************");
    for(int i=0;i<searchPos.length;i++){
      for(int j=0;j<searchPos[i].length;j++){
         System.out.print(" Search["+i+"]"+"["+j+"]"+searchPos[i][j]);
      }
      System.out.println();
    }
    System.out.println("***********************************");
  }
  
  /**
   * Works on the marks left by searchAllSquarefromCurSquare; tempNum counts the cells marked with
   * a sprite id.
   */
  static   void markAndClear(int tempModle,int curRow,int curCol){
    int tempNum=0;
    temp=0;
    for(int i=0;i<searchPos.length;i++){
         for(int j=0;j<searchPos[i].length;j++){
           if(searchPos[i][j]>=0){
             tempNum++;
           }
         }
    }
    // A match needs at least 3 cells marked in searchPos. Below that, rocket, bomb and rainbow balls leave the
    // combo untouched, and every other modle resets it.
    if(tempNum>=3){
      int comboX=0;
      int comboY=0;
      tempNum=0;
      for(int i=0;i<searchPos.length;i++){
        for(int j=0;j<searchPos[i].length;j++){
          if(searchPos[i][j]>=0){
            // Each matched sprite goes to GamePlay.addDeadList and setReadDead(0). This method
            // leaves the cell ids in the matrix.
            int id=(int) changeMatrix[i][j][MATRIX_ID];
            if(id!=-1){
              int x=(int) GamePlay.sprite[id].x;
              int y=(int) GamePlay.sprite[id].y;
              if(GamePlay.sprite[id].modle<6){
                tempNum++;
              }
              GamePlay.addDeadList(id); 
              GamePlay.sprite[id].setReadDead(0);
              comboX=x;
              comboY=y;
            }
          }
        }
      }
      comboX=Math.max(comboX,40);
      Math.min(320,comboX);
      comboY=Math.max(comboY,60);
      Math.min(700,comboY);
      GamePlay.comboNum++;
      // The sound index is comboNum % 5: combos 1 to 4 use the second to fifth sounds, and every
      // multiple of 5 uses the first.
      GameOpen.sound.playSound(comboSound[GamePlay.comboNum%comboSound.length]);
      // Every fifth combo also calls addComboSpeEff. addComboStrEff gets comboNum % 4, so combo 6
      // passes 2.
      if(GamePlay.comboNum%5==0){
        MyGameCanvas.myGameCanvas.getGamePlay().addComboSpeEff();
      }
      MyGameCanvas.myGameCanvas.getGamePlay().addComboStrEff(GamePlay.comboNum%4, GamePlay.comboNum);
      // From combo 5 on, addComboEff gets comboNum - 5 capped at 4: combo 5 gives 0, combo 7 gives
      // 2, and combo 9 and above give 4.
      if(GamePlay.comboNum>4){
        int index=(GamePlay.comboNum-5);
        if(index>4){
          index=4;
        }
        MyGameCanvas.myGameCanvas.getGamePlay().addComboEff(index);
      }
      // When getNullBallIndex returns below 0 or 99, the index from getBlueMogu is passed to
      // upStaticBall. Otherwise a new static ball is added at the returned index.
      int index=GamePlay.getNullBallIndex();
      if(index<0||index==99){
        int index2=GamePlay.getBlueMogu();
        GamePlay.upStaticBall(index2);
      }else{
        // Every third combo adds a yellow mushroom instead of a blue one.
        if(GamePlay.comboNum>0&&GamePlay.comboNum%3==0){
          GamePlay.addStaticBall(index,Sprite.modle_黄蘑菇);
        }else{
          GamePlay.addStaticBall(index,Sprite.modle_蓝蘑菇);
        }
        
      }
      
      
    }else if(tempModle==Sprite.modle_火箭泡泡||tempModle==Sprite.modle_爆炸泡泡||tempModle==Sprite.modle_七彩泡泡){
      
    }else{
      // A miss resets comboNum, removes the combo particles and takes away one static ball found
      // by getBallIndex. It takes a second one when GamePlay.isDoubleRemove is set, then plays
      // SOUND_REMOVEFAILUE.
      GamePlay.comboNum=0;
      MyGameCanvas.myGameCanvas.getGamePlay().removeComboPartical();
      int index=GamePlay.getBallIndex();
      if(index!=-1){
        GamePlay.removeStaticBall(index);
        if(GamePlay.isDoubleRemove){
          index=GamePlay.getBallIndex();
          if(index!=-1){
            GamePlay.removeStaticBall(index);
          }
        }
      }
      GameOpen.sound.playSound(PAK_ASSETS.SOUND_REMOVEFAILUE);
    }
  }
  
  
  /**破碎周围的冰块*/
  public static void search_Ice(int row,int col,int modle){
    // Only modle 0 to 5 break ice. Ice neighbours take that modle as brokenModle and switch
    // to ST_BROKEN.
    if(modle<=5){
      // Example: modle 3 at (4,2), an even row, checks (3,1), (3,2), (4,1), (4,3), (5,1) and
      // (5,2).
      int tempRow=0;
      int tempCol=0;
      for(int i=0;i<6;i++){
        switch(i){
        case 0://左上
          if(row%2==0){
            tempRow=row-1;
            tempCol=col-1;
          }else{
            tempRow=row-1;
            tempCol=col;
          }
          break;
        case 1://右上
          if(row%2==0){
            tempRow=row-1;
            tempCol=col;
          }else{
            tempRow=row-1;
            tempCol=col+1;
          }
          break;
        case 2://左
          tempRow=row;
          tempCol=col-1;
          break;
        case 3://右
          tempRow=row;
          tempCol=col+1;
          break;
        case 4://左下
          if(row%2==0){
            tempRow=row+1;
            tempCol=col-1;
          }else{
            tempRow=row+1;
            tempCol=col;
          }
          break;
        case 5://右下
          if(row%2==0){
            tempRow=row+1;
            tempCol=col;
          }else{
            tempRow=row+1;
            tempCol=col+1;
          }
          break;
        }
        // Off-grid neighbours are skipped one at a time, so a cell on an edge still checks its
        // other sides.
        if(tempRow<0||tempRow>(matrix_height-1)){
          continue;
        }
        if(tempCol<0||tempCol>(matrix_width-1)){
          continue;
        }
        int id=(int) changeMatrix[tempRow][tempCol][MATRIX_ID];
        if(id>=0){
          if(GamePlay.sprite[id].modle==Sprite.modle_冰块){
            GamePlay.sprite[id].brokenModle=modle;
            GamePlay.sprite[id].setSta(Sprite.ST_BROKEN);
          }
        }
      }
      
    }
      
  }
  
  /**获取方块行列关系
   * @param spriteID 方块ID
   * @return 行列，未找到时为-1
   */
  public static int[] getRowColFromMatrix(int spriteID){
    // Scans ppMatrix with no early exit, so if the id sits in more than one cell, the last one in
    // row-major order is returned.
    int[] temp={-1,-1};
    for(int i=0;i<ppMatrix.length;i++){
      for(int j=0;j<ppMatrix[i].length;j++){
        if(ppMatrix[i][j][MATRIX_ID]==spriteID){
          temp[0]=i;
          temp[1]=j;
        }
      }
    }
    return temp;
  }
  
  
  public static void search_zhizu(){
  }
  
  /**
   * Walks the six neighbours twice and then a ring of twelve cells two steps out, using the same
   * parity scheme as correct. An off-grid cell in the first walk ends the call before the later
   * walks.
   */
  public static void search_zhizu(int row,int col,int modle){

    int tempRow=0;
    int tempCol=0;
    for(int i=0;i<6;i++){
      switch(i){
      case 0://左上
        if(row%2==0){
          tempRow=row-1;
          tempCol=col-1;
        }else{
          tempRow=row-1;
          tempCol=col;
        }
        break;
      case 1://右上
        if(row%2==0){
          tempRow=row-1;
          tempCol=col;
        }else{
          tempRow=row-1;
          tempCol=col+1;
        }
        break;
      case 2://左
        tempRow=row;
        tempCol=col-1;
        break;
      case 3://右
        tempRow=row;
        tempCol=col+1;
        break;
      case 4://左下
        if(row%2==0){
          tempRow=row+1;
          tempCol=col-1;
        }else{
          tempRow=row+1;
          tempCol=col;
        }
        break;
      case 5://右下
        if(row%2==0){
          tempRow=row+1;
          tempCol=col;
        }else{
          tempRow=row+1;
          tempCol=col+1;
        }
        break;
      }
      if(tempRow<0||tempRow>(matrix_height-1)){
        return;
      }
      if(tempCol<0||tempCol>(matrix_width-1)){
        return;
      }
       int id=(int) changeMatrix[tempRow][tempCol][MATRIX_ID];
    }
    for(int i=0;i<6;i++){
      switch(i){
      case 0://左上
        if(row%2==0){
          tempRow=row-1;
          tempCol=col-1;
        }else{
          tempRow=row-1;
          tempCol=col;
        }
        break;
      case 1://右上
        if(row%2==0){
          tempRow=row-1;
          tempCol=col;
        }else{
          tempRow=row-1;
          tempCol=col+1;
        }
        break;
      case 2://左
        tempRow=row;
        tempCol=col-1;
        break;
      case 3://右
        tempRow=row;
        tempCol=col+1;
        break;
      case 4://左下
        if(row%2==0){
          tempRow=row+1;
          tempCol=col-1;
        }else{
          tempRow=row+1;
          tempCol=col;
        }
        break;
      case 5://右下
        if(row%2==0){
          tempRow=row+1;
          tempCol=col;
        }else{
          tempRow=row+1;
          tempCol=col+1;
        }
        break;
      }
      if(tempRow<0||tempRow>(matrix_height-1)){
        continue;
      }
      if(tempCol<0||tempCol>(matrix_width-1)){
        continue;
      }
      int id=(int) changeMatrix[tempRow][tempCol][MATRIX_ID];
    }
    //外圈12个位置
    for(int i=0;i<12;i++){
      // vx and vy are the shared shot-velocity fields, and this loop sets them to 0 on each pass.
      vx=0;
      vy=0;
      switch(i){
      case 0:
        if(row%2==0){
          tempRow=row-1;
          tempCol=col-2;
        }else{
          tempRow=row-1;
          tempCol=col-1;
        }
        break;
      case 1:
        if(row%2==0){
          tempRow=row-1;
          tempCol=col+1;
        }else{
          tempRow=row-1;
          tempCol=col+2;
        }
        break;
      case 2:
        tempRow=row;
        tempCol=col-2;
        break;
      case 3:
        tempRow=row;
        tempCol=col+2;
        break;
      case 4:
        if(row%2==0){
          tempRow=row+1;
          tempCol=col-2;
        }else{
          tempRow=row+1;
          tempCol=col-1;
        }
        break;
      case 5:
        if(row%2==0){
          tempRow=row+1;
          tempCol=col+1;
        }else{
          tempRow=row+1;
          tempCol=col+2;
        }
        break;
      case 6:
        tempRow=row-2;
        tempCol=col-1;
        break;
      case 7:
        tempRow=row-2;
        tempCol=col;
        break;
      case 8:
        tempRow=row-2;
        tempCol=col+1;
        break;
      case 9:
        tempRow=row+2;
        tempCol=col-1;
        break;
      case 10:
        tempRow=row+2;
        tempCol=col;
        break;
      case 11:
        tempRow=row+2;
        tempCol=col+1;
        break;
      }
      if(tempRow<0||tempRow>(matrix_height-1)){
        continue;
      }
      if(tempCol<0||tempCol>(matrix_width-1)){
        continue;
      }
      int id=(int) changeMatrix[tempRow][tempCol][MATRIX_ID];
    }
  }
  
  /**
   * Rebuilds isConnect for the grid. createRoot supplies roots for the current gamemode and
   * fulcrum, then every cell reachable from a root through occupied neighbours is marked.
   */
  public static void markAllCellIsConnect(){
    createRoot(GamePlay.gamemode,row_fulcrum,col_fulcrum);
    for (int i=0;i<GamePlay.sprite.length;i++){
      // Sprites in ST_DEAD or ST_READYDEAD keep their previous isConnect value. All others start as
      // unconnected and must be reached from a root again.
      if(GamePlay.sprite[i].curStatus!=Sprite.ST_DEAD
                            &&GamePlay.sprite[i].curStatus!=Sprite.ST_READYDEAD){
        GamePlay.sprite[i].isConnect=false;
      }
    }

    // In gamemode 0 with an empty top row, the only root is (0,0), which is empty, so no sprite
    // gets connected.
    for(int i=0;i<root.length;i++){
      markIsConnect((byte)root[i][0],(byte)root[i][1]);
    }
  }
    
  /**
   * Recursive fill: an in-range occupied cell is marked connected and its six neighbours are
   * visited. Empty, off-grid or already connected cells stop the branch. Unlike the match search,
   * any modle connects.
   */
  public static void markIsConnect(int row,int col){
     if(row>=0&&row<=(matrix_height-1)){
      if(col>=0&&col<=(matrix_width-1)){ 
        short tempSquareID=(short) changeMatrix[row][col][MATRIX_ID];
             if(tempSquareID>=0){
               
               // This check ends the recursion, since neighbours lead back to each other.
               if(GamePlay.sprite[tempSquareID].isConnect){
                 return;
               }
                 int tempRow=0;
                 int tempCol=0;
                 GamePlay.sprite[tempSquareID].isConnect=true;
                 for(int i=0;i<6;i++){
                   switch(i){
                   case 0://左上
                     if(row%2==0){
                       tempRow=row-1;
                       tempCol=col-1;
                     }else{
                       tempRow=row-1;
                       tempCol=col;
                     }
                     break;
                   case 1://右上
                     if(row%2==0){
                       tempRow=row-1;
                       tempCol=col;
                     }else{
                       tempRow=row-1;
                       tempCol=col+1;
                     }
                     break;
                   case 2://左
                     tempRow=row;
                     tempCol=col-1;
                     break;
                   case 3://右
                     tempRow=row;
                     tempCol=col+1;
                     break;
                   case 4://左下
                     if(row%2==0){
                       tempRow=row+1;
                       tempCol=col-1;
                     }else{
                       tempRow=row+1;
                       tempCol=col;
                     }
                     break;
                   case 5://右下
                     if(row%2==0){
                       tempRow=row+1;
                       tempCol=col;
                     }else{
                       tempRow=row+1;
                       tempCol=col+1;
                     }
                     break;
                   }
                   markIsConnect(tempRow,tempCol);
                 }
               }
        }
     }
  }
  
  /**
   * Seed cells {row, col} for markAllCellIsConnect, filled by createRoot.
   */
  static int root[][];
  
  /**
   * Fills root with the cells that connection starts from. Gamemode 0 uses every occupied cell of
   * ppMatrix's top row, or a single (0,0) when that row is empty. Gamemodes 1 and 2 use only
   * rowtemp, coltemp. Any other gamemode leaves root as it was.
   */
  public static void createRoot(int gameMode,int rowtemp,int coltemp){
    switch(gameMode){
    case 0:
      int num=0;
      for(int i=0;i<ppMatrix[0].length;i++){
        if(ppMatrix[0][i][MATRIX_ID]!=-1){
          num++;
        }
      }
      if(num>0){
        root=new int[num][2];
        num=0;
        for(int i=0;i<ppMatrix[0].length;i++){
          if(ppMatrix[0][i][MATRIX_ID]!=-1){
            root[num][0]=0;
            root[num][1]=i;
            num++;
          }
        }
      }else{
        root=new int[1][2];
      }
      break;
    case 1:
    case 2:
      root=new int[][]{{rowtemp,coltemp}}; 
      break;
    }
  }
  
  
  //创建移动轨迹
  public static void initMoveTrack(){
    // Sets isCreateFirePP and resets the path. The first loop clears the current array; the array
    // is then replaced at MOVETRACKMAX or MOVETRACKMIN length, depending on openMoveTrack, and
    // filled with -111 again.
    isCreateFirePP=true;
    for(int i=0;i<moveT.length;i++){
      moveT[i][0]=-111;//x
      moveT[i][1]=-111;//y
    }
    if(openMoveTrack){
      // -111 marks an unused point.
      moveT=new double[MOVETRACKMAX][2];
      for(int i=0;i<moveT.length;i++){
        moveT[i][0]=-111;//x
        moveT[i][1]=-111;//y
      }
    }else{
      moveT=new double[MOVETRACKMIN][2];
      for(int i=0;i<moveT.length;i++){
        moveT[i][0]=-111;//x
        moveT[i][1]=-111;//y
      }
    }
  }
  
  /**
   * Predicts the shot path into moveT from x, y with velocity vx, vy. Point 0 is the start, and
   * each later point is the previous one moved by vx, vy in ten steps of a tenth each. Example:
   * start (240, 700) with vx 0 and vy -30 gives points at y 670, 640, 610 and so on. Once isStop
   * reports contact, that point and every later one are set to -111.
   */
  public static void getMoveTrack(int x,int y,double vx,double vy){
    double tempVx=vx/10;
    double tempVy=vy/10;
    double vvx=vx;
    double vvy=vy;
    isShwoMoveTrack=true;
    boolean isStop=false;
    for(int j=0;j<moveT.length;j++){
      if(j==0){
        moveT[j][0]=x;
        moveT[j][1]=y;
      }else{
        moveT[j][0]=moveT[j-1][0];
        moveT[j][1]=moveT[j-1][1];
        if(!isStop){
          int i=0;
          while(i<10&&!isStop){
            //左右边界反弹
            if(moveT[j][0]<22||moveT[j][0]>458){
              vvx=-vvx;
              tempVx=vvx/10;
            }
            //上边界反弹
            if(moveT[j][1]<22&&GamePlay.gamemode==2){
              vvy=-vvy;
              tempVy=vvy/10;
            }
            moveT[j][0]+=tempVx;
            moveT[j][1]+=tempVy;
            // 碰撞检测
            isStop=isStop(moveT[j][0],moveT[j][1]);
            if(isStop){
              moveT[j][0]=-111;//x
              moveT[j][1]=-111;//y
              break;
            }
            i++;
          }
        }else{
          moveT[j][0]=-111;//x
          moveT[j][1]=-111;//y
        }
      }
    }
  }
  
  
  /**
   * Reports whether a path point at x, y should stop. A point that lies in no empty cell keeps
   * going. In gamemode 0, a point in an empty top-row cell stops; otherwise it stops when isHave
   * finds an occupied neighbour of that cell close enough.
   */
  static  boolean isStop(double x,double y){
    boolean stop=false;
    int[] temp=matrix_CountPos(x,y);
    if(temp[0]==-1||temp[0]==-1){
      return  false;
    }else{
      int tempid=(int) changeMatrix[temp[0]][temp[1]][2];
      if(tempid!=-1){
        stop=true;
      }else{
        if(temp[0]==0&&GamePlay.gamemode==0){
          return true;
        }else{
          boolean ishave=isHave(temp[0],temp[1],x,y,1);
          if(ishave){
            stop= true;
          }
        }
      }
    }
    return stop;
  }
  
  
  public static void drawMoveTrack(int x,int y,int lay){
    if(isShwoMoveTrack&&moveT!=null){
      if(moveT[0][0]!=-1){
          for(int i=0;i<moveT.length;i++){
          }
      }
    }
  }

  /**
   * True while any sprite is in ST_MOVE or ST_CORRECT. The scan does not stop early, but the
   * result is the same.
   */
  public static boolean isPP_move(){
    boolean isMove=false;
    for(int i=0;i<GamePlay.sprite.length;i++){
      if(GamePlay.sprite[i].curStatus==Sprite.ST_MOVE
          ||GamePlay.sprite[i].curStatus==Sprite.ST_CORRECT){
        isMove=true;
      }
    }
    return isMove;
  }
  
  /**获取剩下grid数量*/
  public static int getMatrix_LivNum(){
    // Counts the occupied cells of changeMatrix; returns 0 for an empty grid.
    int temp=0;
    for(int i=0;i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
        if((int) changeMatrix[i][j][MATRIX_ID]!=-1){
          temp++;
        }
      }
    }
    return temp;
  }
  
  /**
   * Maps a count to cur_Lay: above 40 gives 6, each lower band of five gives one less (36 to 40
   * gives 5, 16 to 20 gives 1), and 15 or fewer gives 0. Example: 28 gives 3, whose fly_high of 60
   * equals the starting cur_Fly_high, so the grid neither rises nor sinks.
   */
  public static void getFly_lay(int livNum){
    if(livNum>40){
      cur_Lay=6;
    }else if(livNum>35&&livNum<=40){
      cur_Lay=5;
    }else if(livNum>30&&livNum<=35){
      cur_Lay=4;
    }else if(livNum>25&&livNum<=30){
      cur_Lay=3;
    }else if(livNum>20&&livNum<=25){
      cur_Lay=2;
    }else if(livNum>15&&livNum<=20){
      cur_Lay=1;
    }else{
      cur_Lay=0;
    }
  }
  
  
  /**
   * Despite the name, returns the largest Y among occupied changeMatrix cells. It returns 0 when
   * no cell is occupied or all occupied cells lie at Y 0 or less.
   */
  public static float getMinHigh(){
    float temp=0;
    for(int i=0;i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
        if(changeMatrix[i][j][MATRIX_ID]!=-1){
          float y=changeMatrix[i][j][MATRIX_Y];
          if(y>temp){
            temp=y;
          }
        }
      }
    }
    return temp;
  }
  
  /**
   * Last getMinHigh result, kept for gamemode 0 in matrix_move_run.
   */
  static float minHigh=0;
  /**
   * True while gamemode 0 is stepping the grid, false while it holds still.
   */
  public static boolean isMoveEnd=false;
  public static int isMoveIngIndex=0;
  
  public static boolean isHaveSpriteMov(){
    // The counter keeps this true for three more calls after the last sprite in ST_CORRECT or ST_JY is
    // seen. It is set to 4, and decremented before each check.
    isMoveIngIndex--;
    boolean isHave=false;
    for(int i=0;i<GamePlay.sprite.length;i++){
      if(GamePlay.sprite[i].curStatus==Sprite.ST_CORRECT){
        isHave=true;
        isMoveIngIndex=4;
        break;
      }else if(GamePlay.sprite[i].curStatus==Sprite.ST_JY){
        isHave=true;
        isMoveIngIndex=4;
        break;
      }
    }
    if(isMoveIngIndex>0){
      isHave=true;
    }
    return isHave;
  }
  
  /**
   * Base step of the gamemode-0 scroll.
   */
  static int matrix_move_rang=4;
  /**
   * While set, adds 8 to each gamemode-0 step; it is cleared when a call finds no step is needed.
   */
  static boolean isFirstMove=false;
  /**
   * Makes the gamemode-0 addSmsInfo(2) message appear only once per grid; createMatrix clears it.
   */
  static boolean isFirstShowSmsInfo=false;
  /**
   * While set in gamemode 0, steps in the negative direction are held back.
   */
  static boolean isStopMatrixMove=false;
  
  /**
   * Moves the grid once per call unless mapEdit.edit is set. Gamemode 0 scrolls along Y to keep
   * the largest occupied Y between 224 and 356. Gamemode 1 sways and rises or sinks. Gamemode 2
   * spins after a shot hits.
   */
  public static void matrix_move_run(int gamemode){
    if(!mapEdit.edit){
      switch(gamemode){
        case 0:
          int temp=0;
          if(getMinHigh()!=-1){
            minHigh=getMinHigh();
          }
          if(changeMatrix!=null){
            // A bottom-right Y below 800 triggers the once-only message, adds the game-over line
            // if absent and freezes negative steps. At 800 or more, the freeze lifts and the line
            // is removed.
            if(changeMatrix[matrix_height-1][matrix_width-1][MATRIX_Y]<800){
              if(!isFirstShowSmsInfo){
                isFirstShowSmsInfo=true;
                MyGameCanvas.myGameCanvas.getGamePlay().addSmsInfo(2);
              }
              if(GamePlay.endLineActorImage==null){
                GamePlay.addGameOverLine();
              }
              isStopMatrixMove=true;
              isMoveEnd=false;
            }else{
              isStopMatrixMove=false;
              if(GamePlay.endLineActorImage!=null){
                GamePlay.removeGameOverLine();
              }
            }
          }
          // While the grid is frozen and the largest occupied Y is over 430,
          // gamefuhuo.drawfuhuo(2) is called on every such call.
          if(isStopMatrixMove&&minHigh>430){
            MyGameCanvas.myGameCanvas.getGamePlay().gamefuhuo.drawfuhuo(2);
          }
          
          if(minHigh<224){
            // Step is 4, or 12 on the first move. The move is skipped entirely once the top-left
            // cell's Y is past top (75).
            temp=matrix_move_rang+(isFirstMove ? 8 : 0);
            if(changeMatrix[0][0][MATRIX_Y]>top){
              isMoveEnd=false;
              break;
            }
          }
          // Example: a largest Y of 400 gives temp -4. A value of 200 gives +4 unless the top-left
          // Y is past 75. A value of 300 leaves temp at 0, which clears isMoveEnd and isFirstMove.
          if(minHigh>356){
            temp=-(matrix_move_rang+(isFirstMove ? 8 : 0));
          }
          if(isStopMatrixMove&&temp<0){//将矩阵固定住
          }else{
            // setMatrixMove ignores a step of 0, so temp 0 only updates the flags.
            if(temp!=0){
              isMoveEnd=true;
            }else{
              isMoveEnd=false;
              isFirstMove=false;
            }
            setMatrixMove(0,temp);
          }
          break;
        case 1:
          // Every fourth call advances the sway angle and moves cur_Fly_high one unit toward
          // fly_high[cur_Lay]; that unit is the vy passed along with the angle. Example: cur_Lay 0
          // from height 60 takes 60 updates, or 240 calls, each shifting the grid by -1.
          gameMoveIndex++;
          if(gameMoveIndex%4==0){
            if(fly_rotation<-fly_max){
              fly_rotation_temp=fly_baidong;
            }
            if(fly_rotation>fly_max){
              fly_rotation_temp=-fly_baidong;
            }
            fly_rotation+=fly_rotation_temp;
            fly_rotation=simpalAPE.myround(fly_rotation);
            int vx=0,vy=0;
            if(fly_high[cur_Lay]!=cur_Fly_high){
              if(fly_high[cur_Lay]>cur_Fly_high){
                vy=1;
                cur_Fly_high++;
              }else{
                vy=-1;
                cur_Fly_high--;
              }
            }
            // fly_rotation is added to curMatrix_Angle, so the grid's angle is the running sum of
            // the sway values rather than the current value.
            setMatrixRotation_move(fly_rotation,vx,vy);
          }
          break;
        case 2:
          // A recorded shot (fireX and hitX not -1) sets a new spin speed: getRotation(2,1) times
          // the direction sign. initRationData then clears the shot so it is used only once.
          if(fireX!=-1&&hitX!=-1){
            angleV=getRotation(2,1);
            angleV*=getRatationDirection();
            initRationData();
          }
          // Spin speed drops by 5 before each use and becomes 0 once it is below 5. Example: 23
          // rotates by 18/200, 13/200, 8/200 and 3/200; then 3 becomes 0, and one last call with 0
          // rewrites the positions.
          if(Math.abs(angleV)>0){
            if(Math.abs(angleV)>=5){
              if(angleV>0){
                angleV-=5;
              }else{
                angleV+=5;
              }
            }else{
              angleV=0;
            }
            setMatrixRotation(angleV/200);
          }
          break;
      }
    }//mapEdit.edit
  }
  
  /**
   * Shot data for gamemode 2: fire point, hit point and fire velocity, each -1 when not set.
   */
  public static double fireX;
  public static double fireY;
  public static double hitX;
  public static double hitY;
  public static double vx;
  public static double vy;
  
  public static void initRationData(){
    fireX=-1;
    fireY=-1;
    hitX=-1;
    hitY=-1;
    vx=-1;
    vy=-1;
  }
  
  /**
   * setFirePos and setHitPos must both be called before a gamemode-2 update can start a spin,
   * since it tests fireX and hitX.
   */
  public static void setFirePos(double x,double y,double vvx,double vvy){
    fireX=x;
    fireY=y;
    vx=vvx;
    vy=vvy;
  }
  public static void setHitPos(double x,double y){
    hitX=x;
    hitY=y;
  }
  
  /**
   * Returns -1 or 1 from the sign of the cross product of the fire velocity with the vector from
   * the pivot to the hit point; a zero product gives 1. Example: vx 0, vy -10 and a hit 20 to the
   * right of the pivot give 0*0 - (-10*20) = 200, so the result is -1.
   */
  public static double getRatationDirection(){
    double a=(hitX-x_fulcrum);
    double b=(hitY-y_fulcrum);
    double cross=vx*b-vy*a;
    return  cross>0 ? -1 : 1;
  }
  
  /**
   * Spin strength: L times the getRange value for the hit point and pivot, plus A times the
   * getAngle value for the fire point, hit point and pivot. An angle under 5 gives 0. Example with
   * L 2 and A 1: range 40 and angle 30 give 110.
   */
  public static double getRotation(int L,int A){

  	double rang=simpalAPE.getRange(hitX, hitY, x_fulcrum, y_fulcrum);
  	double angle=simpalAPE.getAngle(new double[]{fireX,fireY,hitX,hitY,x_fulcrum,y_fulcrum});
  	if(angle<5){
  		return 0;
  	}
    return (L*rang+A*(angle));
  }
  
  /**
   * angleV is the current gamemode-2 spin speed; createMatrix resets both fields.
   */
  public static double angleV=0;
  public static double angle=0;
  
  
  /**
   * Counts occupied top-row cells of changeMatrix, or returns -1 before any grid exists.
   */
  public static int getPassRank(){
    int temp=0;
    if(changeMatrix==null){
    	return -1;
    }
    for(int i=0;i<changeMatrix[0].length;i++){
      if(changeMatrix[0][i][MATRIX_ID]!=-1){
        temp++;
      }
    }
    return temp;
  }
  
  /**获取剩余null数量星*/
  public static int getNullStarNum(){
    // Counts empty top-row cells of ppMatrix, or returns -1 before any grid exists. While both
    // layouts hold the same ids, this plus getPassRank equals the grid width.
    int temp=0;
    if(ppMatrix==null){
    	return -1;
    }
    for(int i=0;i<ppMatrix[0].length;i++){
      if(ppMatrix[0][i][MATRIX_ID]==-1){
        temp++;
      }
    }
    return temp;
  }
  
  public  static void drawStar(int lay){
    for(int i=0;i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
        if(i==0){
        int cellX= (int) changeMatrix[i][j][MATRIX_X];
        int cellY=(int) changeMatrix[i][j][MATRIX_Y];
        }
      }
    }
    
  }
  
  /**
   * Clears the lowest rows. It finds the last row holding a sprite, then empties every row from
   * rowNum above it to the end and sets each sprite there to ST_DEAD2. Example: last occupied row
   * 9 with rowNum 2 clears rows 7 to 9. Afterwards the grid is shifted by 10 along Y.
   */
  public  static void delPaoPao(int rowNum){
    int temp=0;
    for(int i=0;i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
        if(changeMatrix[i][j][MATRIX_ID]!=-1){
          temp=i;
        }
      }
    }
    for(int i=Math.max(0,temp-rowNum);i<changeMatrix.length;i++){
      for(int j=0;j<changeMatrix[i].length;j++){
        if(changeMatrix[i][j][MATRIX_ID]!=-1){
          int id=(int) changeMatrix[i][j][MATRIX_ID];
          GamePlay.sprite[id].setSta(Sprite.ST_DEAD2);
          // Ids are written straight into both layouts, not through setMatrixData, so the debug
          // labels keep their old numbers.
          changeMatrix[i][j][MATRIX_ID]=-1;
          ppMatrix[i][j][MATRIX_ID]=-1;
        }
      }
    }
    setMatrixMove(0,10);
  }
  
  /**设置泡泡移动速度*/
  public static void setBallSpeed(int tempSquareID,int lastDir,float rang){
    // Turns a direction from getLastDir into a push for setJyFouca. Each vector has the opposite
    // signs to that direction's step in the unrotated layout, where X grows with column and Y
    // grows with row; for example, direction 1 (upper-right) gives (-rang, rang).
    switch(lastDir){
    case 0:
      GamePlay.sprite[tempSquareID].setJyFouca(rang, rang,lastDir);
      break;
    case 1:
      GamePlay.sprite[tempSquareID].setJyFouca(-rang, rang,lastDir);
      break;
    case 2:
      GamePlay.sprite[tempSquareID].setJyFouca(rang, 0,lastDir);
      break;
    case 3:
      GamePlay.sprite[tempSquareID].setJyFouca(-rang, 0,lastDir);
      break;
    case 4:
      GamePlay.sprite[tempSquareID].setJyFouca(rang, -rang,lastDir);
      break;
    case 5:
      GamePlay.sprite[tempSquareID].setJyFouca(-rang, -rang,lastDir);
      break;
    }
  }
  /**
   * Deepest num that getLastDir accepts, so a path may take at most five steps.
   */
  static int level=4;
  /**设置周围泡泡震动*/
  static void setAllConnectJy(int row,int col) {
    // Starts the shake around row, col, after resetting searchPos.
    initSearchPos();
    searchAllSquareSetJY(row, col);
  }
  /**沿最近方向查找到目标格的最后一步方向
   * @return {方向,步数}，无法到达时方向为-1
   */
  public static int[] getLastDir(int row,int col,int objRow,int objCol,int num){
    // Walks greedily from row, col toward objRow, objCol, at each step taking the neighbour with
    // the smallest row-plus-column distance. Every cell walked from must hold a sprite; the target
    // need not. Returns the direction of the final step and its zero-based step number, or -1 as
    // direction when the walk leaves the grid, meets an empty cell or passes level. Example: a
    // cell next to the target gives {dir, 0}.
    int temp[]={0,0};
    if(row>=0&&row<=(matrix_height-1)){
        if(col>=0&&col<=(matrix_width-1)){ 
          if(num>level){//第五层判断断开
            temp[0]=-1;
          }else{
            int id=(int) changeMatrix[row][col][MATRIX_ID];
            if(id>=0){
                int[] bounds=getNextBounds(row, col, objRow, objCol);
                int nextdir=getBestNextDir(bounds);
                int tempRow=0;
                int tempCol=0;
                switch(nextdir){
                case 0:
                  if(row%2==0){
                    tempRow=row-1;
                    tempCol=col-1;
                  }else{
                    tempRow=row-1;
                    tempCol=col;
                  }
                  break;
                case 1:
                  if(row%2==0){
                    tempRow=row-1;
                    tempCol=col;
                  }else{
                    tempRow=row-1;
                    tempCol=col+1;
                  }
                  break;
                case 2:
                  tempRow=row;
                  tempCol=col-1;
                  break;
                case 3:
                  tempRow=row;
                  tempCol=col+1;
                  break;
                case 4:
                  if(row%2==0){
                    tempRow=row+1;
                    tempCol=col-1;
                  }else{
                    tempRow=row+1;
                    tempCol=col;
                  }
                  break;
                case 5:
                  if(row%2==0){
                    tempRow=row+1;
                    tempCol=col;
                  }else{
                    tempRow=row+1;
                    tempCol=col+1;
                  }
                  break;
                }
                if(tempRow==objRow&&tempCol==objCol){
                  temp=new int[]{nextdir,num};
                }else{
                  temp=getLastDir(tempRow, tempCol, objRow, objCol,num+1);
                }
              
            }else{
              temp[0]=-1;
            }
          }
        }else{
          temp[0]=-1;
        }
      }else{
        temp[0]=-1;
      }
    return temp;
  }
  
  
  
  /**
   * Returns the index of the smallest value, taking the lowest index on ties; returns -1 only if
   * every value is 999 or more.
   */
  public static int getBestNextDir(int[] temp){
    int min=999;
    int dir=-1;
    for(int i=0;i<temp.length;i++){
      if(temp[i]<min){
        dir=i;
        min=temp[i];
      }
    }
    return dir;
  }
  
  
  /**
   * Scores each of the six neighbours by the absolute row difference plus the absolute column
   * difference to the target, or 99 when off the grid. Example from (2,2) to (0,2): the scores are
   * 2, 1, 3, 3, 4 and 3, so direction 1 wins.
   */
  public static int[] getNextBounds(int row,int col,int objrow,int objcol){
    int tempRow=0;
    int tempCol=0;
    int[] bounds=new int[6];
    for(int i=0;i<6;i++){
      switch(i){
      case 0:
        if(row%2==0){
          tempRow=row-1;
          tempCol=col-1;
        }else{
          tempRow=row-1;
          tempCol=col;
        }
        bounds[i]=Math.abs(tempRow-objrow)+Math.abs(tempCol-objcol);
        break;
      case 1:
        if(row%2==0){
          tempRow=row-1;
          tempCol=col;
        }else{
          tempRow=row-1;
          tempCol=col+1;
        }
        bounds[i]=Math.abs(tempRow-objrow)+Math.abs(tempCol-objcol);
        break;
      case 2:
        tempRow=row;
        tempCol=col-1;
        bounds[i]=Math.abs(tempRow-objrow)+Math.abs(tempCol-objcol);
        break;
      case 3:
        tempRow=row;
        tempCol=col+1;
        bounds[i]=Math.abs(tempRow-objrow)+Math.abs(tempCol-objcol);
        break;
      case 4:
        if(row%2==0){
          tempRow=row+1;
          tempCol=col-1;
        }else{
          tempRow=row+1;
          tempCol=col;
        }
        bounds[i]=Math.abs(tempRow-objrow)+Math.abs(tempCol-objcol);
        break;
      case 5:
        if(row%2==0){
          tempRow=row+1;
          tempCol=col;
        }else{
          tempRow=row+1;
          tempCol=col+1;
        }
        break;
     
      }
      // Every score is set here after the switch, whatever the case computed.
      if(tempRow<0||tempRow>(matrix_height-1)
      ||tempCol<0||tempCol>(matrix_width-1)){
        bounds[i]=99;
      }else{
        bounds[i]=Math.abs(tempRow-objrow)+Math.abs(tempCol-objcol);
      }
    }
    return bounds;
  }
  
 
  
  /**
   * Sets nearby sprites shaking around row, col. The loop visits offsets 0 to 21: two cells each
   * way on the same row, four cells on each adjacent row, three on each row two away, and the two
   * corners two rows up.
   */
  static void searchAllSquareSetJY(int row,int col) {
    int temp[];
    int tempRow=0;
    int tempCol=0;
    for(int i=0;i<(22);i++){
      switch(i){
      case 0:
        tempRow=row;
        tempCol=col-1;
        break;
      case 1:
        tempRow=row;
        tempCol=col-2;
        break;
      case 2:
        tempRow=row;
        tempCol=col+1;
        break;
      case 3:
        tempRow=row;
        tempCol=col+2;
        break;
      case 4:
        if(row%2!=0){
           tempRow=row-1;
           tempCol=col-1;
       }else{
         tempRow=row-1;
         tempCol=col-2;
       }
        break;
      case 5:
        if(row%2!=0){
          tempRow=row-1;
          tempCol=col-0;
        }else{
          tempRow=row-1;
          tempCol=col-1;
        }
        break;
      case 6:
        if(row%2!=0){
          tempRow=row-1;
          tempCol=col+1;
        }else{
          tempRow=row-1;
          tempCol=col;
        }
        break;
      case 7:
        if(row%2!=0){
          tempRow=row-1;
          tempCol=col+2;
        }else{
          tempRow=row-1;
          tempCol=col+1;
        }
        break;
      case 8:
        if(row%2!=0){
           tempRow=row-2;
           tempCol=col-1;
        }else{
          tempRow=row-2;
          tempCol=col-1;
        }
        break;
      case 9:
        if(row%2!=0){
          tempRow=row-2;
          tempCol=col-0;
        }else{
          tempRow=row-2;
          tempCol=col-0;
        }
        break;
      case 10:
        if(row%2!=0){
          tempRow=row-2;
          tempCol=col+1;
        }else{
          tempRow=row-2;
          tempCol=col+1;
        }
        break;
      case 11:
        if(row%2!=0){
             tempRow=row+1;
             tempCol=col-1;
         }else{
           tempRow=row+1;
           tempCol=col-2;
         }
        break;
      case 12:
        if(row%2!=0){
          tempRow=row+1;
          tempCol=col-0;
        }else{
          tempRow=row+1;
          tempCol=col-1;
        }
        break;
      case 13:
        if(row%2!=0){
          tempRow=row+1;
          tempCol=col+1;
        }else{
          tempRow=row+1;
          tempCol=col-0;
        }
        break;
      case 14:
        if(row%2!=0){
          tempRow=row+1;
          tempCol=col+2;
        }else{
          tempRow=row+1;
          tempCol=col+1;
        }
        break;
      case 15:
        if(row%2!=0){
             tempRow=row+2;
             tempCol=col-1;
         }else{
           tempRow=row+2;
           tempCol=col-2;
         }
        break;
      case 16:
        if(row%2!=0){
          tempRow=row+2;
          tempCol=col-0;
        }else{
          tempRow=row+2;
          tempCol=col-1;
        }
        break;
      case 17:
        if(row%2!=0){
          tempRow=row+2;
          tempCol=col+1;
        }else{
          tempRow=row+2;
          tempCol=col-0;
        }
        break;
      case 18:
        tempRow=row;
        tempCol=col+1;
        break;
      case 19:
        tempRow=row;
        tempCol=col+2;
        break;
      case 20:
        if(row%2!=0){
          tempRow=row-2;
          tempCol=col-2;
        }else{
          tempRow=row-2;
          tempCol=col-2;
        }
        break;
      case 21:
        if(row%2!=0){
          tempRow=row-2;
          tempCol=col+2;
        }else{
          tempRow=row-2;
          tempCol=col+2;
        }
        break;
      case 22:
        if(row%2!=0){
          tempRow=row-3;
          tempCol=col-1;
        }else{
          tempRow=row-3;
          tempCol=col-2;
        }
        break;
      case 23:
        if(row%2!=0){
          tempRow=row-1;
          tempCol=col-2;
        }else{
          tempRow=row-1;
          tempCol=col-3;
        }
        break;
      case 24:
        if(row%2!=0){
          tempRow=row-1;
          tempCol=col+3;
        }else{
          tempRow=row-1;
          tempCol=col+2;
        }
        break;
      case 25:
        if(row%2!=0){
          tempRow=row-3;
          tempCol=col;
        }else{
          tempRow=row-3;
          tempCol=col-1;
        }
        break;
      case 26:
        if(row%2!=0){
          tempRow=row-3;
          tempCol=col+1;
        }else{
          tempRow=row-3;
          tempCol=col;
        }
        break;
      case 27:
        if(row%2!=0){
          tempRow=row-3;
          tempCol=col+2;
        }else{
          tempRow=row-3;
          tempCol=col+1;
        }
        break;
      default:
        break;
      }
      if(tempRow<0||tempRow>(matrix_height-1)
      ||tempCol<0||tempCol>(matrix_width-1)){
        continue;
      }
       int tempSquareID=(int) changeMatrix[tempRow][tempCol][MATRIX_ID];
       if(tempSquareID>=0){
         if(GamePlay.sprite[tempSquareID].getModle()!=Sprite.modle_大青蛙
             &&GamePlay.sprite[tempSquareID].getModle()!=Sprite.modle_大青蛙身体
             &&GamePlay.sprite[tempSquareID].getModle()!=Sprite.modle_小青蛙){
           // modle_大青蛙, modle_大青蛙身体 and modle_小青蛙 are excluded. Other sprites shake only if a
           // sprite-filled path of at most five steps leads back to the centre.
           temp=getLastDir(tempRow, tempCol, row, col,0);
           if(i==7){
             System.out.println("temp[0]:"+temp[0]);
           }
           if(temp[0]!=-1){
             // Only sprites in ST_STOP are set shaking, so a sprite already in another status
             // keeps it.
             if(GamePlay.sprite[tempSquareID].curStatus==Sprite.ST_STOP){
               GamePlay.sprite[tempSquareID].setSta(Sprite.ST_JYREADY);
               // Strength falls with distance as jy_base_rang times (3 minus the step number): a
               // sprite one step away gets 1.2, two steps 0.8 and three steps 0.4.
               float rang=jy_base_rang*(3-temp[1]);
               setBallSpeed(tempSquareID,temp[0],rang);
             }
           }
         }
       }
    }
  }
  static byte twoLayisJY[]=new byte[6];
  static float jy_base_rang=0.4f;
}
