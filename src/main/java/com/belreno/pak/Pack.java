/*
 * Reads the header of a packed archive: a marker short, an entry count, length-prefixed UTF-8
 * names, then one int per entry. searchFile treats those ints as cumulative end offsets. Entry i
 * spans from offsetArray[i-1], or 0 for the first entry, to offsetArray[i], and the stream is
 * skipped forward to its start. The static helpers getPackLen and strOrder work on lists of
 * numeric strings.
 */
package com.belreno.pak;

import java.io.DataInputStream;
import java.util.Vector;

public class Pack {

	public Pack(int len) {
		length = len;
		files = new String[length];
		offsetArray = new int[length];
	}
	/** 包内文件的文件路径 **/
	public String[] files;
	/** 在文件中的偏移量 **/
	public int[] offsetArray;

	public int length;


	public static Pack openPack(DataInputStream dis) throws Exception {
		Pack pack = null;
		// If the marker is not 'A', the method returns null.
		if ((char) dis.readShort() == 'A') {
			int len = dis.readShort();
			pack = new Pack(len);
			for (int i = 0; i < len; i++) {
				// Each name length is a single unsigned byte, 0 to 255. At end of stream read()
				// returns -1, and the array allocation then throws.
				int nameLen = dis.read();
				byte[] contentBuff = new byte[nameLen];
				dis.readFully(contentBuff);
				pack.files[i] = new String(contentBuff,"UTF-8");
			}
			for (int i = 0; i < len; i++) {
				pack.offsetArray[i] = dis.readInt();
			}
		}
		return pack;
	}
	

	/**
	 * Returns the largest value plus one. For example, {"3","7","2"} gives 8, and an empty list
	 * gives 1. A non-numeric entry throws NumberFormatException.
	 */
	public static int getPackLen(String[] packlist) {
		int len = 0;
		for (int i = 0; i < packlist.length; i++) {
			if (Integer.parseInt(packlist[i]) > len) {
				len = Integer.parseInt(packlist[i]);
			}
		}
		len += 1;
		return len;
	}

	/**
	 * Collects every position in modle whose number matches any number in str, then sorts them
	 * ascending. For example, modle {"5","9","2"} and str {"2","5"} collect {2,0} and return
	 * {0,2}.
	 */
	public static int[] strOrder(String[] modle, String[] str) {
		Vector v = new Vector();
		for (int i = 0; i < str.length; i++) {
			for (int j = 0; j < modle.length; j++) {
				if (java.lang.Integer.parseInt(modle[j]) == java.lang.Integer
						.parseInt(str[i])) {
					v.addElement("" + j);
				}
			}
		}
		int[] index = new int[v.size()];
		for (int i = 0; i < index.length; i++) {
			index[i] = java.lang.Integer
					.parseInt(v.elementAt(i).toString());
		}
		for (int i = 0; i < index.length; i++) {
			for (int j = i + 1; j < index.length; j++) {
				if (index[i] > index[j]) {
					// The XOR swap works here because i and j always differ, so it never zeroes a
					// slot.
					index[i] = index[i] ^ index[j];
					index[j] = index[i] ^ index[j];
					index[i] = index[i] ^ index[j];
				}
			}
		}
		return index;
	}
	
	/**
	 * 包内是否存在某文件
	 * @param fileName 
	 * @return 大于0为文件存在，文件长度为该返回值。-1为文件不存在
	 */
	public static int searchFile(DataInputStream dis, String fileName){
		try {
			Pack pack = openPack(dis);
			int index=-1;
			//从文件名表中查找
			for(int i=0;i<pack.length;i++){
				if(pack.files[i].equals(fileName)){
					index=i;
					break;
				}
			}
			if(index==-1){
				return -1;
			}
			//如果存在，索引表就会存在该索引
			int start=index==0?0:pack.offsetArray[index-1];
			int len=pack.offsetArray[index]-start;
			if (dis.skipBytes(start) < start) {
				return -1;
			}
			return len;
			
		} catch (Exception e) {
			// A null pack from a bad marker ends up here too, so it also gives -1.
			return -1;
		}
	}
}
