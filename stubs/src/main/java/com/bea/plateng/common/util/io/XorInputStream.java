// Stand-in for the platform utilities' XOR stream: reads a stream with every byte XORed with a
// key, the encoding in which patch-catalog.xml is stored.
package com.bea.plateng.common.util.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XorInputStream extends FilterInputStream
{
    private final byte _key;

    public XorInputStream(InputStream in, byte key)
    {
        super(in);
        _key = key;
    }

    public int read() throws IOException
    {
        int b = in.read();
        return b == -1 ? b : (b ^ _key) & 0xff;
    }

    public int read(byte[] buf, int off, int len) throws IOException
    {
        int n = in.read(buf, off, len);
        for (int i = off; i < off + n; i++)
        {
            buf[i] ^= _key;
        }
        return n;
    }
}
