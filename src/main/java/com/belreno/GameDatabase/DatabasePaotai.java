/*
 * Loads the table for DATABASE_NAME[index] into the static paoTaiDatabase, one row per record, and
 * then prints it through testArray. Rows are read by the I_ constants.
 */
package com.belreno.GameDatabase;

import com.badlogic.gdx.Gdx;
import com.belreno.pak.GameConstant;

import java.io.DataInputStream;
import java.io.InputStream;

public class DatabasePaotai implements GameConstant{
	public static int[][] paoTaiDatabase;
	public static final byte
	I_id              = 0, // 0
	I_type            = 1, // 1
	I_posX            = 2, // 2
	I_posY            = 3, // 3
	I_SPEED           = 4, // 4
	
	I_TX              = 5, // 5
	I_TY              = 6, // 6
	I_TW              = 7, // 7
	I_TH              = 8, // 8
	
	I_LEN         = 10;//共有多少个属性

	public static InputStream loadFile(String filename) {
		return Gdx.files.internal(filename).read();
	}
	public static void readDatabase(int index){
		try {
			int len = 0;
			InputStream is;
			is = loadFile("database/"+DATABASE_NAME[index]);
			DataInputStream dis = new DataInputStream(is);
			// The record count is a big-endian short, and 9 shorts follow for each record. For
			// example, 3 records need 2 + 3*9*2 = 56 bytes.
			len = dis.readShort();
			paoTaiDatabase = new int[len][I_LEN];
			int col = 0;
			for(int i = 0 ; i < len ; i ++){
				// col restarts for each row, so the nine reads land in columns I_id through I_TH
				// in order.
				col = 0;
				paoTaiDatabase[i][col++] = dis.readShort();
				paoTaiDatabase[i][col++] = dis.readShort();
				paoTaiDatabase[i][col++] = dis.readShort();
				paoTaiDatabase[i][col++] = dis.readShort();
				paoTaiDatabase[i][col++] = dis.readShort();
				paoTaiDatabase[i][col++] = dis.readShort();
				paoTaiDatabase[i][col++] = dis.readShort();
				paoTaiDatabase[i][col++] = dis.readShort();
				paoTaiDatabase[i][col++] = dis.readShort();
			}
			
			testArray(paoTaiDatabase);
			
			dis.close();
			
		} catch (Exception e) {
			System.out.println("readDatabase err");
			e.printStackTrace();
		}
	}
	/**
	 * Prints all rows on one line, with no separator between rows.
	 */
	public static void testArray(int[][] data){
		for(int i = 0 ; i < data.length ; i ++){
			System.out.print("paotaidata:");
			for(int j = 0 ; j < data[i].length ; j ++){
				System.out.print(data[i][j]+",");
			}
		}
	}

}
