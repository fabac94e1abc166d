/*
 * Holds fixed per-level tables (mode code, three score values, three sweep-gold values and a fire
 * count), each with 100 entries, so any level index from 0 to 99 fits all four tables. It also
 * loads one map file into the static fields of mapEdit. readMap opens the file through readMapPack
 * and passes the stream to readMapData. readMapData reads a fixed header of integers and then a
 * grid of bytes, and it closes the stream when it finishes. skip is a separate helper that
 * advances a stream by an exact byte count.
 */
package com.belreno.GameLogic;

import com.kbz.tools.GameDataInputStream;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Array;

public class Data {
	
	/**
	 * 游戏模式：普通关卡，时间关卡，小动物关卡，时间小动物关卡
	 */
	public static final int RankModle_普通关卡 = 0;
	public static final int RankModle_时间关卡 = 1;
	public static final int RankModle_小动物关卡 = 2;
	public static final int RankModle_时间小动物关卡 = 3;
	
	/**地图存档各项数据**/
	static DataInputStream is;

	/**
	 * Holds one mode code per level, with 100 entries in rows of ten. Each value is one of the
	 * four RankModle_ constants above, from 0 to 3. For example, index 26 is 2 and index 27 is 3.
	 */
	public static int rankModle[] ={
		0, 0, 0, 0, 0,    0, 0, 0, 0, 0,
		2, 2, 0, 0, 0,    2, 0, 0, 1, 0,
		0, 0, 0, 0, 0,    0, 2, 3, 0, 2,
		1, 2, 0, 0, 0,    0, 0, 0, 0, 0,
		0, 2, 0, 0, 0,    0, 0, 0, 0, 2,
		0, 0, 2, 0, 0,    3, 0, 0, 0, 0,
		0, 0, 0, 0, 0,    2, 0, 2, 0, 1,
		0, 0, 0, 0, 0,    0, 2, 0, 0, 0,
		0, 0, 0, 2, 0,    0, 0, 0, 0, 0,
		0, 0, 0, 0, 0,    0, 0, 0, 0, 0
	};

