/*
 * Loads the enemy table from a bundled binary asset into a shared static int array, one row per
 * enemy and one column per I_ constant. readDatabase picks the file through DATABASE_NAME, fills
 * enemyDatabase, then prints every row through testArray. Callers read the table afterwards by row
 * and I_ index.
 */
package com.belreno.GameDatabase;

import com.badlogic.gdx.Gdx;
import com.belreno.pak.GameConstant;

import java.io.DataInputStream;
import java.io.InputStream;

public class DatabaseEnemy implements GameConstant{
	/**
	 * Replaced as a whole on each readDatabase call, and null until the first load.
	 */
	public static int[][] enemyDatabase;
	public static final byte
	I_id              = 0, // 0
	I_type            = 1, // 1
	I_speed           = 2, // 2
	I_attack          = 3,
	I_hp              = 4,
	
	I_TX              = 5,
	I_TY              = 6,
	I_TW              = 7,
	I_TH              = 8,
	I_BLOOD_X         = 9,
	I_BLOOD_Y         = 10,
	
	I_LEN         = 11;//共有多少个属性

	public static InputStream loadFile(String filename) {
		return Gdx.files.internal(filename).read();
	}
	public static void readDatabase(int index){

		try {
			InputStream is;
			is = loadFile("database/"+DATABASE_NAME[index]);
			DataInputStream dis = new DataInputStream(is);
			// A big-endian record count comes first, then 11 shorts per record in column order.
			// For example, 2 records take 2 + 2*11*2 = 46 bytes. A negative count throws and lands
			// in the catch.
			short len = dis.readShort();
			enemyDatabase = new int[len][I_LEN];
			for(int i = 0 ; i < len ; i ++){
				// I_id,I_type,I_speed,I_attack,I_hp,I_TX,I_TY,I_TW,I_TH,I_BLOOD_X,I_BLOOD_Y,
				enemyDatabase[i][I_id] = dis.readShort();
				enemyDatabase[i][I_type] = dis.readShort();
				enemyDatabase[i][I_speed] = dis.readShort();
				enemyDatabase[i][I_attack] = dis.readShort();
				enemyDatabase[i][I_hp] = dis.readShort();
				enemyDatabase[i][I_TX] = dis.readShort();
				enemyDatabase[i][I_TY] = dis.readShort();
				enemyDatabase[i][I_TW] = dis.readShort();
				enemyDatabase[i][I_TH] = dis.readShort();
				enemyDatabase[i][I_BLOOD_X] = dis.readShort();
				enemyDatabase[i][I_BLOOD_Y] = dis.readShort();
				
			}
			testArray(enemyDatabase);
			dis.close();
			
		} catch (Exception e) {
			System.out.println("readDatabase err");
			e.printStackTrace();
		}
	}
	public static void testArray(int[][] data){
		for(int i = 0 ; i < data.length ; i ++){
			System.out.print("testArray:");
			for(int j = 0 ; j < data[i].length ; j ++){
				System.out.print(data[i][j]+",");
			}
			System.out.println(",");
		}
	}

}
