// Stand-in for the platform utilities' jar helper: looks up and extracts entries of one jar.
package com.bea.plateng.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarHelper
{
    private final File _jar;

    /**
     * @param mode not used by this stand-in; the client passes 0
     * @throws IOException when the jar is missing or unreadable
     */
    public JarHelper(File jar, int mode) throws IOException
    {
        _jar = jar;
        new JarFile(jar).close();
    }

    /**
     * @return the entry, or null when the jar has none of that name
     */
    public JarEntry getJarEntry(String name) throws IOException
    {
        try (JarFile jar = new JarFile(_jar))
        {
            return jar.getJarEntry(name);
        }
    }

    public void extract(JarEntry entry, File dest) throws IOException
    {
        try (JarFile jar = new JarFile(_jar);
             InputStream in = jar.getInputStream(entry);
             OutputStream out = new FileOutputStream(dest))
        {
            IOUtil.bufferedCopy(in, out);
        }
    }
}