	/**
	 * Holds 100 rows with three values each, one row per level. For example, rankScore[0] is
	 * {1000, 7000, 20000}.
	 */
	public static int rankScore[][] = {
		{1000, 7000, 20000},{5000, 10000, 20000},{5000, 15000, 30000},{15000, 30000, 60000},{5000, 20000, 37000},
		{6000, 18000, 38000},{12000, 24000, 30000},{10000, 20000, 40000},{10000, 20000, 40000},{16000, 50000, 65000},
		{10000, 27000, 35000},{15000, 30000, 50000},{20000, 30000, 40000},{18000, 40000, 60000},{20000, 35000, 45000},
		{15000, 22000, 30000},{10000, 75000, 100000},{12000, 30000, 48000},{30000, 42000, 55000},{40000, 50000, 100000},
		{10000, 30000, 40000},{50000, 80000, 110000},{10000, 20000, 50000},{10000, 20000, 30000},{18000, 38000, 50000},
		{100000, 220000, 300000},{25000, 60000, 80000},{10000, 22000, 35000},{10000, 60000, 90000},{30000, 150000, 200000},
		{36000, 54000, 70000},{20000, 60000, 100000},{3000, 15000, 25000},{65000, 80000, 200000},{25000, 37000, 45000},
		{40000, 60000, 70000},{40000, 60000, 70000},{50000, 75000, 95000},{70000, 100000, 130000},{20000, 35000, 40000},
		{40000, 60000, 70000},{20000, 30000, 40000},{40000, 60000, 80000},{40000, 60000, 75000},{30000, 45000, 60000},
		{25000, 37000, 45000},{30000, 40000, 45000},{30000, 45000, 60000},{25000, 45000, 50000},{40000, 55000, 65000},
		{50000, 70000, 90000},{25000, 37000, 45000},{40000, 60000, 70000},{30000, 40000, 45000},{25000, 37000, 45000},
		{36000, 54000, 70000},{40000, 60000, 70000},{36000, 54000, 70000},{40000, 60000, 70000},{35000, 45000, 50000},
		{20000, 35000, 40000},{40000, 100000, 150000},{8000, 40000, 70000},{20000, 100000, 180000},{10000, 20000, 30000},
		{10000, 50000, 70000},{35000, 45000, 50000},{10000, 45000, 70000},{20000, 30000, 38000},{10000, 20000, 30000},
		{8000, 20000, 30000},{50000, 70000, 70000},{36000, 54000, 70000},{10000, 80000, 100000},{50000, 180000, 210000},
		{30000, 100000, 150000},{20000, 30000, 50000},
		{20000, 30000, 50000},{20000, 30000, 50000},{20000, 30000, 50000},
		{60000, 90000, 100000},{20000, 30000, 50000},{60000, 90000, 100000},{20000, 30000, 50000},
		{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},
		{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},
		{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},{10000, 20000, 30000},
		{10000, 20000, 30000}
	};
	/**
	 * 扫荡获得金币
	 */
	public static int getGold[][];
	/**
	 * Holds one count per level, with 100 entries. For example, index 18 is 99, the tenth value in
	 * the second row of ten.
	 */
	public static int[] rankFireNum = {
		25, 25, 20, 40, 22,	34, 20, 35, 40, 35,
		15, 35, 35, 45, 40,	40, 28, 28, 99, 35,
		28, 35, 50, 30, 42,	45, 40, 40, 45, 26,
		99, 45, 38, 33, 53,	58, 45, 63, 68, 45,
		32, 70, 48, 20, 77,	77, 47, 47, 48, 28,
		45, 90, 40, 73, 63,	50, 40, 32, 33, 38,
		50, 35, 20, 28, 32,	21, 70, 45, 38, 32,
		20, 55, 45, 14, 33,	40, 55, 55, 55, 55,
		55, 55, 75, 55, 40,	40, 40, 40, 40, 40,
		40, 40, 40, 40, 40,	40, 40, 40, 40, 40
	};
	
	/**
	 * Set once in the static block below and not changed anywhere in this class.
	 */
	public static String mapName;
	
