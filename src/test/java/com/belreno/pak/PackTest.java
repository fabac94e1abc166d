package com.belreno.pak;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import org.junit.Test;

public class PackTest {

	/**
	 * A stream may read and skip fewer bytes than asked (here one at a time); the names and the
	 * entry's data must still be found.
	 */
	@Test
	public void searchFileOnAStreamOfShortReadsAndSkips() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeShort('A');
		out.writeShort(2);
		for (String name : new String[] { "a.map", "bb.map" }) {
			out.write(name.length());
			out.write(name.getBytes("UTF-8"));
		}
		out.writeInt(3);
		out.writeInt(7);
		out.write("xyzDATA".getBytes("UTF-8"));
		DataInputStream dis = new DataInputStream(new FilterInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				return super.read(b, off, Math.min(len, 1));
			}

			@Override
			public long skip(long n) throws IOException {
				return super.skip(Math.min(n, 1));
			}
		});
		assertEquals(4, Pack.searchFile(dis, "bb.map"));
		assertEquals('D', dis.read());
	}
}
