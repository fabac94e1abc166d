package com.belreno.GameLogic;

public class mapEdit {
	/** 游戏地图移动 x位置 */
	static int x_left = -32;
	/** 游戏地图移动 y位置 */
	static int y_top = 0;
	/** 鼠标点下的 x位置 **/
	static int x_f ;
	/** 鼠标点下的 y位置 **/
	static int y_f ;
	//////////////////////////coordinate///////////////////////////////////////
	static int col_f ;
	static int row_f ;
	static int w;
	static int h;
	// 测试代码，用来 测试 消除之后掉落的状态图列和掉落个数
	/**测试矩阵的宽**/
	static int matrix_pp_id_w; 
	/**测试矩阵的高**/
    static int matrix_pp_id_h;      
   
    /**测试代码，用来 操作状态 板下掉落  其中0代表无 数字代表类型**/
 	static int[][] matrix_pp_id; 
 	/**
 	 * The map offset starts at x -32, and editing is off by default.
 	 */
 	static boolean edit = false;
}