	static{
		// The outer array gets all 100 rows here, at indices 0 to 99 in order. A row left
		// unassigned would stay null and fail when it is read.
		getGold = new int[100][];
		getGold[0] = new int[]{0,10,20};
		getGold[1] = new int[]{0,10,20};
		getGold[2] = new int[]{0,10,20};
		getGold[3] = new int[]{0,10,20};
		getGold[4] = new int[]{0,10,20};
		getGold[5] = new int[]{0,10,20};
		getGold[6] = new int[]{0,10,20};
		getGold[7] = new int[]{0,10,20};
		getGold[8] = new int[]{0,10,20};
		getGold[9] = new int[]{0,10,20};
		//10關起扫蕩重新設置
		getGold[10] = new int[]{20,30,40};
		getGold[11] = new int[]{20,30,40};
		getGold[12] = new int[]{20,30,40};
		getGold[13] = new int[]{80,120,160};
		getGold[14] = new int[]{0,10,20};
		getGold[15] = new int[]{0,10,20};
		getGold[16] = new int[]{0,10,20};
		getGold[17] = new int[]{0,10,20};
		getGold[18] = new int[]{0,10,20};
		getGold[19] = new int[]{0,10,20};
		getGold[20] = new int[]{0,10,20};
		getGold[21] = new int[]{0,10,20};
		getGold[22] = new int[]{0,10,20};
		getGold[23] = new int[]{0,10,20};
		getGold[24] = new int[]{0,10,20};
		getGold[25] = new int[]{0,10,20};
		getGold[26] = new int[]{0,10,20};
		getGold[27] = new int[]{80,120,160};
		getGold[28] = new int[]{0,10,20};
		getGold[29] = new int[]{80,120,160};
		getGold[30] = new int[]{0,10,20};
		getGold[31] = new int[]{80,120,160};
		getGold[32] = new int[]{0,10,20};
		getGold[33] = new int[]{0,10,20};
		getGold[34] = new int[]{0,10,20};
		getGold[35] = new int[]{0,10,20};
		getGold[36] = new int[]{0,10,20};
		getGold[37] = new int[]{0,10,20};
		getGold[38] = new int[]{0,10,20};
		getGold[39] = new int[]{0,10,20};
		getGold[40] = new int[]{0,10,20};
		getGold[41] = new int[]{80,120,160};
		getGold[42] = new int[]{0,10,20};
		getGold[43] = new int[]{0,10,20};
		getGold[44] = new int[]{0,10,20};
		getGold[45] = new int[]{0,10,20};
		getGold[46] = new int[]{0,10,20};
		getGold[47] = new int[]{0,10,20};
		getGold[48] = new int[]{0,10,20};
		getGold[49] = new int[]{80,120,160};
		getGold[50] = new int[]{0,10,20};
		getGold[51] = new int[]{0,10,20};
		getGold[52] = new int[]{80,120,160};
		getGold[53] = new int[]{0,10,20};
		getGold[54] = new int[]{0,10,20};
		getGold[55] = new int[]{80,120,160};
		getGold[56] = new int[]{0,10,20};
		getGold[57] = new int[]{0,10,20};
		getGold[58] = new int[]{0,10,20};
		getGold[59] = new int[]{0,10,20};
		getGold[60] = new int[]{0,10,20};
		getGold[61] = new int[]{0,10,20};
		getGold[62] = new int[]{0,10,20};
		getGold[63] = new int[]{0,10,20};
		getGold[64] = new int[]{0,10,20};
		getGold[65] = new int[]{80,120,160};
		getGold[66] = new int[]{0,10,20};
		getGold[67] = new int[]{80,120,160};
		getGold[68] = new int[]{0,10,20};
		getGold[69] = new int[]{80,120,160};
		getGold[70] = new int[]{0,10,20};
		getGold[71] = new int[]{0,10,20};
		getGold[72] = new int[]{0,10,20};
		getGold[73] = new int[]{0,10,20};
		getGold[74] = new int[]{0,10,20};
		getGold[75] = new int[]{0,10,20};
		getGold[76] = new int[]{80,120,160};
		getGold[77] = new int[]{0,10,20};
		getGold[78] = new int[]{0,10,20};
		getGold[79] = new int[]{0,10,20};
		getGold[80] = new int[]{0,10,20};
		getGold[81] = new int[]{0,10,20};
		getGold[82] = new int[]{0,10,20};
		getGold[83] = new int[]{80,120,160};
		getGold[84] = new int[]{10000,20000,30000};
		getGold[85] = new int[]{10000,20000,30000};
		getGold[86] = new int[]{10000,20000,30000};
		getGold[87] = new int[]{10000,20000,30000};
		getGold[88] = new int[]{10000,20000,30000};
		getGold[89] = new int[]{10000,20000,30000};
		getGold[90] = new int[]{10000,20000,30000};
		getGold[91] = new int[]{10000,20000,30000};
		getGold[92] = new int[]{10000,20000,30000};
		getGold[93] = new int[]{10000,20000,30000};
		getGold[94] = new int[]{10000,20000,30000};
		getGold[95] = new int[]{10000,20000,30000};
		getGold[96] = new int[]{10000,20000,30000};
		getGold[97] = new int[]{10000,20000,30000};
		getGold[98] = new int[]{10000,20000,30000};
		getGold[99] = new int[]{10000,20000,30000};
		
		// The concatenation produces the fixed path "dataMap/pplmap1008.save" when the class
		// loads.
		mapName = "dataMap/pplmap"+ 1008 +".save";
	}
	
	/**
	 * 读取地图数据包
	 * @param pakName 包名
	 * @return 文件输入流
	 */
	public static DataInputStream readMapPack(String pakName){
		
		// Each call wraps the result of GameDataInputStream.loadFile in a new DataInputStream. The
		// caller then owns that stream.
		return new DataInputStream(GameDataInputStream.loadFile(pakName));
	}
	
	/**
	 *读地图文件
	 * @param filename 数据包名
	 */
	public static boolean readMap(String filename)
	{	
		// False when readMapData fails or an exception is thrown.
		boolean ishave = true;
		is = readMapPack(filename);
		
		// This catches Exception, which is wider than the IOException that readMapData catches.
		// Runtime failures, such as a negative grid size read from the file, also end here and
		// make readMap return false.
		try {
			ishave = readMapData(is);
			is.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			ishave = false;
		}
		return ishave;
	}
	
	/**
	 * 读对应地图的数据
	 * @param dis 文件输入流
	 */
	public static boolean readMapData(DataInputStream dis) {
		// A null stream gives false at once, and no mapEdit field is changed.
		if (dis == null) {
			System.out.println("读取地图数据流为空");
			return false;
		} else {
			try {
				// The file layout must match this order exactly: six ints (w, h, row_f, col_f,
				// x_f, y_f), then two ints for the grid size, then one byte per cell. A 10 by 12
				// grid therefore takes 8×4 + 120 = 152 bytes. The fields are written one by one,
				// so a read that fails partway leaves the earlier fields already overwritten.
				mapEdit.w=dis.readInt();
				mapEdit.h=dis.readInt();
				mapEdit.row_f = dis.readInt();
				mapEdit.col_f = dis.readInt();
				mapEdit.x_f=dis.readInt();
				mapEdit.y_f=dis.readInt();
				
				mapEdit.matrix_pp_id_w = dis.readInt();
				mapEdit.matrix_pp_id_h = dis.readInt();
		    			// The first dimension comes from matrix_pp_id_w and the second from
		    			// matrix_pp_id_h. A negative size throws NegativeArraySizeException, which
		    			// the IOException catch below does not handle, so it passes up to the
		    			// caller.
		    			mapEdit.matrix_pp_id = new int[mapEdit.matrix_pp_id_w][mapEdit.matrix_pp_id_h];

				for(int i=0;i<mapEdit.matrix_pp_id.length;i++){
					for(int j=0;j<mapEdit.matrix_pp_id[i].length;j++){
						// readByte returns a signed value from -128 to 127, and that value is
						// stored as an int. If the file ends before the grid is full, readByte
						// throws EOFException, an IOException, so the method returns false with
						// the grid only partly filled.
						mapEdit.matrix_pp_id[i][j] = dis.readByte();
					}
					// Prints an empty line to standard output once per outer row of the grid.
					System.out.println();
				}
				// The stream is closed here only on success. On the IOException path it is left
				// open.
				dis.close();
				
				
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
	}
	
	
	/**
	 * 字节流跳过不读
	 * @param len 长度
	 * @param dis 文件输入流
	 * @throws IOException 抛异常
	 */
	public static void skip(DataInputStream dis, int len) throws IOException {

		// This repeats because InputStream.skip may skip fewer bytes than asked. As a do-while, it
		// calls skip once even when len is zero or negative. Where skip moves nothing, one byte is
		// read instead, so the end of the stream throws EOFException.
		do {
			// InputStream.skip returns a long no larger than the requested len, so the cast to int
			// loses nothing.
			int iSkip = (int) dis.skip(len);// 调用InputStream的skip函数
			if (iSkip == 0 && len > 0) {
				if (dis.read() < 0) {
					throw new EOFException();
				}
				// The byte read above counts as one skipped byte. For example, with len 3, if skip
				// returns 0 each time, three single-byte reads bring len to 0.
				iSkip = 1;
			}
			len -= iSkip;
		} while (len > 0);
	}
	
	
}
